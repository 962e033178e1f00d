package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements cj0, ba4 {
   public static final WindowMetricsProvider DEFAULT = new WindowMetricsProvider();
   public static final WindowMetricsProvider UI_CONTEXT = new WindowMetricsProvider();

   @Override
   public final float d(Context context) {
      // Uses context directly, with no UI-context check, unlike k. WindowMetrics.getDensity needs
      // API 34.
      return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
   }

   @Override
   public final x94 k(Context context, cj0 densityHelper) {
      WindowManager windowManager;
      // Non-UI contexts fall back to the application context's WindowManager. isUiContext needs
      // API 31.
      if (context.isUiContext()) {
         windowManager = context.getSystemService(WindowManager.class);
      } else {
         windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
      }

      // getCurrentWindowMetrics is called twice, so bounds and density come from separate
      // snapshots. A null bounds value throws NullPointerException.
      return new x94(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
   }
}
