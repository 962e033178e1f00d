/*
 * On click, works out each visit's duration, builds a CSV with one row per visit in the list's
 * order, names the file after the pet or its id, and hands the name and text to the activity to
 * write and share.
 */
package unnamed;

import io.github.lanbevik.meowstache.MainActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The pet report's "Export full history (CSV)": every visit of the pet, oldest first, with its
 * date, time, weight (in the user's units) and estimated length, shared as a CSV file.
 */
public final class ExportHistoryAction implements ClickCallback {
    /**
     * The comma inside the pattern splits the date and the time into two CSV columns.
     */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd,HH:mm");

    private final DeviceStatus device;
    private final String petId;
    private final MainActivity activity;
    private final Pet pet;
    private final List visits;

    public ExportHistoryAction(DeviceStatus device, String petId, MainActivity activity, Pet pet, List visits) {
        this.device = device;
        this.petId = petId;
        this.activity = activity;
        this.pet = pet;
        this.visits = visits;
    }

    @Override
    public Object execute() {
        // Durations are keyed by visit timestamp; a visit with no entry gets an empty Duration
        // cell.
        Map durations = Alerts.visitDurations(visits, (ConfigState) device, 0L);
        StringBuilder csv = new StringBuilder("Date,Time,Weight (" + AppSettings.INSTANCE.weightUnit() + "),Duration (min)\n");
        for (Object item : visits) {
            Timestamped visit = (Timestamped) item;
            Double minutes = (Double) durations.get(visit.timestamp);
            csv.append(DATE_TIME.format(Instant.ofEpochMilli(visit.timestamp).atZone(ZoneId.systemDefault()))).append(',')
                    .append(Moment.format("%.2f", AppSettings.convertWeight(visit.weight))).append(',')
                    .append(minutes == null ? "" : Moment.format("%.1f", minutes)).append('\n');
        }
        // Uses the pet id when no pet was found; each run of non-alphanumeric characters becomes
        // one underscore, so "Mr. Whiskers" gives Mr_Whiskers_history.csv.
        String name = pet != null ? pet.getName() : petId;
        activity.exportAndShareCsv(name.replaceAll("[^A-Za-z0-9]+", "_") + "_history.csv", csv.toString());
        return Unit.INSTANCE;
    }
}
