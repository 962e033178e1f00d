/*
 * Serves an in-memory imitation of a device and entity API for demo use. The constructor builds
 * two robot devices with a fixed entity set, giving each entity a time-stamped history, and fills
 * status, weight, visit and clean-cycle history from the demo state's activities and weight
 * readings. sendCommands answers registry list and update messages, post handles template queries,
 * config-entry reloads and service calls, and get serves current states and history periods; all
 * of them read or append to the same entity histories. Enabling is two-step: a registry update
 * only queues the entity, and a later post to a config-entry path enables it. A manual cycle's
 * return to Ready is written by the first get at or after its due time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Each request handler wraps its body in a catch-all that passes any Throwable on unchanged
 * through rethrow, so ApiException and runtime failures reach the caller as thrown.
 */
public final class DemoHomeAssistant implements ApiHandler {
    /** Orders (cat id, weight reading) pairs by the reading's time. */
    private static final Comparator<LegendItem> BY_READING_TIME =
            Comparator.comparingLong(pair -> ((Timestamped) pair.second).timestamp);
    /** Orders an entity's history by time; entries at the same time keep their order. */
    private static final Comparator<TimedValue> BY_HISTORY_TIME = Comparator.comparingLong(value -> value.ts);

    /**
     * Holds (status entity id, time it turns Ready) from the latest manual cycle. A press on
     * another robot moves the earlier one to queuedReady; a second press on the same robot
     * replaces it.
     */
    public LegendItem pendingReady;
    /**
     * Earlier manual-cycle completions as (status entity id, due time) pairs. get settles them in
     * insertion order and removes each one once it is due.
     */
    private final ArrayList<LegendItem> queuedReady = new ArrayList<>();
    /**
     * Wall-clock time when the constructor ran. It anchors the demo state and the set-weight
     * entries, and it sets the lower bound that buildEntityState reports for last_updated.
     */
    public final long createdAt;
    /**
     * Returned as-is by baseUrl.
     */
    public final String instanceId;
    /**
     * (device id, display name) pairs. A device's position in this list is the deviceIndex used by
     * createEntity, and a registry update replaces only the name half.
     */
    public final ArrayList devices;
    /**
     * Ids of disabled entities queued for enabling. Being a set, repeated update messages for one
     * entity add it once.
     */
    public final LinkedHashSet pendingEnabled;
    /**
     * Entity id to EntityInfo in creation order. That order sets the order of /api/states and of
     * the entity registry list, and a repeated id overwrites the earlier entry.
     */
    public final LinkedHashMap entities;
    /**
     * Entity id to owning device id, filled by createEntity. Iteration order is the HashMap's, not
     * creation order.
     */
    public final HashMap deviceByEntity;

    public DemoHomeAssistant() {
        // One reading of the clock serves as createdAt, and the demo state is generated around it.
        long now = FormatsKt.nowMillis();

        TimeZone.Companion zoneCompanion = TimeZone.Companion;

        // The system zone is passed to demoState only. This class does no other local-time work.
        TimeZone holder = zoneCompanion.currentSystemDefault();

        this.createdAt = now;
        this.instanceId = "";

        // Two devices, so deviceIndex takes the values 0 and 1 below.
        this.devices = CollectionsKt.arrayListOf(new LegendItem[]{
                new LegendItem("demo-robbie", "Robbie"), new LegendItem("demo-bobbie", "Bobbie")
        });

        // These collections must exist before any createEntity call, because createEntity writes
        // into both maps and reads devices.
        this.pendingEnabled = new LinkedHashSet<>();

        this.entities = new LinkedHashMap<>();
        this.deviceByEntity = new HashMap<>();

        // demoState supplies the activities (per-key lists of Act) and the per-cat weight readings
        // from which the histories below are derived.
        ConfigState status = DemoStateKt.demoState(this.createdAt, holder);

        // All activity lists are merged into one sequence, so the filters below ignore which key
        // an activity came from.
        Iterable acts = (List) CollectionsKt.flatten((Iterable) status.activities.values());

        // Times of cat-detect activities, sorted ascending, so the backward scan per reading finds
        // the latest detection at or before it.
        ArrayList catDetectActs = new ArrayList<>();
        for (Object act : acts) {
            if (Intrinsics.areEqual(((Act) act).value, "robotStatusCatDetect")) {
                catDetectActs.add(act);
            }
        }
        ArrayList catDetectTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(catDetectActs, 10));
        int catDetectCount = catDetectActs.size();
        for (int i = 0; i < catDetectCount; i++) {
            catDetectTimes.add(Long.valueOf(((Act) catDetectActs.get(i)).ts));
        }
        List catDetects = CollectionsKt.sorted(catDetectTimes);

