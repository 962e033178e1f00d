package io.github.lanbevik.meowstache;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import unnamed.TimeZones;
import unnamed.Assertions;
import unnamed.Job;
import unnamed.LaunchedJob;
import unnamed.PollCoroutine;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineContexts;
import unnamed.LiveSessionCoroutine;
import unnamed.ComposeUiHelpers;
import unnamed.JsonUtil;
import unnamed.Mutex;
import unnamed.ForegroundCompat;
import unnamed.CoroutineScope;
import unnamed.ScopeJob;
import unnamed.NotificationCompatBuilder;
import unnamed.AppSettings;

/**
 * Foreground service that holds the instant-notification connection. It is sticky, and it runs its
 * session coroutine from onCreate until it is destroyed.
 */
public final class LiveService extends Service {
    /**
     * Reset to 0 in onDestroy, so 0 is the value seen once the service is gone.
     */
    public static volatile long liveSessionStart;
    public static final int idleState;

    static {
        idleState = 0;
    }

    /**
     * Every coroutine launched by this service is a child of this scope. Cancelling it in
     * onDestroy stops all of them.
     */
    public final CoroutineScope serviceScope;

    public LiveService() {
        ScopeJob job = TimeZones.newScopeJob();
        serviceScope = ComposeUiHelpers.wrapInScope(Assertions.createScope(job, CoroutineContexts.EMPTY));
        stateLock = new Mutex((byte) 0);
    }

    public final Mutex stateLock;
    public LaunchedJob connectJob;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppSettings.init(JsonUtil.fromContext(this));
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                "live", "Instant notifications connection", NotificationManager.IMPORTANCE_MIN));
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompatBuilder builder = new NotificationCompatBuilder(this, "live");
        builder.notification.icon = 2131099737;
        builder.contentTitle = NotificationCompatBuilder.limitLength("Listening for your robot");
        builder.contentText = NotificationCompatBuilder.limitLength("Swipe away to hide; instant notifications keep working");
        builder.contentIntent = pendingIntent;
        builder.ongoing = true;
        // The ongoing flag and the lowest priority match the IMPORTANCE_MIN channel, so the
        // notification stays as quiet as the platform allows.
        builder.priority = -2;
        Notification notification = builder.build();
        notification.getClass();
        int i = Build.VERSION.SDK_INT;
        // From API 34 a foreground service type must be passed. Below 34 the type is 0.
        int i2 = i >= 34 ? 1 << 30 : 0;
        // startForeground is called in onCreate, before any work is launched, so the service is in
        // the foreground as soon as it starts.
        if (i >= 34) {
            ForegroundCompat.startForegroundTyped(this, notification, i2);
        } else if (i >= 29) {
            ForegroundCompat.startForegroundLegacy(this, notification, i2);
        } else {
            startForeground(1, notification);
        }
        CoroutineBuilders.launch(serviceScope, null, null, new LiveSessionCoroutine(this, null, (byte) 9), 3);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // 1 is START_STICKY: the system recreates the service after killing it, and a repeated
        // start has no other effect.
        return 1;
    }

    public final void connect() {
        Job job = this.connectJob;
        // Repeated calls are ignored while the previous poll job is still active, so this method
        // never starts a second poll next to a running one.
        if (job != null && job.isActive()) {
            return;
        }
        this.connectJob = CoroutineBuilders.launch(this.serviceScope, null, null, new PollCoroutine(this, null, (byte) 2), 3);
    }

    @Override
    public final void onDestroy() {
        // Cleared before the scope is cancelled, so the reset happens even if cancellation throws.
        liveSessionStart = 0L;
        ComposeUiHelpers.cancelScope(this.serviceScope, null);
        super.onDestroy();
    }
}
