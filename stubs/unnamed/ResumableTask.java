package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for a continuation waiting on a one-time event: resume resumes it with the value. */
public final class ResumableTask implements Resumable {
    public final Continuation continuation;

    public ResumableTask(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void resume(Object value) {
        continuation.resumeWith(value);
    }
}
