package unnamed;

import android.graphics.PathEffect;

/** Stands in for androidx.compose.ui.graphics.AndroidPathEffect: a platform path effect (dashes). */
public final class PathEffectWrapper {
    public final PathEffect nativeEffect;

    public PathEffectWrapper(PathEffect nativeEffect) {
        this.nativeEffect = nativeEffect;
    }
}
