package unnamed;

import kotlinx.coroutines.Job;

/** Stands in for a cancellable piece of work (a Job) that DispatchFunction kind 19 cancels. */
public final class Task {
    public final Job job;

    public Task(Job job) {
        this.job = job;
    }

    public void cancel() {
        job.cancel(null);
    }
}
