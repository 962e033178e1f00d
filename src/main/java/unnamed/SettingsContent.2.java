package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Compose lambda with two behaviours chosen by variant. Variant 0 draws the button bar, and its
 * content is this same class built with variant 1. Any other variant draws the stack of settings
 * cards.
 */
public final class SettingsContent implements ComposeFunction2 {
    public final byte variant;
    public final Preferences settings;
    public final Navigator actions;
    public final MutableState sleepController;
    public final ScheduleController scheduleController;
    public final MutableState onToggle;
    public final MutableState onSelect;
    public final HopperController hopperController;
    public final MainActivity activity;
    public final MutableState onSleepOverride;

    public SettingsContent(final Preferences settings, final Navigator actions, final MutableState sleepController, final ScheduleController scheduleController, final MutableState onToggle, final MutableState onSelect, final HopperController hopperController, final MainActivity activity, final MutableState onSleepOverride, final byte variant) {
        this.variant = variant;
        this.settings = settings;
        this.actions = actions;
        this.sleepController = sleepController;
        this.scheduleController = scheduleController;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.hopperController = hopperController;
        this.activity = activity;
        this.onSleepOverride = onSleepOverride;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte variant = this.variant;
        final Composer composer = (Composer)o;
        final int intValue = (int)o2;
        final Object o3 = Unit.INSTANCE;
        final boolean b = false;
        Label_0108: {
            switch (variant) {
                case 0: {
                    // Compose skips the body when the low two bits of the changed flags equal 2
                    // and the composer allows skipping.
                    if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                        composer.skipToGroupEnd();
                        break Label_0108;
                    }
                    // The inner lambda gets every captured field unchanged, so the button bar
                    // content sees the same state objects as this one.
                    PetScreens.ButtonBar(ComposableLambdas.rememberLambda(234015046, new SettingsContent(this.settings, this.actions, this.sleepController, this.scheduleController, this.onToggle, this.onSelect, this.hopperController, this.activity, this.onSleepOverride, (byte)1), composer), composer, 6);
                    break;
                }
                default: {
                    if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                        final ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // Every card uses the same padding, the same flag values and a fixed
                        // remember key, so its remembered lambda stays stable across
                        // recompositions.
                        UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(1745009454, new HopperSection(this.settings, (byte)3), composer), composer, 24582, 14);
                        ChartSupport.addSpacer(composer, PaddingValues.withVerticalPadding(companion, 14.0f));
                        UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(1665944613, new PetScreenContent(this.settings, this.actions, this.sleepController, (byte)10), composer), composer, 24582, 14);
                        ChartSupport.addSpacer(composer, PaddingValues.withVerticalPadding(companion, 14.0f));
                        UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(-419898202, new ScreenContentLambda(this.scheduleController, this.settings, this.onToggle, this.onSelect), composer), composer, 24582, 14);
                        // Four candidate switches. The loop below keeps only those whose entity
                        // the settings contain.
                        final SettingOption[] array = new SettingOption[4];
                        array[0] = new SettingOption("switch.smart_cat_detection", "Smart Cat Detection", "Only counts a visit when both the weight and curtain sensors see a cat: fewer false cycles.");
                        array[1] = new SettingOption("switch.auto_cycle", "Auto Cycle", "Off: the robot doesn't clean after a visit; start cycles yourself (for jumpy cats or kittens).");
                        array[2] = new SettingOption("switch.odor_control", "Odor Control", "Cycles sooner after a poop (WasteSense sensor).");
                        array[3] = new SettingOption("switch.sleep_override", "Sleep Override", "Keeps the robot asleep until turned off. It sets every day's schedule to sleep; turning it off switches all days off, so set your schedule again.");
                        final Iterable iterable = CollectionUtils.asList(array);
                        final Preferences settings = this.settings;
                        final ArrayList list = new ArrayList();
                        final Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            // Only offer switches that the robot actually exposes
                            if (LitterRobotMapperKt.hasEntity(settings, (String) ((SettingOption) next).id)) {
                                list.add(next);
                            }
                        }
                        // Hidden entity ids are reduced to at most three readable labels for a
                        // local-mode notice.
                        final List hiddenEntityIds = LitterRobotMapperKt.getHiddenEntityIds(this.settings);
                        final String s = null;
                        String string = null;
                        Label_0706: {
                            if (!hiddenEntityIds.isEmpty()) {
                                for (final String str : (List<String>) hiddenEntityIds) {
                                    // The first id with any of the three prefixes produces one
                                    // shared sleep-schedule label, and the scan stops there.
                                    if (StringUtils.startsWith((String)str, "sleep_schedule", b) || StringUtils.startsWith((String)str, "sleep_time", b) || StringUtils.startsWith((String)str, "wake_time", b)) {
                                        string = "sleep schedule (the 7 \"… Sleep Schedule\" switches and 14 sleep/wake times)";
                                        break Label_0706;
                                    }
                                }
                            }
                            // Reached when nothing is hidden or no id had a sleep prefix.
                            string = null;
                        }
                        // listOfNotNull drops the null entries, so the list is empty when none of
                        // the three checks matched.
                        final ArrayList listOfNotNull = ListUtils.listOfNotNull(new String[] { string, hiddenEntityIds.contains("switch.hopper") ? "LitterHopper on/off (\"Hopper\")" : null, hiddenEntityIds.contains("switch.auto_cycle") ? "Auto Cycle" : s });
                        final RobotRepository repository = RobotRepository.INSTANCE;
                        // The hidden-entities card appears only in local mode and only when at
                        // least one label remains.
                        if (RobotRepository.isLocalMode() && !listOfNotNull.isEmpty()) {
                            // Both branches open a replaceable group, each with its own key, so
                            // the slot table keeps the same shape when the condition flips. The
                            // else branch's group is empty.
                            composer.startReplaceGroup(813356165);
                            ChartSupport.addSpacer(composer, PaddingValues.withVerticalPadding(companion, 14.0f));
                            UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(995676489, new ComposeBlock(listOfNotNull, this.settings, (byte)5), composer), composer, 24582, 14);
                            composer.end(false);
                        }
                        else {
                            composer.startReplaceGroup(813962556);
                            composer.end(false);
                        }
                        // The switches card is drawn only if at least one of the four switches
                        // exists.
                        if (!list.isEmpty()) {
                            composer.startReplaceGroup(814035871);
                            ChartSupport.addSpacer(composer, PaddingValues.withVerticalPadding(companion, 14.0f));
                            UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(-1183496320, new ScreenContentLambda(list, this.settings, this.hopperController, this.activity, (byte)5), composer), composer, 24582, 14);
                            composer.end(false);
                        }
                        else {
                            composer.startReplaceGroup(815078556);
                            composer.end(false);
                        }
                        ChartSupport.addSpacer(composer, PaddingValues.withVerticalPadding(companion, 14.0f));
                        // The sleep override card is always drawn last, whatever was filtered
                        // above.
                        UiComponents.paddedBox(PaddingValues.withPadding(companion, 1.0f), 0L, 0.0f, null, ComposableLambdas.rememberLambda(1789226279, new StateCardContent(this.onSleepOverride, (byte)1), composer), composer, 24582, 14);
                        break;
                    }
                    composer.skipToGroupEnd();
                    break Label_0108;
                }
            }
        }
        return o3;
    }
}
