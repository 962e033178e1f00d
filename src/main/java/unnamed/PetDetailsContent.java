package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of the robot settings screen (kind 0): one row for each setting, each opening its
 * dialog: the robot's name (rename), its notes, the clean cycle delay and the scoops saved count
 * (which this phone counts from its last reset). Under them, in the same scrolling column, the
 * robot settings cards (SettingsContent kind 2, variant 1): the LitterHopper, the device (its
 * Device Nickname opens the rename dialog), the weekly sleep schedule with Save and its time
 * picker (the schedule is read again whenever the robot's changes), the switches of the robot's
 * that it has, and Sleep Override, whose "How it works" opens the explanation that the settings
 * cards give its switch.
 */
public final class PetDetailsContent implements BinaryFunction {
    private final Preferences robot;
    private final MutableState renameOpen;
    private final SettingsItem info;
    private final MutableState infoOpen;
    private final MutableState delayOpen;
    private final MutableState resetOpen;
    private final Navigator navigator;
    private final CoroutineScope scope;
    private final MainActivity activity;
    public final byte kind;

    public PetDetailsContent(Preferences robot, Navigator navigator, MutableState renameOpen, SettingsItem info, MutableState infoOpen,
            MutableState delayOpen, CoroutineScope scope, MainActivity activity, MutableState resetOpen, byte kind) {
        this.robot = robot;
        this.renameOpen = renameOpen;
        this.info = info;
        this.infoOpen = infoOpen;
        this.delayOpen = delayOpen;
        this.resetOpen = resetOpen;
        this.navigator = navigator;
        this.scope = scope;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SettingsState settings = (SettingsState) ComposeFunctions.collectAsState(AppSettings.settings, composer).getValue();
        Integer counted = MessageUtil.getInt(robot.state, "scoopsSavedCount");
        Integer correction = settings.scoopCorrections.get(robot.getId());
        String scoops = counted == null ? "\u2014" : String.valueOf(Math.max(0, counted - (correction != null ? correction : 0)));
        String notes = info == null || info.first.isEmpty() && info.second.isEmpty() ? "None" : info.first.isEmpty() ? info.second : info.first;
        // Read again when the robot's schedule changes (saved here or in the Controls tab, or a refresh); an unsaved edit stays until then.
        MutableState schedule = (MutableState) remember(composer, MessageUtil.getObject(robot.state, "weekdaySleepModeEnabled"),
                () -> StateHelpers.mutableStateOf(sleepTimes(robot)));
        MutableState editing = (MutableState) PetViews.remember(composer, () -> StateHelpers.mutableStateOf(null));
        MutableState overrideOpen = (MutableState) PetViews.remember(composer, () -> StateHelpers.mutableStateOf(Boolean.FALSE));
        PetScreens.ScrollContent((Function2) (column, flags) -> {
            Composer inner = (Composer) column;
            ComposeNodes.emit(inner, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, inner, 0), Modifiers.fillMaxWidth(Modifier.INSTANCE, 1f), null, null, () -> {
                settingRow("Name", robot.getName(), renameOpen, inner);
                settingRow("Notes", notes, infoOpen, inner);
                settingRow("Clean cycle delay", robot.getCleanDelay() + " min", delayOpen, inner);
                settingRow("Scoops saved", scoops + " \u00b7 Reset", resetOpen, inner);
            });
            new SettingsContent(robot, navigator, renameOpen, new ScheduleController(scope, activity), schedule, editing, new HopperController(scope),
                    activity, overrideOpen, (byte) 1).invoke(inner, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        timePicker(schedule, editing, composer);
        if ((Boolean) overrideOpen.getValue()) {
            composer.startReplaceGroup(-1602131420);
            UiComponents.InfoDialog("Sleep Override", explanation("switch.sleep_override"), () -> {
                overrideOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1602131421);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }

    /** remember(key) { factory() } in the group that is open: made again when key is no longer equal to the last pass's. */
    private static Object remember(Composer composer, Object key, Function0 factory) {
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == Sentinels.EMPTY_MARKER) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The explanation that the settings cards give under the robot's switch id. */
    private static String explanation(String id) {
        for (SettingOption option : SettingsContent.switchOptions()) {
            if (option.id.equals(id)) {
                return option.description;
            }
        }
        throw new IllegalArgumentException(id);
    }

    /** The weekly sleep schedule as the robot has it: each day's switch and times (22:00 to 06:00 where unset). */
    private static LinkedHashMap sleepTimes(Preferences robot) {
        JsonObject schedule = MessageUtil.getObject(robot.state, "weekdaySleepModeEnabled");
        LinkedHashMap days = new LinkedHashMap<>();
        for (String day : new String[] {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"}) {
            JsonObject times = schedule != null ? MessageUtil.getObject(schedule, day) : null;
            Integer sleep = times != null ? MessageUtil.getInt(times, "sleepTime") : null;
            Integer wake = times != null ? MessageUtil.getInt(times, "wakeTime") : null;
            days.put(day, new SleepTimes(times != null && MessageUtil.getBoolean(times, "isEnabled"), sleep != null ? sleep : 1320, wake != null ? wake : 360));
        }
        return days;
    }

    /** The schedule card's time picker, while a day's time is being edited ((day, sleep time or not)). */
    private static void timePicker(MutableState schedule, MutableState editing, Composer composer) {
        LegendItem picked = (LegendItem) editing.getValue();
        if (picked == null) {
            composer.startReplaceGroup(-1602131418);
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(-1602131419);
        String day = (String) picked.first;
        boolean sleep = (Boolean) picked.second;
        SleepTimes times = (SleepTimes) ((Map) schedule.getValue()).get(day);
        int minutes = sleep ? times.sleepMinutes : times.wakeMinutes;
        WeeklyTime time = (WeeklyTime) PetViews.remember(composer, () -> new WeeklyTime(minutes / 60, minutes % 60, true));
        ChartColors.AlertDialog(() -> {
            editing.setValue(null);
            return Unit.INSTANCE;
        }, new WeeklyLambda(time, day, sleep, times.wakeMinutes, times.sleepMinutes, schedule, editing), null, new ClickHandler2(editing, (byte) 11),
                new DayTitleLambda(day, sleep), new ContentLambda(time, (byte) 25), null, ColorPalette.dialogColor(), 0L, 0L, 0L, null, composer, 1772598, 16020);
        composer.end(false);
    }

    /** A row with the setting's name over its value; a click opens the setting's dialog (open). */
    private static void settingRow(String title, String value, MutableState open, Composer composer) {
        ModifierChain row = Paddings.paddingSymmetric(Clickables.clickable(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1f), true, null, () -> {
            open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, 14), 16f, 12f);
        ThemeColors scheme = ThemeDefaults.colors(composer);
        ComposeNodes.emit(composer, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, composer, 0), row, null, null, () -> {
            TextRenderer.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
            TextRenderer.text(value, null, scheme.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe & ~4);
        });
    }
}
