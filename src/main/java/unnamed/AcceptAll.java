package unnamed;

/** The predicate that every value passes (kotlinx-datetime's Truth). */
public final class AcceptAll implements ValueFilter {
    public static final AcceptAll INSTANCE = new AcceptAll();

    @Override
    public boolean test(Object value) {
        return true;
    }
}
