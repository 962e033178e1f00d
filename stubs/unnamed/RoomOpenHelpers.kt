// Stands in for Room's open-helper wrappers (room-runtime), which no registry serves:
// PrePackagedCopyOpenHelper (CopyingOpenHelper), which copies a database shipped in the app's
// assets into place before the first open, and AutoClosingRoomOpenHelper (ClosingOpenHelper),
// which closes its database after it has gone unused for a while.
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class CopyingOpenHelper(
    private val context: Context,
    private val assetPath: String,
    private val helper: DatabaseOpenHelper,
) : DatabaseOpenHelper, DelegatingOpenHelper {
    private var checked = false

    override fun delegate(): OpenHelper = helper

    @Synchronized
    override fun getWritableSupportDatabase(): DatabaseHandle {
        if (!checked) {
            val target = context.getDatabasePath(helper.databaseName)
            if (!target.exists()) copyAsset(target)
            checked = true
        }
        return helper.writableSupportDatabase
    }

    // Copied to a temporary file first, so a failed copy leaves no half database behind.
    private fun copyAsset(target: File) {
        target.parentFile?.mkdirs()
        val temporary = File.createTempFile("room-copy-helper", ".tmp", context.cacheDir)
        try {
            context.assets.open(assetPath).use { input -> temporary.outputStream().use { input.copyTo(it) } }
            check(temporary.renameTo(target) || temporary.copyTo(target, overwrite = true).exists()) {
                "Failed to move the copied database to ${target.absolutePath}"
            }
        } finally {
            temporary.delete()
        }
    }

    override fun close() {
        helper.close()
        checked = false
    }

    override fun getDatabaseName(): String? = helper.databaseName

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        helper.setWriteAheadLoggingEnabled(enabled)
    }
}

class ClosingOpenHelper(private val helper: DatabaseOpenHelper, private val idleMillis: Long) :
    DatabaseOpenHelper, DelegatingOpenHelper {
    private var pendingClose: ScheduledFuture<*>? = null

    override fun delegate(): OpenHelper = helper

    // Every use pushes the close back by idleMillis.
    @Synchronized
    override fun getWritableSupportDatabase(): DatabaseHandle {
        pendingClose?.cancel(false)
        pendingClose = closer.schedule({ helper.close() }, idleMillis, TimeUnit.MILLISECONDS)
        return helper.writableSupportDatabase
    }

    @Synchronized
    override fun close() {
        pendingClose?.cancel(false)
        pendingClose = null
        helper.close()
    }

    override fun getDatabaseName(): String? = helper.databaseName

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        helper.setWriteAheadLoggingEnabled(enabled)
    }

    private companion object {
        val closer = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "room-auto-close").apply { isDaemon = true }
        }
    }
}
