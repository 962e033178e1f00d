/*
 * Reads the current window's bounds and density from the platform WindowManager. DEFAULT and
 * UI_CONTEXT are two separate instances of a class with no fields, so both behave the same.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements DensityCompatHelper, WindowMetricsCalculator {
   public static final WindowMetricsProvider DEFAULT = new WindowMetricsProvider();
   public static final WindowMetricsProvider UI_CONTEXT = new WindowMetricsProvider();

   @Override
   public final float density(Context context) {
      // Uses context directly, with no UI-context check, unlike computeCurrentWindowMetrics. WindowMetrics.getDensity needs
      // API 34.
      return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
   }

   @Override
   public final WindowMetrics computeCurrentWindowMetrics(Context context, DensityCompatHelper densityHelper) {
      WindowManager windowManager;
      // Non-UI contexts use the application context's WindowManager instead of their own.
      if (context.isUiContext()) {
         windowManager = context.getSystemService(WindowManager.class);
      } else {
         windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
      }

      // getCurrentWindowMetrics is called twice, once for bounds and once for density;
      // requireNonNull throws if the bounds come back null.
      return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
   }
}
