package unnamed;

/**
 * The error is only carried along. Every context operation goes straight to the wrapped context
 * and ignores it.
 */
public final class ContextWithError implements TaskContext {
    public final TaskContext context;
    public final Throwable error;

    public ContextWithError(TaskContext context, Throwable error) {
        this.context = context;
        this.error = error;
    }

    @Override
    public final Object fold(BinaryFunction operation, Object value) {
        return this.context.fold(operation, value);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.context.get(key);
    }

    @Override
    public final TaskContext minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    @Override
    public final TaskContext plus(TaskContext other) {
        return this.context.plus(other);
    }
}
