/*
 * Applies a pet edit. It stores a positive delay through setPetWeight, then renames the pet if the
 * new name is non-empty and differs from the current one, reporting each outcome in a Toast.
 */
package unnamed

import android.widget.Toast
import io.github.lanbevik.meowstache.MainActivity

class RenameTask(
    val delaySeconds: Double?,
    val pet: Pet,
    val newName: String,
    val activity: MainActivity,
    val listener: ClickCallback
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null, zero or negative delay skips the weight update. A failure here only shows a
        // Toast and does not stop the rename.
        delaySeconds?.takeIf { it > 0.0 }?.let { delay ->
            AppSettings.setPetWeight(pet, delay).exceptionOrNull()?.let { e ->
                Toast.makeText(activity, "Failed: " + e.message, Toast.LENGTH_LONG).show()
            }
        }

        if (newName.length > 0) {
            if (newName != pet.name) {
                val e2 = AppSettings.setPetLabel(pet, newName).exceptionOrNull()
                if (e2 == null) {
                    Toast.makeText(activity, "Renamed to " + newName, Toast.LENGTH_LONG).show()
                    listener.onClick()
                } else {
                    Toast.makeText(activity, "Rename failed: " + e2.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
