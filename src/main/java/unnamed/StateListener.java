/*
 * Listener contract for three lifecycle notifications an implementer must handle.
 */
package unnamed;

public interface StateListener {
    void reset();
    void release();
    void cancel();
}
