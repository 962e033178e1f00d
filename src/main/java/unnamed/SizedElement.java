package unnamed;

public abstract class SizedElement extends Continuation2 implements Numeric {
    public final byte value;

    public SizedElement(int value, Continuation continuation) {
        super(continuation);
        // Narrowed to a signed byte, so values outside -128..127 wrap: 200 is stored and returned
        // as -56.
        this.value = (byte) value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        // With no completion the element is rendered by ObjectPrinter; otherwise the superclass
        // text is used.
        if (this.completion == null) {
            ReflectionKt.factory.getClass();
            return ObjectPrinter.render(this);
        }
        return super.toString();
    }
}
