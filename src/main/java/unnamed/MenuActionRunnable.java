/*
 * Maps a byte action code to one MainActivity menu action. Most codes open an external page
 * through openUrl, either from a fixed link or from RobotRepository.shopUrl with a relative path.
 * Code 4 summarises active alerts, code 6 starts a diagnostics export, and code 14 writes a JSON
 * backup. Several codes share a target: 3 and 21, 5, 7 and 23, 13 and 26, and 19 and 25. A change
 * to one of them may need the same change in its twins.
 */
package unnamed;

import android.widget.Toast;

import kotlin.Unit;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import io.github.lanbevik.meowstache.MainActivity;

import java.util.ArrayList;

/**
 * Runs one menu action chosen by the byte given at construction. It always returns Unit.
 */
public final class MenuActionRunnable implements ClickCallback {
   public final MainActivity activity;
   public final byte action;
   /** The app's release notes (kinds 13 and 26). */
   static final String RELEASE_NOTES = "https://github.com/example-dev/meowstache/releases";

   public MenuActionRunnable(MainActivity activity, byte action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object execute() {
      byte action = this.action;
      Unit result = Unit.INSTANCE;
      RobotRepository repository;
      MainActivity current;
      // Cases are keyed by the raw byte, so callers and this switch must agree on every number.
      // Adding an action means adding a case here, or it falls through to the default link.
      switch (action) {
         case 0:
            repository = RobotRepository.instance;
            current = this.activity;
            // shopUrl is a static call that joins the given relative path onto the shop base. The
            // path string, such as customer/address/, is the only thing that differs between the
            // shop cases.
            current.openUrl(RobotRepository.shopUrl("customer/address/"));
            break;
         case 1:
            repository = RobotRepository.instance;
            current = this.activity;
            current.openUrl(RobotRepository.shopUrl("vault/cards/listaction/"));
            break;
         case 2:
            this.activity.openUrl("https://www.whisker.com/share");
            break;
         case 3:
            repository = RobotRepository.instance;
            this.activity.openUrl(RobotRepository.shopUrl("customer/account/forgotpassword/"));
            break;
         case 4:
            {
               // Both values are read at the moment of the click, so the summary reflects current
               // state, not state from when the menu was built.
               Object status = RobotRepository.state.getValue();
               Object alertState = RobotRepository.alerts.getValue();
               // Alerts are posted to the activity before the toast, so the toast count matches
               // the list that was just posted.
               ArrayList alerts = Alerts.computeAlerts((ConfigState)status, (AlertState)alertState);
               Alerts.postAlerts(this.activity, alerts);
               String message;
               // Three alerts give the message "3 alert(s) active". An empty list gives the fixed
               // no-alert text instead.
               if (alerts.isEmpty()) {
                  message = "Nothing to report";
               } else {
                  StringBuilder builder = new StringBuilder();
                  builder.append(alerts.size());
                  builder.append(" alert(s) active");
                  message = builder.toString();
               }

               // The duration argument 1 is Toast.LENGTH_LONG.
               Toast.makeText(this.activity, message, 1).show();
            }
            break;
         case 5:
            this.activity.openUrl("https://codeberg.org/example-author/esphome-litter-robot");
            break;
         case 6:
            repository = RobotRepository.instance;
            // Only hands a new DiagnosticsExport bound to this activity to
            // RobotRepository.runAction. When and where it runs is decided there.
            RobotRepository.runAction(new DiagnosticsExport(this.activity, null, (byte)0));
            break;
         case 7:
            this.activity.openUrl("https://codeberg.org/example-author/esphome-litter-robot");
            break;
         case 8:
            this.activity.openUrl("https://www.litter-robot.com/legal.html#privacypolicy");
            break;
         case 9:
            this.activity.openUrl("https://github.com/example-dev/meowstache/blob/main/docs/visit-videos.md");
            break;
         case 10:
            repository = RobotRepository.instance;
            this.activity.openUrl(RobotRepository.shopUrl("sales/order/history/"));
            break;
         case 11:
            repository = RobotRepository.instance;
            this.activity.openUrl(RobotRepository.shopUrl("customer/subscriptions/"));
            break;
         case 12:
            repository = RobotRepository.instance;
            this.activity.openUrl(RobotRepository.shopUrl("returns"));
            break;
         case 13:
            current = this.activity;
            current.openUrl(RELEASE_NOTES);
            break;
         case 14:
            {
               // The file name is the prefix, then today's date, then ".json".
               String fileName = "meowstache-" + FormatsKt.today(LocalDate.Companion) + ".json";
               repository = RobotRepository.instance;
               // The same state value read in case 4 is cast here to DeviceStatus, so the flow's
               // value must satisfy that type as well.
               DeviceStatus status = (DeviceStatus)RobotRepository.state.getValue();
               Json json = FormatsKt.getBackupJson();
               // The backup captures the API user id, the status's weight readings and events by
               // robot, and the current local settings, all as of this click.
               Backup backup = new Backup(RobotRepository.getApi().userId(), status.weightReadings(), status.eventsByRobot, (SettingsState)RobotRepository.localSettings.getValue());
               SerializersModule module = json.getSerializersModule();
               // Encoded with the shared backup Json configuration, so the output format follows
               // that setting.
               String content = json.encodeToString(Backup.Companion.serializer(), backup);
               ExportDone onExported = new ExportDone(this.activity);
               current = this.activity;
               // The content and the ExportDone callback are stored on the activity before launch.
               // launch receives only the suggested file name, so whatever handles the result has
               // to read them from activityState.
               current.activityState = new LegendItem(content, onExported);
               this.activity.exportLauncher.launch(fileName);
            }
            break;
         case 15:
            // Uses the mailto scheme rather than a web link.
            this.activity.openUrl("mailto:feedback@app.example");
            break;
         case 16:
            this.activity.openUrl("https://github.com/example-dev/meowstache/issues");
            break;
         case 17:
            this.activity.openUrl("https://www.litter-robot.com/support/#contact-us");
            break;
         case 18:
            this.activity.openUrl("https://www.litter-robot.com/faq.html");
            break;
         case 19:
            this.activity.openUrl("https://buymeacoffee.com/example-dev");
            break;
         case 20:
            this.activity.openUrl("https://www.litter-robot.com/support/litter-robot-4/");
            break;
         case 21:
            repository = RobotRepository.instance;
            this.activity.openUrl(RobotRepository.shopUrl("customer/account/forgotpassword/"));
            break;
         case 22:
            repository = RobotRepository.instance;
            this.activity.openUrl(RobotRepository.shopUrl("customer/account/create/"));
            break;
         case 23:
            this.activity.openUrl("https://codeberg.org/example-author/esphome-litter-robot");
            break;
         case 24:
            this.activity.openUrl("https://codeberg.org/example-author/esphome-litter-robot/src/branch/main/docs/Litter%20Robot%204/User%20Guide.md");
            break;
         case 25:
            this.activity.openUrl("https://buymeacoffee.com/example-dev");
            break;
         case 26:
            current = this.activity;
            current.openUrl(RELEASE_NOTES);
            break;
         case 27:
            this.activity.openUrl("https://www.whisker.com/blog");
            break;
         default:
            // Reached by any code not listed, which means 28 to 127 and every negative byte.
            this.activity.openUrl("https://codeberg.org/example-author/esphome-litter-robot/src/branch/main/docs/Litter%20Robot%204/Flashing%20Instructions.md");
      }

      return result;
   }
}
