package unnamed;

import android.content.Context;

/** Stands in for androidx.window's DensityCompatHelper: the display density a context's window has. */
public interface DensityCompatHelper {
    float density(Context context);
}
