package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stands in for LegacyTextFieldState as a text field's tap reads it: whether the field has focus
 * (ready), its input session (job), its layout, its value as given (paint) and as held (textState),
 * where its value changes go (canvas) and the handle shown (cursorMode).
 */
public final class ChartState {
    public TaskHandle job;
    public final Paint2 paint;
    public final Canvas2 canvas;
    public final TextState textState;
    public final MutableState cursorMode = StateHelpers.mutableStateOf(CursorMode.None);
    public boolean focused;
    public TextLayoutInfo layout;

    public ChartState(Paint2 paint, Canvas2 canvas, TextState textState) {
        this.paint = paint;
        this.canvas = canvas;
        this.textState = textState;
    }

    public boolean isReady() {
        return focused;
    }

    public CursorMode getCursorMode() {
        return (CursorMode) cursorMode.getValue();
    }

    public TextLayoutInfo getTextLayout() {
        return layout;
    }
}
