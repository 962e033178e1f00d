package unnamed;

/**
 * Stands in for Compose's AlignmentLine: a named line (horizontal lines give a y position,
 * vertical ones an x) whose positions from several children merge by merge (first or last).
 */
public final class AlignmentLine {
    public final String name;
    public final boolean horizontal;
    public final boolean keepMinimum;

    public AlignmentLine(String name, boolean horizontal, boolean keepMinimum) {
        this.name = name;
        this.horizontal = horizontal;
        this.keepMinimum = keepMinimum;
    }

    public int merge(int first, int second) {
        return keepMinimum ? Math.min(first, second) : Math.max(first, second);
    }

    @Override
    public String toString() {
        return "AlignmentLine(" + name + ")";
    }
}
