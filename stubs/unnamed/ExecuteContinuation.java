// Stands in for Room's TransactionScope of a pooled connection (room-runtime), which no registry
// serves: what a transaction's block is given, leading back to its connection.
package unnamed;

public final class ExecuteContinuation {
    public final DatabaseTransaction transaction;

    public ExecuteContinuation(DatabaseTransaction transaction) {
        this.transaction = transaction;
    }
}
