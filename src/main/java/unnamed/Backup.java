/*
 * Backup record holding an app name, a format version, an optional owner, two maps of per-key
 * lists and a SettingsState. The public constructor fixes app and version and requires the maps
 * and settings to be non-null. The bit-mask constructor fills each absent field with a default.
 * equals, hashCode and toString all cover the same six fields in declaration order.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class Backup {
    public static final BackupCompanion Companion = new BackupCompanion();
    /**
     * One slot per field in declaration order; only weights (index 3) and acts (index 4) have
     * lazily built entries. PUBLICATION mode lets concurrent first calls each run the initializer,
     * and the first published result is kept.
     */
    public static final Lazy[] $childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerThunk((byte) 15)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerThunk((byte) 16)), null};
    public final String app;
    public final int version;
    public final String owner;
    public final Map<String, List<Timestamped>> weights;
    public final Map<String, List<Act>> acts;
    public final SettingsState local;

    /**
     * The getClass calls throw NullPointerException for a null map, map2 or settingsState, while
     * owner may be null. app and version are always set to their fixed values here, whatever the
     * caller holds.
     */
    public Backup(String str, Map map, Map map2, SettingsState settingsState) {
        map.getClass();
        map2.getClass();
        settingsState.getClass();
        this.app = "meowstache";
        this.version = 1;
        this.owner = str;
        this.weights = map;
        this.acts = map2;
        this.local = settingsState;
    }

    /**
     * Bits of i mark which fields are present: 1 app, 2 version, 4 owner, 8 weights, 16 acts, 32
     * local. Absent fields get defaults, so i = 24 gives the fixed app name, null owner, version 1,
     * the given maps and a new SettingsState.
     */
    public Backup(int i, String str, int i2, String str2, Map map, Map map2, SettingsState settingsState) {
        if((i & 1) == 0) {
            this.app = "meowstache";
        } else {
            this.app = str;
        }
        if((i & 2) == 0) {
            this.version = 1;
        } else {
            this.version = i2;
        }
        if((i & 4) == 0) {
            this.owner = null;
        } else {
            this.owner = str2;
        }
        if((i & 8) == 0) {
            this.weights = MapsKt.emptyMap();
        } else {
            this.weights = map;
        }
        if((i & 16) == 0) {
            this.acts = MapsKt.emptyMap();
        } else {
            this.acts = map2;
        }
        if((i & 32) == 0) {
            this.local = new SettingsState();
        } else {
            this.local = settingsState;
        }
    }

    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof Backup)) {
            return false;
        }
        Backup backup = (Backup) object;
        if(!Intrinsics.areEqual(this.app, backup.app)) {
            return false;
        }
        if(this.version != backup.version) {
            return false;
        }
        if(!Intrinsics.areEqual(this.owner, backup.owner)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.weights, backup.weights)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.acts, backup.acts)) {
            return false;
        }
        return Intrinsics.areEqual(this.local, backup.local);
    }

    /**
     * Folds the fields with factor 31 in the order app, version, owner, weights, acts, local. A
     * null app or owner adds 0, while weights, acts and local are dereferenced and must be
     * non-null.
     */
    public int hashCode() {
        String string = this.app;
        return this.local.hashCode() + (this.acts.hashCode() + (this.weights.hashCode() + (Objects2.hashCombine(this.version, (string == null ? 0 : string.hashCode()) * 0x1F, 0x1F) + (this.owner == null ? 0 : this.owner.hashCode())) * 0x1F)) * 0x1F;
    }

    public String toString() {
        return "Backup(app=" + this.app + ", version=" + this.version + ", owner=" + this.owner + ", weights=" + this.weights + ", acts=" + this.acts + ", local=" + this.local + ")";
    }
}
