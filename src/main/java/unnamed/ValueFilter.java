package unnamed;

/** A test on a value (kotlinx-datetime's format Predicate). */
public interface ValueFilter {
    boolean test(Object value);
}
