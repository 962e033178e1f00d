package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;

/**
 * Pieces of the home and settings screens around a Boolean state, picked by kind: 0 the info
 * dialog's "OK" button, which closes it; 5 and 6 the Devices and Pets headers' switch between a
 * two-column grid and a list ("List" while the grid shows, "Grid" while the list does); 1 the
 * robot's Status tab (the LitterHopper card, the Scoops Saved count, SmartScale's pets); its
 * statusCard heads the Controls tab.
 */
public final class SettingsContentLambda implements BinaryFunction, ContentSlot {
    /** Text's defaults mask with only the text given. */
    private static final int TEXT_DEFAULTS = 262142;

    /** Kinds 0, 5, 6: the flag; kind 1: the hopper dialog's. */
    public final MutableState state;
    public final byte kind;
    private final Preferences robot;
    /** Kind 1: the Scoops Saved and SmartScale info dialogs. */
    private final MutableState firstDialog;
    private final MutableState secondDialog;
    private final AppState appState;
    private final Navigator navigator;

    public SettingsContentLambda(MutableState state, byte kind) {
        this(state, kind, null, null, null, null, null);
    }

    /** Kind 1: the robot's Status tab. */
    public SettingsContentLambda(Preferences robot, MutableState hopperOpen, MutableState scoopsInfoOpen, AppState appState,
            MutableState scaleInfoOpen, Navigator navigator, byte kind) {
        this(hopperOpen, kind, robot, scoopsInfoOpen, scaleInfoOpen, appState, navigator);
    }

    private SettingsContentLambda(MutableState state, byte kind, Preferences robot, MutableState firstDialog, MutableState secondDialog,
            AppState appState, Navigator navigator) {
        this.state = state;
        this.kind = kind;
        this.robot = robot;
        this.firstDialog = firstDialog;
        this.secondDialog = secondDialog;
        this.appState = appState;
        this.navigator = navigator;
    }

