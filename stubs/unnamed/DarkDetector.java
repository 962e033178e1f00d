package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for SystemBarStyle.auto's default detectDarkMode lambda (kind 6 of the merged
 * lambdas of androidx.activity): whether the resources are in night mode.
 */
public final class DarkDetector implements Function1<Resources, Boolean> {
    public final byte kind;

    public DarkDetector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
