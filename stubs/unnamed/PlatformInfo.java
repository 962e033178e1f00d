package unnamed;

import android.os.Build;

/** Stands in for media3's Util device facts: NAME is the device, model and Android version, as debug output shows them. */
public final class PlatformInfo {
    public static final String NAME = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
