package unnamed;

/** A one-shot scope: consume() marks it used, and using it twice fails. */
public final class Scope {
    private boolean consumed;

    public void consume() {
        if (consumed) {
            throw new IllegalStateException("The scope was already consumed");
        }
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
