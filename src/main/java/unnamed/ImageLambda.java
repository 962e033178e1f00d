/*
 * Composes one text line showing the captured title, or leaves the group as it was when the
 * composer says it can skip; the kind byte is kept on the instance and invoke does not read it.
 */
package unnamed;

import kotlin.Unit;

/** The title line of a robot activity row (kind 12): the event's description. */
public final class ImageLambda implements BinaryFunction {
    private final String title;
    public final byte kind;

    public ImageLambda(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // The second argument is false only when the low two bits of changed are exactly 2, and
        // skipToGroupEnd then keeps the text composed earlier.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextRenderer.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        return Unit.INSTANCE;
    }
}
