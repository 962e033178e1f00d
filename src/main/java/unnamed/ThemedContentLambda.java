package unnamed;

/**
 * Function of two arguments with two bodies. switchId is fixed by the constructor used: 1 for the
 * first, 0 for the second. f picks the body from it.
 */
public final class ThemedContentLambda extends pn1 implements d11 {
    public final byte switchId;
    public final mx3 config;
    public final p01 resolver;
    public final Object capturedValue;
    public final Object contextHolder;
    public final Object callback;
    public final Object scope;
    public final RememberedLambda content;

    /**
     * Mode 1 stores its arguments so f can pass them on unchanged to hz3.a. The flags argument is
     * not stored.
     */
    public ThemedContentLambda(mx3 transition, p01 resolver, j62 modifier, ur0 enter, ht0 exit, d11 callback, RememberedLambda content, int flags) {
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
     * Mode 0: holder is the value this content stands for. f compares it with the transition's
     * states to choose enter and exit behaviour.
     */
    public ThemedContentLambda(Object holder, mx3 transition, ln2 segment,
                               p01 resolver, ze contentScope, yg3 extra, RememberedLambda content) {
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
    public final Object f(Object obj, Object obj2) {
        switch (this.switchId) {
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                j62 modifier = (j62) this.capturedValue;
                ur0 enter = (ur0) this.contextHolder;
                ht0 exit = (ht0) this.scope;
                d11 callback = (d11) this.callback;
                Composer composer2 = composer;
                int changedFlags = ComposeRuntime.updateChangedFlags(100663297);
                hz3.a(this.config, this.resolver, modifier, enter, exit, callback, this.content, composer2, changedFlags);
                return n14.a;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ln2 segment = (ln2) this.contextHolder;
                ze contentScope = (ze) this.scope;
                // When Q returns false the whole body is skipped and T() is called instead.
                if (composer3.shouldExecute(intValue & 1, (3 & intValue) != 2)) {
                    mx3 transition = this.config;
                    ul2 targetState = transition.e;
                    ul2 currentState = transition.d;
                    Object capturedValue = this.capturedValue;
                    boolean targetChanged = composer3.changedBoolean(bi1.J(capturedValue, targetState.getValue()));
                    Object cachedTransform = composer3.rememberedValue();
                    p01 resolver = this.resolver;
                    // EMPTY_MARKER marks an empty cache slot. The transform is rebuilt only then, or when
                    // h reports that the "is target" result changed.
                    if (targetChanged || cachedTransform == Sentinels.EMPTY_MARKER) {
                        // Target with a segment resolves the segment. Either end of f() resolves
                        // contentScope. Any other value resolves a new ln2 from f().a() to the
                        // value.
                        if (bi1.J(capturedValue, targetState.getValue()) && segment != null) {
                            cachedTransform = (t70) resolver.b(segment);
                        } else if (bi1.J(capturedValue, transition.f().a()) || bi1.J(capturedValue, transition.f().c())) {
                            cachedTransform = (t70) resolver.b(contentScope);
                        } else {
                            cachedTransform = (t70) resolver.b(new ln2(contentScope, transition.f().a(), capturedValue));
                        }
                        composer3.updateRememberedValue(cachedTransform);
                    }
                    t70 transform = (t70) cachedTransform;
                    boolean matchesSegment = bi1.J(transition.f().c(), capturedValue);
                    boolean matchesTarget = bi1.J(capturedValue, targetState.getValue());
                    boolean exitChanged = composer3.changedBoolean(matchesSegment) | composer3.changedBoolean(matchesTarget);
                    Object cachedExit = composer3.rememberedValue();
                    if (exitChanged || cachedExit == Sentinels.EMPTY_MARKER) {
                        ht0 exit = ht0.b;
                        // Exit stays ht0.b when the value is f().c(), or is the target and a
                        // segment exists. The fallback ln2 here runs from the value to f().a(),
                        // the reverse of the enter case.
                        if (!bi1.J(transition.f().c(), capturedValue) && (!bi1.J(capturedValue, targetState.getValue()) || segment == null)) {
                            if (bi1.J(capturedValue, transition.f().a()) || bi1.J(capturedValue, transition.f().c())) {
                                exit = ((t70) resolver.b(contentScope)).b;
                            } else {
                                exit = ((t70) resolver.b(new ln2(contentScope, capturedValue, transition.f().a()))).b;
                            }
                        }
                        composer3.updateRememberedValue(exit);
                        cachedExit = exit;
                    }
                    ht0 exitTransition = (ht0) cachedExit;
                    Object cachedState = composer3.rememberedValue();
                    // The ue is created only once. Both of its fields are overwritten on every
                    // pass, so the cache keeps only its identity.
                    if (cachedState == Sentinels.EMPTY_MARKER) {
                        ue visibility = new ue(bi1.J(capturedValue, currentState.getValue()));
                        composer3.updateRememberedValue(visibility);
                        cachedState = visibility;
                    }
                    ue state = (ue) cachedState;
                    ur0 enterTransition = transform.a;
                    j62 baseModifier = new zc4(transform.c.h(), capturedValue);
                    boolean isCurrent = bi1.J(capturedValue, currentState.getValue());
                    state.a.setValue(isCurrent);
                    // True only when the value is the target, is not current, and differs from
                    // transition.a.l().
                    boolean z = (bi1.J(capturedValue, targetState.getValue()) && !bi1.J(capturedValue, currentState.getValue())) && !bi1.J(capturedValue, transition.a.l());
                    state.b.setValue(z);
                    j62 modifier = baseModifier.d(state);
                    // The key function is rebuilt only when capturedValue changes.
                    boolean keyChanged = composer3.changedInstance(capturedValue);
                    Object cachedKey = composer3.rememberedValue();
                    if (keyChanged || cachedKey == Sentinels.EMPTY_MARKER) {
                        cachedKey = new le(capturedValue, (byte) 0);
                        composer3.updateRememberedValue(cachedKey);
                    }
                    p01 keyFunction = (p01) cachedKey;
                    // The exit callback is rebuilt whenever exitTransition changes, so it never
                    // holds a stale exit.
                    boolean exitStateChanged = composer3.changed(exitTransition);
                    Object cachedExitCallback = composer3.rememberedValue();
                    if (exitStateChanged || cachedExitCallback == Sentinels.EMPTY_MARKER) {
                        cachedExitCallback = new me(exitTransition);
                        composer3.updateRememberedValue(cachedExitCallback);
                    }
                    d11 exitCallback = (d11) cachedExitCallback;
                    RememberedLambda contentLambda = ComposableLambdas.rememberLambda(1831990167, new oe(capturedValue, (yg3) this.callback, contentScope, this.content), composer3);
                    hz3.a(this.config, keyFunction, modifier, enterTransition, exitTransition, exitCallback, contentLambda, composer3, 100663296);
                } else {
                    composer3.skipToGroupEnd();
                }
                return n14.a;
            }
        }
    }
}
