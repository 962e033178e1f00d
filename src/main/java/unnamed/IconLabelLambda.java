/*
 * Stores the arguments of one of three icon composables and replays that call when Compose
 * restarts it. Each public constructor fills only the fields its target reads, sets kind, and
 * leaves the rest null or zero. invoke switches on kind and passes the stored changed flags with
 * the lowest bit set.
 */
package unnamed;

import kotlin.Unit;

/**
 * The restart block of an icon composable, rerunning it with the same arguments: UiComponents'
 * iconLabel (image key, size) or iconSpacer (size, modifier), or ComposeUiHelpers' IconLabelRow.
 */
public final class IconLabelLambda implements BinaryFunction {
    /**
     * These are the tags for the three targets. Because kind is private and final, it only ever
     * takes one of these values through the public constructors.
     */
    private static final byte ICON_LABEL = 0;
    private static final byte ICON_SPACER = 1;
    private static final byte ICON_LABEL_ROW = 2;

    private final byte kind;
    private final String imageKey;
    private final float size;
    /**
     * spacerModifier is read only for ICON_SPACER and rowModifier only for ICON_LABEL_ROW, so each
     * target keeps its own field.
     */
    private final ModifierChain spacerModifier;
    private final ImageVector imageVector;
    private final String title;
    private final String subtitle;
    private final long tint;
    private final ModifierChain rowModifier;
    private final ClickCallback onClick;
    private final int changed;

    public IconLabelLambda(String imageKey, float size, int changed) {
        this(ICON_LABEL, imageKey, size, null, null, null, null, 0L, null, null, changed);
    }

    public IconLabelLambda(float size, ModifierChain modifier, int changed) {
        this(ICON_SPACER, null, size, modifier, null, null, null, 0L, null, null, changed);
    }

    public IconLabelLambda(ImageVector imageVector, String title, String subtitle, long tint, ModifierChain modifier, ClickCallback onClick, int changed) {
        this(ICON_LABEL_ROW, null, 0.0f, null, imageVector, title, subtitle, tint, modifier, onClick, changed);
    }

    /**
     * All public constructors delegate here. Nothing checks that the filled fields match kind, so
     * any new constructor must keep that pairing by hand.
     */
    private IconLabelLambda(byte kind, String imageKey, float size, ModifierChain spacerModifier, ImageVector imageVector, String title,
            String subtitle, long tint, ModifierChain rowModifier, ClickCallback onClick, int changed) {
        this.kind = kind;
        this.imageKey = imageKey;
        this.size = size;
        this.spacerModifier = spacerModifier;
        this.imageVector = imageVector;
        this.title = title;
        this.subtitle = subtitle;
        this.tint = tint;
        this.rowModifier = rowModifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // The forced bit makes the replayed call run its body, not skip it.
        int flags = ComposeRuntime.updateChangedFlags(changed | 1);
        switch (kind) {
            case ICON_LABEL:
                UiComponents.iconLabel(imageKey, size, composer, flags);
                break;
            case ICON_SPACER:
                UiComponents.iconSpacer(size, spacerModifier, composer, flags);
                break;
            // The default arm takes ICON_LABEL_ROW, the only other kind the constructors set.
            default:
                ComposeUiHelpers.IconLabelRow(imageVector, title, subtitle, tint, rowModifier, onClick, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
