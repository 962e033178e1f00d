package unnamed

import android.content.Context
import java.io.File

// The stores that AppSettings.init takes: the cloud account's preferences, the app's settings,
// the encrypted secrets, and the app's files.
class ServiceBundle(
    val apiPrefs: EncryptedPrefs,
    val prefs: EncryptedPrefs,
    val secrets: EncryptedPrefs,
    val files: AppFiles,
)

// Text files in the app's private files folder.
class AppFiles(val context: Context) {
    // Null when the file doesn't exist.
    fun read(name: String): String? = File(context.filesDir, name).takeIf { it.exists() }?.readText()

    fun write(name: String, text: String) {
        File(context.filesDir, name).writeText(text)
    }
}

object JsonUtil {
    @JvmStatic
    fun fromContext(context: Context): ServiceBundle {
        val app = context.applicationContext ?: context
        fun store(name: String) = EncryptedPrefs(app.getSharedPreferences(name, Context.MODE_PRIVATE))
        return ServiceBundle(store("account"), store("settings"), store("secrets"), AppFiles(app))
    }
}
