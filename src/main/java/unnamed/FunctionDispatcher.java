/*
 * Implements a two-argument function whose behaviour is chosen by the byte kind given at
 * construction, with target as the object each branch casts and works on. invoke switches on kind.
 * Many branches are content lambdas that take a Composer and an int of change flags, and either
 * render or skip their group. Others test rectangles, compute sheet anchors, clamp a measurement,
 * check flow contexts or toggle bindings. Branches 19 and 21 walk scatter-table style slot arrays
 * under a lock before completing waiting cells or resuming a continuation. Every branch casts its
 * arguments to the types it expects, so passing other types fails with ClassCastException.
 */
package unnamed;

import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FunctionDispatcher implements Function2 {
	/**
	 * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value falls
	 * through to the toggle-binding default branch.
	 */
	public final byte kind;
	/**
	 * Per-kind receiver, cast to a different type in each branch, so it must match the kind it was
	 * built with.
	 */
	public final Object target;

	public FunctionDispatcher(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public Object invoke(Object first, Object second) {
		switch (this.kind) {
			case 0: {
				ContentRecipe contentRecipe = (ContentRecipe) this.target;
				Composer composer = (Composer) first;
				int intValue = ((Integer) second).intValue();
				// The low two bits of the flags decide the case: with flags 2 the second argument
				// is false and the composer may skip, while 0, 1 or 3 pass true. When
				// shouldExecute refuses, skipToGroupEnd keeps the composer's group position
				// consistent instead of leaving the group half-read.
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					contentRecipe.render(0, composer);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				AnimationScope animationScope = (AnimationScope) this.target;
				float floatValue = ((Float) first).floatValue();
				float floatValue2 = ((Float) second).floatValue();
				// The result is TRUE on every call; the two float amounts are handed to a new
				// ScrollTask that EffectRunner.launchJob starts in the target's own scope.
				EffectRunner.launchJob(animationScope.scope(), null, null, new ScrollTask(animationScope, floatValue, floatValue2, null), 3);
				return Boolean.TRUE;
			}
			case 2: {
				ErrorLog errorLog = (ErrorLog) this.target;
				RectF rectF = (RectF) first;
				RectF rectF2 = (RectF) second;
				RectBounds bounds = RectConverter.toBounds(rectF);
				RectBounds bounds2 = RectConverter.toBounds(rectF2);
				// Kind 25 of the error log asks whether the two rectangles overlap. Every other
				// kind asks whether the second rectangle contains the center of the first; for
				// example, first (0,0,10,10) has center (5,5), which lies inside second
				// (0,0,20,20), so the result is true.
				switch (errorLog.kind) {
					case 25:
						return Boolean.valueOf(bounds.intersects(bounds2));
					default:
						return Boolean.valueOf(bounds2.contains(bounds.center()));
				}
			}
			case 3: {
				BaseComposeView changeHandler = (BaseComposeView) this.target;
				Composer composer = (Composer) first;
				((Integer) second).intValue();
				// The incoming flags are read only for the cast, and the content is re-entered
				// with ComposeRuntime.updateChangedFlags(1) rather than with the caller's value;
				// branches 6, 8, 9, 12, 17 and 20 do the same.
				changeHandler.Content(ComposeRuntime.updateChangedFlags(1), composer);
				return Unit.INSTANCE;
			}
			case 4: {
				Composer composer = (Composer) this.target;
				ModifierChain modifierChain = (ModifierChain) first;
				ModifierChain other = (ModifierElement) second;
				// A ContentHolder element is not chained as it is. Its three-argument content is
				// first checked for arity, then invoked with Modifier.INSTANCE, the composer and
				// 0, and the modifier it returns is materialized against the composer before being
				// appended with then.
				if (other instanceof ContentHolder) {
					Function3 threeArgContent = ((ContentHolder) other).content;
					EffectRunner.checkFunctionArity(3, threeArgContent);
					other = ModifierSupport.materialize(composer, (ModifierChain) threeArgContent.invoke(Modifier.INSTANCE, composer, 0));
				}
				return modifierChain.then(other);
			}
			case 5: {
				EventSink eventSink = (EventSink) this.target;
				((Integer) first).intValue();
				if (second instanceof Event) {
					Event event = (Event) second;
					EventList eventList = eventSink.events;
					// The event list is created lazily on the first Event, so sinks that never see
					// one keep a null list. Each Event is added to the list and also recorded by
					// the listeners.
					if (eventList == null) {
						EventList emptyEvents = EmptyEvents.EMPTY;
						eventList = new EventList();
						eventSink.events = eventList;
					}
					eventList.include(event);
					eventSink.listeners.record(event);
				}
				// These checks are independent rather than exclusive: one value that is an Event,
				// an EventInput and a Disposable is recorded, handled and then disposed, in that
				// order.
				if (second instanceof EventInput) {
					eventSink.handleInput((EventInput) second);
				}
				if (second instanceof Disposable) {
					((Disposable) second).dispose();
				}
				return Unit.INSTANCE;
			}
			case 6: {
				ActionLoop actionLoop = (ActionLoop) this.target;
				Composer composer = (Composer) first;
				((Integer) second).intValue();
				EffectRunner.renderAction(actionLoop, composer, ComposeRuntime.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 7: {
				LabelHolder labelHolder = (LabelHolder) this.target;
				((Composer) first).startReplaceGroup(666084174);
				String label = labelHolder.label;
				((Composer) first).end(false);
				return label;
			}
			case 8:
				Moment.render((PreviewSource) this.target, (Composer) first, ComposeRuntime.updateChangedFlags(1));
				return Unit.INSTANCE;
			case 9: {
				ActionHandler actionHandler = (ActionHandler) this.target;
				Composer composer = (Composer) first;
				((Integer) second).intValue();
				actionHandler.render(ComposeRuntime.updateChangedFlags(1), composer);
				return Unit.INSTANCE;
			}
			case 10: {
				Composer composer = (Composer) first;
				int intValue = ((Integer) second).intValue();
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					throw null;
				}
				composer.skipToGroupEnd();
				return Unit.INSTANCE;
			}
			case 11: {
				Measurer measurer = (Measurer) this.target;
				Density scope = (Density) first;
				Integer index = (Integer) second;
				// A negative measurement is clamped to zero, so -5 becomes 0L while 12 stays 12L;
				// the result is always boxed as a Long.
				return Long.valueOf(Math.max(((Number) measurer.measure(scope, index)).longValue(), 0L));
			}
			case 12:
				((Dismisser) this.target).render(ComposeRuntime.updateChangedFlags(1), (Composer) first);
				return Unit.INSTANCE;
			case 13: {
				BinaryFunction binaryFunction = (BinaryFunction) this.target;
				SaveableHolder saverScope = (SaveableHolder) first;
				// Null items are skipped. Every other item must pass canBeSaved when a registry is set,
				// or the call fails, naming the index.
				List list = (List) binaryFunction.invoke(saverScope, second);
				int size = list.size();
				for (int i = 0; i < size; i++) {
					Object obj = list.get(i);
					if (obj == null) {
						continue;
					} else {
						SaveableStateRegistry saver = saverScope.registry;
						if (saver != null && !saver.canBeSaved(obj)) {
							Unreachable.throwIllegalArgument("item at index ", i, " can't be saved: ", list.get(i));
							return null;
						}
					}
				}
				// An empty result list becomes null rather than an empty copy. A non-empty one is
				// returned as a new ArrayList, so later changes to the list that binaryFunction
				// returned do not reach the saved value.
				if (!list.isEmpty()) {
					return new ArrayList(list);
				} else {
					return null;
				}
			}
			case 14: {
				Consumer consumer = (Consumer) this.target;
				Scope scope = (Scope) first;
				// The scope argument is cast but only the DrawContext value is passed on to the
				// consumer.
				consumer.accept(((DrawContext) second).value);
				return Unit.INSTANCE;
			}
			case 15:
				DeviceStatusView.render((DeviceStatus) this.target, (Composer) first, ComposeRuntime.updateChangedFlags(9));
				return Unit.INSTANCE;
			case 16: {
				Timestamped timestamped = (Timestamped) this.target;
				Composer composer = (Composer) first;
				int intValue = ((Integer) second).intValue();
				// Builds "Weight recorded - " followed by the formatted weight, with the weight
				// alone in the accent-colored span style.
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					SpanBuilder spanBuilder = new SpanBuilder();
					spanBuilder.append("Weight recorded - ");
					ColorSet palette = ChartColors.palette;
					long accentColor = ChartColors.accentColor;
					int styleIndex = spanBuilder.pushStyle(new SpanStyle(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
					try {
						RobotRepository robotRepository = RobotRepository.INSTANCE;
						spanBuilder.append(RobotRepository.formatWeight(timestamped.value));
					} finally {
						// pop runs in finally so the style pushed just above is always removed,
						// even when formatWeight throws, and build sees a balanced style stack.
						spanBuilder.pop(styleIndex);
					}
					TextRenderer.annotatedText(spanBuilder.build(), null, ChartColors.textColor(), TextUnits.sp(13), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 1597440, 524202);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 17: {
				Listener listener = (Listener) this.target;
				Composer composer = (Composer) first;
				((Integer) second).intValue();
				listener.render(ComposeRuntime.updateChangedFlags(1), composer);
				return Unit.INSTANCE;
			}
			case 18: {
				SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
				SheetValue expanded = SheetValue.Expanded;
				SheetState sheetState = (SheetState) this.target;
				SheetSize sheetSize = (SheetSize) first;
				float floatValue = ((Constraints) second).maxHeight;
				Map anchors = new LinkedHashMap();
				SheetValue hidden = SheetValue.Hidden;
				anchors.put(hidden, floatValue);
				// The low 32 bits of sheetSize.packed are read as the sheet height. With maxHeight
				// 1000 and height 600, 600 > 500, so the partially-expanded anchor sits at 500 and
				// the expanded anchor at 1000 - 600 = 400. With height 300 there is no partial
				// anchor and expanded sits at 700. With height 0 only hidden at 1000 remains.
				if (((int) (sheetSize.packed & 4294967295L)) > floatValue / 2.0f) {
					anchors.put(partiallyExpanded, floatValue / 2.0f);
				}
				int height = (int) (sheetSize.packed & 4294967295L);
				if (height != 0) {
					// max with 0 keeps the expanded anchor from going negative when the sheet is
					// taller than maxHeight; for example, height 1200 with maxHeight 1000 gives 0
					// rather than -200.
					anchors.put(expanded, Math.max(0.0f, floatValue - height));
				}
				AnchorMap anchorMap = new AnchorMap(anchors);
				int ordinal = sheetState.getCurrentValue().ordinal();
				// Pick the target value the sheet settles on for its current state.
				if (ordinal != 0) {
					// Ordinal 0 always maps to hidden. Ordinal 1 maps to expanded if that anchor
					// exists, else to hidden. Ordinal 2 prefers the partial anchor, then expanded,
					// then hidden. Any other ordinal throws through Unreachable.throwNoBranch. The
					// chosen value is returned with the anchor map in a LegendItem.
					if (ordinal != 1) {
						if (ordinal != 2) {
							Unreachable.throwNoBranch();
							return null;
						}
						if (!anchors.containsKey(partiallyExpanded)) {
							if (anchors.containsKey(expanded)) {
								partiallyExpanded = expanded;
							} else {
								partiallyExpanded = hidden;
							}
						}
						expanded = partiallyExpanded;
					} else if (!anchors.containsKey(expanded)) {
						expanded = hidden;
					}
				} else {
					expanded = hidden;
				}
				return new LegendItem(anchorMap, expanded);
			}
			case 19: {
				Registry registry = (Registry) this.target;
				Set set = (Set) first;
				Object snapshot = second;
				Ref.ObjectRef ref = new Ref.ObjectRef();
				// Building the notifier, visiting the slots and completing the pending cells all
				// happen inside registry.lock, so no other holder of that lock sees the observer
				// table between the visit and the completions.
				synchronized (registry.lock) {
					SlotTable observers = registry.observers;
					// The notifier shares ref with this branch, so it can leave a list of cells in
					// ref.element for the completion step below to finish.
					UnaryDispatcher notifier = new UnaryDispatcher(set, registry, ref, (byte) 14);
					EffectRunner.checkFunctionArity(1, notifier);
					Object[] elements = observers.elements;
					long[] metadata = observers.metadata;
					int lastGroup = metadata.length - 2;
					// Visit every occupied slot of the scatter table, eight control bytes per group.
					if (lastGroup >= 0) {
						int group = 0;
						while (true) {
							long slots = metadata[group];
							// Groups whose control word fails this test hold no live slots and are
							// skipped whole; the scan stops after the group at lastGroup.
							if (((~slots << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
								// Every group before lastGroup yields 8 slots. At lastGroup, group
								// - lastGroup is 0, ~0 is -1, and -1 >>> 31 is 1, so count is 7;
								// the count != 8 check then ends the scan.
								int count = 8 - ((~(group - lastGroup)) >>> 31);
								for (int slot = 0; slot < count; slot++) {
									// Only a control byte below 128 marks a slot whose element is
									// passed on, and shifting slots right by 8 brings the next
									// slot's byte into the low position; element index is group *
									// 8 + slot.
									if ((slots & 255) < 128) {
										notifier.accept(elements[(group << 3) + slot]);
									}
									slots >>= 8;
								}
								if (count != 8) {
									break;
								}
							}
							if (group == lastGroup) {
								break;
							}
							group++;
						}
					}
					// Whatever list ref.element holds after the visit is completed entry by entry with
					// Unit.INSTANCE while the lock is still held.
					List pending = (List) ref.element;
					if (pending != null) {
						int size = pending.size();
						for (int k = 0; k < size; k++) {
							((Cell) pending.get(k)).complete(Unit.INSTANCE);
						}
					}
				}
				return Unit.INSTANCE;
			}
			case 20: {
				Toggle toggle = (Toggle) this.target;
				Composer composer = (Composer) first;
				((Integer) second).intValue();
				toggle.render(ComposeRuntime.updateChangedFlags(1), composer);
				return Unit.INSTANCE;
			}
			case 21: {
				Subscriptions subscriptions = (Subscriptions) this.target;
				Set set = (Set) first;
				Object snapshot = second;
				CancellableContinuation continuation;
				synchronized (subscriptions.stateLock) {
					// Invalidations are gathered only while the state is at Idle or above; below
					// that, nothing is added and no continuation is resumed.
					if (((StateLevel) subscriptions.state.getValue()).compareTo(StateLevel.Idle) >= 0) {
						EventList invalidations = subscriptions.snapshotInvalidations;
						// An ObservableSet is read straight from its backing slot arrays with the
						// same group walk as branch 19. Any other Set is iterated normally. In
						// both paths a SetItem is kept only if it has flag 1, while any other
						// element is always added.
						if (set instanceof ObservableSet) {
							EventList backing = ((ObservableSet) set).backing;
							Object[] elements = backing.elements;
							long[] metadata = backing.metadata;
							int lastGroup = metadata.length - 2;
							if (lastGroup >= 0) {
								int group = 0;
								while (true) {
									long slots = metadata[group];
									if (((~slots << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
										int count = 8 - ((~(group - lastGroup)) >>> 31);
										for (int slot = 0; slot < count; slot++) {
											if ((255 & slots) < 128) {
												Object element = elements[(group << 3) + slot];
												if (!(element instanceof SetItem) || ((SetItem) element).hasFlag(1)) {
													invalidations.add(element);
												}
											}
											slots >>= 8;
										}
										if (count != 8) {
											break;
										}
									}
									if (group == lastGroup) {
										break;
									}
									group++;
								}
							}
						} else {
							for (Object element : set) {
								if (element instanceof SetItem && !((SetItem) element).hasFlag(1)) {
									continue;
								}
								invalidations.add(element);
							}
						}
						// deriveWorkOrNull is called while stateLock is still held, right after
						// the new invalidations are added, so the work it derives already reflects
						// them.
						continuation = subscriptions.deriveWorkOrNull();
					} else {
						continuation = null;
					}
				}
				// The continuation is resumed only after the synchronized block exits, so the
				// resumed code does not run while stateLock is held.
				if (continuation != null) {
					Unit unit = Unit.INSTANCE;
					continuation.resumeWith(unit);
				}
				return Unit.INSTANCE;
			}
			case 22: {
				Double weight = (Double) this.target;
				Composer composer = (Composer) first;
				int intValue = ((Integer) second).intValue();
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					SpanBuilder spanBuilder = new SpanBuilder();
					spanBuilder.append("Weight recorded - ");
					ColorSet palette = ChartColors.palette;
					long accentColor = ChartColors.accentColor;
					int styleIndex = spanBuilder.pushStyle(new SpanStyle(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
					try {
						RobotRepository robotRepository = RobotRepository.INSTANCE;
						// Unlike branch 16, this branch takes the weight straight from the boxed
						// Double target and removes every space from the formatted text before
						// appending it.
						spanBuilder.append(RobotRepository.formatWeight(weight).replace(" ", ""));
					} finally {
						spanBuilder.pop(styleIndex);
					}
					TextRenderer.annotatedText(spanBuilder.build(), null, ChartColors.textColor(), TextUnits.sp(13), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 1597440, 524202);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 23: {
				ImageVector icon = (ImageVector) this.target;
				Composer composer = (Composer) first;
				int intValue = ((Integer) second).intValue();
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					UiComponents.icon(icon, ChartColors.iconStyle, Assertions.colorOf(4281019179L), 40.0f, composer, 3456);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 24: {
				Act act = (Act) this.target;
				Composer composer = (Composer) first;
				int intValue = ((Integer) second).intValue();
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					RobotRepository robotRepository = RobotRepository.INSTANCE;
					String actionValue = act.actionValue;
					String text = "Weight recorded - ".concat(RobotRepository.formatWeight(actionValue != null ? StringsKt.toDoubleOrNull(actionValue) : null));
					ColorSet palette = ChartColors.palette;
					TextRenderer.text(text, null, ChartColors.textColor(), TextUnits.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 25: {
				WeightPoints weightPoints = (WeightPoints) this.target;
				Composer composer = (Composer) first;
				int intValue = ((Integer) second).intValue();
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					WeightGraph.render(0, composer, null, null, weightPoints);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 26: {
				Function2 setModifier = ComposeTheme.SET_MODIFIER;
				Function2 setCompositeKeyHash = ComposeTheme.SET_COMPOSITE_KEY_HASH;
				Function2 setLocals = ComposeTheme.SET_LOCALS;
				Function2 setMeasurePolicy = ComposeTheme.SET_MEASURE_POLICY;
				ModifierChain modifier = Modifier.INSTANCE;
				ScheduleJson schedule = (ScheduleJson) this.target;
				Composer composer = (Composer) first;
				int intValue = ((Integer) second).intValue();
				ThemeConfig start = ComposeTheme.START;
				Arrangement columnArrangement = ContentRules.COLUMN_ARRANGEMENT;
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					// Builds a column holding one block per day group, followed by a note. Each
					// node follows the same steps: gather a measure policy, the key hash, the
					// locals and a materialized modifier; call startReusableNode; createNode when
					// inserting or useNode otherwise; apply the four setters; and close the node
					// with end(true).
					Provider columnPolicy = ProviderHelper.columnPolicy(columnArrangement, start, composer, 0);
					int hashCode = Long.hashCode(composer.compositeKeyHash);
					CompositionLocalMap locals = composer.currentCompositionLocalMap();
					ModifierChain columnModifier = ModifierSupport.materializeLocal(composer, modifier);
					Dispatch.NODE_FACTORY.getClass();
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode();
					} else {
						composer.useNode();
					}
					TextUnits.set(setMeasurePolicy, composer, columnPolicy);
					TextUnits.set(setLocals, composer, locals);
					HashUtils.applyHash(hashCode, composer, setCompositeKeyHash, composer);
					TextUnits.set(setModifier, composer, columnModifier);
					composer.startReplaceGroup(906744580);
					// The two groups are labelled Weekdays and Weekends, and each reads its
					// settings from the schedule child keyed "Monday" or "Saturday". A null
					// schedule leaves daySchedule null, so the switch shows off and both times
					// show 00:00.
					for (LegendItem day : (List<LegendItem>) ModifierSupport.listOf(new LegendItem[]{new LegendItem("Weekdays", "Monday"), new LegendItem("Weekends", "Saturday")})) {
						String dayLabel = (String) day.first;
						String dayKey = (String) day.second;
						ScheduleJson daySchedule;
						if (schedule != null) {
							daySchedule = MessageUtil.child(schedule, dayKey);
						} else {
							daySchedule = null;
						}
						VerticalAlignment centerVertically = ComposeTheme.CENTER_VERTICALLY;
						Arrangement rowArrangement = ContentRules.ROW_ARRANGEMENT;
						RowMeasurePolicy rowPolicy = Sliders.rowPolicy(rowArrangement, centerVertically, composer, 48);
						int rowHashCode = Long.hashCode(composer.compositeKeyHash);
						CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
						ModifierChain rowModifier = ModifierSupport.materializeLocal(composer, modifier);
						Dispatch.NODE_FACTORY.getClass();
						composer.startReusableNode();
						if (composer.inserting) {
							composer.createNode();
						} else {
							composer.useNode();
						}
						TextUnits.set(setMeasurePolicy, composer, rowPolicy);
						TextUnits.set(setLocals, composer, rowLocals);
						HashUtils.applyHash(rowHashCode, composer, setCompositeKeyHash, composer);
						TextUnits.set(setModifier, composer, rowModifier);
						ColorSet labelPalette = ChartColors.palette;
						TextRenderer.text(dayLabel, ModifierElement.weighted(), ChartColors.textColor(), TextUnits.sp(15), new FontWeight(600), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
						// The switch is on only when a day schedule exists and its "isEnabled"
						// value is true. The composer.end(true) that follows closes the
						// label-and-switch row.
						SwitchComposable.Switch(daySchedule != null && MessageUtil.getBoolean(daySchedule, "isEnabled"), null, null, false, null, composer, 24624, 108);
						composer.end(true);
						ModifierChain timesPadding = Geometry.paddingSymmetric(modifier, 0.0f, 10.0f, 1);
						RowMeasurePolicy timesPolicy = Sliders.rowPolicy(rowArrangement, ComposeTheme.TOP, composer, 0);
						int timesHashCode = Long.hashCode(composer.compositeKeyHash);
						CompositionLocalMap timesLocals = composer.currentCompositionLocalMap();
						ModifierChain timesModifier = ModifierSupport.materializeLocal(composer, timesPadding);
						composer.startReusableNode();
						if (composer.inserting) {
							composer.createNode();
						} else {
							composer.useNode();
						}
						TextUnits.set(setMeasurePolicy, composer, timesPolicy);
						TextUnits.set(setLocals, composer, timesLocals);
						HashUtils.applyHash(timesHashCode, composer, setCompositeKeyHash, composer);
						TextUnits.set(setModifier, composer, timesModifier);
						composer.startReplaceGroup(601894214);
						// sleepTime feeds the "Start Time" entry and wakeTime the "End Time"
						// entry. Each entry gets its own weighted column node holding a label and
						// the formatted time.
						Integer sleepTime = daySchedule != null ? MessageUtil.getInt(daySchedule, "sleepTime") : null;
						LegendItem startTime = new LegendItem("Start Time", sleepTime);
						Integer wakeTime = daySchedule != null ? MessageUtil.getInt(daySchedule, "wakeTime") : null;
						for (LegendItem timeEntry : (List<LegendItem>) ModifierSupport.listOf(new LegendItem[]{startTime, new LegendItem("End Time", wakeTime)})) {
							String timeLabel = (String) timeEntry.first;
							Number minutes = (Integer) timeEntry.second;
							ModifierChain weighted = ModifierElement.weighted();
							Provider timePolicy = ProviderHelper.columnPolicy(columnArrangement, start, composer, 0);
							int timeHashCode = Long.hashCode(composer.compositeKeyHash);
							CompositionLocalMap timeLocals = composer.currentCompositionLocalMap();
							ModifierChain timeModifier = ModifierSupport.materializeLocal(composer, weighted);
							Dispatch.NODE_FACTORY.getClass();
							composer.startReusableNode();
							if (composer.inserting) {
								composer.createNode();
							} else {
								composer.useNode();
							}
							TextUnits.set(setMeasurePolicy, composer, timePolicy);
							TextUnits.set(setLocals, composer, timeLocals);
							HashUtils.applyHash(timeHashCode, composer, setCompositeKeyHash, composer);
							TextUnits.set(setModifier, composer, timeModifier);
							ColorSet timePalette = ChartColors.palette;
							TextRenderer.text(timeLabel, null, ChartColors.textColor(), TextUnits.sp(15), new FontWeight(600), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
							String time;
							if (minutes != null) {
								// Minutes after midnight shown as HH:mm.
								Object[] formatArgs = new Object[2];
								int totalMinutes = minutes.intValue();
								// For example, 1410 minutes gives 23 and 30, shown as "23:30", and
								// 1500 gives 25 % 24 = 1 and 0, shown as "01:00".
								formatArgs[0] = totalMinutes / 60 % 24;
								formatArgs[1] = totalMinutes % 60;
								time = Moment.format("%02d:%02d", formatArgs);
							} else {
								time = "00:00";
							}
							TextRenderer.text(time, null, ChartColors.textColor(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
							composer.end(true);
						}
						// This closes the Y(601894214) group opened before the time loop. The
						// following end(true) closes the times row.
						composer.end(false);
						composer.end(true);
						// After each day group, a full-width divider one unit high is drawn below
						// 10 units of bottom padding, using the divider color on a rectangle
						// shape.
						ModifierChain dividerModifier = Modifiers.height(Geometry.paddingEach(Modifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 10.0f, 7), 1.0f);
						ColorSet dividerPalette = ChartColors.palette;
						Spacers.Spacer(composer, CoroutineUtils.background(dividerModifier, ChartColors.dividerColor(), Geometry.RECTANGLE));
					}
					// This closes the Y(906744580) group opened before the day loop. The final
					// end(true) closes the outer column.
					composer.end(false);
					RobotRepository robotRepository = RobotRepository.INSTANCE;
					String note;
					// The note shown under the schedule depends on
					// RobotRepository.usesHomeAssistant, and only one of the two texts is ever
					// rendered.
					if (RobotRepository.usesHomeAssistant()) {
						note = "To change the schedule here, enable the robot's sleep schedule entities in Home Assistant (they're disabled by default).";
					} else {
						note = "Editing the schedule isn't available through the public API yet.";
					}
					ColorSet notePalette = ChartColors.palette;
					TextRenderer.text(note, null, ChartColors.secondaryTextColor(), TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 27: {
				Tracker tracker = (Tracker) this.target;
				// Accumulates a count over the collect context, starting from first. A matching
				// element adds 1, a mismatch returns Integer.MIN_VALUE at once, and the job key is
				// checked against the collecting job's ancestry instead of by identity.
				int intValue = ((Integer) first).intValue();
				ElementContext element = (ElementContext) second;
				ContextKey key = element.getKey();
				ElementContext collectElement = tracker.collectContext.get(key);
				if (key == ComposeTheme.JOB_KEY) {
					WorldState collectJob = (WorldState) collectElement;
					WorldState emitJob = (WorldState) element;
					// Walk up the emitting job's parents until the collecting job is reached.
					while (true) {
						if (emitJob == null) {
							emitJob = null;
							break;
						}
						// The walk stops at the collecting job or at a job that is not a
						// ChildHandle. Reaching a job with no parent handle sets emitJob to null,
						// so the check below then passes only when collectJob is null too.
						if (emitJob == collectJob || !(emitJob instanceof ChildHandle)) {
							break;
						}
						ChildHandle childHandle = (ChildHandle) emitJob;
						JobLink parentHandle = childHandle.parentHandle();
						if (parentHandle != null) {
							emitJob = parentHandle.getParent();
							continue;
						}
						emitJob = null;
					}
					if (emitJob != collectJob) {
						throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
					}
					// A matching job counts only when the collector has a job. When both are null,
					// the count passes through unchanged.
					if (collectJob != null) {
						intValue++;
					}
				} else if (element != collectElement) {
					intValue = Integer.MIN_VALUE;
				} else {
					intValue++;
				}
				return Integer.valueOf(intValue);
			}
			case 28: {
				ParamRelay paramRelay = (ParamRelay) this.target;
				Scope scope = (Scope) first;
				DrawContext drawContext = (DrawContext) second;
				// The scope is consumed before the draw value is stored, so the relay's value
				// changes only after consume has returned.
				scope.consume();
				paramRelay.value = drawContext.value;
				return Unit.INSTANCE;
			}
			default: {
				Toggler toggler = (Toggler) this.target;
				// Each binding is written with second XOR whether its current value equals TRUE.
				// With second true, a TRUE value becomes false and anything else becomes true.
				// With second false, TRUE stays true while false or null become false.
				boolean booleanValue = ((Boolean) second).booleanValue();
				for (Binding binding : (Set<Binding>) toggler.bindings) {
					binding.pair.write(first, booleanValue ^ (AbstractValueDecoder.safeEquals(binding.pair.accessor.read(first), Boolean.TRUE)));
				}
				return Unit.INSTANCE;
			}
		}
	}

	public FunctionDispatcher(Object target, int flags, byte kind) {
		this.kind = kind;
		this.target = target;
	}
}
