package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands in for the window insets listener of Compose's host view: it keeps the insets of every
 * kind that has rulers (insetsByType, one InsetsValues per InsetRulers.TYPES entry), the display
 * cutouts (each a MutableStateValue holding its bounding Rect) with their rulers in step, and the
 * ruler groups that content currently reads (activeRulers); rulers are provided only while that set
 * is not empty.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final Set<RulerGroup> activeRulers = new LinkedHashSet<>();
    public final TypeMap insetsByType = new TypeMap();
    public final CutoutList displayCutouts = new CutoutList();
    public final RulerList cutoutRulers = new RulerList();

    public InsetsListener() {
        for (RulerInsetsType type : InsetRulers.TYPES) {
            insetsByType.put(type, new InsetsValues(type));
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        for (RulerInsetsType type : InsetRulers.TYPES) {
            InsetsValues values = insetsByType.get(type);
            values.current = insets.getInsets(type.typeMask);
            // The ime has no largest insets apart from its current ones.
            values.maximum = type.typeMask == WindowInsets.Type.ime()
                    ? values.current
                    : insets.getInsetsIgnoringVisibility(type.typeMask);
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        List<Rect> rects = cutout != null ? cutout.getBoundingRects() : List.of();
        displayCutouts.clear();
        for (Rect rect : rects) {
            displayCutouts.add(new MutableStateValue(rect));
        }
        while (cutoutRulers.size < displayCutouts.size) {
            cutoutRulers.add(new CutoutRulers(cutoutRulers.size));
        }
        if (!activeRulers.isEmpty()) {
            view.requestLayout();
        }
        return insets;
    }
}
