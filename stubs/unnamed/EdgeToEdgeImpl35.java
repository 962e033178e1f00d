package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stands in for androidx.activity's EdgeToEdgeApi35: from API 35 the platform draws every app
 * edge to edge and ignores bar colours, so only the contrast and the icon colours are set.
 */
public class EdgeToEdgeImpl35 extends EdgeToEdgeImpl30 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setNavigationBarContrastEnforced(false);
    }
}
