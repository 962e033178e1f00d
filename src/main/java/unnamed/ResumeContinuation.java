package unnamed;

/**
 * Continuation for notifyCatWeight. It stores the resumed result in value and calls back into the
 * owner with itself.
 */
public final class ResumeContinuation extends SerialBase {
    public final AppSettings owner;
    public Object value;
    public int flags;

    public ResumeContinuation(AppSettings owner, Descriptor2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object value) {
        this.value = value;
        // The sign bit marks the continuation as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.notifyCatWeight(this);
    }
}
