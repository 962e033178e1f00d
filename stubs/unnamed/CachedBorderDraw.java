package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the border modifier's draw block for a path outline: the content, then the border
 * image cached in imageRef (bitmapSize packed ints, width high) at the outline's bounds, tinted with
 * tint (a colour drawn in blend mode 5, SrcIn) when there is one.
 */
public final class CachedBorderDraw implements Function1<Object, Unit> {
    public final Bounds bounds;
    public final ImageRef imageRef;
    public final long bitmapSize;
    public final TintFilter tint;

    public CachedBorderDraw(Bounds bounds, ImageRef imageRef, long bitmapSize, TintFilter tint) {
        this.bounds = bounds;
        this.imageRef = imageRef;
        this.bitmapSize = bitmapSize;
        this.tint = tint;
    }

    @Override
    public Unit invoke(Object input) {
        DrawContext scope = (DrawContext) input;
        scope.drawContent();
        Bitmap bitmap = imageRef.value.bitmap;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (tint != null) {
            paint.setColorFilter(new PorterDuffColorFilter(ChartColor.toArgb(tint.color), PorterDuff.Mode.SRC_IN));
        }
        int width = (int) (bitmapSize >> 32);
        int height = (int) (bitmapSize & 0xffffffffL);
        Canvas canvas = scope.getCanvas();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        Rect area = new Rect(0, 0, width, height);
        canvas.drawBitmap(bitmap, area, area, paint);
        canvas.restore();
        return Unit.INSTANCE;
    }
}
