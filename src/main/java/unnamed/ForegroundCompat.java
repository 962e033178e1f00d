package unnamed;

import android.app.Notification;
import android.app.Service;

/**
 * Puts a service in the foreground with its notification (id 1) and foreground service type, as
 * ServiceCompat.startForeground does on each platform level.
 */
public final class ForegroundCompat {
    /** The notification id of the service's ongoing notification. */
    public static final int NOTIFICATION_ID = 1;

    private ForegroundCompat() {
    }

    /** API 34 and later: the type must be one that the manifest or the platform allows for the service. */
    public static void startForegroundTyped(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }

    /** API 29 to 33: the type is passed too, but these levels accept 0 (the manifest's types). */
    public static void startForegroundLegacy(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }
}
