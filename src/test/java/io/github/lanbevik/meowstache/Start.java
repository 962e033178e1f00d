package io.github.lanbevik.meowstache;

import static org.robolectric.Shadows.shadowOf;
import static unnamed.FormatsKt.nowMillis;

import android.app.Activity;
import android.app.Notification;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * the system property "steps", separated by ';'. After each step it prints the texts on screen, the
 * notifications posted, and each activity that the program started for another app as the system
 * receives it: its action, MIME type, link or URI, a chooser's title with the intent it wraps, a
 * document's suggested name, and for a shared file its size and first lines, read through the URI
 * that the program handed over (its FileProvider). Steps:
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
 *   back, {@code png:NAME} draws the screen to target/screens/NAME.png (see the README);</li>
 *   <li>{@code pick:FILE} answers the document picker that the program opened (Back up history,
 *   Restore history, Home Assistant diagnostics) as the system's does: FILE, relative to the
 *   project's root, is the document created or chosen; prints what the program wrote into it, or
 *   the size of what it was given to read, then the screen with its toast.</li>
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
    // The document picker that the program opened and no pick: has answered yet, and the activity waiting for it.
    private static Intent openPicker;
    private static Activity pickerFor;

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
            case "pick":
                pick(argument);
                return;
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

    /**
     * Answers the open document picker as the system's does: FILE (relative to the project's root)
     * is the document created or chosen, handed to the program as a file URI that its content
     * resolver opens. Prints what the program wrote into it, or what it was given to read, then
     * the screen.
     */
    private static void pick(String argument) {
        if (openPicker == null || !Ui.launched() || Ui.activity() != pickerFor || pickerFor.isDestroyed()) {
            System.out.println("pick error: no document picker is open");
            return;
        }
        Path file = Path.of(argument).toAbsolutePath();
        boolean create = Intent.ACTION_CREATE_DOCUMENT.equals(openPicker.getAction());
        try {
            if (create) {
                // The picker creates the document, empty, before the program writes into it.
                if (file.getParent() != null) Files.createDirectories(file.getParent());
                Files.write(file, new byte[0]);
            } else if (!Files.isRegularFile(file)) {
                // The picker offers only documents that exist: it stays open.
                System.out.println("pick error: no file " + argument + " to open");
                return;
            }
        } catch (IOException e) {
            System.out.println("pick error: " + e.getMessage());
            return;
        }
        Intent request = openPicker;
        openPicker = null;
        shadowOf(pickerFor).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.toFile())));
        // Time for the program to write or read the file, as much as BackupTest gives it.
        Host.settle(Duration.ofSeconds(2));
        try {
            if (create) {
                String written = Files.readString(file);
                System.out.println("picked " + argument + ": the program wrote " + Files.size(file) + " bytes into it");
                printLines(laidOut(written), 12);
            } else {
                System.out.println("picked " + argument + ": the program was given its " + Files.size(file) + " bytes to open");
            }
        } catch (IOException e) {
            System.out.println("picked " + argument + ", unreadable now: " + e.getMessage());
        }
        printScreen(false);
    }

    // JSON laid out one field a line, other text as it is.
    private static List<String> laidOut(String text) {
        try {
            return OnMain.prettyJson(text).lines().toList();
        } catch (RuntimeException notJson) {
            return text.lines().toList();
        }
    }

    // The first lines, indented, and how many more there are.
    private static void printLines(List<String> lines, int first) {
        for (int i = 0; i < Math.min(lines.size(), first); i++) System.out.println("    " + lines.get(i));
        if (lines.size() > first) System.out.println("    ... (" + (lines.size() - first) + " more lines)");
    }

    /**
     * Each activity that the program started for another app since the last step, as the system
     * receives it: a chooser by its title with the intent it wraps, a link, a document picker (kept
     * open for pick:), and a shared file read through the URI that the program handed over.
     */
    private static void printStartedActivities() {
        List<Intent> started = new ArrayList<>();
        Intent intent;
        // The host hands the newest out first.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) started.add(0, intent);
        for (Intent one : started) {
            if (one.getComponent() != null && one.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) continue;
            Intent target = one;
            if (Intent.ACTION_CHOOSER.equals(one.getAction())) {
                System.out.println("started for another app: " + one.getAction() + ", chooser titled \"" + one.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\"");
                target = one.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                if (target == null) continue;
                System.out.println("  to choose an app for: " + describe(target));
            } else {
                System.out.println("started for another app: " + describe(target));
            }
            Uri stream = target.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
            if (stream != null) printSharedFile(stream);
            if (Intent.ACTION_CREATE_DOCUMENT.equals(target.getAction()) || Intent.ACTION_OPEN_DOCUMENT.equals(target.getAction())) {
                openPicker = target;
                pickerFor = Ui.launched() ? Ui.activity() : null;
                System.out.println("  the system's document picker shows; pick:FILE answers it");
            }
        }
    }

    // An intent as the system reads it: its action, MIME type, link or URI, and the names and titles it gives.
    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getType() != null) out.append(", ").append(intent.getType());
        String[] types = intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES);
        if (types != null) out.append(" (of ").append(String.join(", ", types)).append(')');
        if (intent.getData() != null) out.append(", ").append(intent.getDataString());
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        if (stream != null) out.append(", ").append(stream);
        CharSequence title = intent.getCharSequenceExtra(Intent.EXTRA_TITLE);
        if (title != null) out.append(Intent.ACTION_CREATE_DOCUMENT.equals(intent.getAction()) ? ", named \"" : ", titled \"").append(title).append('"');
        // A permission request names its permissions.
        String[] permissions = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (permissions != null) out.append(", ").append(String.join(", ", permissions));
        if ((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0) out.append(", read permission granted");
        return out.toString();
    }

    // A shared file as the app that receives it reads it: its name and size from the provider, then its first lines.
    private static void printSharedFile(Uri uri) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        String name = uri.getLastPathSegment();
        long size = -1;
        List<String> lines;
        try (Cursor cursor = resolver.query(uri, null, null, null, null); InputStream in = resolver.openInputStream(uri)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
            }
            lines = new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().toList();
        } catch (IOException | RuntimeException e) {
            System.out.println("  shared file unreadable: " + (e.getMessage() == null ? e.toString() : e.getMessage()));
            return;
        }
        System.out.println("  shared file " + name + ": " + size + " bytes, " + lines.size() + " lines, the first:");
        printLines(lines, 6);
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
        printStartedActivities();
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
