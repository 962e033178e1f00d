package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for androidx.compose.foundation's AbstractClickableNode, the base of the clickable
 * modifier's node (the first commit's GestureRecognizer recognises the taps): it keeps the
 * clickable's settings, shows the press on its view and runs onClick when a tap is recognised.
 * The constructor has AbstractClickableNode's shape: interaction source (host), indication
 * factory (config), useLocalIndication, enabled, onClickLabel, role (options) and onClick.
 */
public abstract class RecognizerBase extends ModifierNode implements SuspendingPointerNode {
    /** The presses started and not yet ended, by pointer (SwitchCallback kind 0 ends them when the node is disabled). */
    public final InteractionMap pendingInteractions = new InteractionMap();
    /** The press of the tap under way, if any. */
    public UserInteraction currentInteraction;
    public RecognizerHost host;
    /** The interaction source under the name the enabled switch reads (always the same as host). */
    public RecognizerHost interactionSource;
    /** The interaction source under the name the hover lambdas (ScopeLambda) read (always host). */
    public EventFlow flow;
    /** The hover under way (HoverInteraction.Enter), if any. */
    public Gate gate;
    public RecognizerConfig config;
    public boolean useLocalIndication;
    /** Whether the clickable is enabled: only then does a press show and a tap click. */
    public boolean debug;
    public String hitTest;
    public Options options;
    public Function0 click;
    /** The node that shows presses of indirect input, made on first use. */
    public StateTracker tracker;
    /** "idle", "waiting" (pressed) or "recognized" (just clicked). */
    public String state = "idle";
    /** The press that an interaction source was told of, until it ends. */
    public PendingEvent pendingEvent;
    private long bounds;

    protected RecognizerBase(RecognizerHost host, RecognizerConfig config, boolean enabled, boolean debug, String hitTest,
            Options options, Function0 click) {
        this.host = host;
        this.interactionSource = host;
        this.flow = host;
        this.config = config;
        this.useLocalIndication = enabled;
        this.debug = debug;
        this.hitTest = hitTest;
        this.options = options;
        this.click = click;
    }

    /** The clickable's settings of a later pass. */
    void update(RecognizerHost host, boolean enabled, String label, Options role, Function0 onClick) {
        if (this.debug != enabled && !enabled) {
            notifyReset(false);
        }
        this.host = host;
        this.interactionSource = host;
        this.flow = host;
        this.debug = enabled;
        this.hitTest = label;
        this.options = role;
        this.click = onClick;
    }

    /** The node is attached: nothing is pressed yet. */
    public abstract void onStart();

    /** An event of indirect input (a remote's or a trackpad's touches). */
    public abstract void onProcess(EntryBatch batch, PointerPass phase);

    /** The gesture was cancelled. */
    public abstract void onRelease();

    /** One pass of a touch event; bounds is the node's size. */
    public void onSample(PointerEvent batch, PointerPass phase, long time) {
        bounds = time;
    }

    @Override
    public final void onAttach() {
        onStart();
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerPass pass, long bounds) {
        onSample(event, pass, bounds);
    }

    @Override
    public final void onCancelPointerInput() {
        onRelease();
    }

    /** The node's coroutine scope under the names the clickable's lambdas use. */
    public final kotlinx.coroutines.CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }

    public final kotlinx.coroutines.CoroutineScope getScope() {
        return getCoroutineScope();
    }

    /** The clickable became enabled: it gets ready for input (prepare). */
    public final void startX() {
        prepare();
    }

    /** The clickable became disabled: no press is left and recognition starts over. */
    public final void resetState() {
        notifyReset(false);
        state = "idle";
    }

    /** Gets the node ready for input: the tracker's view is this node's view. */
    public final void prepare() {
        if (tracker != null) {
            tracker.view = hostView();
        }
    }

    public final void attachTracker(StateTracker tracker) {
        tracker.view = hostView();
    }

    /** An indirect press began on entry. */
    public final void notifyWaiting(Entry entry) {
        press(entry.time);
    }

    /** A touch press began with change. */
    public final void notifySampleWaiting(PointerChange change) {
        press(change.position);
    }

    /** The press at position ended in a tap: the press is released and onClick runs. */
    public final void notifyRecognized(long position, boolean indirect) {
        if (host != null && pendingEvent != null) {
            host.post(new ReleaseEvent(pendingEvent));
        }
        pendingEvent = null;
        setPressed(false);
        click.invoke();
    }

    /** Ends a recognition: the view announces the click to accessibility. */
    public final void finish() {
        android.view.View view = hostView();
        if (view != null) {
            view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED);
        }
    }

    /** A press was cancelled (locked: the indirect one). */
    public final void notifyReset(boolean locked) {
        if (host != null && pendingEvent != null) {
            host.post(new CancelEvent(pendingEvent));
            pendingEvent = null;
        }
        setPressed(false);
    }

    /**
     * How far outside the node (bounds, a packed size) a pointer still counts as on it: half of
     * what the node lacks of the 48 dp touch target, on each side (packed floats).
     */
    public final long toleranceFor(long bounds) {
        float minimum = host() != null ? host().toPx(48f) : 48f;
        float horizontal = Math.max(0f, (minimum - (int) (bounds >> 32)) / 2f);
        float vertical = Math.max(0f, (minimum - (int) bounds) / 2f);
        return ((long) Float.floatToRawIntBits(horizontal) << 32) | (Float.floatToRawIntBits(vertical) & 0xffffffffL);
    }

    private void press(long position) {
        if (host != null) {
            pendingEvent = new PendingEvent(position);
            host.post(pendingEvent);
        }
        setPressed(true);
    }

    private void setPressed(boolean pressed) {
        android.view.View view = hostView();
        if (view != null) {
            view.setPressed(pressed);
        }
    }

    private LayoutNode host() {
        return isAttached() ? NodeLookup.requireLayoutNode(this) : null;
    }

    private android.view.View hostView() {
        return host();
    }
}
