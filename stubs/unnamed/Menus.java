package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for material3's DropdownMenu and DropdownMenuItem: while expanded, the menu's items in
 * a column on a rounded surface, in a popup window below the layout the menu is in.
 */
public final class Menus {
    private static final int MENU_KEY = 1184470318;
    private static final int CLOSED_KEY = 1184470319;
    /** DropdownMenuItemDefaults: an item's height and side padding; the menu's vertical padding (dp). */
    private static final float ITEM_HEIGHT = 48f;
    private static final float ITEM_PADDING = 12f;
    private static final float MENU_PADDING = 8f;
    private static final float MENU_MIN_WIDTH = 112f;
    private static final float MENU_MAX_WIDTH = 280f;

    private Menus() {
    }

    /**
     * DropdownMenu in the form Java calls (no defaults mask: null and 0 stand for the defaults).
     * The menu shows while expanded is true; a tap outside or back calls onDismissRequest. The
     * callers' form has no offset, shadow or border; scrollState is not used (the menu is as tall
     * as its items).
     */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, ModifierChain modifier, ScrollState scrollState,
            WindowProperties properties, Shape shape, long containerColor, float tonalElevation, Function3 content, Composer composer,
            int changed) {
        if (!expanded) {
            composer.startReplaceGroup(CLOSED_KEY);
            composer.end(false);
            return;
        }
        ModifierChain resolvedModifier = modifier != null ? modifier : Modifier.INSTANCE;
        Shape resolvedShape = shape != null ? shape : Shapes.rounded(4f);
        long container = containerColor != 0L ? containerColor : ThemeDefaults.colors(composer).surfaceContainer;
        composer.startReplaceGroup(MENU_KEY);
        WindowContent.PopupContent window = WindowContent.keep(composer, WindowContent.PopupContent::new, (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            ModifierChain surface = CoroutineUtils.background(ClipSupport.clip(resolvedModifier
                    .then(new SizeModifier(MENU_MIN_WIDTH, Float.NaN, MENU_MAX_WIDTH, Float.NaN, true)), resolvedShape), container, resolvedShape);
            ComposeNodes.emit(c, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, c, 0),
                    Paddings.paddingSymmetric(surface, 0f, MENU_PADDING), null, null,
                    () -> content.invoke(ContentScope.INSTANCE, c, 0));
            return Unit.INSTANCE;
        });
        // An empty node in the menu's layout, through which the popup finds that layout.
        ComposeNodes.emit(composer, ComposeNodes.SPACER, Modifier.INSTANCE, window, (node, popup) -> {
            ((WindowContent.PopupContent) popup).setAnchor((android.view.View) node, onDismissRequest);
            return Unit.INSTANCE;
        }, null);
        if (properties != null && !properties.dismissOnClickOutside) {
            window.popup.setOutsideTouchable(false);
        }
        composer.end(false);
    }

    /**
     * DropdownMenuItem in its compiled form: the defaults mask has a bit for each parameter by its
     * place (2 modifier, 3 leadingIcon, 4 trailingIcon, 5 enabled). A row 48 dp high, full width,
     * with the text (in labelLarge) between the icons; a click calls onClick.
     */
    public static void dropdownMenuItem(Function2 text, Function0 onClick, ModifierChain modifier, Function2 leadingIcon,
            Function2 trailingIcon, boolean enabled, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = Modifier.INSTANCE;
        }
        Function2 leading = (defaults & 8) != 0 ? null : leadingIcon;
        Function2 trailing = (defaults & 16) != 0 ? null : trailingIcon;
        if ((defaults & 32) != 0) {
            enabled = true;
        }
        ThemeColors scheme = ThemeDefaults.colors(composer);
        long contentColor = enabled ? scheme.onSurface : ChartColor.withAlpha(0.38f, scheme.onSurface);
        TextStyle style = ((TextStyle) composer.consume(ContentColorLocals.localTextStyle)).merge(TypeScale.current(composer).labelLarge);
        ModifierChain row = Paddings.paddingSymmetric(Clickables.clickable(Modifiers.fillMaxWidth(modifier, 1f), enabled, null, onClick, 2)
                .then(new SizeModifier(Float.NaN, ITEM_HEIGHT, Float.NaN, Float.NaN, true)), ITEM_PADDING, 0f);
        ComposeNodes.emit(composer, RowLayout.measurePolicy(Arrangements.spacedBy(ITEM_PADDING), ComposeTheme.centerVertically, composer, 0),
                row, null, null, () -> {
                    composer.startProviders(new ProvidedValue[] {ContentColorLocals.localContentColor.provides(new ChartColor(contentColor)),
                            ContentColorLocals.localTextStyle.provides(style)});
                    slot(composer, 1, leading);
                    text.invoke(composer, 0);
                    slot(composer, 2, trailing);
                    composer.endProviders();
                });
    }

    /** An optional slot in a group whose key says whether it is there. */
    private static void slot(Composer composer, int key, Function2 content) {
        composer.startReplaceGroup(content != null ? key : -key);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(false);
    }
}
