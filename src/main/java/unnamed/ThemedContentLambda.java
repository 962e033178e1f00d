package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function of two arguments with two bodies. switchId is fixed by the constructor used: 1 for the
 * first, 0 for the second. invoke picks the body from it.
 */
public final class ThemedContentLambda extends Lambda implements Function2 {
    public final byte switchId;
    public final Transition config;
    public final Function1 resolver;
    public final Object capturedValue;
    public final Object contextHolder;
    public final Object callback;
    public final Object scope;
    public final RememberedLambda content;

    /**
     * Mode 1 stores its arguments so invoke can pass them on unchanged to AnimatedEnterExit. The flags argument is
     * not stored.
     */
    public ThemedContentLambda(Transition transition, Function1 resolver, ModifierChain modifier, EnterTransition enter, ExitTransition exit, Function2 callback, RememberedLambda content, int flags) {
        super(2);
        this.switchId = 1;
        this.config = transition;
        this.resolver = resolver;
        this.capturedValue = modifier;
        this.contextHolder = enter;
        this.scope = exit;
        this.callback = callback;
        this.content = content;
    }

    /**
     * Mode 0: holder is the value this content stands for. invoke compares it with the transition's
     * states to choose enter and exit behaviour.
     */
    public ThemedContentLambda(Object holder, Transition transition, SegmentTransitionScope segment,
                               Function1 resolver, ContentTransitionScope contentScope, SnapshotStateList extra, RememberedLambda content) {
        super(2);
        this.switchId = 0;
        this.capturedValue = holder;
        this.config = transition;
        this.contextHolder = segment;
        this.resolver = resolver;
        this.scope = contentScope;
        this.callback = extra;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ModifierChain modifier = (ModifierChain) this.capturedValue;
                EnterTransition enter = (EnterTransition) this.contextHolder;
                ExitTransition exit = (ExitTransition) this.scope;
                Function2 callback = (Function2) this.callback;
                Composer composer2 = composer;
                int changedFlags = ComposeRuntime.updateChangedFlags(100663297);
                AnimatedEnterExit.animatedEnterExit(this.config, this.resolver, modifier, enter, exit, callback, this.content, composer2, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                SegmentTransitionScope segment = (SegmentTransitionScope) this.contextHolder;
                ContentTransitionScope contentScope = (ContentTransitionScope) this.scope;
                // When Q returns false the whole body is skipped and T() is called instead.
                if (composer3.shouldExecute(intValue & 1, (3 & intValue) != 2)) {
                    Transition transition = this.config;
                    MutableState targetState = transition.targetState;
                    MutableState currentState = transition.currentState;
                    Object capturedValue = this.capturedValue;
                    boolean targetChanged = composer3.changedBoolean(Intrinsics.areEqual(capturedValue, targetState.getValue()));
                    Object cachedTransform = composer3.rememberedValue();
                    Function1 resolver = this.resolver;
                    // EMPTY_MARKER marks an empty cache slot. The transform is rebuilt only then, or when
                    // h reports that the "is target" result changed.
                    if (targetChanged || cachedTransform == Sentinels.EMPTY_MARKER) {
                        // Target with a segment resolves the segment. Either end of the segment resolves
                        // contentScope. Any other value resolves a new segment scope from its initial state to the
                        // value.
                        if (Intrinsics.areEqual(capturedValue, targetState.getValue()) && segment != null) {
                            cachedTransform = (ContentTransform) resolver.invoke(segment);
                        } else if (Intrinsics.areEqual(capturedValue, transition.segment().initialState()) || Intrinsics.areEqual(capturedValue, transition.segment().targetState())) {
                            cachedTransform = (ContentTransform) resolver.invoke(contentScope);
                        } else {
                            cachedTransform = (ContentTransform) resolver.invoke(new SegmentTransitionScope(contentScope, transition.segment().initialState(), capturedValue));
                        }
                        composer3.updateRememberedValue(cachedTransform);
                    }
                    ContentTransform transform = (ContentTransform) cachedTransform;
                    boolean matchesSegment = Intrinsics.areEqual(transition.segment().targetState(), capturedValue);
                    boolean matchesTarget = Intrinsics.areEqual(capturedValue, targetState.getValue());
                    boolean exitChanged = composer3.changedBoolean(matchesSegment) | composer3.changedBoolean(matchesTarget);
                    Object cachedExit = composer3.rememberedValue();
                    if (exitChanged || cachedExit == Sentinels.EMPTY_MARKER) {
                        ExitTransition exit = ExitTransition.None;
                        // Exit stays None when the value is the segment's target, or is the target and a
                        // segment exists. The fallback segment scope here runs from the value to the initial state,
                        // the reverse of the enter case.
                        if (!Intrinsics.areEqual(transition.segment().targetState(), capturedValue) && (!Intrinsics.areEqual(capturedValue, targetState.getValue()) || segment == null)) {
                            if (Intrinsics.areEqual(capturedValue, transition.segment().initialState()) || Intrinsics.areEqual(capturedValue, transition.segment().targetState())) {
                                exit = ((ContentTransform) resolver.invoke(contentScope)).initialContentExit;
                            } else {
                                exit = ((ContentTransform) resolver.invoke(new SegmentTransitionScope(contentScope, capturedValue, transition.segment().initialState()))).initialContentExit;
                            }
                        }
                        composer3.updateRememberedValue(exit);
                        cachedExit = exit;
                    }
                    ExitTransition exitTransition = (ExitTransition) cachedExit;
                    Object cachedState = composer3.rememberedValue();
                    // The child data is created only once. Both of its fields are overwritten on every
                    // pass, so the cache keeps only its identity.
                    if (cachedState == Sentinels.EMPTY_MARKER) {
                        AnimatedContentChildData visibility = new AnimatedContentChildData(Intrinsics.areEqual(capturedValue, currentState.getValue()));
                        composer3.updateRememberedValue(visibility);
                        cachedState = visibility;
                    }
                    AnimatedContentChildData state = (AnimatedContentChildData) cachedState;
                    EnterTransition enterTransition = transform.targetContentEnter;
                    ModifierChain baseModifier = new ZIndexElement(transform.targetContentZIndex, capturedValue);
                    boolean isCurrent = Intrinsics.areEqual(capturedValue, currentState.getValue());
                    state.isCurrent.setValue(isCurrent);
                    // True only when the value is the target, is not current, and differs from
                    // the transition's current state.
                    boolean z = (Intrinsics.areEqual(capturedValue, targetState.getValue()) && !Intrinsics.areEqual(capturedValue, currentState.getValue())) && !Intrinsics.areEqual(capturedValue, transition.getCurrentState());
                    state.isEntering.setValue(z);
                    ModifierChain modifier = baseModifier.then(state);
                    // The key function is rebuilt only when capturedValue changes.
                    boolean keyChanged = composer3.changedInstance(capturedValue);
                    Object cachedKey = composer3.rememberedValue();
                    if (keyChanged || cachedKey == Sentinels.EMPTY_MARKER) {
                        cachedKey = new StateMatcher(capturedValue);
                        composer3.updateRememberedValue(cachedKey);
                    }
                    Function1 keyFunction = (Function1) cachedKey;
                    // The exit callback is rebuilt whenever exitTransition changes, so it never
                    // holds a stale exit.
                    boolean exitStateChanged = composer3.changed(exitTransition);
                    Object cachedExitCallback = composer3.rememberedValue();
                    if (exitStateChanged || cachedExitCallback == Sentinels.EMPTY_MARKER) {
                        cachedExitCallback = new ShouldDisposeBlock(exitTransition);
                        composer3.updateRememberedValue(cachedExitCallback);
                    }
                    Function2 exitCallback = (Function2) cachedExitCallback;
                    RememberedLambda contentLambda = ComposableLambdas.rememberLambda(1831990167, new AnimatedContentChild(capturedValue, (SnapshotStateList) this.callback, contentScope, this.content), composer3);
                    AnimatedEnterExit.animatedEnterExit(this.config, keyFunction, modifier, enterTransition, exitTransition, exitCallback, contentLambda, composer3, 100663296);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
