package unnamed;

/** Stands in for the key under which a node's ancestors provide the value its target needs. */
public final class CompositionKeys {
    public static final Object PRIMARY = new Object() {
        @Override
        public String toString() {
            return "CompositionKeys.PRIMARY";
        }
    };

    private CompositionKeys() {
    }
}
