package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Objects;

/**
 * Stands in for Compose UI's SuspendPointerInputElement (Modifier.pointerInput(key, block)): its
 * node is the first commit's PointerInputNode, which runs the block with the events of its part.
 * A new key starts the block again; the same key keeps the running block.
 */
public final class PointerInputElement extends ModifierNodeElement {
    public final Object key;
    public final Object data;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object key, Object data, PointerInputEventHandler handler) {
        this.key = key;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public ModifierNode create() {
        return new PointerInputNode(key, data, handler);
    }

    @Override
    public void update(ModifierNode node) {
        PointerInputNode pointer = (PointerInputNode) node;
        boolean restart = !Objects.equals(pointer.key, key) || !Objects.equals(pointer.data, data);
        pointer.key = key;
        pointer.data = data;
        if (pointer.handler != handler) {
            restart = true;
            pointer.handler = handler;
        }
        if (restart) {
            pointer.cancelJob();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerInputElement && Objects.equals(((PointerInputElement) other).key, key)
                && Objects.equals(((PointerInputElement) other).data, data) && ((PointerInputElement) other).handler == handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, data, System.identityHashCode(handler));
    }
}
