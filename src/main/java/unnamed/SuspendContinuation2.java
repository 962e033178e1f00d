/*
 * Suspension state for DatabaseTransaction.executeWithState. On resume it stores the result, sets
 * the sign bit of label and calls executeWithState on the owner with two null arguments and
 * itself.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public final DatabaseTransaction owner;
    public DatabaseTransaction savedState;
    public DatabaseMethods savedLabel;
    public Object result;
    public int label;

    public SuspendContinuation2(DatabaseTransaction databaseTransaction, Continuation2 continuation) {
        super(continuation);
        this.owner = databaseTransaction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeWithState(null, null, this);
    }
}
