package unnamed;

/**
 * Four-argument form of kotlin.Function. The result is returned as an untyped Object.
 */
public interface Invocable4 extends kotlin.Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
