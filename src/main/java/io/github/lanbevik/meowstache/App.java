/*
 * Runs at process start: loads AppSettings, registers the pet_alerts notification channel, and
 * starts notifications only when credentials are stored.
 */
package io.github.lanbevik.meowstache;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import unnamed.NotificationStarter;
import unnamed.JsonUtil;
import unnamed.AppSettings;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppSettings.init(JsonUtil.fromContext(this));
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                "pet_alerts", "Pet alerts", NotificationManager.IMPORTANCE_DEFAULT));
        // Without stored credentials no notifications are started, though the channel above is
        // still registered.
        if (AppSettings.hasCredentials())
            NotificationStarter.startNotifications(this);
    }
}
