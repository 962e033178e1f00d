package unnamed;

import android.graphics.RectF;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * The layout of a multi-line text field that scrolls vertically (foundation's
 * VerticalScrollLayoutModifier): it keeps the cursor in view by moving the scroller, then places
 * the text shifted up by the scroller's offset (TaskDispatcher's default kind).
 */
public final class VerticalScrollLayout {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    /** The text as shown (after the visual transformation). */
    public final CharSequence transformedText;
    public final LayoutProvider layoutProvider;

    public VerticalScrollLayout(ScrollerPosition scrollerPosition, int cursorOffset, CharSequence transformedText,
            LayoutProvider layoutProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.layoutProvider = layoutProvider;
    }

    /** Gives the field's latest text layout (a LayoutResultHolder), or null before the first one. */
    public interface LayoutProvider {
        Object provide();
    }

    /** How far the field's text is scrolled (foundation's TextFieldScrollerPosition). */
    public static final class ScrollerPosition {
        public final MutableFloatState offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);
        private float maximum;
        private RectF previousCursorRect = new RectF();

        /**
         * The text is textFieldSize long in a container of containerSize: the offset stays within
         * 0..(textFieldSize - containerSize), and moves when the cursor has moved, just far enough
         * to show it.
         */
        public void update(ScrollAxis axis, RectF cursorRect, int containerSize, int textFieldSize) {
            float difference = textFieldSize - containerSize;
            maximum = difference;
            if (cursorRect.left != previousCursorRect.left || cursorRect.top != previousCursorRect.top) {
                boolean vertical = axis == ScrollAxis.Vertical;
                float start = vertical ? cursorRect.top : cursorRect.left;
                float end = vertical ? cursorRect.bottom : cursorRect.right;
                float visibleStart = offset.getFloatValue();
                float visibleEnd = visibleStart + containerSize;
                float shift = end > visibleEnd ? end - visibleEnd : start < visibleStart ? start - visibleStart : 0f;
                offset.setFloatValue(visibleStart + shift);
                previousCursorRect = cursorRect;
            }
            offset.setFloatValue(Math.max(0f, Math.min(offset.getFloatValue(), Math.max(0f, maximum))));
        }
    }
}
