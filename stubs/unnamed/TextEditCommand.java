package unnamed;

/**
 * Stands in for Compose's EditCommand: one change that the keyboard sends to a text field. The
 * list of the commands of a batch is written with the current one marked (DispatchFunction kind
 * 23, made with the marker constructor).
 */
public interface TextEditCommand {
    /** The text a command carries (AnnotatedString's text). */
    final class Text {
        public final String content;

        public Text(String content) {
            this.content = content;
        }
    }
}