    /** Kind 0: the dialog button; kind 1: the robot's Status tab. (Composer, changed). */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (kind == 1) {
                statusTab(composer);
            } else {
                DismissButtonLambda.textButton("OK", () -> {
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, true, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Kinds 5 and 6: a section header's trailing switch, (scope, Composer, changed). */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean grid = (Boolean) state.getValue();
            DismissButtonLambda.textButton(grid ? "List" : "Grid", () -> {
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }, true, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: the LitterHopper card (its status; a click opens the enable/disable dialog), the
     * Scoops Saved count (the robot's count less this phone's reset, never below 0) and the
     * SmartScale pets, each with its last weight and opening its screen, and "SmartScale pets" opening the
     * robot's SmartScale screen (scale/{serial}); each info mark opens its dialog.
     */
    private void statusTab(Composer composer) {
        LegendItem hopper = ComposeUiHelpers.hopperStatusChip(robot);
        card(open(state), composer, () -> {
            row(composer, () -> {
                text("LitterHopper\u2122", 0L, 17, FontWeight.W600, Modifiers.rowWeight(Modifier.INSTANCE, 1f), composer);
                text((String) hopper.first, UiDefaults.colorOf((Long) hopper.second), 15, FontWeight.W600, null, composer);
            });
            text("Tap to turn the automatic litter refill on or off.", ChartColors.secondaryText(), 13, null, null, composer);
        });
        SettingsState settings = (SettingsState) ComposeFunctions.collectAsState(AppSettings.settings, composer).getValue();
        Integer counted = MessageUtil.getInt(robot.state, "scoopsSavedCount");
        Integer correction = settings.scoopCorrections.get(robot.getId());
        int scoops = Math.max(0, (counted != null ? counted : 0) - (correction != null ? correction : 0));
        card(null, composer, () -> {
            header("Scoops Saved", firstDialog, composer);
            text(String.format("%,d", scoops), ChartColors.textColor(), 22, FontWeight.Bold, null, composer);
        });
        card(null, composer, () -> {
            header("SmartScale\u00ae", secondDialog, composer);
            List<Pet> pets = appState.pets;
            composer.startReplaceGroup(pets.isEmpty() ? -1937262187 : -1937262188);
            if (pets.isEmpty()) {
                text("No pets yet.", ChartColors.secondaryText(), 14, null, null, composer);
            }
            for (Pet pet : pets) {
                Double weight = lastWeight(pet);
                ModifierChain petRow = Paddings.paddingSymmetric(Clickables.clickable(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1f), true, null,
                        new OpenPetAction(navigator, pet, (byte) 0), 14), 0f, 8f);
                ComposeNodes.emit(composer, RowLayout.measurePolicy(Arrangements.spacedBy(12f), VerticalAlignment.CenterVertically, composer, 0),
                        petRow, null, null, () -> {
                            text(pet.getName(), 0L, 15, null, Modifiers.rowWeight(Modifier.INSTANCE, 1f), composer);
                            text(weight != null ? RobotInsights.formatWeight(weight) + "*" : "\u2014", 0L, 15, FontWeight.W600, null, composer);
                        });
            }
            composer.end(false);
            text("*Last weight", ChartColors.secondaryText(), 13, null, null, composer);
            text("SmartScale pets", ChartColors.accent, 14, FontWeight.W600, Paddings.paddingSymmetric(Clickables.clickable(Modifier.INSTANCE, true, null,
                    () -> { Navigator.openScreen(navigator, "scale/" + robot.getSerial()); return Unit.INSTANCE; }, 14), 0f, 8f), composer);
        });
    }

    /** A pet's latest weighing, or the pet's own last reading when this phone has none. */
    private Double lastWeight(Pet pet) {
        List<Timestamped> readings = appState.weightReadings().get(pet.getPetId());
        Timestamped latest = null;
        for (Timestamped reading : readings != null ? readings : List.<Timestamped>of()) {
            latest = latest == null || reading.timestamp > latest.timestamp ? reading : latest;
        }
        return latest != null ? Double.valueOf(latest.weight) : MessageUtil.getDouble(pet.json, "lastWeightReading");
    }

    /** The Controls tab's head (RobotSettingsScreen type 3 draws the tiles under it): the robot's status and litter level. */
    static void statusCard(Robot device, Composer composer) {
        LegendItem status = device.getStatus();
        card(null, composer, () -> {
            text(device.getName(), ChartColors.textColor(), 18, FontWeight.Bold, null, composer);
            text("Status: " + status.first, UiDefaults.colorOf((Long) status.second), 15, FontWeight.W600, null, composer);
            text("Litter level: " + device.getLitterLevelLabel(), ChartColors.secondaryText(), 14, null, null, composer);
        });
    }

    private static ClickCallback open(MutableState dialog) {
        return () -> {
            dialog.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
    }

    /** A card, clickable when onClick is given, holding a column. */
    private static void card(ClickCallback onClick, Composer composer, Runnable content) {
        ContentSlot body = (scope, cardComposer, cardChanged) -> {
            content.run();
            return Unit.INSTANCE;
        };
        UiComponents.paddedBox(Modifiers.fillMaxWidth(Modifier.INSTANCE, 1f), 0L, 0f, onClick, body, composer, 0, onClick == null ? 14 : 6);
    }

    private static void row(Composer composer, Runnable content) {
        ComposeNodes.emit(composer, RowLayout.measurePolicy(Arrangements.spacedBy(8f), VerticalAlignment.CenterVertically, composer, 0),
                Modifiers.fillMaxWidth(Modifier.INSTANCE, 1f), null, null, content);
    }

    /** A card's title with an info mark that opens its dialog. */
    private static void header(String title, MutableState infoOpen, Composer composer) {
        row(composer, () -> {
            text(title, ChartColors.textColor(), 17, FontWeight.W600, Modifiers.rowWeight(Modifier.INSTANCE, 1f), composer);
            text("\u24d8", ChartColors.accentColor, 20, null, Clickables.clickable(Modifier.INSTANCE, true, "About " + title, open(infoOpen), 0), composer);
        });
    }

    /** Text with what is given (a 0 color, a 0 size, a null weight or modifier take the defaults). */
    private static void text(String value, long color, int sizeSp, FontWeight weight, ModifierChain modifier, Composer composer) {
        int defaults = TEXT_DEFAULTS & ~(modifier != null ? 2 : 0) & ~(color != 0L ? 4 : 0) & ~(sizeSp > 0 ? 0x10 : 0) & ~(weight != null ? 0x40 : 0);
        TextRenderer.text(value, modifier, color, sizeSp > 0 ? TextUnits.sp(sizeSp) : 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                defaults);
    }
}
