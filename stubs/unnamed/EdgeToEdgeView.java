package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Stands in for androidx.activity's hidden edge-to-edge helper view: sits in the decor view and
 * applies the bar styles again when the configuration (such as dark mode) changes.
 */
public final class EdgeToEdgeView extends View {
    private final Runnable controller;

    public EdgeToEdgeView(Runnable controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        controller.run();
    }
}
