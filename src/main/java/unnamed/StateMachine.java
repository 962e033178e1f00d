/*
 * Continuation frame for TimeUtils.handleGesture whose fields carry values across suspension
 * points. On resume, invokeSuspend stores the result, sets the top bit of state, and calls
 * handleGesture again with nulls for every argument except this frame.
 */
package unnamed;

public final class StateMachine extends Continuation2 {
    public Object first;
    public Object second;
    public Object third;
    public boolean flag;
    public float scale;
    public Object result;
    public TrackerState trackerState;
    public ChannelHandle channel;
    public PointerChange change;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public int state;

    public StateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= 0x80000000;
        return TimeUtils.handleGesture(null, null, null, null, null, null, null, this);
    }
}
