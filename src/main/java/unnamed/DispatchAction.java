/*
 * Packs three unrelated callbacks into one DbOperation. The constructor used sets kind, and
 * perform casts first to fourth back to that constructor's types before acting on its argument.
 * Kind 0 writes three alpha values and a color onto a LayerProperties. Kind 1 marks two FocusState
 * objects focused and then updates an item. Any other kind reacts to a PositionEvent on a
 * ChartState by requesting focus or placing a cursor. Every path returns UnitResult.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DispatchAction implements DbOperation {
    /**
     * The casts in perform depend on kind matching the constructor that stored first to fourth;
     * flag means something different for each kind.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;

    public DispatchAction(boolean z, SliderState sliderState, MutableState booleanState, LayerAlpha themeStyle, LayerAlpha themeStyle2) {
        this.kind = 0;
        this.flag = z;
        this.first = sliderState;
        this.second = booleanState;
        this.third = themeStyle;
        this.fourth = themeStyle2;
    }

    public DispatchAction(FocusState focusState, FocusState focusState2, Modifier2 modifier2, boolean z2, ItemCollection itemCollection) {
        this.kind = 1;
        this.first = focusState;
        this.second = focusState2;
        this.third = modifier2;
        this.flag = z2;
        this.fourth = itemCollection;
    }

    public DispatchAction(ChartState chartState, FocusRequester chartRenderer, boolean z2, SelectionHandler selectionHandler, Layout2 layout) {
        this.kind = 2;
        this.first = chartState;
        this.second = chartRenderer;
        this.flag = z2;
        this.third = selectionHandler;
        this.fourth = layout;
    }

    @Override
    public final Object perform(Object obj) {
        switch (this.kind) {
            case 0:
                State colorSet = ((SliderState) this.first).colors;
                MutableState booleanState = (MutableState) this.second;
                LayerAlpha themeStyle = (LayerAlpha) this.third;
                LayerAlpha themeStyle2 = (LayerAlpha) this.fourth;
                LayerProperties layerProperties = (LayerProperties) obj;
                float f = 1.0f;
                // With flag set, the top and middle alpha are 1.0 when the colors state holds true
                // and 0.8 when it holds false. With flag clear, both come from themeStyle's alpha.
                layerProperties.setAlphaTop((!this.flag) ? ((Number) themeStyle.alpha.getValue()).floatValue() : (((Boolean) colorSet.getValue()).booleanValue()) ? 1.0f : 0.8f);
                if (!this.flag) {
                    f = ((Number) themeStyle.alpha.getValue()).floatValue();
                } else if (!(((Boolean) colorSet.getValue()).booleanValue())) {
                    f = 0.8f;
                }
                layerProperties.setAlphaMid(f);
                // The bottom alpha follows themeStyle2 when flag is clear, else 1.0 or 0.0. A
                // false state therefore leaves the bottom layer fully transparent while top and
                // middle stay at 0.8.
                layerProperties.setAlphaBottom(!this.flag ? ((Number) themeStyle2.alpha.getValue()).floatValue() : ((Boolean) colorSet.getValue()).booleanValue() ? 1.0f : 0.0f);
                layerProperties.setColor(((ColorValue) booleanState.getValue()).value);
                break;
            case 1:
                FocusState focusState = (FocusState) this.first;
                // Both focus flags are set before update runs, so update already sees them as
                // focused.
                focusState.focused = true;
                ((FocusState) this.second).focused = true;
                ((Modifier2) this.third).update((Item) obj, this.flag, (ItemCollection) this.fourth);
                break;
            // Kind 2 and any unexpected kind take this branch.
            default:
                ChartState readableState = (ChartState) this.first;
                FocusRequester chartRenderer = (FocusRequester) this.second;
                SelectionHandler selectionHandler = (SelectionHandler) this.third;
                Layout2 layout = (Layout2) this.fourth;
                PositionEvent position = (PositionEvent) obj;
                // A state that is not ready asks for focus; a ready state has its
                // running job disposed.
                if (!readableState.isReady()) {
                    chartRenderer.requestFocus();
                } else {
                    TaskHandle job = readableState.job;
                    if (job != null) {
                        ((DisposableTask) job).dispose();
                    }
                }
                // A cursor is placed only for a ready state with flag set; in Selection mode the
                // event goes to selectionHandler instead.
                if (readableState.isReady() && this.flag) {
                    if (readableState.getCursorMode() != CursorMode.Selection) {
                        TextLayoutInfo textLayout = readableState.getTextLayout();
                        if (textLayout != null) {
                            long j = position.timeMillis;
                            Paint2 paint2 = readableState.paint;
                            Canvas2 canvas2 = readableState.canvas;
                            // The event time becomes a text offset through offsetAt and
                            // layout.toOffset. The selection is copied with an empty range at that
                            // offset, so offset 7 gives range(7, 7), a caret rather than a span.
                            int offset = layout.toOffset(textLayout.offsetAt(j, true));
                            canvas2.draw(FieldValue.copy(paint2.selection, null, ChartSupport.range(offset, offset), 5));
                            // Cursor mode is switched only when there is text, so an empty field
                            // keeps its current mode.
                            if (readableState.textState.value.text.length() > 0) {
                                CursorMode cursorMode = CursorMode.Cursor;
                                readableState.cursorMode.setValue(cursorMode);
                            }
                        }
                    } else {
                        selectionHandler.onDraw(position);
                    }
                }
                break;
        }
        return UnitResult.INSTANCE;
    }
}
