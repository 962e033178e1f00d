package unnamed;

/**
 * Four-argument form of Invocable. The result is returned as an untyped Object.
 */
public interface Invocable4 extends Invocable {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
