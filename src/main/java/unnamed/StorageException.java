/*
 * IOException subtype with the four usual constructors. The cause-only form copies the cause's
 * message, or uses null when the cause is null.
 */
package unnamed;

import java.io.IOException;

public class StorageException extends IOException {

    public StorageException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }

    public StorageException() {
    }

    public StorageException(String message) {
        super(message);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
