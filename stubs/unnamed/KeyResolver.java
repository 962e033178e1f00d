package unnamed;

/** Stands in for a resource loader's key lookup: turns a request's key into what it names. */
public interface KeyResolver {
    Object resolve(Object key);
}
