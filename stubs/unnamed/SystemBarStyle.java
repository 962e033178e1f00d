package unnamed;

import android.content.res.Resources;
import android.graphics.Color;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for androidx.activity.SystemBarStyle.auto: a system bar that follows the app's dark
 * mode, with a scrim for each mode and light or dark icons to match.
 */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    private final Function1<Resources, Boolean> detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return detectDarkMode.invoke(resources);
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }

    /**
     * The scrim where the system keeps the bar readable by itself (API 29 and later): none, as
     * an automatic style leaves the contrast to the system.
     */
    public int scrimWithEnforcedContrast(boolean dark) {
        return Color.TRANSPARENT;
    }
}
