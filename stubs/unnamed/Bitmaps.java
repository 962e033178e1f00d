package unnamed;

import android.graphics.Bitmap;

/** Stands in for Compose's ImageBitmap(width, height, config) factory. */
public final class Bitmaps {
    private Bitmaps() {
    }

    /** A new width by height image of the ImageBitmapConfig config (see BitmapImage.config). */
    public static BitmapImage create(int width, int height, int config) {
        Bitmap.Config bitmapConfig;
        switch (config) {
            case 1:
                bitmapConfig = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                bitmapConfig = Bitmap.Config.RGB_565;
                break;
            case 3:
                bitmapConfig = Bitmap.Config.RGBA_F16;
                break;
            default:
                // Gpu images are drawn into here, so they are made as Argb8888 like the rest.
                bitmapConfig = Bitmap.Config.ARGB_8888;
                break;
        }
        return new BitmapImage(Bitmap.createBitmap(width, height, bitmapConfig));
    }
}
