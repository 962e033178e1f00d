/*
 * Wraps an app database so that callers can run work inside a handle or inside a transaction.
 * executeWithState begins a transaction in one of three modes chosen by ordinal, then runs the
 * block. It marks the transaction successful only after the block returns, and always ends it
 * afterwards.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

class DatabaseTransaction(private val database: AppDatabase) : TransactionRunner, DatabaseHolder {
    override fun getDatabase(): AppDatabase = database

    override suspend fun <T : Any> runInTransaction(
        tag: String,
        action: (DatabaseHandle) -> T
    ): T? = database.openHandle(tag).use {
        action(it)
    }

    suspend fun readDatabaseValue(): Boolean =
        database.manager.inTransaction()

    /**
     * Delegates unchanged to executeWithState.
     */
    suspend fun <T : Any> execute(
        state: TransactionMode,
        block: suspend (ExecuteContinuation) -> T
    ): T? = executeWithState(state, block)

    suspend fun <T : Any> executeWithState(
        state: TransactionMode,
        block: suspend (ExecuteContinuation) -> T
    ): T? {
        val dbManager: DatabaseMethods = database.manager
        dbManager.inTransaction()
        // Ordinal 0 tries the reflective begin and otherwise falls back to beginTransaction.
        // Ordinal 1 begins non-exclusively and ordinal 2 begins plainly. Any other ordinal logs
        // and returns null without beginning a transaction or running the block.
        when (state.ordinal) {
            0 -> {
                val db: SQLiteDatabase = dbManager.sqliteDatabase
                // Begins the transaction through reflection when both methods could be resolved
                if (DatabaseMethods.beginMethod.value != null && DatabaseMethods.sessionMethod.value != null) {
                    val beginMethod = DatabaseMethods.beginMethod.value!!
                    val sessionMethod = DatabaseMethods.sessionMethod.value!!
                    val session = sessionMethod.invoke(db)
                    // A null session throws before any transaction begins, so the finally below is
                    // never reached.
                    if (session != null) beginMethod.invoke(session, 0, null, 0, null)
                    else error("Required value was null.")
                } else {
                    dbManager.beginTransaction()
                }
            }
            1 -> dbManager.beginNonExclusiveTransaction()
            2 -> dbManager.beginTransaction()
            else -> {
                Logger.unreachable()
                return null
            }
        }
        try {
            val result = block(ExecuteContinuation(this))
            // This is reached only if the block returns normally. If it throws, endTransaction
            // still runs but the transaction was never marked successful.
            dbManager.markSuccessful()
            return result
        } finally {
            dbManager.endTransaction()
            dbManager.inTransaction()
        }
    }
}
