package io.github.lanbevik.meowstache;

import static org.robolectric.Shadows.shadowOf;
import static unnamed.FormatsKt.nowMillis;

import android.app.Notification;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.Act;
import unnamed.AppSettings;
import unnamed.ClipBrowser;
import unnamed.ConfigState;
import unnamed.HomeAssistantStandIn;
import unnamed.Pet;
import unnamed.Robot;
import unnamed.TimedMediaId;
import unnamed.Timestamped;
import unnamed.WhiskerCloudStandIn;

/**
 * The program's start: runs Meowstache in Robolectric, its host, and performs the steps given in
 * the system property "steps", separated by ';'. After each step it prints the texts on screen and
 * the notifications posted. Steps:
 * <ul>
 *   <li>{@code wait:N} lets N seconds of the program's time pass;</li>
 *   <li>{@code work} runs the background work that is due, as the phone's job scheduler would;</li>
 *   <li>{@code restart} starts the program again as a new process would, keeping its stored data
 *   (a running LiveService starts again, as the system restarts a sticky service);</li>
 *   <li>{@code set:KEY=VALUE} stores a setting as the program would (KEY is store/name, the store
 *   being settings, account or secrets; a secret is kept encrypted);</li>
 *   <li>{@code server:ha} starts the Home Assistant stand-in and prints its address and token,
 *   which later steps can name as $HA_URL and $HA_TOKEN; its media folder "litter_cam" holds a clip
 *   of each cat visit of the last two days;</li>
 *   <li>{@code clips:FOLDER[,AWAY]} (local mode) or {@code clips:URL,TOKEN,FOLDER[,AWAY]} does what the
 *   Visit Videos form's "Connect" does, its fields in the form's order, and prints the clips found
 *   or the error that the form would show (the form's steps on the screen in one);</li>
 *   <li>{@code server:cloud} starts the Whisker cloud stand-in (sign-in and GraphQL API) and prints
 *   its address, which later steps can name as $CLOUD_URL, and the account to log in with;</li>
 *   <li>{@code login:EMAIL/PASSWORD} does what the cloud login screen's "Login" does and prints the
 *   error that the screen would show (the screen's steps in one);</li>
 *   <li>{@code connect:URL/TOKEN} does what the Home Assistant login screen's "Connect" does (local
 *   mode, check and store the address and token, refresh) and prints the error that the screen would
 *   show; an empty token leaves "Connect" disabled (the screen's steps in one);</li>
 *   <li>{@code diagnostics} makes the Home Assistant diagnostics JSON as the settings' export does and
 *   prints its size and first lines (laid out), saving the whole to
 *   target/meowstache-ha-diagnostics.json;</li>
 *   <li>{@code rename:ROBOT=NAME} renames the robot whose name or serial is ROBOT as its screen does;</li>
 *   <li>{@code boot} restarts the phone: the program starts again and BOOT_COMPLETED goes to its
 *   receivers as the system sends it; prints whether LiveService runs;</li>
 *   <li>{@code service} starts LiveService (instant notifications) as the system does when the
 *   program asks for it; prints whether it runs.</li>
 *   <li>the screen: {@code launch[:CLASS]} starts MainActivity (or CLASS; {@code launch:splash} stops on the
 *   splash), {@code screen} prints its windows'
 *   texts, {@code tap:TEXT} clicks what shows TEXT (the switch of its row for a label beside one),
 *   {@code type:LABEL=VALUE} (or {@code type:#N=VALUE})
 *   fills a field (while a dialog or popup shows, tap and type reach it alone), {@code back} presses
 *   back, {@code png:NAME} draws the screen to target/screens/NAME.png (see the README).</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen: 360 x 800 dp at 2 pixels a dp.
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public final class Start {
    private static HomeAssistantStandIn homeAssistant;
    private static WhiskerCloudStandIn cloud;
    private static String shownMessage;

    @Test
    public void run() {
        Host.restart();
        Host.settle(Duration.ZERO);
        report("App started");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (homeAssistant != null) step = step.replace("$HA_URL", homeAssistant.getUrl()).replace("$HA_TOKEN", homeAssistant.getToken());
            if (cloud != null) step = step.replace("$CLOUD_URL", cloud.getUrl());
            if (step.isEmpty()) continue;
            perform(step);
            report(step);
        }
    }

    private static void perform(String step) {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String argument = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (verb) {
            case "wait":
                Host.settle(Duration.ofMillis((long) (Double.parseDouble(argument) * 1000)));
                if (Ui.launched()) printScreen(false);
                return;
            case "work":
                System.out.println("work run: " + Host.runDueWork());
                return;
            case "restart":
                Ui.close();
                Host.restart();
                Host.settle(Duration.ZERO);
                return;
            case "set": {
                String key = argument.substring(0, argument.indexOf('='));
                Host.store(key.substring(0, key.indexOf('/')), key.substring(key.indexOf('/') + 1), argument.substring(argument.indexOf('=') + 1));
                return;
            }
            case "boot":
                Ui.close();
                Host.boot();
                printLiveService();
                return;
            case "service":
                Host.startService(LiveService.class);
                printLiveService();
                return;
            case "server":
                if (argument.equals("cloud")) {
                    cloud = new WhiskerCloudStandIn();
                    System.out.println("Whisker cloud stand-in at " + cloud.getUrl() + " (sign-in and GraphQL API); account " + cloud.getEmail()
                            + ", password " + cloud.getPassword());
                    return;
                }
                if (!argument.equals("ha")) throw new IllegalArgumentException("Unknown server: " + argument);
                homeAssistant = new HomeAssistantStandIn("stand-in-token");
                System.out.println("Home Assistant stand-in at " + homeAssistant.getUrl() + ", token " + homeAssistant.getToken());
                int clips = homeAssistant.addClipsAroundVisits("litter_cam", nowMillis() - 2 * 86_400_000L);
                System.out.println("its media folder litter_cam holds " + clips + " clips, one at each cat visit of the last two days");
                return;
            case "login": {
                int slash = argument.indexOf('/');
                if (slash < 0) throw new IllegalArgumentException("login:EMAIL/PASSWORD");
                String error = OnMain.cloudLogin(argument.substring(0, slash), argument.substring(slash + 1));
                System.out.println(error == null ? "logged in as " + AppSettings.INSTANCE.accountLabel() : "login error: " + error);
                return;
            }
            case "connect": {
                // URL/TOKEN: the token is what follows the address's last slash.
                int slash = argument.lastIndexOf('/');
                if (slash < 0) throw new IllegalArgumentException("connect:URL/TOKEN");
                String url = argument.substring(0, slash);
                String token = argument.substring(slash + 1);
                // The login screen enables "Connect" only while the token isn't blank.
                if (token.isBlank()) {
                    System.out.println("Connect is disabled: the token is empty");
                    return;
                }
                String error = OnMain.haConnect(url, token);
                System.out.println(error == null ? "connected to " + AppSettings.INSTANCE.accountLabel() : "connect error: " + error);
                return;
            }
            case "diagnostics": {
                String json;
                try {
                    json = OnMain.haDiagnostics();
                } catch (Exception e) {
                    System.out.println("diagnostics error: " + (e.getMessage() == null ? e.toString() : e.getMessage()));
                    return;
                }
                // The app's JSON is one line; it is shown laid out, its first lines only.
                String[] lines = OnMain.prettyJson(json).split("\n");
                System.out.println("diagnostics: " + json.length() + " characters of JSON");
                for (int i = 0; i < Math.min(lines.length, 20); i++) System.out.println("  " + lines[i]);
                if (lines.length > 20) System.out.println("  ... (" + (lines.length - 20) + " more lines)");
                // The whole of it, as the export's file would hold it.
                try {
                    Path file = Path.of("target", "meowstache-ha-diagnostics.json");
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, json);
                    System.out.println("diagnostics saved to " + file.toAbsolutePath());
                } catch (IOException e) {
                    System.out.println("diagnostics not saved: " + e.getMessage());
                }
                return;
            }
            case "rename": {
                String which = argument.substring(0, argument.indexOf('='));
                Robot robot = AppSettings.state.getValue().robots.stream()
                        .filter(r -> r.getName().equals(which) || r.getSerial().equals(which)).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("No robot " + which));
                String error = OnMain.renameRobot(robot, argument.substring(argument.indexOf('=') + 1));
                if (error != null) System.out.println("rename error: " + error);
                return;
            }
            case "clips": {
                String[] fields = argument.split(",", -1);
                boolean local = AppSettings.INSTANCE.isLocalMode();
                int first = local ? 0 : 2;
                if (fields.length < first + 1) throw new IllegalArgumentException("clips:FOLDER[,AWAY] in local mode, clips:URL,TOKEN,FOLDER[,AWAY] otherwise");
                String away = fields.length > first + 1 ? fields[first + 1] : null;
                try {
                    int found = OnMain.connectClips(fields[first], local ? null : fields[0], local ? null : fields[1], away);
                    System.out.println("visit videos: " + found + " clips in " + AppSettings.INSTANCE.getClipsFolder());
                    printVisitsWithClips();
                } catch (Exception e) {
                    System.out.println("visit videos error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
                }
                return;
            }
            case "launch":
                try {
                    Ui.launch(argument);
                } catch (Ui.Miss e) {
                    System.out.println("launch error: " + e.getMessage());
                    return;
                }
                printScreen(false);
                return;
            case "screen":
                printScreen(true);
                return;
            case "tap":
            case "scroll":
            case "type":
            case "back": {
                if (verb.equals("type") && !argument.contains("=")) throw new IllegalArgumentException("type:LABEL=VALUE or type:#N=VALUE");
                boolean live = Host.service(LiveService.class) != null;
                try {
                    String note = null;
                    if (verb.equals("tap")) note = Ui.tap(argument);
                    else if (verb.equals("back")) note = Ui.back();
                    else if (verb.equals("scroll")) Ui.scroll(argument);
                    else Ui.type(argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
                    if (note != null) System.out.println(note);
                } catch (Ui.Miss e) {
                    // Nothing to tap or type into, or no activity: the step does nothing.
                    System.out.println(verb + " error: " + e.getMessage());
                    return;
                }
                // Long enough for the frames, animations and short delays that follow.
                Host.settle(Duration.ofMillis(500));
                printScreen(false);
                // A step that started or stopped LiveService (the Instant Notifications switch) says so.
                if (live != (Host.service(LiveService.class) != null)) printLiveService();
                return;
            }
            case "png":
                try {
                    System.out.println("screen drawn to " + Ui.png(argument).getAbsolutePath());
                } catch (IOException | Ui.Miss e) {
                    System.out.println("screen not drawn: " + e.getMessage());
                }
                return;
            default:
                throw new IllegalArgumentException("Unknown step: " + step);
        }
    }

    // Which of the last day's visits get the activity list's clip button.
    private static void printVisitsWithClips() {
        List<TimedMediaId> clips = AppSettings.INSTANCE.getClips().getValue();
        int visits = 0;
        int withClips = 0;
        for (List<Act> acts : AppSettings.state.getValue().activities.values()) {
            for (Act act : acts) {
                if (!act.value.equals("catWeight") || act.ts < nowMillis() - 86_400_000L) continue;
                visits++;
                if (!ClipBrowser.pickClips(act.ts, clips, null).isEmpty()) withClips++;
            }
        }
        System.out.println("visits of the last day with a clip: " + withClips + " of " + visits);
    }

    // The screen's texts: one line each, or in brief on one line.
    private static void printScreen(boolean full) {
        List<String> lines = Ui.screen();
        if (lines.isEmpty()) lines = List.of("(no window shown)");
        if (full) {
            for (String line : lines) System.out.println("screen: " + line);
            return;
        }
        String brief = String.join(" / ", lines);
        if (brief.length() > 400) {
            // A new toast shows only once: it stays in sight when the rest is cut.
            String last = lines.get(lines.size() - 1);
            brief = brief.substring(0, 400) + " ..." + (last.startsWith("-- toast:") ? " / " + last : "");
        }
        System.out.println("screen: " + brief);
    }

    private static void printLiveService() {
        LiveService service = Host.service(LiveService.class);
        System.out.println("LiveService running: " + (service == null ? "no" : "yes, in the foreground with \""
                + shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE) + "\""));
    }

    private static void report(String step) {
        System.out.println("== " + step);
        List<String> notifications = Host.notifications();
        for (String n : notifications) System.out.println("notification: " + n);
        // The account's robots and pets as the home screen lists them, shown or not.
        ConfigState state = AppSettings.state.getValue();
        for (Robot robot : state.robots) System.out.println("robot: " + robot.getName() + " (" + robot.getSerial() + "), " + robot.getStatus().first);
        for (Pet pet : state.pets) {
            List<Timestamped> weights = state.weights.getOrDefault(pet.getPetId(), List.of());
            System.out.println("pet: " + pet.getName() + (weights.isEmpty() ? "" : ", " + AppSettings.INSTANCE.formatWeightDefault(weights.get(weights.size() - 1).weight)));
        }
        if (state.error != null) System.out.println("error: " + state.error);
        // The message dialog's text, once when it appears.
        String message = AppSettings.INSTANCE.getLastError().getValue();
        if (message != null && !message.equals(shownMessage)) System.out.println("message: " + message);
        shownMessage = message;
    }
}
