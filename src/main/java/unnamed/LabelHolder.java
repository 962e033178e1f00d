package unnamed;

/** A fixed text label; FunctionDispatcher kind 7 hands it out inside a replace group. */
public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
