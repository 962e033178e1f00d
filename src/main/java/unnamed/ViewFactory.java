package unnamed;

/**
 * Builds a task for the given context, offset and options.
 */
public interface ViewFactory extends SuspendTask {
    SuspendTask create(ViewContext context, int offset, ViewOptions options);
}
