package unnamed;

/** Stands in for Compose's DeleteAllCommand. */
public final class DeleteAllCommand implements TextEditCommand {
    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