        // Dump activity times, sorted ascending. The first one after a reading is taken as that
        // reading's clean-cycle start.
        ArrayList dumpActs = new ArrayList<>();
        for (Object act : acts) {
            if (Intrinsics.areEqual(((Act) act).value, "robotCycleStatusDump")) {
                dumpActs.add(act);
            }
        }
        ArrayList dumpTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dumpActs, 10));
        int dumpCount = dumpActs.size();
        for (int i = 0; i < dumpCount; i++) {
            dumpTimes.add(Long.valueOf(((Act) dumpActs.get(i)).ts));
        }
        Iterable dumps = CollectionsKt.sorted(dumpTimes);

        // Idle activity times, sorted ascending. The first one after a cycle start is taken as its
        // Ready time.
        ArrayList idleActs = new ArrayList<>();
        for (Object act : acts) {
            if (Intrinsics.areEqual(((Act) act).value, "robotCycleStatusIdle")) {
                idleActs.add(act);
            }
        }
        ArrayList idleTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(idleActs, 10));
        int idleCount = idleActs.size();
        for (int i = 0; i < idleCount; i++) {
            idleTimes.add(Long.valueOf(((Act) idleActs.get(i)).ts));
        }
        Iterable idles = CollectionsKt.sorted(idleTimes);

        // Cats known to each robot, as (name, cat id)
        List catsByDevice = CollectionsKt.listOf(new List[]{
                CollectionsKt.listOf(new LegendItem[]{
                        new LegendItem("Mochi", "demo-mochi"), new LegendItem("Luna", "demo-luna")
                }),
                CollectionsKt.listOf(new LegendItem("Luna", "demo-luna"))
        });

        // One DeviceGroup is built per device index, and groups.get(i) later matches
        // devices.get(i).
        IntRange deviceIndices = CollectionsKt.getIndices(this.devices);

        ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deviceIndices, 10));
        Iterator deviceIterator = deviceIndices.iterator();

        while (deviceIterator.hasNext()) {
            int deviceIndex = ((IntIterator) deviceIterator).nextInt();

            // prefix here holds the initial state: device 0 starts at "58" and the other device at
            // "31". Mask 64 clears only the name override, so the "%" unit is kept.
            String prefix = (deviceIndex == 0) ? "58" : "31";
            EntityInfo wasteDrawerLevel = createEntityWithOptions(this, deviceIndex, "sensor", "waste_drawer_level", "Waste Drawer Level", prefix, "%", null, 64);

            prefix = (deviceIndex == 0) ? "86" : "92";
            EntityInfo litterLevel = createEntityWithOptions(this, deviceIndex, "sensor", "litter_level", "Litter Level", prefix, "%", null, 64);

            // The hopper starts Ready on device 0 and Disabled on the other device, which matches
            // the hopper switch below starting on and off. Switching it later rewrites this sensor
            // in post.
            String hopperStatusPrefix = (deviceIndex == 0) ? "Ready" : "Disabled";
            EntityInfo hopperStatus = createEntityWithOptions(this, deviceIndex, "sensor", "hopper_status", "Hopper Status", hopperStatusPrefix, null, null, 96);

            // Mask 96 sets both bits, so these entities get neither a unit nor a name override; a
            // unit passed alongside 96 would be dropped.
            EntityInfo fault = createEntityWithOptions(this, deviceIndex, "sensor", "fault", "Fault", "None", null, null, 96);

            EntityInfo powerType = createEntityWithOptions(this, deviceIndex, "sensor", "power_type", "Power Type", "AC", null, null, 96);

            EntityInfo wasteDrawerFull = createEntityWithOptions(this, deviceIndex, "binary_sensor", "waste_drawer_full", "Waste Drawer Full", "off", null, null, 96);

            EntityInfo sleeping = createEntityWithOptions(this, deviceIndex, "binary_sensor", "sleeping", "Sleeping", "off", null, null, 96);

            EntityInfo hopperEmpty = createEntityWithOptions(this, deviceIndex, "binary_sensor", "hopper_empty", "Hopper Empty", "off", null, null, 96);

            EntityInfo power = createEntityWithOptions(this, deviceIndex, "switch", "power", "Power", "on", null, null, 96);

            EntityInfo controlPanelLockout = createEntityWithOptions(this, deviceIndex, "switch", "control_panel_lockout", "Control Panel Lockout", "off", null, null, 96);

            prefix = (deviceIndex == 0) ? "on" : "off";
            EntityInfo hopper = createEntityWithOptions(this, deviceIndex, "switch", "hopper", "Hopper", prefix, null, null, 96);

            EntityInfo nightLightMode = createEntityWithOptions(this, deviceIndex, "select", "night_light_mode", "Night Light Mode", "Auto", null, null, 96);

            EntityInfo nightLightBrightness = createEntityWithOptions(this, deviceIndex, "select", "night_light_brightness", "Night Light Brightness", "Medium", null, null, 96);

            EntityInfo panelBrightness = createEntityWithOptions(this, deviceIndex, "select", "panel_brightness", "Panel Brightness", "High", null, null, 96);

            // Clean cycle delay starts at 7 minutes and keeps its "min" unit because mask 64
            // leaves the unit in place.
            EntityInfo cleanCycleDelay = createEntityWithOptions(this, deviceIndex, "number", "clean_cycle_delay", "Clean Cycle Delay", "7", "min", null, 64);

            EntityInfo smartCatDetection = createEntityWithOptions(this, deviceIndex, "switch", "smart_cat_detection", "Smart Cat Detection", "on", null, null, 96);

            EntityInfo autoCycle = createEntityWithOptions(this, deviceIndex, "switch", "auto_cycle", "Auto Cycle", "on", null, null, 96);

            // (id part, name) pairs. Every button starts with the state "unknown" and changes only
            // through post's button.press handling.
            List<LegendItem> buttons = CollectionsKt.listOf(new LegendItem[]{
                    new LegendItem("manual_cycle", "Manual Cycle"), new LegendItem("reset", "Reset"),
                    new LegendItem("replace_filter", "Replace Filter"), new LegendItem("empty_litter", "Empty Litter")
            });

            Iterator buttonIterator = buttons.iterator();

            while (buttonIterator.hasNext()) {
                LegendItem it = (LegendItem) buttonIterator.next();
                createEntityWithOptions(this, deviceIndex, "button", (String) it.first, (String) it.second, "unknown", null, null, 96);
            }

            // Each day gets a schedule switch plus sleep and wake times. The schedule is on only
            // for weekdays on device 0.
            List<String> dayNames = CollectionsKt.listOf(new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"});

            for (String day : dayNames) {
                String dayLower = day.toLowerCase(Locale.ROOT);
                boolean weekend = SetsKt.setOf(new String[]{"Saturday", "Sunday"}).contains(day);

                String sleepScheduleId = dayLower + "_sleep_schedule";
                String sleepScheduleName = day + " Sleep Schedule";
                prefix = ((deviceIndex == 0) && (!weekend)) ? "on" : "off";

                EntityInfo dayEntity = createEntityWithOptions(this, deviceIndex, "switch", sleepScheduleId, sleepScheduleName, prefix, null, null, 96);

                String sleepTimeId = dayLower + "_sleep_time";
                String sleepTimeName = day + " Sleep Time";
                EntityInfo sleepTimeEntity = createEntityWithOptions(this, deviceIndex, "time", sleepTimeId, sleepTimeName, "23:00:00", null, null, 96);

                String wakeTimeId = dayLower + "_wake_time";
                String wakeTimeName = day + " Wake Time";
                EntityInfo wakeTimeEntity = createEntityWithOptions(this, deviceIndex, "time", wakeTimeId, wakeTimeName, "06:30:00", null, null, 96);

                List entities = CollectionsKt.listOf(new EntityInfo[]{
                        dayEntity, sleepTimeEntity, wakeTimeEntity
                });

                Iterator entityIterator = entities.iterator();

                // Every day entity on the second device is created disabled. Such entities stay
                // out of states and templates until a registry update and a config-entry reload
                // enable them.
                while (entityIterator.hasNext()) {
                    EntityInfo it = (EntityInfo) entityIterator.next();
                    it.enabled = deviceIndex == 0;
                }
            }

            // Four cat slots per device, numbered 1 to 4. Slot n takes the (n-1)th entry of that
            // device's cat list.
            IntRange intRange = new IntRange(1, 4);

            ArrayList catEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(intRange, 10));
            Iterator catIterator = intRange.iterator();

            while (catIterator.hasNext()) {
                int catNumber = ((IntIterator) catIterator).nextInt();

                // getOrNull yields null past the end of the list. Device 0 knows two cats, so
                // slots 3 and 4 get no name; device 1 knows one, so slots 2 to 4 get none.
                // Nameless slots are created disabled.
                LegendItem cat = (LegendItem) CollectionsKt.getOrNull((List) catsByDevice.get(deviceIndex), catNumber - 1);
                String catName = (cat != null) ? (String) cat.first : null;
                String catTrackerResetId = Objects2.wrap(catNumber, "cat_", "_tracker_reset");
                String catTrackerResetName = Objects2.wrap(catNumber, "Cat ", " Tracker Reset");
                // Mask 32 clears only the unit, so the cat-specific name override, e.g. "Luna
                // Tracker Reset", survives.
                EntityInfo catTrackerResetEntity = createEntityWithOptions(this, deviceIndex, "button", catTrackerResetId, catTrackerResetName, "unknown", null, (catName != null) ? catName.concat(" Tracker Reset") : null, 32);

                catTrackerResetEntity.enabled = catName != null;

                String setCatWeightId = Objects2.wrap(catNumber, "set_cat_", "_weight");
                String setCatWeightName = Objects2.wrap(catNumber, "Set Cat ", " Weight");
                // createEntity is called directly, so the "lb" unit and the override are both
                // kept.
                EntityInfo setCatWeightEntity = this.createEntity(deviceIndex, "number", setCatWeightId, setCatWeightName, "unknown", "lb",
                        (catName != null) ? "Set " + catName + " Weight" : null
                );

                setCatWeightEntity.enabled = catName != null;

                String catWeightId = Objects2.wrap(catNumber, "cat_", "_weight");
                String catWeightName = Objects2.wrap(catNumber, "Cat ", " Weight");
                EntityInfo catWeightEntity = this.createEntity(deviceIndex, "sensor", catWeightId, catWeightName, "unknown", "lb",
                        (catName != null) ? catName.concat(" Weight") : null
                );

                // The picture path uses the lower-cased cat name, e.g. "Luna" gives
                // "res:files/demo/luna.jpg". Nameless slots get no picture attribute.
                String pictureUrl;
                if (catName != null) {
                    String catLower = catName.toLowerCase(Locale.ROOT);
                    pictureUrl = "res:files/demo/" + catLower + ".jpg";
                } else {
                    pictureUrl = null;
                }
                catWeightEntity.pictureUrl = pictureUrl;
                catWeightEntity.enabled = catName != null;

                String catVisitsId = Objects2.wrap(catNumber, "cat_", "_visits");
                String catVisitsName = Objects2.wrap(catNumber, "Cat ", " Visits");
                EntityInfo catVisitsEntity = createEntityWithOptions(this, deviceIndex, "sensor", catVisitsId, catVisitsName, "0", null,
                        (catName != null) ? catName.concat(" Visits") : null, 32
                );

                catVisitsEntity.enabled = catName != null;

                // Pair of (weight entity, visits entity). Its position in catEntities equals the
                // cat's position in catsByDevice, which the reading loop relies on.
                LegendItem catEntityPair = new LegendItem(catWeightEntity, catVisitsEntity);
                catEntities.add(catEntityPair);
            }

            // The status, last cat weight and clean cycle entities are created after the slots, so
            // they come later in the entities map's order.
            groups.add(
                    new DeviceGroup(
                            createEntityWithOptions(this, deviceIndex, "sensor", "status", "Status", "Ready", null, null, 96),
                            createEntityWithOptions(this, deviceIndex, "sensor", "last_cat_weight", "Last Cat Weight", "unknown", "lb", null, 64),
                            createEntityWithOptions(this, deviceIndex, "sensor", "clean_cycles", "Clean Cycles", "1200", null, null, 96),
                            catEntities
                    )
            );
        }

        // Cat id to that cat's weight readings, each with a timestamp and a weight.
        Map byKey = status.weights;

        ArrayList pairs = new ArrayList<>();

        // Every reading is tagged with its cat id so that all cats' readings can be sorted
        // together by time.
        for (Map.Entry entry : (Set<Map.Entry>) byKey.entrySet()) {
            String catId = (String) entry.getKey();
            Iterable readings = (List) entry.getValue();

            ArrayList tagged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(readings, 10));
            for (Timestamped reading : (Iterable<Timestamped>) readings) {
                tagged.add(new LegendItem(catId, reading));
            }

            CollectionsKt.addAll(pairs, tagged);
        }

        // Readings of the shared cat alternate between the two robots
        int sharedCount = 0;

        // Readings are processed in time order, so per-cat and last-weight entries are appended in
        // rising time, and each visits count builds on the count left by the previous reading.
        for (LegendItem it : (List<LegendItem>) CollectionsKt.sortedWith(pairs, BY_READING_TIME)) {
            String catId = (String) it.first;
            Timestamped keyEntry = (Timestamped) it.second;

            // Readings of "demo-mochi" go to robot 0. Any other cat alternates by sharedCount: the
            // first such reading goes to robot 0, the second to robot 1, the third to robot 0, and
            // so on.
            int robotIndex = 0;
            if (!Intrinsics.areEqual(catId, "demo-mochi")) {
                if (sharedCount % 2 != 0) {
                    robotIndex = 1;
                }
                sharedCount++;
            }

            DeviceGroup group = (DeviceGroup) groups.get(robotIndex);

            ArrayList cats = group.cats;
            // Finds the cat's position in the chosen robot's cat list by matching the cat id, the
            // second half of each pair. That position selects the (weight, visits) pair.
            Iterator catIter = ((List) catsByDevice.get(robotIndex)).iterator();
            int catIndex = 0;
            while (true) {
                if (!catIter.hasNext()) {
                    catIndex = -1;
                    break;
                }
                if (Intrinsics.areEqual(((LegendItem) catIter.next()).second, catId)) {
                    break;
                }
                catIndex++;
            }

            LegendItem catEntityPair = (LegendItem) cats.get(catIndex);

            // Worked example with no matching activities and t = 1,000,000: detected at 960,000,
            // cycle starts at 1,600,000, waiting from 1,180,000, Ready at 1,750,000.
            long t = keyEntry.timestamp;
            double weight = keyEntry.weight;

            // Last cat detection at or before the reading
            ListIterator prevDetectIter = catDetects.listIterator(catDetects.size());
            Object detected = null;
            while (prevDetectIter.hasPrevious()) {
                Object candidate = prevDetectIter.previous();
                if (((Number) candidate).longValue() <= t) {
                    detected = candidate;
                    break;
                }
            }
            Long detectedAt = (Long) detected;
            // Without a detection at or before the reading, detection is placed 40,000 ms (40 s)
            // earlier.
            long catDetectedAt = (detectedAt != null) ? detectedAt.longValue() : (t - 40000L);

            // First dump after the reading
            Iterator nextDumpIter = dumps.iterator();
            Object dump = null;
            while (nextDumpIter.hasNext()) {
                Object candidate = nextDumpIter.next();
                if (((Number) candidate).longValue() > t) {
                    dump = candidate;
                    break;
                }
            }
            Long dumpAt = (Long) dump;
            // Without a later dump, the cycle starts 600,000 ms (10 min) after the reading.
            long cycleStart = (dumpAt != null) ? dumpAt.longValue() : (t + 600000L);

            // First idle after the dump
            Iterator idleIter = idles.iterator();
            Object idle = null;
            while (idleIter.hasNext()) {
                Object candidate = idleIter.next();
                if (((Number) candidate).longValue() > cycleStart) {
                    idle = candidate;
                    break;
                }
            }
            Long idleAt = (Long) idle;
            // Without a later idle, Ready follows the cycle start by 150,000 ms (2.5 min).
            long readyAt = (idleAt != null) ? idleAt.longValue() : (cycleStart + 150000L);

            // Four status steps per reading. Waiting begins 420,000 ms (7 min) before the cycle
            // start, so it can fall before the detection; the later sort puts the steps in time
            // order.
            List cycleActs = CollectionsKt.listOf(new TimedValue[]{
                    new TimedValue(catDetectedAt, "Cat detected"),
                    new TimedValue(cycleStart - 420000L, "Waiting to cycle"),
                    new TimedValue(cycleStart, "Clean cycle in progress"),
                    new TimedValue(readyAt, "Ready")
            });

            // These appends can interleave with the steps of neighbouring readings. The sort after
            // the loop orders them.
            CollectionsKt.addAll(group.status.history, cycleActs);
            group.lastCatWeight.history.add(new TimedValue(t, String.valueOf(weight)));

            // Per-cat weight and visits are stamped 200 ms after the reading, just after the
            // robot's own last-weight entry.
            long recordedAt = t + 200L;
            ((EntityInfo) catEntityPair.first).history.add(new TimedValue(recordedAt, String.valueOf(weight)));

            EntityInfo visits = (EntityInfo) catEntityPair.second;
            // The visit count comes from the current state plus one and is written back as a
            // double string, so "0" becomes "1.0", then "2.0".
            visits.history.add(new TimedValue(recordedAt, String.valueOf(Double.parseDouble(visits.currentState())
                    + 1.0)));

            EntityInfo cleanCyclesEntity = group.cleanCycles;

            // Clean cycles go up at Ready time. From "1200" the first reading writes "1201.0".
            cleanCyclesEntity.history.add(new TimedValue(readyAt, String.valueOf(Double.parseDouble(cleanCyclesEntity.currentState()) + 1.0)));
        }

        // Per-reading appends are not in time order across entities' status histories, so each
        // history with more than one entry is sorted. The stable sort keeps same-time entries in
        // insertion order.
        Collection values = this.entities.values();

        for (EntityInfo entity : (Collection<EntityInfo>) values) {
            List history = entity.history;
            if (history.size() > 1) {
                CollectionsKt.sortWith(history, BY_HISTORY_TIME);
            }
        }

        // Known cat weights also become the value of the matching "set weight" number
        int groupCount = groups.size();
        // A cat whose weight sensor has left "unknown" gets the same value on its set-weight
        // number, stamped at createdAt.
        for (int g = 0; g < groupCount; g++) {
            ArrayList cats = ((DeviceGroup) groups.get(g)).cats;
            int catCount = cats.size();
            for (int c = 0; c < catCount; c++) {
                EntityInfo weightEntity = (EntityInfo) ((LegendItem) cats.get(c)).first;
                if (!weightEntity.currentState().equals("unknown")) {
                    // The id is derived by swapping the domain and inserting "set_" before "cat_".
                    // MapsKt.getValue throws NoSuchElementException if no entity has the derived
                    // id.
                    String number = weightEntity.entityId.replace("sensor.", "number.").replace("_cat_", "_set_cat_");
                    ((EntityInfo) MapsKt.getValue(this.entities, number)).history
                            .add(new TimedValue(this.createdAt, weightEntity.currentState()));
                }
            }
        }
    }

    /**
     * Applies the mask bits before delegating: 0x20 discards unit and 0x40 discards nameOverride.
     * For example, 64 keeps the unit, 32 keeps the override, and 96 drops both.
     */
    public static EntityInfo createEntityWithOptions(DemoHomeAssistant owner, int deviceIndex, String domain, String entity, String originalName, String state, String unit, String nameOverride, int mask) {
        if ((mask & 0x20) != 0) {
            unit = null;
        }
        if ((mask & 0x40) != 0) {
            nameOverride = null;
        }
        return owner.createEntity(deviceIndex, domain, entity, originalName, state, unit, nameOverride);
    }

    @Override
    public final Object sendCommands(List messages, Continuation continuation) {
        try {
            ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
            for (JsonObject message : (List<JsonObject>) messages) {
                String type = MessageUtil.getString(message, "type");
                if (type != null) {
                    switch (type) {
                        case "config/device_registry/update": {
                            // Linear search for the device whose id equals the message's
                            // device_id. found ends at that device's index.
                            int size = this.devices.size();
                            int index = 0;
                            int found = 0;
                            while (true) {
                                if (index >= size) {
                                    found = -1;
                                    break;
                                }
                                Object device = this.devices.get(index);
                                index++;
                                if (Intrinsics.areEqual(((LegendItem) device).first, MessageUtil.getString(message, "device_id"))) {
                                    break;
                                }
                                found++;
                            }
                            // The device id is kept and only the display name is replaced. The
                            // name is used by templates, by the device list and by
                            // buildEntityState's default friendly name.
                            Object deviceId = ((LegendItem) this.devices.get(found)).first;
                            String nameByUser = MessageUtil.getString(message, "name_by_user");
                            this.devices.set(found, new LegendItem(deviceId, nameByUser));
                            results.add(null);
                            continue;
                        }
                        case "config/entity_registry/list": {
                            ArrayList entries = new ArrayList<>();
                            // One entry per entity in creation order. config_entry_id "entry-"
                            // plus the device id matches the device list's config_entries and the
                            // template's entry field.
                            for (EntityInfo entity : (Collection<EntityInfo>) this.entities.values()) {
                                JsonObjectBuilder builder = new JsonObjectBuilder();
                                String entityId = entity.entityId;
                                JsonElementBuildersKt.put(builder, "entity_id", entityId);
                                JsonElementBuildersKt.put(builder, "device_id", (String) this.deviceByEntity.get(entityId));
                                JsonElementBuildersKt.put(builder, "config_entry_id", "entry-" + this.deviceByEntity.get(entityId));
                                JsonElementBuildersKt.put(builder, "platform", "esphome");
                                JsonElementBuildersKt.put(builder, "original_name", entity.originalName);
                                JsonElementBuildersKt.put(builder, "name", entity.friendlyName);
                                // An entity is reported as disabled only while it is disabled and
                                // not yet queued. A queued entity already reads as enabled here
                                // even though states and templates still leave it out.
                                JsonElementBuildersKt.put(builder, "disabled_by", !entity.enabled && !this.pendingEnabled.contains(entityId) ? "integration" : null);
                                entries.add(builder.build());
                            }
                            results.add(new JsonArray(entries));
                            continue;
                        }
                        // An unknown entity_id fails the whole batch with ApiException.
                        case "config/entity_registry/update": {
                            EntityInfo entity = (EntityInfo) this.entities.get(MessageUtil.getString(message, "entity_id"));
                            if (entity == null) {
                                throw new ApiException("Entity not found");
                            }
                            // A name sets friendlyName, which replaces the
                            // device-plus-original-name default in buildEntityState. An absent
                            // name leaves it unchanged.
                            String name = MessageUtil.getString(message, "name");
                            if (name != null) {
                                entity.friendlyName = name;
                            }
                            // Enabling takes effect once the config entry is reloaded
                            if (message.containsKey("disabled_by") && !entity.enabled) {
                                this.pendingEnabled.add(entity.entityId);
                            }
                            results.add(null);
                            continue;
                        }
                        // Device name, model and version are fixed strings. name_by_user comes
                        // from the devices list, so it reflects registry updates.
                        case "config/device_registry/list": {
                            ArrayList entries = new ArrayList<>();
                            int size = this.devices.size();
                            for (int i = 0; i < size; i++) {
                                LegendItem device = (LegendItem) this.devices.get(i);
                                String deviceId = (String) device.first;
                                String name = (String) device.second;
                                JsonObjectBuilder builder = new JsonObjectBuilder();
                                JsonElementBuildersKt.put(builder, "id", deviceId);
                                JsonElementBuildersKt.put(builder, "name", "Litter Robot 4");
                                JsonElementBuildersKt.put(builder, "name_by_user", name);
                                JsonElementBuildersKt.put(builder, "model", "Litter Robot 4");
                                JsonElementBuildersKt.put(builder, "manufacturer", "Alex Sample");
                                JsonElementBuildersKt.put(builder, "sw_version", "2026.10.0 (ESPHome 2026.9.1)");
                                ArrayList configEntries = new ArrayList<>();
                                JsonElement entry = JsonElementKt.JsonPrimitive("entry-" + deviceId);
                                configEntries.add(entry);
                                builder.put("config_entries", new JsonArray(configEntries));
                                JsonElementBuildersKt.put(builder, "disabled_by", (String) null);
                                entries.add(builder.build());
                            }
                            results.add(new JsonArray(entries));
                            continue;
                        }
                        default:
                            break;
                    }
                }
                // Reached for a null type and for any type without a case above.
                throw new ApiException("Demo Home Assistant: no " + MessageUtil.getString(message, "type"));
            }
            return results;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String baseUrl() {
        return this.instanceId;
    }

    @Override
    public final Object post(String path, String body, Continuation continuation) {
        try {
            // Answers a template query without reading the body. The reply lists each device with
            // its name, entry id and enabled entity ids.
            if (path.equals("/api/template")) {
                ArrayList devicesJson = new ArrayList<>();
                int size = this.devices.size();
                for (int i = 0; i < size; i++) {
                    LegendItem device = (LegendItem) this.devices.get(i);
                    String deviceId = (String) device.first;
                    String name = (String) device.second;

                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(builder, "id", deviceId);
                    JsonElementBuildersKt.put(builder, "name", name);
                    JsonElementBuildersKt.put(builder, "model", "Litter Robot 4");
                    JsonElementBuildersKt.put(builder, "sw", "2026.10.0 (ESPHome 2026.9.1)");
                    JsonElementBuildersKt.put(builder, "entry", "entry-" + deviceId);

                    ArrayList entityIds = new ArrayList<>();

                    // Collects this device's entity ids from deviceByEntity, so their order
                    // follows the HashMap's iteration, not creation order.
                    LinkedHashMap deviceEntities = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) this.deviceByEntity.entrySet()) {
                        if (Intrinsics.areEqual((String) entry.getValue(), deviceId)) {
                            deviceEntities.put(entry.getKey(), entry.getValue());
                        }
                    }

                    // Only enabled entities are listed. Queued ones appear after a config-entry
                    // reload.
                    ArrayList enabledIds = new ArrayList<>();
                    for (Object key : (Iterable) deviceEntities.keySet()) {
                        if (((EntityInfo) MapsKt.getValue(this.entities, (String) key)).enabled) {
                            enabledIds.add(key);
                        }
                    }

                    int enabledCount = enabledIds.size();
                    for (int k = 0; k < enabledCount; k++) {
                        JsonElement id = JsonElementKt.JsonPrimitive((String) enabledIds.get(k));
                        entityIds.add(id);
                    }

                    builder.put("entities", new JsonArray(entityIds));
                    devicesJson.add(builder.build());
                }
                return new JsonArray(devicesJson).toString();
            }

            // Any entry id after the prefix reloads everything: every queued entity is enabled and
            // the queue is emptied.
            if (path.startsWith("/api/config/config_entries/entry/")) {
                ArrayList toEnable = new ArrayList<>();
                for (Object candidate : (Iterable) this.entities.values()) {
                    if (this.pendingEnabled.contains(((EntityInfo) candidate).entityId)) {
                        toEnable.add(candidate);
                    }
                }
                int size = toEnable.size();
                for (int i = 0; i < size; i++) {
                    ((EntityInfo) toEnable.get(i)).enabled = true;
                }
                this.pendingEnabled.clear();
                return "{}";
            }

            // The remainder is split on '/'. A path with nothing after the domain has one part, so
            // parts.get(1) throws.
            List parts = StringsKt.split(StringsKt.removePrefix(path, "/api/services/"), new char[]{'/'}, false, 0);
            String domain = (String) parts.get(0);
            String service = (String) parts.get(1);
            // The body must parse as a JSON object with an entity_id naming a known entity, or the
            // call fails.
            JsonObject request = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body));

            EntityInfo entity = (EntityInfo) this.entities.get(MessageUtil.getString(request, "entity_id"));

            if (entity == null) {
                throw new ApiException("Unknown entity");
            }

            String entityId = entity.entityId;

            Collection values = entity.history;

            // Every change made by this call is stamped with the same time.
            long time = FormatsKt.nowMillis();

            // Unknown domain and service pairs return "[]" without touching any history. Both
            // switch services leave the switch and are handled after it.
            switch (domain + "." + service) {
                case "select.select_option":
                    // requireNonNull throws NullPointerException when the request lacks the field.
                    values.add(new TimedValue(time, Objects.requireNonNull(MessageUtil.getString(request, "option"))));
                    return "[]";
                case "number.set_value":
                    values.add(new TimedValue(time, Objects.requireNonNull(MessageUtil.getString(request, "value"))));
                    // A set-weight number also updates its cat's weight sensor. The id is derived
                    // by swapping the domain and removing "set_" before "cat_", and the sensor is
                    // skipped if that id is absent.
                    if (entityId.contains("_set_cat_")) {
                        EntityInfo weight = (EntityInfo) this.entities.get(entityId.replace("number.", "sensor.").replace("_set_cat_", "_cat_"));
                        if (weight != null) {
                            weight.history.add(new TimedValue(time, Objects.requireNonNull(MessageUtil.getString(request, "value"))));
                        }
                        return "[]";
                    }
                    return "[]";
                case "button.press":
                    // A tracker reset returns the cat's weight to "unknown" and its visits to "0".
                    // Later visit counting then starts from zero.
                    if (entityId.contains("_tracker_reset")) {
                        EntityInfo weight = (EntityInfo) this.entities.get(entityId.replace("button.", "sensor.").replace("_tracker_reset", "_weight"));
                        if (weight != null) {
                            weight.history.add(new TimedValue(time, "unknown"));
                        }
                        EntityInfo visits = (EntityInfo) this.entities.get(entityId.replace("button.", "sensor.").replace("_tracker_reset", "_visits"));
                        if (visits != null) {
                            visits.history.add(new TimedValue(time, "0"));
                        }
                        return "[]";
                    }
                    if (entityId.contains("manual_cycle")) {
                        // The status sensor is found by swapping the domain and "manual_cycle" for
                        // "status". getValue throws NoSuchElementException if it is missing.
                        EntityInfo status = (EntityInfo) MapsKt.getValue(this.entities, entityId.replace("button.", "sensor.").replace("manual_cycle", "status"));

                        status.history.add(new TimedValue(time, "Clean cycle in progress"));
                        // The status returns to "Ready" on a later request
                        if (this.pendingReady != null && !Intrinsics.areEqual(this.pendingReady.first, status.entityId)) {
                            this.queuedReady.add(this.pendingReady);
                        }
                        // Ready is due 20,000 ms (20 s) after the press.
                        this.pendingReady = new LegendItem(status.entityId, Long.valueOf(time + 20000L));
                        return "[]";
                    }
                    return "[]";
                case "switch.turn_on":
                    break;
                case "switch.turn_off":
                    break;
                case "time.set_value":
                    values.add(new TimedValue(time, Objects.requireNonNull(MessageUtil.getString(request, "time"))));
                    return "[]";
                default:
                    return "[]";
            }

            // Records "on" or "off" on the switch itself.
            boolean turnOn = Intrinsics.areEqual(service, "turn_on");
            values.add(new TimedValue(time, turnOn ? "on" : "off"));
            // A hopper switch also sets the hopper status sensor: on gives "Ready" and off gives
            // "Disabled", mirroring the initial states.
            if (entityId.contains("_hopper")) {
                EntityInfo statuses = (EntityInfo) this.entities.get(entityId.replace("switch.", "sensor.").replace("_hopper", "_hopper_status"));
                if (statuses != null) {
                    statuses.history.add(new TimedValue(time, turnOn ? "Ready" : "Disabled"));
                }
            }

            return "[]";
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object get(String path, Continuation continuation) {
        try {
            LegendItem pending = this.pendingReady;
            if (pending != null) {
                String statusId = (String) pending.first;
                long readyAt = ((Number) pending.second).longValue();

                if (FormatsKt.nowMillis() >= readyAt) {
                    ((EntityInfo) MapsKt.getValue(this.entities, statusId)).history.add(new TimedValue(readyAt, "Ready"));
                    this.pendingReady = null;
                }
            }
            // Queued completions are handled the same way. Those not yet due stay queued for a
            // later get.
            Iterator<LegendItem> queued = this.queuedReady.iterator();
            while (queued.hasNext()) {
                LegendItem item = queued.next();
                long due = ((Number) item.second).longValue();
                if (FormatsKt.nowMillis() >= due) {
                    ((EntityInfo) MapsKt.getValue(this.entities, (String) item.first)).history.add(new TimedValue(due, "Ready"));
                    queued.remove();
                }
            }

            // Only enabled entities are returned, in creation order.
            if (path.equals("/api/states")) {
                ArrayList states = new ArrayList<>();

                ArrayList enabledEntities = new ArrayList<>();
                for (Object candidate : (Iterable) this.entities.values()) {
                    if (((EntityInfo) candidate).enabled) {
                        enabledEntities.add(candidate);
                    }
                }

                int size = enabledEntities.size();
                for (int i = 0; i < size; i++) {
                    EntityInfo entity = (EntityInfo) enabledEntities.get(i);
                    states.add(this.buildEntityState(entity));
                }

                return new JsonArray(states).toString();
            }

            if (path.startsWith("/api/states/")) {
                EntityInfo entity = (EntityInfo) this.entities.get(StringsKt.removePrefix(path, "/api/states/"));

                // A disabled entity is reported as not found, the same as an unknown id.
                if (entity != null && entity.enabled) {
                    return this.buildEntityState(entity).toString();
                }
                throw new ApiException("Home Assistant: HTTP 404");
            }

            if (!path.startsWith("/api/history/period/")) {
                throw new ApiException("Demo Home Assistant: no ".concat(path));
            }

            // The start is read as an ISO-8601 time up to any '?'. A value that is not a time starts
            // the period at 0, e.g. "/api/history/period/2026-05-01T12:00:00Z?..." starts then.
            String start = StringsKt.removePrefix(path, "/api/history/period/");
            Long timestamp = FormatsKt.parseTimestamp(StringsKt.substringBefore(start, '?', start));

            long startTime;
            if (timestamp != null) {
                startTime = timestamp;
            } else {
                startTime = 0L;
            }

            // When "filter_entity_id=" is absent, substringAfter returns the whole path. That path
            // is then split on commas into strings that match no entity, and the result is an
            // empty array.
            String filter = StringsKt.substringAfter(path, "filter_entity_id=", path);
            Iterable entityIds = StringsKt.split(
                    StringsKt.substringBefore(filter, '&', filter),
                    new char[]{','}, false, 0
            );

            String endText = StringsKt.substringAfter(path, "end_time=", "");
            Long end = FormatsKt.parseTimestamp(StringsKt.substringBefore(endText, '&', endText));
            // Without a parseable end_time the period lasts 86,400,000 ms (one day), e.g. a start
            // of 1,000 gives an end of 86,401,000.
            long endTime = (end != null) ? end.longValue() : (86400000L + startTime);

            ArrayList result = new ArrayList<>();

            ArrayList requested = new ArrayList<>();
            // Unknown ids are skipped without error, so the result can hold fewer arrays than were
            // requested.
            for (String entityId : (Iterable<String>) entityIds) {
                EntityInfo entity = (EntityInfo) this.entities.get(entityId);
                if (entity != null) {
                    requested.add(entity);
                }
            }

            int requestedCount = requested.size();
            for (int r = 0; r < requestedCount; r++) {
                EntityInfo entity = (EntityInfo) requested.get(r);
                ArrayList rows = new ArrayList<>();

                // Value in effect when the period starts
                List history = entity.history;
                // Scans backwards for the last entry strictly before the start. This relies on the
                // history being in time order.
                ListIterator backwards = history.listIterator(history.size());
                TimedValue before = null;
                while (backwards.hasPrevious()) {
                    TimedValue candidate = (TimedValue) backwards.previous();
                    if (candidate.ts < startTime) {
                        before = candidate;
                        break;
                    }
                }

                // That entry is restamped at the start so the period opens with the value in
                // effect then. If there is no such entry, the period starts at the first in-range
                // entry.
                TimedValue opening = (before != null) ? new TimedValue(startTime, before.value) : null;
                List leading = (opening != null) ? CollectionsKt.listOf(opening) : CollectionsKt.emptyList();

                // Both ends are inclusive.
                ArrayList inRange = new ArrayList<>();
                for (Object value : (Iterable) entity.history) {
                    long ts = ((TimedValue) value).ts;
                    if (startTime <= ts && ts <= endTime) {
                        inRange.add(value);
                    }
                }

                // Example: history (0,"Ready"), (5,"Ready"), (9,"Clean") with start 3 gives
                // (3,"Ready"), (5,"Ready"), (9,"Clean"), which reduces to (3,"Ready"),
                // (9,"Clean").
                List combined = CollectionsKt.plus(leading, inRange);

                // Keep only the entries where the state changes
                ArrayList changes = new ArrayList<>();
                int combinedCount = combined.size();
                for (int index = 0; index < combinedCount; index++) {
                    TimedValue change = (TimedValue) combined.get(index);
                    if (index != 0) {
                        if (!Intrinsics.areEqual(change.value, ((TimedValue) combined.get(index - 1)).value)) {
                            changes.add(change);
                        }
                    } else {
                        changes.add(change);
                    }
                }

                int changeCount = changes.size();
                for (int index = 0; index < changeCount; index++) {
                    TimedValue change = (TimedValue) changes.get(index);
                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    // Only the first row of each entity carries entity_id. Later rows carry just
                    // state and last_changed.
                    if (index == 0) {
                        JsonElementBuildersKt.put(builder, "entity_id", entity.entityId);
                    }
                    JsonElementBuildersKt.put(builder, "state", change.value);
                    Instant.Companion instants = Instant.Companion;
                    // Epoch milliseconds are formatted through kotlinx-datetime Instant's string
                    // form.
                    JsonElementBuildersKt.put(builder, "last_changed", instants.fromEpochMilliseconds(change.ts).toString());
                    rows.add(builder.build());
                }

                result.add(new JsonArray(rows));
            }

            return new JsonArray(result).toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The id is domain + ".litter_robot_4_" + the entity part, plus a suffix only for devices
     * after the first. The history starts with the given state at time 0, and the entity is
     * registered in both maps. deviceIndex must be a valid index into devices.
     */
    public final EntityInfo createEntity(int deviceIndex, String domain, String entity, String originalName, String state, String unit, String nameOverride) {
        String deviceSuffix = (deviceIndex == 0) ? "" : Objects2.suffixed("_", deviceIndex + 1);
        String entityId = domain + ".litter_robot_4_" + entity + deviceSuffix;

        EntityInfo entityInfo = new EntityInfo(entityId, originalName, unit, nameOverride);

        TimedValue initialValue = new TimedValue(0L, state);

        entityInfo.history.add(initialValue);
        this.entities.put(entityId, entityInfo);

        Object deviceId = ((LegendItem) this.devices.get(deviceIndex)).first;

        this.deviceByEntity.put(entityId, deviceId);

        return entityInfo;
    }

    /**
     * Builds the state object with its current state, friendly name, optional unit and picture,
     * and last_updated.
     */
    public final JsonObject buildEntityState(EntityInfo entity) {
        JsonObjectBuilder builder = new JsonObjectBuilder();

        String entityId = entity.entityId;

        JsonElementBuildersKt.put(builder, "entity_id", entityId);
        JsonElementBuildersKt.put(builder, "state", entity.currentState());

        JsonObjectBuilder attributes = new JsonObjectBuilder();

        String friendlyName = entity.friendlyName;

        // Without a friendlyName, the name is the owning device's current display name, a space,
        // and the original name.
        if (friendlyName == null) {
            int size = this.devices.size();
            LegendItem device = null;

            for (int i = 0; i < size; i++) {
                LegendItem candidate = (LegendItem) this.devices.get(i);
                if (Intrinsics.areEqual(candidate.first, this.deviceByEntity.get(entityId))) {
                    device = candidate;
                    break;
                }
            }

            if (device == null) {
                // rethrow throws, so the return below is not reached.
                rethrow(new NoSuchElementException("Collection contains no element matching the predicate."));
                return null;
            }

            friendlyName = device.second + " " + entity.originalName;
        }

        JsonElementBuildersKt.put(attributes, "friendly_name", friendlyName);

        if (entity.unit != null) {
            JsonElementBuildersKt.put(attributes, "unit_of_measurement", entity.unit);
        }

        if (entity.pictureUrl != null) {
            JsonElementBuildersKt.put(attributes, "entity_picture", entity.pictureUrl);
        }

        builder.put("attributes", attributes.build());

        Instant.Companion instants = Instant.Companion;
        // Reads the latest history entry. The clamp below keeps the initial entry
        // at time 0 from being reported as the epoch.
        long ts = ((TimedValue) CollectionsKt.last(entity.history)).ts;

        // Report no update older than one minute before start-up
        long earliest = this.createdAt - 60000L;
        // Example: with createdAt 1,000,000 the earliest reported time is 940,000, so the initial
        // entry at 0 is reported as 940,000.
        JsonElementBuildersKt.put(builder, "last_updated", instants.fromEpochMilliseconds((ts < earliest) ? earliest : ts).toString());

        return builder.build();
    }

    /**
     * Generic throw: T is inferred as an unchecked type, so any Throwable leaves without a throws
     * clause. The RuntimeException return type lets callers write "throw rethrow(e)", but the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
