/*
 * Runs as a foreground service with a minimum-importance ongoing notification that opens
 * MainActivity, and hosts coroutines on serviceScope. onCreate loads settings, enters the
 * foreground through the call that matches the SDK level, then launches LiveSessionCoroutine.
 * connect() keeps at most one active PollCoroutine job at a time. Both coroutines are handed this
 * service. onDestroy clears liveSessionStart and cancels the scope, ending every coroutine
 * launched on it.
 */
package io.github.lanbevik.meowstache;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import unnamed.PollCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.LiveSessionCoroutine;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.JsonUtil;
import kotlinx.coroutines.sync.Mutex;
import unnamed.ForegroundCompat;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.MutexKt;
import unnamed.NotificationCompatBuilder;
import unnamed.AppSettings;
import unnamed.ReconnectLimiter;

public final class LiveService extends Service {
    /**
     * Static and volatile, so a write made on one thread is seen by reads on any other; onDestroy
     * resets it to 0.
     */
    public static volatile long liveSessionStart;
    public static final int idleState;

    static {
        idleState = 0;
    }

    /**
     * Backed by a SupervisorJob, so one child coroutine failing does not cancel the others, while
     * cancelling the scope in onDestroy cancels them all.
     */
    public final CoroutineScope serviceScope;

    public LiveService() {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // On the main thread, as AppSettings' own work: the session's waits follow the main
        // looper's clock, and the state it reads and writes is the one the screens show.
        serviceScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        stateLock = MutexKt.Mutex(false);
    }

    public final Mutex stateLock;
    /**
     * Holds the latest job launched by connect(), and is checked so that a second call made while
     * that job is active launches nothing.
     */
    public Job connectJob;
    /**
     * When the last connection attempt was made; connect() waits until two minutes have passed
     * since it (PollCoroutine kind 2).
     */
    public final ReconnectLimiter reconnectLimiter = new ReconnectLimiter();

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppSettings.init(JsonUtil.fromContext(this));
        // The channel is registered before the notification that names it is built and posted.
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
        builder.priority = -2;
        Notification notification = builder.build();
        notification.getClass();
        int i = Build.VERSION.SDK_INT;
        // Example: SDK 34 gives 1 << 30 and the typed call; SDK 30 gives 0 and the legacy call;
        // SDK 28 takes plain startForeground with notification id 1.
        int i2 = i >= 34 ? 1 << 30 : 0;
        if (i >= 34) {
            ForegroundCompat.startForegroundTyped(this, notification, i2);
        } else if (i >= 29) {
            ForegroundCompat.startForegroundLegacy(this, notification, i2);
        } else {
            startForeground(1, notification);
        }
        // Launched only after the foreground call, so the session starts once the service is
        // already in the foreground.
        BuildersKt.launch(serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveSessionCoroutine(9, null, this));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return 1;
    }

    public final void connect() {
        Job job = this.connectJob;
        // A finished or cancelled job counts as inactive, so the next call launches a fresh
        // PollCoroutine.
        if (job != null && job.isActive()) {
            return;
        }
        this.connectJob = BuildersKt.launch(this.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollCoroutine(2, null, this));
    }

    @Override
    public final void onDestroy() {
        // Reset before the scope is cancelled, so the static no longer carries this session's
        // start once the service is gone.
        liveSessionStart = 0L;
        CoroutineScopeKt.cancel(this.serviceScope, null);
        super.onDestroy();
    }
}
