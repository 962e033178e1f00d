package unnamed;

/** Stands in for a suspended task that is resumed with a value (a continuation). */
public interface Resumable {
    void resume(Object value);
}
