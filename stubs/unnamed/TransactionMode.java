// Stands in for Room's Transactor.SQLiteTransactionType (room-runtime), which no registry serves.
package unnamed;

public enum TransactionMode {
    // Locks taken when first needed (read transaction).
    DEFERRED,
    // Write lock taken at once; readers may go on.
    IMMEDIATE,
    // Write lock taken at once; nobody else reads.
    EXCLUSIVE,
}
