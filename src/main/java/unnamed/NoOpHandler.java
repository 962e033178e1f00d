package unnamed;

public final class NoOpHandler implements iw0 {
    public static final NoOpHandler instance = new NoOpHandler();

    /**
     * Ignores both arguments and always returns n14.a; use the shared instance.
     */
    @Override
    public final Object h(Object obj, j80 frame) {
        return n14.a;
    }
}
