package unnamed;

/** Something that holds a resource until it is disposed of (a registered listener, a handle). */
public interface Disposable {
    void dispose();
}
