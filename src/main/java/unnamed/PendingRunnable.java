/*
 * When run, this task takes the next queued Task from the owner session's client store, if there
 * is one. It acquires a Request for it and dispatches an Event carrying the captured index,
 * timestamp and duration under code 1006.
 */
package unnamed;

public final class PendingRunnable implements Runnable {
    public final Engine owner;
    public final int index;
    public final long timeStamp;
    public final long duration;

    public PendingRunnable(Engine owner, int index, long timeStamp, long duration) {
        this.owner = owner;
        this.index = index;
        this.timeStamp = timeStamp;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Session session = owner.session;
        CognitoClient client = session.client;
        // An empty queue passes null to acquire instead of removing anything.
        Request request = session.acquire(((TaskQueue) client.store).isEmpty() ? null : (Task) Helpers.removeFirst((TaskQueue) client.store));
        session.dispatch(request, 1006, new Event(request, index, timeStamp, duration));
    }
}
