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
    private Typeface typeface;

    public FontEntry(AssetManager assets, String path, FontWeight weight) {
        this.assets = assets;
        this.path = path;
        this.weight = weight;
    }

    /** The typeface of the file, registered at this entry's weight. */
    public synchronized Typeface typeface() {
        if (typeface == null) {
            typeface = CREATOR.createFromAsset(assets, path, weight.weight, false);
        }
        return typeface;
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
