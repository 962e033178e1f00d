package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for androidx.compose.ui.input.key's KeyInputElement (Modifier.onKeyEvent /
 * onPreviewKeyEvent): handlers that a layout node gives the key events reaching it (the preview
 * one before its children, the other after them). Each handler takes the Android KeyEvent and
 * returns whether it consumed it. Either may be null.
 */
public final class KeyHandler implements ModifierElement {
    public final Function1 onKeyEvent;
    public final Function1 onPreviewKeyEvent;

    public KeyHandler(Function1 onKeyEvent, Function1 onPreviewKeyEvent) {
        this.onKeyEvent = onKeyEvent;
        this.onPreviewKeyEvent = onPreviewKeyEvent;
    }

    /** Runs the handler of the given pass (preview or not); whether it consumed the event. */
    public boolean handle(KeyEvent event, boolean preview) {
        Function1 handler = preview ? onPreviewKeyEvent : onKeyEvent;
        return handler != null && Boolean.TRUE.equals(handler.invoke(event));
    }
}
