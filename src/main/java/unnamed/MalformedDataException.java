/*
 * An IOException that carries two flags and appends them to its message. withCause wraps a runtime
 * cause with contentIsMalformed true, and withMessage has no cause and sets it false. Both
 * factories set dataType true.
 */
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException {
    public final boolean contentIsMalformed;
    public final boolean dataType;

    public MalformedDataException(String str, RuntimeException runtimeException, boolean z, int i) {
        super(str, runtimeException);
        this.contentIsMalformed = z;
        // Any non-zero i sets dataType true.
        this.dataType = i != 0;
    }

    public static MalformedDataException withCause(RuntimeException runtimeException, String str) {
        return new MalformedDataException(str, runtimeException, true, 1);
    }

    public static MalformedDataException withMessage(String str) {
        return new MalformedDataException(str, null, false, 1);
    }

    @Override
    public final String getMessage() {
        // A null message leaves only the flag text. Otherwise the message is followed by one
        // space, then the flags, with dataType given as 1 or 0.
        String message = super.getMessage();
        return Objects2.finish(new StringBuilder(message != null ? message.concat(" ") : "").append("{contentIsMalformed=").append(this.contentIsMalformed).append(", dataType="), this.dataType ? 1 : 0, "}");
    }
}
