// Stands in for Room's Transactor.usePrepared (room-runtime), which no registry serves: runs an
// action on a statement prepared from the given SQL, closing it after.
package unnamed

interface TransactionRunner {
    suspend fun <T : Any> runInTransaction(tag: String, action: (DatabaseHandle) -> T): T?
}
