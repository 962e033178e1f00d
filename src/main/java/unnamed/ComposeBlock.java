/*
 * Runs one of nine bodies picked by tag. First and second are values captured at construction, and
 * the three invoke arguments are read differently in each branch. Tags 0 to 5 emit UI through the
 * composer: country menu items, an ItemListScope filled by a DbOperation, a pet history row, a pet
 * image and weight row, a scoops-saved tile and a disabled-entities notice. Each of these runs
 * only when composer.shouldExecute agrees and otherwise calls skipToGroupEnd. Tag 6 and the
 * default build a ModifierChain inside a replace group closed by end(false), and tag 7 puts a
 * resolved typeface on a range of a Spannable.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.TypefaceSpan;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeBlock implements ThreeArgFunction {

    /**
     * Chooses the branch in invoke: 0 to 7 each have their own case, and any other value falls
     * through to the default.
     */
    public final byte tag;

    /**
     * Captured value whose type depends on tag; each branch casts it, so a value of the wrong type
     * fails with ClassCastException only when invoke runs.
     */
    public final Object first;

    /**
     * Second captured value, cast per branch in the same way as first.
     */
    public final Object second;

    /**
     * Tag is the last constructor argument, after first and second.
     */
    public ComposeBlock(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit for tags 0 to 5 and 7, and the ModifierChain it built for tag 6 and the
     * default; for the UI tags arg3 is an Integer of change flags.
     */
    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // These locals are shared by several branches: rowArrangement for the rows of tags 3 and
        // 4, emptyMarker to spot a remembered slot that holds nothing yet, and zero for the tag 5
        // test and the tag 7 style default.
        Arrangement rowArrangement = Arrangements.start;
        Object emptyMarker = Sentinels.EMPTY_MARKER;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        int zero = 0;
        switch (this.tag) {
            case 0: {
                // The two states are not read here; they are only handed to each CountryChoice.
                MutableState booleanState = (MutableState) first;
                MutableState otherState = (MutableState) second;
                ContentScope ModalColumn = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = (Integer) arg3;
                // getClass() only forces a NullPointerException for a null receiver; its result is
                // not used.
                ModalColumn.getClass();
                // For flags 16, (16 & 17) is 16, so the arguments are 0 and false; for 17 they are
                // 1 and true, and any flags with the 16 bit clear give true as the second
                // argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Countries are walked by index in list order, giving one dropdown item per
                    // entry; an empty list emits no items.
                    List<String> countries = (List<String>) RobotRepository.countries;
                    for (int i3 = 0; i3 < countries.size(); i3++) {
                        String country = countries.get(i3);
                        RememberedLambda spans = ComposableLambdas.rememberLambda(-717270190, new ContentLambda(country, (byte) 1), composer);
                        boolean changedCountry = composer.changed(country);

                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt only when the country changed or rememberedValue
                        // returns the empty marker. Otherwise the stored instance is reused, still
                        // holding the same two BooleanState values.
                        if (changedCountry || remembered == emptyMarker) {
                            remembered = new CountryChoice(country, booleanState, otherState);
                            composer.updateRememberedValue(remembered);
                        }

                        // The remembered CountryChoice becomes the item's click callback, carrying
                        // the country and both states.
                        Menus.dropdownMenuItem(spans, (ClickCallback) remembered, null, null, null, true, composer, 6, 56);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                DbOperation BatterySection = (DbOperation) first;
                Object lastBattery = second;
                ContentScope background = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue2 = (Integer) arg3;
                int flags = intValue2 & 1;
                int bits = intValue2 & 17;
                // Same flag test as in tag 0, split into flags and bits.
                if (composer.shouldExecute(flags, bits != 16)) {
                    Object rememberedObj = composer.rememberedValue();
                    // The item scope is built only on the first pass and reused after that.
                    if (rememberedObj == emptyMarker) {
                        ItemListScope newScope = new ItemListScope();
                        composer.updateRememberedValue(newScope);
                        rememberedObj = newScope;
                    }
                    ItemListScope scope = (ItemListScope) rememberedObj;
                    // Because the scope is reused, its items are emptied before BatterySection
                    // receives it, so nothing from an earlier pass is carried over.
                    scope.items.clear();
                    // BatterySection adds items to the emptied scope, then render draws them
                    // together with lastBattery.
                    BatterySection.perform(scope);
                    scope.render(lastBattery, composer, 0);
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
                long longValue = thisTimestamp.timestamp;
                // When neither the 2 nor the 4 bit is set, the change state of thisTimestamp is
                // not yet known, so it is worked out here and recorded as 4 when it changed or 2
                // when it did not.
                if ((intValue3 & 6) == 0) {
                    boolean changed;
                    // Bit 8 selects changedInstance over changed for the comparison.
                    if ((intValue3 & 8) != 0) {
                        changed = composer.changedInstance(thisTimestamp);
                    } else {
                        changed = composer.changed(thisTimestamp);
                    }
                    intValue3 |= changed ? 4 : 2;
                }
                // Traced: incoming flags 16 with thisTimestamp unchanged become 18, and 18 & 19 is
                // 18, so the second argument is false; if it changed they become 20, and 20 & 19
                // is 16, so it is true.
                if (composer.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    RememberedLambda spans = ComposableLambdas.rememberLambda(-407744610, new PetNameLambda(pet, (byte) 3), composer);
                    RememberedLambda spans2 = ComposableLambdas.rememberLambda(-543771907, new ContentLambda(thisTimestamp.weight, (byte) 22), composer);
                    String name = pet.getName();
                    // longValue is boxed to a Long key, so the map has to be keyed by Long; values
                    // are cast to Double, and a missing key gives null.
                    Number duration = (Double) lastAnalysis.get(longValue);
                    // listOfNotNull drops the visit text when no duration was found, so the row
                    // gets either three strings (name, visit, time) or two (name, time), always in
                    // that order.
                    PetScreens.HistoryRow(spans, spans2,
                            ListOps.listOfNotNull(new String[]{name,
                            duration != null ? "Visit: ≈ ".concat(RobotInsights.formatDurationMinutes(duration.doubleValue())) : null, PetScreens.formatTimestamp(longValue)}),
                            ComposableLambdas.rememberLambda(-815826501, new DayContentCallback(thisTimestamp, lastAnalysis, (byte) 1), composer), null, composer, 3126, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Pet sourcePet = (Pet) first;
                DeviceStatus status = (DeviceStatus) second;
                ContentScope column = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue4 = (Integer) arg3;
                column.getClass();
                if (composer.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    VerticalAlignment spansMaterial = ComposeTheme.centerVertically;
                    RowMeasurePolicy provideEach = RowLayout.measurePolicy(rowArrangement, spansMaterial, composer, 48);
                    // Long.hashCode folds the 64-bit key hash into an int by XORing its high and
                    // low halves.
                    int spans4 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap cursorBinding = composer.currentCompositionLocalMap();
                    Modifier modifier = Modifier.INSTANCE;
                    ModifierChain fillWidth = CollectionUtils.materialize(composer, modifier);
                    ComposeConstants.companion.getClass();
                    composer.startReusableNode();

                    // While inserting, a new node is created; on recomposition the existing node
                    // is reused, and the setLocal calls that follow write the measure policy,
                    // locals, key hash and modifier to it.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }

                    TextUnits.setLocal(ComposeTheme.setMeasurePolicy, composer, provideEach);

                    TextUnits.setLocal(ComposeTheme.setLocalMap, composer, cursorBinding);
                    TextUnits.setLocal(ComposeTheme.setCompositeKeyHash, composer, Integer.valueOf(spans4));
                    TextUnits.endLocals(composer);
                    TextUnits.setLocal(ComposeTheme.setModifier, composer, fillWidth);

                    // Inside the row come the pet image, a weighted spacer and a divider; the name
                    // and weight texts are emitted only after the row is closed.
                    UiComponents.iconLabel(sourcePet.getS3ImageUrl(), 30.0f, composer, 48);

                    WeightModifier spans6 = new WeightModifier(1.0f, true);
                    ChartSupport.spacer(composer, spans6);
                    UiComponents.divider(0, 1, 0L, composer);
                    // Pairs with the startReusableNode that opened this row. The name and status
                    // texts come after it.
                    composer.end(true);
                    String name = sourcePet.getName();
                    ColorSet spans8 = ChartColors.a;
                    long spans9 = ChartColors.textPrimary();
                    long spans10 = TextUnits.sp(13);
                    TextRenderer.text(name, Paddings.padding(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), spans9, spans10, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24624, 0, 262120);

                    RobotRepository robotRepository = RobotRepository.INSTANCE;
                    // Status text is the pet's latest weight in status, formatted in the chosen unit.
                    String str2 = RobotRepository.formatWeight(PetScreens.latestWeight(status, sourcePet.getPetId()));
                    long l = ChartColors.textPrimary();
                    long l2 = TextUnits.sp(19);
                    TextRenderer.text(str2, null, l, l2, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                MutableState ScoopsTile = (MutableState) first;
                Preferences entity = (Preferences) second;
                ContentScope column2 = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue5 = (Integer) arg3;
                column2.getClass();
                if (composer.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    VerticalAlignment spansMaterial2 = ComposeTheme.centerVertically;
                    RowMeasurePolicy provideEach2 = RowLayout.measurePolicy(rowArrangement, spansMaterial2, composer, 48);
                    int spans11 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap cursorBinding2 = composer.currentCompositionLocalMap();
                    Modifier modifier = Modifier.INSTANCE;
                    ModifierChain fillWidth3 = CollectionUtils.materialize(composer, modifier);
                    ComposeConstants.companion.getClass();
                    // First row: the weighted "Scoops Saved" title, followed by the info icon.
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode();

                    } else {
                        composer.useNode();
                    }
                    TextUnits.setLocal(ComposeTheme.setMeasurePolicy, composer, provideEach2);
                    TextUnits.setLocal(ComposeTheme.setLocalMap, composer, cursorBinding2);
                    TextUnits.setLocal(ComposeTheme.setCompositeKeyHash, composer, Integer.valueOf(spans11));
                    TextUnits.endLocals(composer);
                    TextUnits.setLocal(ComposeTheme.setModifier, composer, fillWidth3);
                    ColorSet accentWarm = ChartColors.a;
                    long spans12 = ChartColors.textPrimary();
                    long spans13 = TextUnits.sp(13);
                    FontWeight n = FontWeight.Medium;
                    WeightModifier spans14 = new WeightModifier(1.0f, true);
                    TextRenderer.text("Scoops Saved", spans14, spans12, spans13, n, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597446, 24576, 245672);
                    ImageVector infoIcon = Layouts.infoIcon();
                    long infoTint = ChartColors.mutedColor();
                    ModifierChain spans15 = Modifiers.size(modifier, 20.0f);
                    Object spans16 = composer.rememberedValue();
                    // The ResetCallback is created on the first pass only, holding ScoopsTile, and
                    // becomes the info icon's click handler.
                    if (spans16 == emptyMarker) {
                        spans16 = new ResetCallback(ScoopsTile, (byte) 1);
                        composer.updateRememberedValue(spans16);
                    }
                    IconRenderer.icon(infoIcon, "Info", Clickables.clickable(spans15, false, null, (ClickCallback) spans16, 15), infoTint, composer, 48, 0);
                    // Closes the first row before the spacer, so the second row opens its own node
                    // below it.
                    composer.end(true);

                    ChartSupport.spacer(composer, Modifiers.height(modifier, 18.0f));

                    // Second row: the sparkle icon and the saved-scoop count, laid out with the
                    // same arrangement and alignment as the first.
                    RowMeasurePolicy provideEach3 = RowLayout.measurePolicy(rowArrangement, spansMaterial2, composer, 48);
                    int spans18 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap cursorBinding3 = composer.currentCompositionLocalMap();
                    ModifierChain fillWidth4 = CollectionUtils.materialize(composer, modifier);
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    TextUnits.setLocal(ComposeTheme.setMeasurePolicy, composer, provideEach3);
                    TextUnits.setLocal(ComposeTheme.setLocalMap, composer, cursorBinding3);
                    // HashUtils.setCompositeKeyHash takes the place of the setLocal(setCompositeKeyHash, ...)
                    // used in the first row.
                    HashUtils.setCompositeKeyHash(spans18, composer, ComposeTheme.setCompositeKeyHash, composer);
                    TextUnits.setLocal(ComposeTheme.setModifier, composer, fillWidth4);
                    // Build the Filled.AutoAwesome icon once and cache it
                    ImageVector sparkleIcon = ComposeUiHelpers.cachedGrainIcon;
                    // cachedGrainIcon is static, so every ComposeBlock shares it; the first pass
                    // to find it null builds the vector, and later passes reuse that one.
                    if (sparkleIcon == null) {
                        VectorBuilder with = new VectorBuilder("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        long lh = ChartColor.black;
                        SolidFill ih = new SolidFill(lh);
                        VectorPath P = new VectorPath((byte) 2);
                        // Three closed subpaths, each ended by close(), with coordinates inside the 24
                        // by 24 box given to the builder.
                        P.moveTo(19.0f, 9.0f);
                        P.lineToRelative(1.25f, -2.75f);
                        P.lineTo(23.0f, 5.0f);
                        P.lineToRelative(-2.75f, -1.25f);
                        P.lineTo(19.0f, 1.0f);
                        P.lineToRelative(-1.25f, 2.75f);
                        P.lineTo(15.0f, 5.0f);
                        P.lineToRelative(2.75f, 1.25f);
                        P.lineTo(19.0f, 9.0f);
                        P.close();
                        P.moveTo(11.5f, 9.5f);
                        P.lineTo(9.0f, 4.0f);
                        P.lineTo(6.5f, 9.5f);
                        P.lineTo(1.0f, 12.0f);
                        P.lineToRelative(5.5f, 2.5f);
                        P.lineTo(9.0f, 20.0f);
                        P.lineToRelative(2.5f, -5.5f);
                        P.lineTo(17.0f, 12.0f);
                        P.lineToRelative(-5.5f, -2.5f);
                        P.close();
                        P.moveTo(19.0f, 15.0f);
                        P.lineToRelative(-1.25f, 2.75f);
                        P.lineTo(15.0f, 19.0f);
                        P.lineToRelative(2.75f, 1.25f);
                        P.lineTo(19.0f, 23.0f);
                        P.lineToRelative(1.25f, -2.75f);
                        P.lineTo(23.0f, 19.0f);
                        P.lineToRelative(-2.75f, -1.25f);
                        P.lineTo(19.0f, 15.0f);
                        P.close();
                        VectorBuilder.addPath(with, P.nodes, ih);
                        sparkleIcon = with.build();
                        ComposeUiHelpers.cachedGrainIcon = sparkleIcon;
                    }
                    long sparkleTint = ChartColors.accent;
                    IconRenderer.icon(sparkleIcon, null, Modifiers.size(modifier, 16.0f), sparkleTint, composer, 432, 0);
                    RobotRepository robotRepository2 = RobotRepository.INSTANCE;
                    // The count is scoopsSavedCount from entity's state minus the correction
                    // stored for entity's id in localSettings, with a missing value for either
                    // counting as 0.
                    Integer savedCount = MessageUtil.getInt(entity.state, "scoopsSavedCount");
                    int typeId = savedCount != null ? savedCount.intValue() : 0;
                    SettingsState value = (SettingsState) RobotRepository.localSettings.getValue();
                    Integer correctedUser = (Integer) value.scoopCorrections.get(entity.getId());
                    int difference = correctedUser != null ? correctedUser.intValue() : 0;
                    // Worked: 120 saved and 30 corrected give 90; 20 saved and 30 corrected give
                    // -10, which is shown as 0; the %,d pattern asks for grouping, so 1234 prints
                    // as "1,234" where the locale groups with commas.
                    int quotedType = typeId - difference;
                    String featureId = StringFormatter.format("%,d", quotedType < 0 ? 0 : quotedType);
                    long l3 = ChartColors.textPrimary();
                    long l4 = TextUnits.sp(16);
                    FontWeight semiBold = FontWeight.W600;
                    TextRenderer.text(featureId, Paddings.padding(modifier, 10.0f, 0.0f, 0.0f, 0.0f, 14), l3, l4, semiBold, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597488, 0, 262056);
                    // Closes the second row.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ArrayList disabledEntities = (ArrayList) first;
                Preferences preferences2 = (Preferences) second;
                ContentScope column3 = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue6 = (Integer) arg3;
                column3.getClass();
                // zero is 0, so zero != 0 is false and the test reduces to the same (flags & 17)
                // != 16 check used by the other tags.
                if (composer.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16 ? true : zero != 0)) {
                    ColorSet spans = ChartColors.a;
                    TextRenderer.text("More controls in Home Assistant", null, ChartColors.textPrimary(), TextUnits.sp(16), FontWeight.Bold, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 1597446, 0, 262058);
                    // Disabled entity names are joined with "; ", and the robot's name is inserted
                    // into the settings path text.
                    String str3 = Objects2.concat("These are disabled in Home Assistant, so Meowstache can't use them yet: ",
                            ListOps.joinToString(disabledEntities, "; ", null, null, null, 62),
                            ". Enable them on the robot's device page (Settings › Devices › ", preferences2.getName(),
                            " › entities not shown), then reopen Meowstache.");
                    // For disabled names A and B the joined part reads "A; B"; the message is
                    // drawn at 13 sp, below the 16 sp bold heading.
                    long flags2 = ChartColors.textSecondary();
                    long size = TextUnits.sp(13);
                    TextRenderer.text(str3, Paddings.padding(Modifier.INSTANCE, 0.0f, 6.0f, 0.0f, 0.0f, 13), flags2, size, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24624, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ClickCallback callback = (ClickCallback) first;
                DbOperation logic = (DbOperation) second;
                // arg1 is the modifier receiver; it is replaced by the chain that logic builds,
                // not extended.
                ModifierChain $this$composed = (ModifierChain) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // This startReplaceGroup pairs with the end(false) just before the return.
                composer.startReplaceGroup(759876635);
                Object value = composer.rememberedValue();
                if (value == emptyMarker) {
                    // The callback holder is stored once, and its value is refreshed on every
                    // pass below.
                    value = StateHelpers.mutableStateOf(callback);
                    composer.updateRememberedValue(value);
                }
                ((MutableState) value).setValue(callback);
                State rememberUpdated = (State) value;
                Object gesture = composer.rememberedValue();
                // The animatable is created once, seeded with the colour read on the first
                // pass.
                if (gesture == emptyMarker) {
                    ChartColor spans2 = (ChartColor) rememberUpdated.getValue();
                    long initialColor = spans2.value;
                    AnimationSpecBase spec = UiDefaults.defaultSpring();
                    ChartColor spans3 = new ChartColor(4333543705419175690L);
                    gesture = new ColorAnimation(spans2, spec, spans3, 8);
                    composer.updateRememberedValue(gesture);
                }
                ColorAnimation animatable = (ColorAnimation) gesture;
                // changedInstance compares animatable with the instance seen on the last pass;
                // since animatable itself comes from a remembered slot, the effect is rebuilt only
                // if that slot yields a new object.
                boolean selectionKey = composer.changedInstance(animatable);
                Object attached = composer.rememberedValue();
                // The effect lambda is rebuilt whenever changedInstance reports a different animatable.
                if (selectionKey || attached == emptyMarker) {
                    attached = new ColorAnimationEffect(rememberUpdated, animatable, null, (byte) 24);
                    composer.updateRememberedValue(attached);
                }
                // launchedEffect is given the remembered effect, the composer and Unit.
                CoroutineUtils.launchedEffect((BinaryFunction) attached, composer, unit);
                State animationState = animatable.state;
                boolean snapshotenter = composer.changed(animationState);
                Object colorLambda = composer.rememberedValue();
                // The StateReader is rebuilt only when animatable.state reports a change, and it
                // is the press-colour callback handed to logic.
                if (snapshotenter || colorLambda == emptyMarker) {
                    colorLambda = new StateReader(animationState, (byte) 0);
                    composer.updateRememberedValue(colorLambda);
                }
                ClickCallback pressColor = (ClickCallback) colorLambda;
                // logic.perform turns the press-colour callback into the ModifierChain that this
                // branch returns.
                $this$composed = (ModifierChain) logic.perform(pressColor);
                composer.end(false);
                return $this$composed;
            }
            case 7: {
                Spannable spannable = (Spannable) first;
                ParagraphFonts adapter = (ParagraphFonts) second;
                // In this branch the arguments are a SpanStyle and the start and end offsets of
                // the range, not a receiver, composer and flags.
                SpanStyle spanStyle = (SpanStyle) arg1;
                int start = (Integer) arg2;
                int end = (Integer) arg3;
                FontFamilyValue fontFamily = spanStyle.fontFamily;
                FontWeight nonNullStyle = spanStyle.fontWeight;
                // Before resolving, a null weight falls back to Normal, a null style to 0 and a
                // null synthesis to 65535.
                if (nonNullStyle == null) {
                    nonNullStyle = FontWeight.Normal;
                }
                Integer fontWeight = spanStyle.fontStyle;
                int n = fontWeight != null ? fontWeight.intValue() : zero;
                Integer synthesis = spanStyle.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.intValue() : 65535;
                FontResolution resolver = adapter.fonts;
                // resolve is passed the family, the weight, the style int and the synthesis int,
                // in that order.
                TypefaceResult resolveResult = resolver.resolver.resolve(fontFamily, nonNullStyle, n, synthesisValue);
                Typeface typeface;
                // An immediate result already carries the typeface. Any other result is pushed onto
                // resolver.pending ahead of the previous entry, and its typeface is used instead.
                if (resolveResult instanceof ImmediateTypeface) {
                    Object immediate = ((ImmediateTypeface) resolveResult).value;
                    // getClass() makes a null typeface fail with NullPointerException before the
                    // cast.
                    immediate.getClass();
                    typeface = (Typeface) immediate;
                } else {
                    // Keep the pending result chained on the resolver
                    PendingTypeface previous = resolver.pending;
                    Object pending = (resolver.pending = new PendingTypeface(resolveResult, previous)).typeface;
                    pending.getClass();
                    typeface = (Typeface) pending;
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the
                // range is not covered by the span.
                spannable.setSpan(new TypefaceSpan(typeface), start, end, 33);
                return unit;
            }
            default: {
                DispatchAction keyboardActions = (DispatchAction) first;
                FocusRequester focusRequester = (FocusRequester) second;
                ModifierChain $this$composed2 = (ModifierChain) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // This startReplaceGroup pairs with the end(false) before the return.
                composer.startReplaceGroup(-102778667);
                Object scopeSlot = composer.rememberedValue();
                if (scopeSlot == emptyMarker) {
                    // The coroutine scope is created on the first pass and kept, so later passes
                    // get the same scope.
                    scopeSlot = CoroutineUtils.compositionScope(composer);
                    composer.updateRememberedValue(scopeSlot);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
                Object stateSlot = composer.rememberedValue();
                if (stateSlot == emptyMarker) {
                    // pendingState starts as null and is shared by the release effect and the
                    // pointer handler.
                    stateSlot = StateHelpers.mutableStateOf(null);
                    composer.updateRememberedValue(stateSlot);
                }
                MutableState pendingState = (MutableState) stateSlot;
                // rememberUpdatedState keeps the latest keyboardActions in a state object that the
                // handler reads.
                MutableState actionsState = StateHelpers.rememberUpdatedState(keyboardActions, composer);
                boolean z = composer.changed(focusRequester);
                Object effectSlot = composer.rememberedValue();
                if (z || effectSlot == emptyMarker) {
                    // A new FocusReleaseEffect is built whenever focusRequester changes, and
                    // rememberSingleKey is keyed on that same requester.
                    effectSlot = new FocusReleaseEffect(pendingState, focusRequester, (byte) 19);
                    composer.updateRememberedValue(effectSlot);
                }
                CoroutineUtils.rememberSingleKey(focusRequester, (DbOperation) effectSlot, composer);

                // The non-short-circuit | makes all three checks run on every pass, even after an
                // earlier one returned true.
                boolean changed = composer.changedInstance(coroutineScope) | composer.changed(focusRequester) | composer.changed(actionsState);
                Object handlerSlot = composer.rememberedValue();

                if (changed || handlerSlot == emptyMarker) {
                    // The handler captures the actions state, the coroutine scope, pendingState
                    // and focusRequester.
                    handlerSlot = new TapToFocusHandler((byte) 1, actionsState, coroutineScope, pendingState, focusRequester);
                    composer.updateRememberedValue(handlerSlot);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;

                // The returned chain starts from Modifier.INSTANCE and is given focusRequester and
                // the handler, so arg1 is not part of it.
                $this$composed2 = PointerSupport.pointerInput(Modifier.INSTANCE, focusRequester, handler);
                composer.end(false);
                return $this$composed2;
            }
        }
    }
}
