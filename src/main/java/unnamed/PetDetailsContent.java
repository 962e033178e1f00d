package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.lanbevik.meowstache.MainActivity;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of the robot settings screen (kind 0): one row for each setting, each opening its
 * dialog: the robot's name (rename), its notes, the clean cycle delay and the scoops saved count
 * (which this phone counts from its last reset).
 */
public final class PetDetailsContent implements BinaryFunction {
    private final Preferences robot;
    private final MutableState renameOpen;
    private final SettingsItem info;
    private final MutableState infoOpen;
    private final MutableState delayOpen;
    private final MutableState resetOpen;
    public final byte kind;

    public PetDetailsContent(Preferences robot, Navigator navigator, MutableState renameOpen, SettingsItem info, MutableState infoOpen,
            MutableState delayOpen, CoroutineScope scope, MainActivity activity, MutableState resetOpen, byte kind) {
        this.robot = robot;
        this.renameOpen = renameOpen;
        this.info = info;
        this.infoOpen = infoOpen;
        this.delayOpen = delayOpen;
        this.resetOpen = resetOpen;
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
        ComposeNodes.emit(composer, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, composer, 0), Modifiers.fillMaxWidth(Modifier.INSTANCE, 1f), null, null, () -> {
            settingRow("Name", robot.getName(), renameOpen, composer);
            settingRow("Notes", notes, infoOpen, composer);
            settingRow("Clean cycle delay", robot.getCleanDelay() + " min", delayOpen, composer);
            settingRow("Scoops saved", scoops + " \u00b7 Reset", resetOpen, composer);
        });
        return Unit.INSTANCE;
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
