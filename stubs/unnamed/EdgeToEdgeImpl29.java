package unnamed;

import android.view.View;
import android.view.Window;

/** Stands in for androidx.activity's EdgeToEdgeApi29: the system keeps the bars readable. */
public class EdgeToEdgeImpl29 extends EdgeToEdgeImpl28 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarColor(statusBarStyle.scrimWithEnforcedContrast(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrimWithEnforcedContrast(navigationBarIsDark));
        window.setStatusBarContrastEnforced(false);
        // Always true here; androidx.activity enforces it only for navigation bar styles with
        // automatic night mode.
        window.setNavigationBarContrastEnforced(true);
    }
}
