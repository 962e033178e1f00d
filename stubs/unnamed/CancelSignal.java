package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stands in for Compose UI's PointerInputResetException: cancels a pointer-input loop that must
 * start again. kind is the merged class's case (2 for this exception).
 */
public final class CancelSignal extends CancellationException {
    public final byte kind;

    public CancelSignal(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
