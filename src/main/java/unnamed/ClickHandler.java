package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged handlers and pieces of the robot screens and the error dialog, picked by kind:
 * 17 dismisses the error dialog (clears its message, AppSettings.lastError); 23 is a weight row's trailing
 * actions, its visit video's and its Assign/Unassign dialog's icon buttons; 24 is the robot note
 * dialog's body, one field for each of the note's two texts; 25 recomposes SmartScaleSettings.
 */
public final class ClickHandler implements ClickCallback, BinaryFunction, ContentSlot {
    /** OutlinedTextField's defaults mask with value, onValueChange and modifier given. */
    private static final int FIELD_DEFAULTS = 8388600;
    /** IconButton's defaults mask with onClick and content given (the modifier and enabled left). */
    private static final int ICON_BUTTON_DEFAULTS = 6;
    /** Icon's defaults mask with the modifier and tint left to their defaults. */
    private static final int ICON_DEFAULTS = 12;

    public final byte kind;
    private final Object first;
    private final Object second;
    private final int changed;

    public ClickHandler(byte kind) {
        this(null, null, 0, kind);
    }

    public ClickHandler(Object first, Object second, byte kind) {
        this(first, second, 0, kind);
    }

    public ClickHandler(byte kind, int changed, Navigator navigator, Preferences robot) {
        this(navigator, robot, changed, kind);
    }

    private ClickHandler(Object first, Object second, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /** Kind 17: the error dialog's dismiss and buttons. */
    @Override
    public final Object execute() {
        RobotRepository.repository.setValue(null);
        return Unit.INSTANCE;
    }

    /** Kind 24: the note dialog's body; kind 25: SmartScaleSettings' restart. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 25) {
            ComposeUiHelpers.SmartScaleSettings((Navigator) first, (Preferences) second, composer,
                    ComposeRuntime.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MutableState firstText = (MutableState) first;
            MutableState secondText = (MutableState) second;
            ModifierChain fieldModifier = Modifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f);
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.spacedBy(8.0f), HorizontalAlignment.Start, composer, 0);
            ComposeNodes.emit(composer, policy, fieldModifier, null, null, () -> {
                TextFields.outlinedTextField((String) firstText.getValue(), text -> {
                    firstText.setValue(text);
                    return Unit.INSTANCE;
                }, fieldModifier, false, null, null, null, null, null, null, false, 0, 0, null, null, composer, 0, 0, FIELD_DEFAULTS);
                TextFields.outlinedTextField((String) secondText.getValue(), text -> {
                    secondText.setValue(text);
                    return Unit.INSTANCE;
                }, fieldModifier, false, null, null, null, null, null, null, false, 0, 0, null, null, composer, 0, 0, FIELD_DEFAULTS);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23: the weight row's actions, (scope, composer, changed): the video icon when clips
     * near the visit play (first), and the icon that opens the reading's Assign/Unassign dialog
     * (second).
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ClickCallback onClips = (ClickCallback) first;
            ClickCallback onOptions = (ClickCallback) second;
            composer.startReplaceGroup(-1377206120);
            if (onClips != null) {
                iconButton(VideoIcons.videoIcon(), "Play visit video", onClips, composer);
            }
            composer.end(false);
            composer.startReplaceGroup(-1377206119);
            if (onOptions != null) {
                iconButton(RobotInsights.moreIcon(), "Assign or unassign", onOptions, composer);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static void iconButton(ImageVector icon, String description, ClickCallback onClick, Composer composer) {
        Function2 content = (iconComposer, iconChanged) -> {
            IconHelper.icon(icon, description, null, 0L, (Composer) iconComposer, 0, ICON_DEFAULTS);
            return Unit.INSTANCE;
        };
        Buttons.IconButton(onClick, null, true, null, null, null, content, composer, 0, ICON_BUTTON_DEFAULTS);
    }
}
