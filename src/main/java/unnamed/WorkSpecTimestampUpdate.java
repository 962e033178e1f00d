/*
 * A one-argument operation that carries a timestamp and a string id; its id byte picks the target.
 * id 0 returns a SettingsState copy with the string added to assignments under the timestamp. id 1
 * writes last_enqueue_time, and any other id writes schedule_requested_at, on the workspec row
 * with that id. Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class WorkSpecTimestampUpdate implements DbOperation {
    public final byte id;
    public final long timestamp;
    public final String workSpecId;

    public WorkSpecTimestampUpdate(long j, String str, byte b) {
        this.id = b;
        this.timestamp = j;
        this.workSpecId = str;
    }

    @Override // unnamed.DbOperation
    public final Object perform(Object obj) {
        try {
            byte b = this.id;
            String str = this.workSpecId;
            long j = this.timestamp;
            switch (b) {
                case 0: {
                    SettingsState settingsState = (SettingsState) obj;
                    settingsState.getClass();
                    Map map = settingsState.assignments;
                    Long key = j;
                    map.getClass();
                    Map updated;
                    // An empty map becomes an immutable singleton. Otherwise a LinkedHashMap copy
                    // keeps insertion order and put replaces any entry with the same timestamp;
                    // the original map is left untouched.
                    if (map.isEmpty()) {
                        updated = Collections.singletonMap(key, str);
                        updated.getClass();
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(map);
                        copy.put(key, str);
                        updated = copy;
                    }
                    // Every field except assignments is passed through unchanged.
                    return settingsState.copy(settingsState.settings, settingsState.region, settingsState.notes, settingsState.timestamps, settingsState.scoopCorrections, updated);
                }
                case 1: {
                    WorkSpecDao workSpecDao = (WorkSpecDao) obj;
                    workSpecDao.getClass();
                    DatabaseConnection compileStatement = workSpecDao.compileStatement("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        // Index 1 receives the timestamp and index 2 the id, matching the two ?
                        // placeholders in order.
                        compileStatement.bindLong(1, j);
                        compileStatement.bindString(str, 2);
                        compileStatement.execute();
                    } finally {
                        compileStatement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    WorkSpecDao workSpecDao2 = (WorkSpecDao) obj;
                    workSpecDao2.getClass();
                    DatabaseConnection compileStatement2 = workSpecDao2.compileStatement("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changedRows;
                    try {
                        compileStatement2.bindLong(1, j);
                        compileStatement2.bindString(str, 2);
                        compileStatement2.execute();
                        // The value from ChartSupport.countRows is read before the statement
                        // closes and returned as a boxed Integer.
                        changedRows = ChartSupport.countRows(workSpecDao2);
                    } finally {
                        compileStatement2.close();
                    }
                    return changedRows;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable from any branch passes through without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
