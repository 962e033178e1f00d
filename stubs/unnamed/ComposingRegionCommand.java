package unnamed;

/** Stands in for Compose's SetComposingRegionCommand. */
public final class ComposingRegionCommand implements TextEditCommand {
    /**
     * Identity equality here; Compose compares start, end.
     */
    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
