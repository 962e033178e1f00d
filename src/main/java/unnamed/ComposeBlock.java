package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One ThreeArgFunction whose behaviour is chosen by tag. first and second hold the two captured
 * values, which each branch casts to its own types. Any tag above 7 goes to the default branch.
 */
public final class ComposeBlock implements ThreeArgFunction {

    public final byte tag;

    public final Object first;

    public final Object second;

    public ComposeBlock(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        EmptyValue rowArrangement = wh.a;
        Object emptyMarker = Sentinels.EMPTY_MARKER;
        Unit unit = Unit.a;
        Object second = this.second;
        Object first = this.first;
        int zero = 0;
        switch (this.tag) {
            case 0: {
                MutableState booleanState = (MutableState) first;
                MutableState otherState = (MutableState) second;
                d10 ModalColumn = (d10) arg1;
                Composer composer = (Composer) arg2;
                int intValue = (Integer) arg3;
                ModalColumn.getClass();
                // 17 is bits 0 and 4, so the second argument is false only when bit 4 is set and
                // bit 0 is clear. For example, 16 or 18 gives false, and 0 or 17 gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    List<String> countries = (List<String>) RobotRepository.countries;
                    // Each country gets its own spans and click callback, read in list order on
                    // every pass.
                    for (int i3 = 0; i3 < countries.size(); i3++) {
                        String country = countries.get(i3);
                        RememberedLambda spans = ComposableLambdas.rememberLambda(-717270190, new v3(country, (byte) 1), composer);
                        boolean changedCountry = composer.changed(country);

                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt only when g reports a different country or N
                        // returns the empty marker. Otherwise the stored instance is reused, still
                        // holding the same two BooleanState values.
                        if (changedCountry || remembered == emptyMarker) {
                            remembered = new x4(country, booleanState, otherState, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }

                        qb.b(spans, (ClickCallback) remembered, null, false, null, null, composer, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                DbOperation BatterySection = (DbOperation) first;
                e80 lastBattery = (e80) second;
                d10 background = (d10) arg1;
                Composer composer = (Composer) arg2;
                int intValue2 = (Integer) arg3;
                int flags = intValue2 & 1;
                int bits = intValue2 & 17;
                if (composer.shouldExecute(flags, bits != 16)) {
                    Object rememberedObj = composer.rememberedValue();
                    // The f80 scope is built only on the first pass and reused after that.
                    if (rememberedObj == emptyMarker) {
                        f80 newScope = new f80();
                        composer.updateRememberedValue(newScope);
                        rememberedObj = newScope;
                    }
                    f80 scope = (f80) rememberedObj;
                    // Because the scope is reused, its a is emptied before BatterySection.b
                    // receives it, so nothing from an earlier pass is carried over.
                    scope.a.clear();
                    BatterySection.b(scope);
                    scope.a(lastBattery, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Pet pet = (Pet) first;
                Map lastAnalysis = (Map) second;
                Timestamped thisTimestamp = (Timestamped) arg1;
                Composer composer = (Composer) arg2;
                int intValue3 = (Integer) arg3;
                thisTimestamp.getClass();
                long longValue = thisTimestamp.a;
                // The Timestamped is compared here only when bits 1 and 2 are both clear. A
                // changed value ORs in 4 and an unchanged one ORs in 2, so 0 becomes 4 or 2.
                if ((intValue3 & 6) == 0) {
                    boolean changed;
                    // Bit 8 selects i over g for the comparison.
                    if ((intValue3 & 8) != 0) {
                        changed = composer.changedInstance(thisTimestamp);
                    } else {
                        changed = composer.changed(thisTimestamp);
                    }
                    intValue3 |= changed ? 4 : 2;
                }
                // 19 is bits 0, 1 and 4, so the second argument is false only when exactly bits 1
                // and 4 are set. For example, unchanged (2) plus bit 4 (16) gives 18.
                if (composer.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    RememberedLambda spans = ComposableLambdas.rememberLambda(-407744610, new az1(pet, (byte) 1), composer);
                    RememberedLambda spans2 = ComposableLambdas.rememberLambda(-543771907, new u(thisTimestamp, (byte) 16), composer);
                    String name = pet.g();
                    // The long key is boxed to Long, so the map must be keyed by Long. A missing
                    // key leaves the visit line null rather than empty. A value that is not a
                    // Double throws ClassCastException.
                    Number duration = (Double) lastAnalysis.get(longValue);
                    // The text array holds name, then the optional visit line, then the formatted
                    // time, in that order.
                    PetScreens.ModalCard(spans, spans2,
                            ii.V(new String[]{name,
                            duration != null ? "Visit: ≈ ".concat(RobotInsights.formatDurationMinutes(duration.doubleValue())) : null, PetScreens.formatTime(longValue)}),
                            ComposableLambdas.rememberLambda(-815826501, new gz1(thisTimestamp, lastAnalysis, (byte) 1), composer), null, composer, 3126, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Pet sourcePet = (Pet) first;
                DeviceStatus status = (DeviceStatus) second;
                d10 column = (d10) arg1;
                Composer composer = (Composer) arg2;
                int intValue4 = (Integer) arg3;
                column.getClass();
                if (composer.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    jo spansMaterial = ComposeTheme.u;
                    d63 provideEach = c63.a(rowArrangement, spansMaterial, composer, 48);
                    int spans4 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap cursorBinding = composer.currentCompositionLocalMap();
                    g62 modifier = g62.a;
                    j62 fillWidth = CollectionUtils.O(composer, modifier);
                    f40.c.getClass();
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }

                    TextUnits.L(ComposeTheme.G, composer, provideEach);

                    TextUnits.L(ComposeTheme.F, composer, cursorBinding);
                    TextUnits.L(ComposeTheme.H, composer, Integer.valueOf(spans4));
                    TextUnits.H(composer);
                    TextUnits.L(ComposeTheme.E, composer, fillWidth);

                    UiComponents.iconLabel(sourcePet.f(), 30.0f, composer, 48);

                    hp1 spans6 = new hp1(1.0f, true);
                    ChartSupport.l(composer, spans6);
                    UiComponents.divider(0, 1, 0L, composer);
                    // Pairs with the b0 call that opened this row's sequence. The name and status
                    // texts come after it.
                    composer.end(true);
                    String name = sourcePet.g();
                    ColorSet spans8 = ChartColors.a;
                    long spans9 = ChartColors.h();
                    long spans10 = TextUnits.u(13);
                    TextRenderer.b(name, xj.S(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), spans9, spans10, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24624, 0, 262120);

                    RobotRepository robotRepository = RobotRepository.a;
                    // Status text comes from status and the pet's e() value, passed through L,
                    // then O, then b0.
                    String str2 = RobotRepository.b0(PetScreens.O(PetScreens.L(status, sourcePet.e())));
                    long l = ChartColors.h();
                    long l2 = TextUnits.u(19);
                    TextRenderer.b(str2, null, l, l2, bz0.p, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                MutableState ScoopsTile = (MutableState) first;
                Preferences entity = (Preferences) second;
                d10 column2 = (d10) arg1;
                Composer composer = (Composer) arg2;
                int intValue5 = (Integer) arg3;
                column2.getClass();
                if (composer.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    jo spansMaterial2 = ComposeTheme.u;
                    d63 provideEach2 = c63.a(rowArrangement, spansMaterial2, composer, 48);
                    int spans11 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap cursorBinding2 = composer.currentCompositionLocalMap();
                    g62 modifier = g62.a;
                    j62 fillWidth3 = CollectionUtils.O(composer, modifier);
                    f40.c.getClass();
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode();

                    } else {
                        composer.useNode();
                    }
                    TextUnits.L(ComposeTheme.G, composer, provideEach2);
                    TextUnits.L(ComposeTheme.F, composer, cursorBinding2);
                    TextUnits.L(ComposeTheme.H, composer, Integer.valueOf(spans11));
                    TextUnits.H(composer);
                    TextUnits.L(ComposeTheme.E, composer, fillWidth3);
                    ColorSet accentWarm = ChartColors.a;
                    long spans12 = ChartColors.h();
                    long spans13 = TextUnits.u(13);
                    bz0 n = bz0.n;
                    hp1 spans14 = new hp1(1.0f, true);
                    TextRenderer.b("Scoops Saved", spans14, spans12, spans13, n, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597446, 24576, 245672);
                    ed1 infoIcon = i71.v();
                    long infoTint = ChartColors.c;
                    j62 spans15 = Modifiers.f(modifier, 20.0f);
                    // The info callback is stored once and never rebuilt, so it always holds the
                    // ScoopsTile from the first pass.
                    Object spans16 = composer.rememberedValue();
                    if (spans16 == emptyMarker) {
                        spans16 = new j43(ScoopsTile, (byte) 1);
                        composer.updateRememberedValue(spans16);
                    }
                    fc1.a(infoIcon, "Info", hz3.s(spans15, false, null, (ClickCallback) spans16, 15), infoTint, composer, 48, 0);
                    // Closes the title row before the spacer. The counter row below repeats the
                    // same opening sequence.
                    composer.end(true);

                    ChartSupport.l(composer, Modifiers.c(modifier, 18.0f));

                    d63 provideEach3 = c63.a(rowArrangement, spansMaterial2, composer, 48);
                    int spans18 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap cursorBinding3 = composer.currentCompositionLocalMap();
                    j62 fillWidth4 = CollectionUtils.O(composer, modifier);
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    TextUnits.L(ComposeTheme.G, composer, provideEach3);
                    TextUnits.L(ComposeTheme.F, composer, cursorBinding3);
                    // HashUtils.p takes the place of the TextUnits.L(ComposeTheme.H, ...) call
                    // used in the first row.
                    HashUtils.p(spans18, composer, ComposeTheme.H, composer);
                    TextUnits.L(ComposeTheme.E, composer, fillWidth4);
                    // Build the Filled.AutoAwesome icon once and cache it
                    ed1 sparkleIcon = ComposeUiHelpers.cachedGrainIcon;
                    // Built only while the static field is null. After that, every pass reuses the
                    // stored icon.
                    if (sparkleIcon == null) {
                        cd1 with = new cd1("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = n34.a;
                        long lh = ChartColor.b;
                        ih3 ih = new ih3(lh);
                        kh P = new kh((byte) 2);
                        // Three closed subpaths, each ended by g(), with coordinates inside the 24
                        // by 24 box given to cd1.
                        P.o(19.0f, 9.0f);
                        P.n(1.25f, -2.75f);
                        P.m(23.0f, 5.0f);
                        P.n(-2.75f, -1.25f);
                        P.m(19.0f, 1.0f);
                        P.n(-1.25f, 2.75f);
                        P.m(15.0f, 5.0f);
                        P.n(2.75f, 1.25f);
                        P.m(19.0f, 9.0f);
                        P.g();
                        P.o(11.5f, 9.5f);
                        P.m(9.0f, 4.0f);
                        P.m(6.5f, 9.5f);
                        P.m(1.0f, 12.0f);
                        P.n(5.5f, 2.5f);
                        P.m(9.0f, 20.0f);
                        P.n(2.5f, -5.5f);
                        P.m(17.0f, 12.0f);
                        P.n(-5.5f, -2.5f);
                        P.g();
                        P.o(19.0f, 15.0f);
                        P.n(-1.25f, 2.75f);
                        P.m(15.0f, 19.0f);
                        P.n(2.75f, 1.25f);
                        P.m(19.0f, 23.0f);
                        P.n(1.25f, -2.75f);
                        P.m(23.0f, 19.0f);
                        P.n(-2.75f, -1.25f);
                        P.m(19.0f, 15.0f);
                        P.g();
                        cd1.a(with, P.a, ih);
                        sparkleIcon = with.b();
                        ComposeUiHelpers.cachedGrainIcon = sparkleIcon;
                    }
                    long sparkleTint = ChartColors.f;
                    fc1.a(sparkleIcon, null, Modifiers.f(modifier, 16.0f), sparkleTint, composer, 432, 0);
                    RobotRepository robotRepository2 = RobotRepository.a;
                    Integer savedCount = MessageUtil.d(entity.a, "scoopsSavedCount");
                    // A missing saved count counts as 0, as does a missing correction below.
                    int typeId = savedCount != null ? savedCount.intValue() : 0;
                    SettingsState value = (SettingsState) RobotRepository.localSettings.getValue();
                    Integer correctedUser = (Integer) value.c.get(entity.d());
                    int difference = correctedUser != null ? correctedUser.intValue() : 0;
                    // The saved count minus the user correction, clamped at zero before
                    // formatting. For example, 1500 - 200 gives 1300, which %,d groups as 1,300.
                    // 50 - 80 shows 0.
                    int quotedType = typeId - difference;
                    String featureId = StringFormatter.x("%,d", quotedType < 0 ? 0 : quotedType);
                    long l3 = ChartColors.h();
                    long l4 = TextUnits.u(16);
                    bz0 semiBold = bz0.o;
                    TextRenderer.b(featureId, xj.S(modifier, 10.0f, 0.0f, 0.0f, 0.0f, 14), l3, l4, semiBold, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597488, 0, 262056);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ArrayList disabledEntities = (ArrayList) first;
                Preferences preferences2 = (Preferences) second;
                d10 column3 = (d10) arg1;
                Composer composer = (Composer) arg2;
                int intValue6 = (Integer) arg3;
                column3.getClass();
                // zero is 0, so the right side is always false and the test reduces to (intValue6
                // & 17) != 16.
                if (composer.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16 ? true : zero != 0)) {
                    ColorSet spans = ChartColors.a;
                    TextRenderer.b("More controls in Home Assistant", null, ChartColors.h(), TextUnits.u(16), bz0.p, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 1597446, 0, 262058);
                    // Disabled entity names are joined with "; ", and preferences2.c() is inserted
                    // into the settings path text.
                    String str3 = HashUtils.h("These are disabled in Home Assistant, so Meowstache can't use them yet: ",
                            ListOps.u0(disabledEntities, "; ", null, null, null, 62),
                            ". Enable them on the robot's device page (Settings › Devices › ", preferences2.c(),
                            " › entities not shown), then reopen Meowstache.");
                    long flags2 = ChartColors.i();
                    long size = TextUnits.u(13);
                    TextRenderer.b(str3, xj.S(g62.a, 0.0f, 6.0f, 0.0f, 0.0f, 13), flags2, size, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24624, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ClickCallback callback = (ClickCallback) first;
                DbOperation logic = (DbOperation) second;
                j62 $this$composed = (j62) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // This startReplaceGroup pairs with the end(false) just before the return.
                composer.startReplaceGroup(759876635);
                Object value = composer.rememberedValue();
                if (value == emptyMarker) {
                    // The callback holder is stored once, so later passes keep the first
                    // ValueHolder.
                    value = vg3.b(callback);
                    composer.updateRememberedValue(value);
                }
                State rememberUpdated = (State) value;
                Object gesture = composer.rememberedValue();
                // The animatable is created once, seeded with the wf2 value read on the first
                // pass.
                if (gesture == emptyMarker) {
                    wf2 spans2 = (wf2) rememberUpdated.getValue();
                    long initialColor = spans2.a;
                    dz3 spec = uw2.z;
                    wf2 spans3 = new wf2(4333543705419175690L);
                    gesture = new fe(spans2, spec, spans3, 8);
                    composer.updateRememberedValue(gesture);
                }
                fe animatable = (fe) gesture;
                boolean selectionKey = composer.changedInstance(animatable);
                Object attached = composer.rememberedValue();
                // The effect lambda is rebuilt whenever i reports a different animatable.
                if (selectionKey || attached == emptyMarker) {
                    attached = new k(rememberUpdated, animatable, null, (byte) 24);
                    composer.updateRememberedValue(attached);
                }
                CoroutineUtils.launchedEffect((BinaryFunction) attached, composer, unit);
                lf animationState = animatable.c;
                boolean snapshotenter = composer.changed(animationState);
                Object colorLambda = composer.rememberedValue();
                // The colour lambda is rebuilt only when the animation state object changes.
                if (snapshotenter || colorLambda == emptyMarker) {
                    colorLambda = new kb3(animationState, (byte) 0);
                    composer.updateRememberedValue(colorLambda);
                }
                ClickCallback pressColor = (ClickCallback) colorLambda;
                $this$composed = (j62) logic.b(pressColor);
                composer.end(false);
                return $this$composed;
            }
            case 7: {
                Spannable spannable = (Spannable) first;
                wb adapter = (wb) second;
                rh3 spanStyle = (rh3) arg1;
                int start = (Integer) arg2;
                int end = (Integer) arg3;
                dy0 fontFamily = spanStyle.f;
                bz0 nonNullStyle = spanStyle.c;
                // Before resolving, a null style falls back to bz0.m, a null weight to 0 and a
                // null synthesis to 65535.
                if (nonNullStyle == null) {
                    nonNullStyle = bz0.m;
                }
                xy0 fontWeight = spanStyle.d;
                int n = fontWeight != null ? fontWeight.a : zero;
                yy0 synthesis = spanStyle.e;
                int synthesisValue = synthesis != null ? synthesis.a : 65535;
                xb resolver = (xb) adapter.j;
                wz3 resolveResult = ((ey0) resolver.m).b(fontFamily, nonNullStyle, n, synthesisValue);
                Typeface typeface;
                // A vz3 result already carries the typeface. Any other result is pushed onto
                // resolver.r ahead of the previous entry, and its l is used instead.
                if (resolveResult instanceof vz3) {
                    Object immediate = ((vz3) resolveResult).i;
                    // getClass() throws NullPointerException on null, so a null typeface stops
                    // here before reaching setSpan.
                    immediate.getClass();
                    typeface = (Typeface) immediate;
                } else {
                    // Keep the pending result chained on the resolver
                    ChartPoints previous = resolver.r;
                    Object pending = (resolver.r = new ChartPoints(resolveResult, previous)).l;
                    pending.getClass();
                    typeface = (Typeface) pending;
                }
                // 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end is
                // not covered. start and end must lie within the text, or setSpan throws.
                spannable.setSpan(new gy0(typeface, (byte) 1), start, end, 33);
                return unit;
            }
            default: {
                DispatchAction keyboardActions = (DispatchAction) first;
                a92 focusRequester = (a92) second;
                j62 $this$composed2 = (j62) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // This startReplaceGroup pairs with the end(false) before the return.
                composer.startReplaceGroup(-102778667);
                Object scopeSlot = composer.rememberedValue();
                // The coroutine scope and the pending state are each created once and kept across
                // passes.
                if (scopeSlot == emptyMarker) {
                    scopeSlot = CoroutineUtils.compositionScope(composer);
                    composer.updateRememberedValue(scopeSlot);
                }
                t90 coroutineScope = (t90) scopeSlot;
                Object stateSlot = composer.rememberedValue();
                if (stateSlot == emptyMarker) {
                    stateSlot = StateHelpers.mutableStateOf(null);
                    composer.updateRememberedValue(stateSlot);
                }
                MutableState pendingState = (MutableState) stateSlot;
                MutableState actionsState = StateHelpers.rememberUpdatedState(keyboardActions, composer);
                boolean z = composer.changed(focusRequester);
                Object effectSlot = composer.rememberedValue();
                // The effect is rebuilt only when focusRequester changes, and rememberSingleKey is
                // keyed by that same value.
                if (z || effectSlot == emptyMarker) {
                    effectSlot = new fb2(pendingState, focusRequester, (byte) 19);
                    composer.updateRememberedValue(effectSlot);
                }
                CoroutineUtils.rememberSingleKey(focusRequester, (DbOperation) effectSlot, composer);

                // Uses | rather than || so all three comparisons run on every pass, keeping the
                // number and order of composer calls fixed. With ||, a true result would skip the
                // later calls.
                boolean changed = composer.changedInstance(coroutineScope) | composer.changed(focusRequester) | composer.changed(actionsState);
                Object handlerSlot = composer.rememberedValue();

                // The handler is rebuilt when the scope, the focus requester or the actions state
                // changes.
                if (changed || handlerSlot == emptyMarker) {
                    handlerSlot = new fn1((byte) 1, actionsState, coroutineScope, pendingState, focusRequester);
                    composer.updateRememberedValue(handlerSlot);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;

                $this$composed2 = wm3.a(g62.a, focusRequester, handler);
                composer.end(false);
                return $this$composed2;
            }
        }
    }
}
