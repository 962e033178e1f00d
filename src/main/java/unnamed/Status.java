package unnamed;

import java.util.Objects;

/**
 * A robot action waiting for the user's confirmation on the robot screen's controls: the dialog's
 * title, message and confirm label, and the robot command (with its value, or null) that the
 * confirmation sends.
 */
public final class Status {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final String command;
    public final String value;

    public Status(String title, String message, String confirmLabel, String command, String value) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.command = command;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Status)) {
            return false;
        }
        Status status = (Status) other;
        return title.equals(status.title) && message.equals(status.message) && confirmLabel.equals(status.confirmLabel)
                && command.equals(status.command) && Objects.equals(value, status.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, message, confirmLabel, command, value);
    }
}
