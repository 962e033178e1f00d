package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.Objects;

/**
 * Stands in for androidx.compose.ui.text.font's AndroidAssetFont: one font file in the app's
 * assets, used for one weight. Its typeface is made once, through ReflectiveTypefaceCreator.
 */
public final class FontEntry {
    private static final TypefaceCreator CREATOR = new ReflectiveTypefaceCreator();

    public final AssetManager assets;
    public final String path;
    public final FontWeight weight;
    public final AxisSet variationSettings;
    private Typeface typeface;
    private int fileWeight;

    public FontEntry(AssetManager assets, String path, FontWeight weight) {
        this(assets, path, weight, null);
    }

    /** A file of a variable font, drawn at the given axis values ('wght'), or its defaults when null. */
    public FontEntry(AssetManager assets, String path, FontWeight weight, AxisSet variationSettings) {
        this.assets = assets;
        this.path = path;
        this.weight = weight;
        this.variationSettings = variationSettings;
    }

    /** The typeface of the file, registered at this entry's weight. */
    public synchronized Typeface typeface() {
        if (typeface == null) {
            typeface = CREATOR.createFromAsset(assets, path, weight.weight, false);
        }
        return typeface;
    }

    /** The weight the font file is drawn at (its OS/2 table's usWeightClass; 400 if unknown). */
    public synchronized int fileWeight() {
        if (fileWeight == 0) {
            fileWeight = 400;
            try (java.io.InputStream in = assets.open(path)) {
                java.io.DataInputStream data = new java.io.DataInputStream(new java.io.BufferedInputStream(in));
                data.mark(1 << 20);
                data.skipBytes(4);
                int tables = data.readUnsignedShort();
                data.skipBytes(6);
                for (int i = 0; i < tables; i++) {
                    int tag = data.readInt();
                    data.skipBytes(4);
                    int offset = data.readInt();
                    data.skipBytes(4);
                    if (tag == 0x4f532f32) {
                        data.reset();
                        data.skipBytes(offset + 4);
                        fileWeight = data.readUnsignedShort();
                        break;
                    }
                }
            } catch (java.io.IOException e) {
                fileWeight = 400;
            }
        }
        return fileWeight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontEntry && ((FontEntry) other).path.equals(path) && ((FontEntry) other).weight.equals(weight);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, weight);
    }

    @Override
    public String toString() {
        return "Font(assetManager, path=" + path + ", weight=" + weight + ")";
    }
}
