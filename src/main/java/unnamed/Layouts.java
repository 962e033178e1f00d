package unnamed;

/**
 * The robot and notification screens' layout helpers (a merged holder): the day cells' shape, the
 * Sleep Mode tile's icon cache, paddings by the names those screens use, and the settings switch
 * row.
 */
public final class Layouts {
    private static final int SWITCH_ROW_KEY = 1907463391;
    private static IconVector infoIcon;

    /** The rounded shape behind a day cell and the robot's model label. */
    public static final RoundedShape roundedShape = Shapes.defaultShape();
    /** The cache of Icons.Filled.Bedtime, which the Sleep Mode tile builds on first use. */
    public static ImageHolder bedtimeIcon;

    private Layouts() {
    }

    /** padding(horizontal, vertical) in its $default form (mask bit 0 horizontal, bit 1 vertical). */
    public static ModifierChain paddingTopStart(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric((ModifierChain) modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) in its $default form (see Paddings.padding). */
    public static ModifierChain paddingOf(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding((ModifierChain) modifier, start, top, end, bottom, mask);
    }

    public static ModifierChain padding(UiModifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric((ModifierChain) modifier, horizontal, vertical);
    }

    /**
     * One notification topic: its title across the row, an info button when onInfo is given, and
     * its switch. A row for a topic the robot can't report yet ("unavailable") shows the "not
     * available" label instead of a switch. The defaults mask has a bit for each parameter by its
     * place: 2 enabled (true), 3 onInfo (none), 4 unavailable (false), 5 onCheckedChange (none).
     */
    public static void settingsSwitch(String title, boolean checked, boolean enabled, ClickCallback onInfo, boolean unavailable,
            ToggleCallback onCheckedChange, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        ClickCallback info = (defaults & 8) != 0 ? null : onInfo;
        boolean missing = (defaults & 16) == 0 && unavailable;
        ToggleCallback onChange = (defaults & 32) != 0 ? null : onCheckedChange;
        composer.startReplaceGroup(SWITCH_ROW_KEY);
        ModifierChain row = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier.INSTANCE, 1f), 0f, 4f);
        ComposeNodes.emit(composer, RowLayout.measurePolicy(Arrangements.start, ComposeTheme.centerVertically, composer, 0), row, null, null, () -> {
            long color = on && !missing ? ChartColors.textPrimary() : ChartColors.textDisabled();
            TextRenderer.text(title, new WeightModifier(1f, true), color, TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262120);
            composer.startReplaceGroup(info != null ? 1 : 2);
            if (info != null) {
                IconRenderer.icon(infoIcon(), "Info", Clickables.clickable(Paddings.padding(Modifiers.size(Modifier.INSTANCE, 18f), 0f, 0f, 8f, 0f, 0), false, null, info, 15),
                        ChartColors.textSecondary(), composer, 48, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(missing ? 3 : 4);
            if (missing) {
                UiComponents.notAvailableLabel(null, composer, 0, 1);
            } else {
                Switches.toggle(checked, onChange, null, on && onChange != null, null, composer, 0, 100);
            }
            composer.end(false);
        });
        composer.end(false);
    }

    /** Filled.Info as a placeholder circle, made on first use. */
    public static IconVector infoIcon() {
        if (infoIcon == null) {
            infoIcon = IconVector.filled("Filled.Info", false, path -> ShapeIcons.draw(path, ShapeIcons.Shape.CIRCLE));
        }
        return infoIcon;
    }
}
