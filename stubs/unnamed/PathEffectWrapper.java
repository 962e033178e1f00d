package unnamed;

import android.graphics.PathEffect;

/** Stands in for androidx.compose.ui.graphics.AndroidPathEffect: a platform path effect (dashes). */
public final class PathEffectWrapper {
    public final PathEffect effect;

    public PathEffectWrapper(PathEffect effect) {
        this.effect = effect;
    }
}
