package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Builds a notification from fields that the caller sets (as NotificationCompat.Builder keeps
 * them): the small icon is {@code notification.icon}, then the title, text, tap intent, ongoing
 * flag and priority.
 */
public final class NotificationCompatBuilder {
    /** Texts longer than this are cut, as the platform would otherwise keep all of them in the notification. */
    private static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Carries the small icon (its {@code icon} field) until build(). */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean ongoing;
    /** One of the Notification.PRIORITY_* values; PRIORITY_MIN (-2) for the quietest. */
    public int priority;

    public NotificationCompatBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** The text cut to 5120 characters; null stays null. */
    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= MAX_TEXT_LENGTH) return text;
        return text.subSequence(0, MAX_TEXT_LENGTH);
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setOngoing(ongoing)
                .setPriority(priority)
                .build();
    }
}
