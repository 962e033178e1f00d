package unnamed;

/** The latest text layout of a text field (foundation's TextLayoutResultProxy). */
public final class LayoutResultHolder {
    public final TextLayoutResult result;

    public LayoutResultHolder(TextLayoutResult result) {
        this.result = result;
    }
}
