package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * AppSettings under the name that many Java screens use: the same settings, flows and actions,
 * each member handing over to the AppSettings object.
 */
public final class RobotRepository {
    public static final RobotRepository INSTANCE = new RobotRepository();
    public static final RobotRepository instance = INSTANCE;

    /** The whole app state (AppSettings.state). */
    public static final MutableStateFlow state = AppSettings.state;
    /** The weight unit, "kg" or "lbs" (AppSettings.units). */
    public static final MutableStateFlow units = AppSettings.units;
    /** Decimal places of weights (AppSettings.decimals). */
    public static final MutableStateFlow decimals = AppSettings.decimals;
    /** The alert preferences (AppSettings.alerts). */
    public static final MutableStateFlow alerts = AppSettings.alerts;
    /** The settings kept on this phone (AppSettings.localSettings). */
    public static final MutableStateFlow localSettings = AppSettings.localSettings;
    /** The message the error dialog shows, or null (AppSettings.lastError). */
    public static final MessageStore repository = new MessageStore(AppSettings.INSTANCE.getLastError());
    /** Whether features that this connection lacks are still listed (AppSettings.showUnavailable). */
    public static final MutableStateFlow darkMode = AppSettings.showUnavailable;
    /** The regions the shop offers. */
    public static final List countries = AppSettings.INSTANCE.getCountries();

    private RobotRepository() {
    }

    /** A weight in pounds as text in the chosen unit and decimals, or a dash for none. */
    public static String formatWeight(Double pounds) {
        return AppSettings.INSTANCE.formatWeightDefault(pounds);
    }

    /** A number with the chosen decimals. */
    public static String formatDouble(double value) {
        return AppSettings.INSTANCE.formatDouble(value);
    }

    /** "kg" or "lbs". */
    public static String weightUnit() {
        return AppSettings.INSTANCE.weightUnit();
    }

    /** The shop page of the region for the path. */
    public static String shopUrl(String path) {
        return AppSettings.INSTANCE.shopUrl(path);
    }

    /** True when the app runs against Home Assistant (local mode) rather than the cloud. */
    public static boolean isLocalMode() {
        return AppSettings.INSTANCE.isLocalMode();
    }

    /** The same test under the name some screens use. */
    public static boolean usesHomeAssistant() {
        return AppSettings.INSTANCE.isLocalMode();
    }

    /** The pet whose weight reading is nearest in time to the activity, if any. */
    public static Pet findPetForActivity(Act activity) {
        return AppSettings.INSTANCE.findPetForActivity(activity);
    }

    /** The Whisker cloud client. */
    public static CognitoClient getApi() {
        return AppSettings.INSTANCE.getApi();
    }

    /** Runs the suspend block in the app's scope (AppSettings.runInBackground). */
    public static void runAction(Function1 block) {
        AppSettings.INSTANCE.runInBackground(block);
    }
}
