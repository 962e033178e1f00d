package unnamed;

/** Room's RoomDatabase.JournalMode: how SQLite journals a write (write-ahead log, or a rollback journal cut to nothing). */
public enum JournalMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
