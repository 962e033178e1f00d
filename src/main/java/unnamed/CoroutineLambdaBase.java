package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A one-argument function reference bound to receiver (kotlin FunctionReferenceImpl): invoking it
 * runs perform.
 */
public abstract class CoroutineLambdaBase extends FunctionReferenceImpl implements Function1 {
    protected CoroutineLambdaBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public abstract Object perform(Object argument);

    @Override
    public Object invoke(Object argument) {
        return perform(argument);
    }
}
