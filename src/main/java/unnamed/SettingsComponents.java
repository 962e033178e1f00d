package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import java.time.LocalTime;
import java.util.List;

/** Pieces of the home screen's list (SettingsScreenLambda kind 3): its title, greeting, robot rows, pet cards and add buttons. */
public final class SettingsComponents {
    private static final int PET_CARD_KEY = -187480025;
    private static final int DEVICE_ROW_KEY = 333897963;

    private SettingsComponents() {
    }

    /** The screen's title. */
    public static void ScreenTitle(int changed, Composer composer) {
        TextRenderer.text("Meowstache", null, ChartColors.textColor(), TextUnits.sp(26), TextWeight.heading, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262122);
    }

    /** A greeting for the time of day, over how many robots and pets the account has. */
    public static void GreetingHeader(HomeState state, Composer composer, int changed) {
        int hour = LocalTime.now().getHour();
        String greeting = hour < 12 ? "Good morning" : hour < 18 ? "Good afternoon" : "Good evening";
        TextRenderer.text(greeting, null, ChartColors.textColor(), TextUnits.sp(18), TextWeight.strong, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262122);
        TextRenderer.text(count(state.devices.size(), "robot") + " \u00b7 " + count(state.pets.size(), "pet"), null, ChartColors.secondaryText(),
                TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
    }

    private static String count(int n, String noun) {
        return n + " " + noun + (n == 1 ? "" : "s");
    }

    /** A robot in list mode: a full-width card with its name and status. */
    public static void DeviceRow(Device device, ClickCallback onClick, Composer composer, int changed) {
        UiComponents.card(Modifiers.fillWidth(Modifier.INSTANCE, 1.0f), 0L, 0.0f, onClick,
                ComposableLambdas.rememberLambda(DEVICE_ROW_KEY, new DeviceCardContent(device, (byte) 1), composer), composer, 6, 6);
    }

    /**
     * A pet's card: the compact card of yesterday (VisitSummaryLambda kind 0), its weight the mean
     * of yesterday's weighings as the "Yesterday's weight" card gives it (MessageListComposable kind 1).
     */
    public static void PetCard(HomeState state, Pet pet, UiModifier modifier, ClickCallback onClick, Composer composer, int changed) {
        ConfigState config = (ConfigState) state;
        List<Timestamped> readings = config.weightReadings().getOrDefault(pet.getPetId(), List.of());
        LegendItem<String, String> weight = FormatUtils.toDisplayPair(FormatUtils.summarize(readings));
        UiComponents.card((ModifierChain) modifier, 0L, 0.0f, onClick, ComposableLambdas.rememberLambda(PET_CARD_KEY,
                new VisitSummaryLambda(config, pet, weight.first, weight.second, readings), composer), composer, 0, 6);
    }

    /**
     * "Add a Device" or "Add a pet". In local mode "Add a pet" opens the "Add a cat" dialog (AddPetDialog), which
     * takes a free cat slot of the robots; otherwise the button opens the guide to adding it (MenuActionRunnable 24).
     */
    public static void AddButton(String label, Composer composer, int changed) {
        if (label.equals("Add a pet") && AppSettings.isLocalMode()) {
            AddPetDialog.button(label, composer);
            return;
        }
        MainActivity activity = (MainActivity) composer.consume(LocalActivity.current);
        UiComponents.optionRow(label, new ActivityAction(activity, (byte) 24), Modifiers.fillWidth(Modifier.INSTANCE, 1.0f), false, true, null, composer,
                0, 0x20);
    }
}
