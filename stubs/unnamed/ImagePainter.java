package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Stands in for androidx.compose.ui.graphics.painter.BitmapPainter: draws a loaded image (the
 * shared image widget's CachedImage) at a given size. srcSize is the part of the bitmap drawn,
 * width in the high 32 bits and height in the low 32, from its top left corner; highQuality is
 * the painter's filter quality (bilinear filtering when true).
 */
public class ImagePainter {
    public final CachedImage image;
    public final long srcSize;
    public boolean highQuality;

    public ImagePainter(CachedImage image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
    }

    /** The painter's intrinsic size in pixels (that of the source part), packed like srcSize. */
    public long getIntrinsicSize() {
        return srcSize;
    }

    /** Draws the source part of the image into the box at (0, 0) of width by height. */
    public void draw(Canvas canvas, float width, float height) {
        Bitmap bitmap = image.bitmap;
        int srcWidth = (int) (srcSize >> 32);
        int srcHeight = (int) srcSize;
        Paint paint = new Paint();
        paint.setFilterBitmap(highQuality);
        canvas.drawBitmap(bitmap, new Rect(0, 0, srcWidth, srcHeight), new RectF(0f, 0f, width, height), paint);
    }
}
