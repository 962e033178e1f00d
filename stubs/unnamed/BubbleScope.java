package unnamed;

/** Stands in for TextAlign (3 Center) under the name the visit history's note gives it. */
public class BubbleScope extends TextAlignValue {
    public BubbleScope(int value) {
        super(value);
    }
}
