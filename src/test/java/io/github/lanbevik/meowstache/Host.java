package io.github.lanbevik.meowstache;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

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
        Duration step = Duration.ofMillis(100);
        Duration simulated = Duration.ZERO;
        int quiet = 0;
        while (System.currentTimeMillis() < deadline && quiet < 5) {
            shadowOf(Looper.getMainLooper()).idle();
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
        forget(AppSettings.class, "api");
        forget(WorkManager.class, "instance");
        AppSettings.INSTANCE.setHaConnection(null);
        AppSettings.state.setValue(new ConfigState());
        AppSettings.INSTANCE.getLastError().setValue(null);
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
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

    /** Stores a setting where the program keeps it: store is settings, account or secrets (kept encrypted). */
    public static void store(String store, String key, String value) {
        EncryptedPrefs prefs = new EncryptedPrefs(RuntimeEnvironment.getApplication().getSharedPreferences(store, 0));
        if (store.equals("secrets")) prefs.putEncrypted(key, value);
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
