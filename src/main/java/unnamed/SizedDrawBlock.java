/*
 * Operation that, given an ItemScope, appends one interval covering every captured segment to the
 * scope's interval list. The item content is built from the captured width, height, brush, painter
 * and segments, and is wrapped in a RememberedLambda and an IndexedItemContent before
 * registration.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class SizedDrawBlock implements DbOperation {
    public final ArrayList items;
    public final BrushInfo brush;
    public final float width;
    public final float height;
    public final PainterInfo painter;

    public SizedDrawBlock(float width, float height, BrushInfo brush, PainterInfo painter, ArrayList segments) {
        this.items = segments;
        this.brush = brush;
        this.width = width;
        this.height = height;
        this.painter = painter;
    }

    @Override
    public final Object perform(Object object) {
        ItemScope scope = (ItemScope) object;
        scope.getClass();
        ArrayList segments = this.items;
        int size = segments.size();
        ItemContentLambda itemContent = new ItemContentLambda(this.width, this.height, this.brush, this.painter, segments);
        RememberedLambda block = new RememberedLambda(-926032328, true, itemContent);
        IntervalList intervals = scope.intervals;
        IndexedItemContent indexedContent = new IndexedItemContent(block, (byte) 29);
        intervals.getClass();
        if (size < 0) {
            Requirements.fail("size should be >=0");
        }
        // An empty segment list adds no interval and leaves the total size unchanged.
        if (size != 0) {
            // Each new interval starts where the previous ones end.
            Interval interval = new Interval(intervals.size, size, indexedContent);
            // With 5 items already registered and 3 segments, the new interval starts at 5 and the
            // total becomes 8.
            intervals.size += size;
            ((VectorList) intervals.entries).add(interval);
        }
        return Unit.INSTANCE;
    }
}
