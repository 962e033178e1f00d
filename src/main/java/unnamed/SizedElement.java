/*
 * A base for continuation-backed functions that records their arity as a byte and reports it from
 * getArity. When it has no completion, toString renders it through ReflectionKt.factory.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;

public abstract class SizedElement extends ContinuationImpl implements FunctionBase {
    public final byte value;

    public SizedElement(int value, Continuation continuation) {
        super(continuation);
        // The arity is returned unchanged only if it fits a byte, 0 to 127; 200 would read back as
        // -56.
        this.value = (byte) value;
    }

    @Override
    public final int getArity() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Without a completion, ReflectionKt.factory renders the element; otherwise the superclass
        // text is used.
        if (this.getCompletion() == null) {
            ReflectionKt.factory.getClass();
            return ReflectionKt.factory.renderLambdaToString(this);
        }
        return super.toString();
    }
}
