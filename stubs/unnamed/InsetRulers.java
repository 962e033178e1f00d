package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.List;

/**
 * Stands in for Compose's window insets rulers (WindowInsetsRulers): the kinds of insets that have
 * rulers and the providing of one kind's rulers while a layout is placed.
 */
public final class InsetRulers {
    /** Every kind of insets with rulers, in the order their rulers are provided. */
    public static final List<RulerInsetsType> TYPES = List.of(
            new RulerInsetsType("StatusBars", WindowInsets.Type.statusBars()),
            new RulerInsetsType("NavigationBars", WindowInsets.Type.navigationBars()),
            new RulerInsetsType("CaptionBar", WindowInsets.Type.captionBar()),
            new RulerInsetsType("Ime", WindowInsets.Type.ime()),
            new RulerInsetsType("SystemGestures", WindowInsets.Type.systemGestures()),
            new RulerInsetsType("MandatorySystemGestures", WindowInsets.Type.mandatorySystemGestures()),
            new RulerInsetsType("TappableElement", WindowInsets.Type.tappableElement()),
            new RulerInsetsType("DisplayCutout", WindowInsets.Type.displayCutout()));
    /** The rulers of all kinds of insets taken together. */
    public static final RulerGroup ALL = new RulerGroup("SafeContent");

    private InsetRulers() {
    }

    /**
     * Provides rulers for insets on a width by height layout: left and top at the insets' left and
     * top, right and bottom that far in from the layout's right and bottom edges.
     */
    public static void provideRuler(RulerPlacement placement, RulerGroup rulers, Insets insets, int width, int height) {
        placement.provide(rulers.left(), insets.left);
        placement.provide(rulers.top(), insets.top);
        placement.provide(rulers.right(), width - insets.right);
        placement.provide(rulers.bottom(), height - insets.bottom);
    }
}
