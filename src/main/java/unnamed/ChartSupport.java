package unnamed;

/**
 * Shared holder of small helpers (a merged class).
 */
public abstract class ChartSupport {
    /** How many rows the connection's last INSERT, UPDATE or DELETE changed (Room's getTotalChangedRows). */
    public static int countRows(WorkSpecDao dao) {
        DatabaseConnection statement = dao.compileStatement("SELECT changes()");
        try {
            return (int) statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }
}
