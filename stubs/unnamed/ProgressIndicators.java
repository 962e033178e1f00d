package unnamed;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for material3's CircularProgressIndicator without progress: a turning platform spinner. */
public final class ProgressIndicators {
    /** CircularIndicatorDiameter (dp): the spinner's size where the modifier sets none. */
    private static final float DIAMETER = 40f;

    private ProgressIndicators() {
    }

    /**
     * CircularProgressIndicator in the compiled form Java calls: the defaults mask has a bit for
     * each parameter by its place (0 modifier, 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap, 5
     * gapSize). The platform spinner takes the colour; its stroke is its own.
     */
    /** spinner under the name some screens call it by. */
    public static void Spinner(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        spinner((ModifierChain) modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void spinner(ModifierChain modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = Modifier.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            color = ThemeDefaults.colors(composer).primary;
        }
        ComposeNodes.emit(composer, SPINNER, modifier, color, SHOW_SPINNER, null);
    }

    /** Sets up (or makes) the platform spinner of a spinner node. */
    private static final Function2 SHOW_SPINNER = (nodeObject, colorObject) -> {
        LayoutNode node = (LayoutNode) nodeObject;
        ProgressBar bar = node.getContent() instanceof ProgressBar ? (ProgressBar) node.getContent() : null;
        if (bar == null) {
            bar = new ProgressBar(node.getContext());
            bar.setIndeterminate(true);
            node.setContent(bar);
        }
        bar.setIndeterminateTintList(ColorStateList.valueOf(ChartColor.toArgb((Long) colorObject)));
        return Unit.INSTANCE;
    };

    /** A spinner is DIAMETER square unless the constraints fix its size; the platform bar fills it. */
    private static final MeasurePolicy SPINNER = new MeasurePolicy() {
        @Override
        public long measure(LayoutNode node, List<LayoutNode> children, Constraints constraints) {
            int width = constraints.hasFixedWidth() ? constraints.maxWidth : constraints.constrainWidth(node.roundToPx(DIAMETER));
            int height = constraints.hasFixedHeight() ? constraints.maxHeight : constraints.constrainHeight(node.roundToPx(DIAMETER));
            node.measureContent(new Constraints(width, width, height, height));
            node.placeContent(0, 0);
            return LinearLayouts.pack(width, height);
        }

        @Override
        public String toString() {
            return "CircularProgressIndicator";
        }
    };
}
