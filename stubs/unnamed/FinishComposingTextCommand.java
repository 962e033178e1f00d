package unnamed;

/** Stands in for Compose's FinishComposingTextCommand. */
public final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
