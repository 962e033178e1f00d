/*
 * Serves three roles, chosen by the constructor. With no arguments it is a "clear all messages"
 * action. It can also be a restart block that redraws the top bar through
 * UiComponents.actionButton. Otherwise it is a two-argument composable that renders a preference
 * item through CoroutineUtils.ObserveAvailability or Moment.observe. invoke checks topBar first,
 * so a top-bar instance never reaches the id switch. Fields unused by a role are null or zero.
 * execute reads no fields, so it clears messages whichever constructor built the object.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements BinaryFunction, NoArgFunction {
    public final byte id;
    public final ActionLoop actionLoop;
    public final SectionContent preferenceItem;

    /**
     * Preference-item form: id 0 sends invoke to CoroutineUtils.ObserveAvailability, and any other
     * id to Moment.observe.
     */
    public ActionLambda(ActionLoop actionLoop, SectionContent preferenceItem, int flags, byte b) {
        this.id = b;
        this.actionLoop = actionLoop;
        this.preferenceItem = preferenceItem;
        this.topBar = false;
        this.title = null;
        this.onBack = null;
        this.actions = null;
        this.changed = flags;
        this.defaults = 0;
    }

    /** The top bar's arguments when this is UiComponents.actionButton's restart block (topBar true). */
    public final boolean topBar;
    public final String title;
    public final ClickCallback onBack;
    public final ContentSlot actions;
    public final int changed;
    public final int defaults;

    /** Restart block of UiComponents.actionButton (the top bar), id 0. */
    public ActionLambda(String title, ClickCallback onBack, ContentSlot actions, int changed, int defaults, byte b) {
        this.id = b;
        this.actionLoop = null;
        this.preferenceItem = null;
        this.topBar = true;
        this.title = title;
        this.onBack = onBack;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** The inbox's "Clear all" (id 1): a no-argument callback, see execute. */
    public ActionLambda(byte b) {
        this(null, null, 0, b);
    }

    /** "Clear all" in the inbox: every message goes, and the empty inbox is saved. */
    @Override
    public final Object execute() {
        AppSettings.messages.setValue(kotlin.collections.CollectionsKt.emptyList());
        AppSettings.INSTANCE.saveMessages();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.topBar) {
            // Sets the low bit of the stored changed flags before converting them. Title, onBack,
            // actions and defaults are the values captured when the block was built.
            UiComponents.actionButton(title, onBack, actions, (Composer) obj, ComposeRuntime.updateChangedFlags(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
        }
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        SectionContent preferenceItem = this.preferenceItem;
        ActionLoop actionLoop = this.actionLoop;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                CoroutineUtils.ObserveAvailability(actionLoop, preferenceItem, composer, ComposeRuntime.updateChangedFlags(49));
                return unit;
            default:
                Moment.observe(actionLoop, preferenceItem, composer, ComposeRuntime.updateChangedFlags(49));
                return unit;
        }
    }
}
