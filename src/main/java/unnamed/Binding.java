package unnamed;

/** One boolean property a Toggler writes: pair reads it through its accessor and writes it. */
public final class Binding {
    public final Property pair;

    public Binding(Property pair) {
        this.pair = pair;
    }

    /** A boolean property of some owner object. */
    public static final class Property {
        public final Accessor accessor;
        private final Writer writer;

        public Property(Accessor accessor, Writer writer) {
            this.accessor = accessor;
            this.writer = writer;
        }

        public void write(Object owner, boolean value) {
            writer.write(owner, value);
        }
    }

    public interface Accessor {
        Object read(Object owner);
    }

    public interface Writer {
        void write(Object owner, boolean value);
    }
}
