package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DemoHomeAssistant implements ApiHandler {
    /**
     * Holds (status entity id, time it turns Ready) from the latest manual cycle. Only one is
     * held, so a second press replaces the first.
     */
    public LegendItem pendingReady;
    public final long createdAt;
    public final String instanceId;
    public final ArrayList devices;
    /**
     * Entity ids enabled through the registry but not yet applied; emptied when a config entry is
     * reloaded.
     */
    public final LinkedHashSet pendingEnabled;
    public final LinkedHashMap entities;
    /**
     * Maps entity id to device id. It is a HashMap, so iterating it does not follow creation
     * order.
     */
    public final HashMap deviceByEntity;

    public DemoHomeAssistant() {
        long now = Moment.now();

        TimeZoneKey zoneCompanion = TimeZoneHolder.Companion;

        TimeZoneHolder holder = TimeZones.current();

        this.createdAt = now;
        this.instanceId = "";

        // Pairs of (device id, display name). Position is the deviceIndex used everywhere else,
        // and catsByDevice follows the same order.
        this.devices = CollectionUtils.arrayListOf(new LegendItem[]{
                new LegendItem("demo-robbie", "Robbie"), new LegendItem("demo-bobbie", "Bobbie")
        });

        this.pendingEnabled = new LinkedHashSet<>();

        this.entities = new LinkedHashMap<>();
        this.deviceByEntity = new HashMap<>();

        DeviceStatus status = CloseableUtils.buildStatus(this.createdAt, holder);

        Iterable acts = (List) ListOps.flatten((Iterable) status.activities.values());

        ArrayList catDetectActs = new ArrayList<>();
        for (Object act : acts) {
            if (AbstractValueDecoder.safeEquals(((Act) act).value, "robotStatusCatDetect")) {
                catDetectActs.add(act);
            }
        }
        ArrayList catDetectTimes = new ArrayList<>(CollectionSizes.sizeHint(catDetectActs, 10));
        int catDetectCount = catDetectActs.size();
        for (int i = 0; i < catDetectCount; i++) {
            catDetectTimes.add(Long.valueOf(((Act) catDetectActs.get(i)).ts));
        }
        // The searches in the readings loop depend on these lists being sorted: detections are
        // scanned from the end, dumps and idles from the start.
        List catDetects = ListOps.sortedCopy(catDetectTimes);

        ArrayList dumpActs = new ArrayList<>();
        for (Object act : acts) {
            if (AbstractValueDecoder.safeEquals(((Act) act).value, "robotCycleStatusDump")) {
                dumpActs.add(act);
            }
        }
        ArrayList dumpTimes = new ArrayList<>(CollectionSizes.sizeHint(dumpActs, 10));
        int dumpCount = dumpActs.size();
        for (int i = 0; i < dumpCount; i++) {
            dumpTimes.add(Long.valueOf(((Act) dumpActs.get(i)).ts));
        }
        Iterable dumps = ListOps.sortedCopy(dumpTimes);

        ArrayList idleActs = new ArrayList<>();
        for (Object act : acts) {
            if (AbstractValueDecoder.safeEquals(((Act) act).value, "robotCycleStatusIdle")) {
                idleActs.add(act);
            }
        }
        ArrayList idleTimes = new ArrayList<>(CollectionSizes.sizeHint(idleActs, 10));
        int idleCount = idleActs.size();
        for (int i = 0; i < idleCount; i++) {
            idleTimes.add(Long.valueOf(((Act) idleActs.get(i)).ts));
        }
        Iterable idles = ListOps.sortedCopy(idleTimes);

        // Cats known to each robot, as (name, cat id)
        List catsByDevice = CollectionUtils.asList(new List[]{
                CollectionUtils.asList(new LegendItem[]{
                        new LegendItem("Mochi", "demo-mochi"), new LegendItem("Luna", "demo-luna")
                }),
                CollectionUtils.listOf(new LegendItem("Luna", "demo-luna"))
        });

        IndexRange deviceIndices = CollectionUtils.asIterable(this.devices);

        ArrayList groups = new ArrayList<>(CollectionSizes.sizeHint(deviceIndices, 10));
        Iterator deviceIterator = deviceIndices.iterator();

        while (((IndexRangeIterator) deviceIterator).hasMore) {
            int deviceIndex = ((IntegerIterator) deviceIterator).nextInt();

            // prefix is reused as the initial state passed to the next entity, chosen per robot.
            String prefix = (deviceIndex == 0) ? "58" : "31";
            EntityInfo wasteDrawerLevel = createEntityWithOptions(this, deviceIndex, "sensor", "waste_drawer_level", "Waste Drawer Level", prefix, "%", null, 64);

            prefix = (deviceIndex == 0) ? "86" : "92";
            EntityInfo litterLevel = createEntityWithOptions(this, deviceIndex, "sensor", "litter_level", "Litter Level", prefix, "%", null, 64);

            String hopperStatusPrefix = (deviceIndex == 0) ? "Ready" : "Disabled";
            EntityInfo hopperStatus = createEntityWithOptions(this, deviceIndex, "sensor", "hopper_status", "Hopper Status", hopperStatusPrefix, null, null, 96);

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

            EntityInfo cleanCycleDelay = createEntityWithOptions(this, deviceIndex, "number", "clean_cycle_delay", "Clean Cycle Delay", "7", "min", null, 64);

            EntityInfo smartCatDetection = createEntityWithOptions(this, deviceIndex, "switch", "smart_cat_detection", "Smart Cat Detection", "on", null, null, 96);

            EntityInfo autoCycle = createEntityWithOptions(this, deviceIndex, "switch", "auto_cycle", "Auto Cycle", "on", null, null, 96);

            List<LegendItem> buttons = CollectionUtils.asList(new LegendItem[]{
                    new LegendItem("manual_cycle", "Manual Cycle"), new LegendItem("reset", "Reset"),
                    new LegendItem("replace_filter", "Replace Filter"), new LegendItem("empty_litter", "Empty Litter")
            });

            Iterator buttonIterator = buttons.iterator();

            while (buttonIterator.hasNext()) {
                LegendItem it = (LegendItem) buttonIterator.next();
                createEntityWithOptions(this, deviceIndex, "button", (String) it.first, (String) it.second, "unknown", null, null, 96);
            }

            List<String> dayNames = CollectionUtils.asList(new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"});

            for (String day : dayNames) {
                String dayLower = day.toLowerCase(Locale.ROOT);
                boolean weekend = ArrayOps.asSet(new String[]{"Saturday", "Sunday"}).contains(day);

                String sleepScheduleId = dayLower + "_sleep_schedule";
                String sleepScheduleName = day + " Sleep Schedule";
                // Schedule switches start on only for robot 0 on weekdays; all of robot 1's start
                // off.
                prefix = ((deviceIndex == 0) && (!weekend)) ? "on" : "off";

                EntityInfo dayEntity = createEntityWithOptions(this, deviceIndex, "switch", sleepScheduleId, sleepScheduleName, prefix, null, null, 96);

                String sleepTimeId = dayLower + "_sleep_time";
                String sleepTimeName = day + " Sleep Time";
                EntityInfo sleepTimeEntity = createEntityWithOptions(this, deviceIndex, "time", sleepTimeId, sleepTimeName, "23:00:00", null, null, 96);

                String wakeTimeId = dayLower + "_wake_time";
                String wakeTimeName = day + " Wake Time";
                EntityInfo wakeTimeEntity = createEntityWithOptions(this, deviceIndex, "time", wakeTimeId, wakeTimeName, "06:30:00", null, null, 96);

                List entities = CollectionUtils.asList(new EntityInfo[]{
                        dayEntity, sleepTimeEntity, wakeTimeEntity
                });

                Iterator entityIterator = entities.iterator();

                // Robot 1's schedule entities are registered but disabled, so /api/states omits
                // them until they are enabled through the registry and the entry is reloaded.
                while (entityIterator.hasNext()) {
                    EntityInfo it = (EntityInfo) entityIterator.next();
                    it.enabled = deviceIndex == 0;
                }
            }

            // Every robot gets the same cat slots, however many cats it knows. Slot n pairs with
            // entry n - 1 of this robot's list in catsByDevice.
            IndexRange intRange = new EmptyAwareIntRange(1, 4, 1);

            ArrayList catEntities = new ArrayList<>(CollectionSizes.sizeHint(intRange, 10));
            Iterator catIterator = intRange.iterator();

            while (((IndexRangeIterator) catIterator).hasMore) {
                int catNumber = ((IntegerIterator) catIterator).nextInt();

                // Slots past the end of the robot's cat list get a null name, so their entities
                // are created disabled, with no name override and no picture.
                LegendItem cat = (LegendItem) ListOps.getOrNull(catNumber - 1, (List) catsByDevice.get(deviceIndex));
                String catName = (cat != null) ? (String) cat.first : null;
                String catTrackerResetId = Objects2.wrap(catNumber, "cat_", "_tracker_reset");
                String catTrackerResetName = Objects2.wrap(catNumber, "Cat ", " Tracker Reset");
                EntityInfo catTrackerResetEntity = createEntityWithOptions(this, deviceIndex, "button", catTrackerResetId, catTrackerResetName, "unknown", null, (catName != null) ? catName.concat(" Tracker Reset") : null, 32);

                catTrackerResetEntity.enabled = catName != null;

                String setCatWeightId = Objects2.wrap(catNumber, "set_cat_", "_weight");
                String setCatWeightName = Objects2.wrap(catNumber, "Set Cat ", " Weight");
                EntityInfo setCatWeightEntity = this.createEntity(deviceIndex, "number", setCatWeightId, setCatWeightName, "unknown", "lb",
                        (catName != null) ? HashUtils.concat("Set ", catName, " Weight") : null
                );

                setCatWeightEntity.enabled = catName != null;

                String catWeightId = Objects2.wrap(catNumber, "cat_", "_weight");
                String catWeightName = Objects2.wrap(catNumber, "Cat ", " Weight");
                EntityInfo catWeightEntity = this.createEntity(deviceIndex, "sensor", catWeightId, catWeightName, "unknown", "lb",
                        (catName != null) ? catName.concat(" Weight") : null
                );

                String pictureUrl;
                if (catName != null) {
                    String catLower = catName.toLowerCase(Locale.ROOT);
                    // e.g. Mochi gives "res:files/demo/mochi.jpg".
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

                // The pair is (weight sensor, visits sensor); the readings loop reads it in this
                // order.
                LegendItem catEntityPair = new LegendItem(catWeightEntity, catVisitsEntity);
                catEntities.add(catEntityPair);
            }

            // entities is a LinkedHashMap, so creation order here is the order /api/states and the
            // registry list report.
            groups.add(
                    new DeviceGroup(
                            createEntityWithOptions(this, deviceIndex, "sensor", "status", "Status", "Ready", null, null, 96),
                            createEntityWithOptions(this, deviceIndex, "sensor", "last_cat_weight", "Last Cat Weight", "unknown", "lb", null, 64),
                            createEntityWithOptions(this, deviceIndex, "sensor", "clean_cycles", "Clean Cycles", "1200", null, null, 96),
                            catEntities
                    )
            );
        }

        Map byKey = status.readings;

        ArrayList pairs = new ArrayList<>();

        for (Map.Entry entry : (Set<Map.Entry>) byKey.entrySet()) {
            String catId = (String) entry.getKey();
            Iterable readings = (List) entry.getValue();

            ArrayList tagged = new ArrayList<>(CollectionSizes.sizeHint(readings, 10));
            for (Timestamped reading : (Iterable<Timestamped>) readings) {
                tagged.add(new LegendItem(catId, reading));
            }

            CollectionsKt2.addAllTo(pairs, tagged);
        }

        // Readings of the shared cat alternate between the two robots
        int sharedCount = 0;

        for (LegendItem it : (List<LegendItem>) ListOps.sortedWith(pairs, new BinaryFunction((byte) 14))) {
            String catId = (String) it.first;
            Timestamped keyEntry = (Timestamped) it.second;

            int robotIndex = 0;
            // Only demo-mochi is pinned to robot 0; any other cat id counts as shared. The count
            // starts at 0, so the first shared reading goes to robot 0, the second to robot 1, the
            // third to robot 0, in the order the sort above produces.
            if (!AbstractValueDecoder.safeEquals(catId, "demo-mochi")) {
                if (sharedCount % 2 != 0) {
                    robotIndex = 1;
                }
                sharedCount++;
            }

            DeviceGroup group = (DeviceGroup) groups.get(robotIndex);

            ArrayList cats = group.cats;
            Iterator catIter = ((List) catsByDevice.get(robotIndex)).iterator();
            // catIndex is the cat's position in that robot's list in catsByDevice. It is also its
            // position in group.cats, because cat slot n was built from entry n - 1 of the same
            // list.
            int catIndex = 0;
            while (true) {
                if (!catIter.hasNext()) {
                    catIndex = -1;
                    break;
                }
                if (AbstractValueDecoder.safeEquals(((LegendItem) catIter.next()).second, catId)) {
                    break;
                }
                catIndex++;
            }

            LegendItem catEntityPair = (LegendItem) cats.get(catIndex);

            long t = keyEntry.ts;
            double weight = keyEntry.value;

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
            // Without a detection at or before the reading, "Cat detected" is placed 40000 ms (40
            // s) before it.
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
            // The dump must be strictly later than the reading. Without one, the cycle starts
            // 600000 ms (10 min) after it, e.g. t = 1000000 gives cycleStart 1600000.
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
            // Idle is searched after the cycle start, not after the reading. Without one, Ready
            // follows 150000 ms later; continuing the example, at 1750000.
            long readyAt = (idleAt != null) ? idleAt.longValue() : (cycleStart + 150000L);

            // "Waiting to cycle" sits 420000 ms (7 min) before the cycle start, the same span as
            // the Clean Cycle Delay default of "7" min. With cycleStart 1600000 it lands at
            // 1180000. These entries are appended per reading and only sorted after this loop.
            List cycleActs = CollectionUtils.asList(new TimedValue[]{
                    new TimedValue(catDetectedAt, "Cat detected"),
                    new TimedValue(cycleStart - 420000L, "Waiting to cycle"),
                    new TimedValue(cycleStart, "Clean cycle in progress"),
                    new TimedValue(readyAt, "Ready")
            });

            CollectionsKt2.addAllTo(group.status.history, cycleActs);
            group.lastCatWeight.history.add(new TimedValue(t, String.valueOf(weight)));

            // Per-cat weight and visit entries are stamped 200 ms after the shared Last Cat Weight
            // entry.
            long recordedAt = t + 200L;
            ((EntityInfo) catEntityPair.first).history.add(new TimedValue(recordedAt, String.valueOf(weight)));

            EntityInfo visits = (EntityInfo) catEntityPair.second;
            // Counts up from the state the visits entity holds when this reading is processed,
            // starting at its initial "0". String.valueOf on a double gives "1.0", "2.0" and so
            // on.
            visits.history.add(new TimedValue(recordedAt, String.valueOf(Double.parseDouble(visits.currentState())
                    + 1.0)));

            EntityInfo cleanCyclesEntity = group.cleanCycles;

            // Same rule for clean cycles, stamped at readyAt: "1200" becomes "1201.0" after the
            // first reading.
            cleanCyclesEntity.history.add(new TimedValue(readyAt, String.valueOf(Double.parseDouble(cleanCyclesEntity.currentState()) + 1.0)));
        }

        Collection values = this.entities.values();

        for (EntityInfo entity : (Collection<EntityInfo>) values) {
            List history = entity.history;
            // One-entry lists are left alone; every entity has at least the initial entry from
            // createEntity.
            if (history.size() > 1) {
                MutableListOps.sortWith(history, new BinaryFunction((byte) 13));
            }
        }

        // Known cat weights also become the value of the matching "set weight" number
        int groupCount = groups.size();
        for (int g = 0; g < groupCount; g++) {
            ArrayList cats = ((DeviceGroup) groups.get(g)).cats;
            int catCount = cats.size();
            for (int c = 0; c < catCount; c++) {
                EntityInfo weightEntity = (EntityInfo) ((LegendItem) cats.get(c)).first;
                // Slots that never got a reading still read "unknown" and leave their set-weight
                // number at its initial "unknown".
                if (!weightEntity.currentState().equals("unknown")) {
                    // Example: sensor.litter_robot_4_cat_1_weight becomes
                    // number.litter_robot_4_set_cat_1_weight. Every slot has such a number. This
                    // runs after the sort, so the entry at createdAt follows the initial one at
                    // time 0.
                    String number = StringEdits.replace(StringEdits.replace(weightEntity.entityId, "sensor.", "number."), "_cat_", "_set_cat_");
                    ((EntityInfo) EntityMaps.getValue(number, this.entities)).history
                            .add(new TimedValue(this.createdAt, weightEntity.currentState()));
                }
            }
        }
    }

    /**
     * Bit 0x20 of mask discards unit and bit 0x40 discards nameOverride, whatever was passed. So
     * 64 keeps a unit such as "%" but drops the override, 96 drops both, and 32 keeps the override
     * but drops the unit.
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
    public final Object handleMessages(List messages, SuspendContinuation continuation) {
        try {
            ArrayList results = new ArrayList<>(CollectionSizes.sizeHint(messages, 10));
            for (JsonMap message : (List<JsonMap>) messages) {
                String type = ApiJson.getString(message, "type");
                if (type != null) {
                    switch (type) {
                        case "config/device_registry/update": {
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
                                if (AbstractValueDecoder.safeEquals(((LegendItem) device).first, ApiJson.getString(message, "device_id"))) {
                                    break;
                                }
                                found++;
                            }
                            // Only the display name changes. Entity ids and deviceByEntity keep
                            // the device id, and friendly names built later pick up the new name.
                            Object deviceId = ((LegendItem) this.devices.get(found)).first;
                            String nameByUser = ApiJson.getString(message, "name_by_user");
                            this.devices.set(found, new LegendItem(deviceId, nameByUser));
                            results.add(null);
                            continue;
                        }
                        case "config/entity_registry/list": {
                            ArrayList entries = new ArrayList<>();
                            for (EntityInfo entity : (Collection<EntityInfo>) this.entities.values()) {
                                JsonMapBuilder builder = new JsonMapBuilder((byte) 4);
                                String entityId = entity.entityId;
                                JsonFields.put(builder, "entity_id", entityId);
                                JsonFields.put(builder, "device_id", (String) this.deviceByEntity.get(entityId));
                                JsonFields.put(builder, "config_entry_id", "entry-" + this.deviceByEntity.get(entityId));
                                JsonFields.put(builder, "platform", "esphome");
                                JsonFields.put(builder, "original_name", entity.originalName);
                                JsonFields.put(builder, "name", entity.friendlyName);
                                // An entity queued for enabling is already reported as enabled
                                // here, while /api/states keeps hiding it until the reload.
                                JsonFields.put(builder, "disabled_by", !entity.enabled && !this.pendingEnabled.contains(entityId) ? "integration" : null);
                                entries.add(builder.build());
                            }
                            results.add(new JsonList(entries));
                            continue;
                        }
                        case "config/entity_registry/update": {
                            EntityInfo entity = (EntityInfo) this.entities.get(ApiJson.getString(message, "entity_id"));
                            if (entity == null) {
                                throw new ApiException("Entity not found");
                            }
                            String name = ApiJson.getString(message, "name");
                            if (name != null) {
                                entity.friendlyName = name;
                            }
                            // Enabling takes effect once the config entry is reloaded
                            if (message.containsKey("disabled_by") && !entity.enabled) {
                                // Any message carrying a disabled_by key counts, whatever its
                                // value; enabled entities are never queued.
                                this.pendingEnabled.add(entity.entityId);
                            }
                            results.add(null);
                            continue;
                        }
                        case "config/device_registry/list": {
                            ArrayList entries = new ArrayList<>();
                            int size = this.devices.size();
                            for (int i = 0; i < size; i++) {
                                LegendItem device = (LegendItem) this.devices.get(i);
                                String deviceId = (String) device.first;
                                String name = (String) device.second;
                                JsonMapBuilder builder = new JsonMapBuilder((byte) 4);
                                JsonFields.put(builder, "id", deviceId);
                                // "name" is fixed to the model name; the user's name goes in
                                // name_by_user.
                                JsonFields.put(builder, "name", "Litter Robot 4");
                                JsonFields.put(builder, "name_by_user", name);
                                JsonFields.put(builder, "model", "Litter Robot 4");
                                JsonFields.put(builder, "manufacturer", "Alex Sample");
                                JsonFields.put(builder, "sw_version", "2026.10.0 (ESPHome 2026.9.1)");
                                ArrayList configEntries = new ArrayList<>();
                                JsonValue entry = JsonElementFactory.stringElement("entry-" + deviceId);
                                configEntries.add(entry);
                                builder.putElement(new JsonList(configEntries), "config_entries");
                                JsonFields.put(builder, "disabled_by", null);
                                entries.add(builder.build());
                            }
                            results.add(new JsonList(entries));
                            continue;
                        }
                        default:
                            break;
                    }
                }
                // Reached for a missing type as well as an unknown one. The exception ends the
                // whole batch, so earlier results are not returned.
                throw new ApiException(Objects2.join("Demo Home Assistant: no ", ApiJson.getString(message, "type")));
            }
            return results;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getInstanceId() {
        return this.instanceId;
    }

    @Override
    public final Object postRequest(String path, String body, SuspendContinuation continuation) {
        try {
            if (path.equals("/api/template")) {
                ArrayList devicesJson = new ArrayList<>();
                int size = this.devices.size();
                for (int i = 0; i < size; i++) {
                    LegendItem device = (LegendItem) this.devices.get(i);
                    String deviceId = (String) device.first;
                    String name = (String) device.second;

                    JsonMapBuilder builder = new JsonMapBuilder((byte) 4);
                    JsonFields.put(builder, "id", deviceId);
                    JsonFields.put(builder, "name", name);
                    JsonFields.put(builder, "model", "Litter Robot 4");
                    JsonFields.put(builder, "sw", "2026.10.0 (ESPHome 2026.9.1)");
                    JsonFields.put(builder, "entry", "entry-" + deviceId);

                    ArrayList entityIds = new ArrayList<>();

                    // Built from deviceByEntity, so each device's ids come out in hash order, not
                    // creation order.
                    LinkedHashMap deviceEntities = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) this.deviceByEntity.entrySet()) {
                        if (AbstractValueDecoder.safeEquals((String) entry.getValue(), deviceId)) {
                            deviceEntities.put(entry.getKey(), entry.getValue());
                        }
                    }

                    ArrayList enabledIds = new ArrayList<>();
                    for (Object key : (Iterable) deviceEntities.keySet()) {
                        if (((EntityInfo) EntityMaps.getValue((String) key, this.entities)).enabled) {
                            enabledIds.add(key);
                        }
                    }

                    int enabledCount = enabledIds.size();
                    for (int k = 0; k < enabledCount; k++) {
                        JsonValue id = JsonElementFactory.stringElement((String) enabledIds.get(k));
                        entityIds.add(id);
                    }

                    builder.putElement(new JsonList(entityIds), "entities");
                    devicesJson.add(builder.build());
                }
                return new JsonList(devicesJson).toString();
            }

            // Any config entry path applies every pending entity, whichever entry it names.
            if (StringEdits.startsWith(path, "/api/config/config_entries/entry/", false)) {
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

            // Example: "/api/services/switch/turn_on" gives domain "switch" and service "turn_on".
            List parts = StringSlices.split(StringSlices.removePrefix(path, "/api/services/"), new char[]{'/'});
            String domain = (String) parts.get(0);
            String service = (String) parts.get(1);
            JsonMap request = JsonElementFactory.parseObject(ApiJson.codec.parse(body));

            EntityInfo entity = (EntityInfo) this.entities.get(ApiJson.getString(request, "entity_id"));

            if (entity == null) {
                throw new ApiException("Unknown entity");
            }

            String entityId = entity.entityId;

            Collection values = entity.history;

            long time = Moment.now();

            // Only the pair of domain and service is matched; unknown pairs return "[]" with no
            // change. turn_on and turn_off leave the switch to share the code after it.
            switch (domain + "." + service) {
                case "select.select_option":
                    values.add(new TimedValue(time, Objects.requireNonNull(ApiJson.getString(request, "option"))));
                    return "[]";
                case "number.set_value":
                    values.add(new TimedValue(time, Objects.requireNonNull(ApiJson.getString(request, "value"))));
                    // Example: number.litter_robot_4_set_cat_1_weight also writes the same value
                    // to sensor.litter_robot_4_cat_1_weight.
                    if (StringSlices.contains(entityId, "_set_cat_", false)) {
                        EntityInfo weight = (EntityInfo) this.entities.get(StringEdits.replace(StringEdits.replace(entityId, "number.", "sensor."), "_set_cat_", "_cat_"));
                        if (weight != null) {
                            weight.history.add(new TimedValue(time, Objects.requireNonNull(ApiJson.getString(request, "value"))));
                        }
                        return "[]";
                    }
                    return "[]";
                case "button.press":
                    if (StringSlices.contains(entityId, "_tracker_reset", false)) {
                        // Example: button.litter_robot_4_cat_1_tracker_reset sets
                        // sensor.litter_robot_4_cat_1_weight to "unknown" and
                        // sensor.litter_robot_4_cat_1_visits to "0"; the set-weight number keeps
                        // its value.
                        EntityInfo weight = (EntityInfo) this.entities.get(StringEdits.replace(StringEdits.replace(entityId, "button.", "sensor."), "_tracker_reset", "_weight"));
                        if (weight != null) {
                            weight.history.add(new TimedValue(time, "unknown"));
                        }
                        EntityInfo visits = (EntityInfo) this.entities.get(StringEdits.replace(StringEdits.replace(entityId, "button.", "sensor."), "_tracker_reset", "_visits"));
                        if (visits != null) {
                            visits.history.add(new TimedValue(time, "0"));
                        }
                        return "[]";
                    }
                    if (StringSlices.contains(entityId, "manual_cycle", false)) {
                        // Example: button.litter_robot_4_manual_cycle maps to
                        // sensor.litter_robot_4_status.
                        EntityInfo status = (EntityInfo) EntityMaps.getValue(StringEdits.replace(StringEdits.replace(entityId, "button.", "sensor."), "manual_cycle", "status"), this.entities);

                        // Ready is due 20000 ms (20 s) later and is written by a later GET.
                        status.history.add(new TimedValue(time, "Clean cycle in progress"));
                        // The status returns to "Ready" on a later request
                        this.pendingReady = new LegendItem(status.entityId, Long.valueOf(time + 20000L));
                        return "[]";
                    }
                    return "[]";
                case "switch.turn_on":
                    break;
                case "switch.turn_off":
                    break;
                case "time.set_value":
                    values.add(new TimedValue(time, Objects.requireNonNull(ApiJson.getString(request, "time"))));
                    return "[]";
                default:
                    return "[]";
            }

            boolean turnOn = AbstractValueDecoder.safeEquals(service, "turn_on");
            values.add(new TimedValue(time, turnOn ? "on" : "off"));
            // Example: switch.litter_robot_4_hopper also sets sensor.litter_robot_4_hopper_status
            // to "Ready" on turn_on or "Disabled" on turn_off, matching the initial pairs.
            if (StringSlices.contains(entityId, "_hopper", false)) {
                EntityInfo statuses = (EntityInfo) this.entities.get(StringEdits.replace(StringEdits.replace(entityId, "switch.", "sensor."), "_hopper", "_hopper_status"));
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
    public final Object getRequest(String path, SuspendContinuation continuation) {
        try {
            // Any GET, whatever its path, first settles a due manual cycle. The Ready entry is
            // stamped with its due time, not the request time. A GET before that time leaves it
            // pending.
            LegendItem pending = this.pendingReady;
            if (pending != null) {
                String statusId = (String) pending.first;
                long readyAt = ((Number) pending.second).longValue();

                if (Moment.now() >= readyAt) {
                    ((EntityInfo) EntityMaps.getValue(statusId, this.entities)).history.add(new TimedValue(readyAt, "Ready"));
                    this.pendingReady = null;
                }
            }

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

                return new JsonList(states).toString();
            }

            if (StringEdits.startsWith(path, "/api/states/", false)) {
                EntityInfo entity = (EntityInfo) this.entities.get(StringSlices.removePrefix(path, "/api/states/"));

                // Unknown and disabled entities get the same 404 message.
                if (entity != null && entity.enabled) {
                    return this.buildEntityState(entity).toString();
                }
                throw new ApiException("Home Assistant: HTTP 404");
            }

            if (!StringEdits.startsWith(path, "/api/history/period/", false)) {
                throw new ApiException("Demo Home Assistant: no ".concat(path));
            }

            // The start is read as a number up to any '?'. A value that is not a number starts the
            // period at 0, e.g. "/api/history/period/1000?..." starts at 1000.
            Long timestamp = Serialization.parseLongOrNull(StringSlices.substringBefore(StringSlices.removePrefix(path, "/api/history/period/"), '?'));

            long startTime;
            if (timestamp != null) {
                startTime = timestamp;
            } else {
                startTime = 0L;
            }

            // Without filter_entity_id the whole path is split instead; ids that match no entity
            // are dropped below.
            Iterable entityIds = StringSlices.split(
                    StringSlices.substringBefore(StringSlices.substringAfter(path, "filter_entity_id=", path), '&'),
                    new char[]{','}
            );

            Long end = Serialization.parseLongOrNull(StringSlices.substringBefore(StringSlices.substringAfter(path, "end_time=", ""), '&'));
            // Without end_time the period lasts 86400000 ms (one day) from the start.
            long endTime = (end != null) ? end.longValue() : (86400000L + startTime);

            ArrayList result = new ArrayList<>();

            ArrayList requested = new ArrayList<>();
            // Unknown ids are skipped, so the result can hold fewer lists than ids asked for;
            // order follows the request.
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
                // Takes the first entry older than the start while scanning backwards, which is
                // the latest such entry only if history is in time order.
                ListIterator backwards = history.listIterator(history.size());
                TimedValue before = null;
                while (backwards.hasPrevious()) {
                    TimedValue candidate = (TimedValue) backwards.previous();
                    if (candidate.ts < startTime) {
                        before = candidate;
                        break;
                    }
                }

                // The older value is restated at the start time so the period opens with the state
                // then in effect.
                TimedValue opening = (before != null) ? new TimedValue(startTime, before.value) : null;
                List leading = (opening != null) ? CollectionUtils.listOf(opening) : DefaultValue.emptyList;

                ArrayList inRange = new ArrayList<>();
                for (Object value : (Iterable) entity.history) {
                    long ts = ((TimedValue) value).ts;
                    // Both ends are inclusive.
                    if (startTime <= ts && ts <= endTime) {
                        inRange.add(value);
                    }
                }

                ArrayList combined = ListOps.plus(leading, inRange);

                // Keep only the entries where the state changes
                ArrayList changes = new ArrayList<>();
                int combinedCount = combined.size();
                for (int index = 0; index < combinedCount; index++) {
                    TimedValue change = (TimedValue) combined.get(index);
                    // Consecutive equal states collapse to the first: on, on, off, off yields on,
                    // off.
                    if (index != 0) {
                        if (!AbstractValueDecoder.safeEquals(change.value, ((TimedValue) combined.get(index - 1)).value)) {
                            changes.add(change);
                        }
                    } else {
                        changes.add(change);
                    }
                }

                int changeCount = changes.size();
                for (int index = 0; index < changeCount; index++) {
                    TimedValue change = (TimedValue) changes.get(index);
                    JsonMapBuilder builder = new JsonMapBuilder((byte) 4);
                    // Only the first row of each entity's list carries entity_id.
                    if (index == 0) {
                        JsonFields.put(builder, "entity_id", entity.entityId);
                    }
                    JsonFields.put(builder, "state", change.value);
                    NullFlags nullFlags = NullFlags.INSTANCE;
                    JsonFields.put(builder, "last_changed", Serialization.formatTimestamp(change.ts).toString());
                    rows.add(builder.build());
                }

                result.add(new JsonList(rows));
            }

            return new JsonList(result).toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final EntityInfo createEntity(int deviceIndex, String domain, String entity, String originalName, String state, String unit, String nameOverride) {
        // Robot 0's ids have no suffix; other robots get one built from index + 1, keeping ids
        // unique across robots. Robot 0's status is sensor.litter_robot_4_status.
        String deviceSuffix = (deviceIndex == 0) ? "" : Objects2.suffixed("_", deviceIndex + 1);
        String entityId = domain + ".litter_robot_4_" + entity + deviceSuffix;

        EntityInfo entityInfo = new EntityInfo(entityId, originalName, unit, nameOverride);

        // The initial state is stamped at time 0, so any later entry supersedes it, and history
        // queries find it as the value before any period start.
        TimedValue initialValue = new TimedValue(0L, state);

        entityInfo.history.add(initialValue);
        // An entity with the same id replaces the earlier one in both maps. deviceIndex must be a
        // valid position in devices.
        this.entities.put(entityId, entityInfo);

        Object deviceId = ((LegendItem) this.devices.get(deviceIndex)).first;

        this.deviceByEntity.put(entityId, deviceId);

        return entityInfo;
    }

    public final JsonMap buildEntityState(EntityInfo entity) {
        JsonMapBuilder builder = new JsonMapBuilder((byte) 4);

        String entityId = entity.entityId;

        JsonFields.put(builder, "entity_id", entityId);
        JsonFields.put(builder, "state", entity.currentState());

        JsonMapBuilder attributes = new JsonMapBuilder((byte) 4);

        String friendlyName = entity.friendlyName;

        if (friendlyName == null) {
            int size = this.devices.size();
            LegendItem device = null;

            for (int i = 0; i < size; i++) {
                LegendItem candidate = (LegendItem) this.devices.get(i);
                if (AbstractValueDecoder.safeEquals(candidate.first, this.deviceByEntity.get(entityId))) {
                    device = candidate;
                    break;
                }
            }

            if (device == null) {
                ErrorLog.raise("Collection contains no element matching the predicate.");
                return null;
            }

            // Without an override the name is the device display name plus the original name, e.g.
            // "Robbie Status", so renaming a device renames these.
            friendlyName = device.second + " " + entity.originalName;
        }

        JsonFields.put(attributes, "friendly_name", friendlyName);

        if (entity.unit != null) {
            JsonFields.put(attributes, "unit_of_measurement", entity.unit);
        }

        if (entity.pictureUrl != null) {
            JsonFields.put(attributes, "entity_picture", entity.pictureUrl);
        }

        builder.putElement(attributes.build(), "attributes");

        NullFlags nullFlags = NullFlags.INSTANCE;
        // Reads the first history entry, not the latest. The clamp below keeps the initial entry
        // at time 0 from being reported as the epoch.
        long ts = ((TimedValue) ListOps.first(entity.history)).ts;

        // Report no update older than one minute before start-up
        long earliest = this.createdAt - 60000L;
        JsonFields.put(builder, "last_updated", Serialization.formatTimestamp((ts < earliest) ? earliest : ts).toString());

        return builder.build();
    }

    /**
     * Throws the given Throwable unchanged, checked or not, without declaring it. The
     * RuntimeException return type only lets callers write "throw rethrow(...)", so the compiler
     * treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
