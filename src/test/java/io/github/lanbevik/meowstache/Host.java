package io.github.lanbevik.meowstache;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import androidx.core.content.FileProvider;
import androidx.work.WorkManager;
import kotlinx.coroutines.Job;
import unnamed.AppSettings;
import unnamed.ConfigState;
import unnamed.EncryptedPrefs;
import unnamed.KeyStoreStandIn;

/** What the start driver and the tests share: the host's set-up, waiting, restarts, reading the screen. */
public final class Host {
    static {
        // The phone's keystore, which the Robolectric host lacks.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new KeyStoreStandIn());
    }

    private Host() {
    }

    /**
     * Runs the main looper and lets background work finish, a refresh included: at most the given
     * simulated time, and at most two seconds (or that time) of waiting.
     */
    public static void settle(Duration upTo) {
        long deadline = System.currentTimeMillis() + Math.max(2000, upTo.toMillis());
        // A long wait goes in at most 300 steps, each running what falls due in it in order.
        Duration step = Duration.ofMillis(Math.max(100, upTo.toMillis() / 300));
        Duration simulated = Duration.ZERO;
        int quiet = 0;
        while (System.currentTimeMillis() < deadline && quiet < 5) {
            shadowOf(Looper.getMainLooper()).idle();
            runServiceRequests();
            if (simulated.compareTo(upTo) < 0) {
                shadowOf(Looper.getMainLooper()).idleFor(step);
                simulated = simulated.plus(step);
                quiet = 0;
            } else {
                // A refresh that is still loading (waiting for its server) isn't quiet.
                quiet = shadowOf(Looper.getMainLooper()).isIdle() && !AppSettings.state.getValue().loading ? quiet + 1 : 0;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Starts the program again as a new process would: what it holds in memory is forgotten, the
     * stored preferences and files stay, and App starts again. Tests begin with it, since the
     * host keeps one process for all of them.
     */
    public static Application restart() {
        // The process ends with its services; the system starts the sticky ones again.
        List<Class<?>> sticky = stopServices();
        Application app = newProcess();
        for (Class<?> service : sticky) startService(app, new Intent(app, service), null);
        return app;
    }

    /**
     * The phone starts again: the program's process, services and notifications end, a new process
     * starts, and BOOT_COMPLETED goes to the receivers that the manifest declares for it. The
     * services that they start are then run.
     */
    public static Application boot() {
        stopServices();
        // A restarted phone shows no notifications from before.
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancelAll();
        Application app = newProcess();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle(Duration.ZERO);
        return app;
    }

    private static Application newProcess() {
        forget(AppSettings.class, "api");
        forget(WorkManager.class, "instance");
        // A new process reads the FileProvider's roots (under its data folder) again.
        try {
            Field roots = FileProvider.class.getDeclaredField("CACHE");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppSettings.haConnection = null;
        AppSettings.INSTANCE.setClipRetryJob(null);
        AppSettings.state.setValue(new ConfigState());
        AppSettings.INSTANCE.getLastError().setValue(null);
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
    }

    /** A service that the host runs, and what its last onStartCommand asked for. */
    private static final class Running {
        final Application app;
        final ServiceController<? extends Service> controller;
        boolean sticky;

        Running(Application app, ServiceController<? extends Service> controller) {
            this.app = app;
            this.controller = controller;
        }
    }

    private static final Map<String, Running> services = new LinkedHashMap<>();
    private static int startId;

    /**
     * Does what the system does with the program's requests since the last call: a service asked
     * to start is created (if it isn't running) and given onStartCommand; one asked to stop, or
     * that stopped itself, is destroyed.
     */
    public static void runServiceRequests() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = shadowOf(app);
        Intent intent;
        while ((intent = shadow.getNextStartedService()) != null) startService(app, intent, intent);
        while ((intent = shadow.getNextStoppedService()) != null) {
            Running running = services.remove(intent.getComponent().getClassName());
            if (running != null) running.controller.destroy();
        }
        services.values().removeIf(running -> {
            if (!shadowOf(running.controller.get()).isStoppedBySelf()) return false;
            running.controller.destroy();
            return true;
        });
    }

    // The intent of a sticky service that the system starts again is null.
    private static void startService(Application app, Intent target, Intent given) {
        String name = target.getComponent().getClassName();
        Running running = services.get(name);
        if (running == null) {
            try {
                Service service = (Service) Class.forName(name).getDeclaredConstructor().newInstance();
                running = new Running(app, ServiceController.of(service, target).create());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            services.put(name, running);
        }
        running.sticky = running.controller.get().onStartCommand(given, 0, ++startId) == Service.START_STICKY;
    }

    /** The running instance of the service, or null when it isn't running. */
    public static <T extends Service> T service(Class<T> type) {
        Running running = services.get(type.getName());
        return running == null || running.app != RuntimeEnvironment.getApplication() ? null : type.cast(running.controller.get());
    }

    /** Starts the service as the system does when the program asks it to start in the foreground. */
    public static <T extends Service> T startService(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        app.startForegroundService(new Intent(app, type));
        settle(Duration.ZERO);
        return service(type);
    }

    // Ends every service; returns the sticky ones of this program run.
    private static List<Class<?>> stopServices() {
        List<Class<?>> sticky = new ArrayList<>();
        for (Running running : services.values()) {
            Service service = running.controller.get();
            if (running.app == RuntimeEnvironment.getApplication()) {
                running.controller.destroy();
                if (running.sticky) sticky.add(service.getClass());
            } else {
                // Left from an earlier test's program run: only its work is ended.
                service.onDestroy();
            }
        }
        services.clear();
        return sticky;
    }

    private static void forget(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the background work that is due, as the phone's job scheduler would; returns how many ran. */
    public static int runDueWork() {
        List<Job> runs = WorkManager.getInstance(RuntimeEnvironment.getApplication()).runDueWork();
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline && runs.stream().anyMatch(job -> !job.isCompleted())) settle(Duration.ZERO);
        settle(Duration.ZERO);
        return runs.size();
    }

    /**
     * Stores a setting where the program keeps it: store is settings, account or secrets (kept
     * encrypted). "true" and "false" are stored as switches (such as settings/instant or
     * settings/demo), other values as text.
     */
    public static void store(String store, String key, String value) {
        EncryptedPrefs prefs = new EncryptedPrefs(RuntimeEnvironment.getApplication().getSharedPreferences(store, 0));
        if (store.equals("secrets")) prefs.putEncrypted(key, value);
        else if (value.equals("true") || value.equals("false")) prefs.prefs.edit().putBoolean(key, Boolean.parseBoolean(value)).commit();
        else prefs.putString(key, value);
    }

    /** The texts that a person sees in the view tree, in reading order; fields show their hint when empty. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText();
            if ((shown == null || shown.length() == 0) && view instanceof EditText) shown = text.getHint();
            if (shown != null && shown.length() > 0) out.add(shown.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Each posted notification as "title: text". */
    public static List<String> notifications() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<String> out = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            out.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        return out;
    }
}
