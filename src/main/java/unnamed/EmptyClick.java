package unnamed;

import kotlin.Unit;

/** A click on a row the app shows only as not available (kind 28, waste analysis): it changes nothing. */
public final class EmptyClick implements ClickCallback {
    public EmptyClick(byte kind) {
    }

    @Override
    public Object execute() {
        return Unit.INSTANCE;
    }
}
