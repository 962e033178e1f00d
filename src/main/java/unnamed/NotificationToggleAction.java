/*
 * The switch's change handler does three things in order: it stores the choice in the preferences,
 * writes it to the screen's state so the switch redraws, and then starts or stops LiveService to
 * match.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import io.github.lanbevik.meowstache.LiveService;
import io.github.lanbevik.meowstache.MainActivity;

import kotlin.Unit;

/**
 * The Instant Notifications switch (kind 1): stores the choice ("instant"), shows it, and starts
 * LiveService (the live connection) or stops it.
 */
public final class NotificationToggleAction implements ToggleCallback {
    public final MainActivity activity;
    public final MutableState instant;
    public final byte kind;

    public NotificationToggleAction(MainActivity activity, State instant, byte kind) {
        this.activity = activity;
        // The state is cast because this handler must write to it, so callers have to pass a
        // MutableState. Any other State fails here with a ClassCastException.
        this.instant = (MutableState) instant;
        this.kind = kind;
    }

    @Override
    public final Object perform(Object value) {
        boolean on = (Boolean) value;
        AppSettings.prefs.putBoolean("instant", on);
        instant.setValue(on);
        if (on) {
            ServiceStarter.start(activity);
        } else {
            // If the service is not running, stopService simply returns false, so switching off
            // twice is harmless.
            activity.stopService(new Intent(activity, LiveService.class));
        }
        return Unit.INSTANCE;
    }
}
