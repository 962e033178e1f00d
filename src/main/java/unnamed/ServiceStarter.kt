package unnamed

import android.content.Context
import android.content.Intent
import io.github.lanbevik.meowstache.LiveService

object ServiceStarter {
    /**
     * Starts LiveService as a foreground service when instant notifications are on (the "instant"
     * setting; missing counts as off). Settings must be loaded (AppSettings.init). Starting it
     * again while it runs only repeats its onStartCommand.
     */
    @JvmStatic
    fun start(context: Context) {
        if (!AppSettings.prefs.prefs.getBoolean("instant", false)) return
        context.startForegroundService(Intent(context, LiveService::class.java))
    }
}
