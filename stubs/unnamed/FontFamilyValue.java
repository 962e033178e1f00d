package unnamed;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Stands in for androidx.compose.ui.text.font.FontFamily: either a generic platform family
 * ("sans-serif", "serif", "monospace") or a list of font files, one per weight.
 */
public class FontFamilyValue {
    public static final FontFamilyValue Default = new FontFamilyValue("sans-serif");

    /** The platform family name, or null for a family of fonts. */
    public final String genericName;
    /** The fonts (FontEntry) of a family of fonts, or null. */
    public final List fonts;

    public FontFamilyValue(String genericName) {
        this.genericName = genericName;
        this.fonts = null;
    }

    public FontFamilyValue(List fonts) {
        this.genericName = null;
        this.fonts = fonts;
    }

    /** Typefaces made so far, by the first commit's TypefaceRequest (family, weight, style, synthesis). */
    private static final HashMap<TypefaceRequest, Typeface> TYPEFACES = new HashMap<>();

    /**
     * The typeface for weight: the family's font whose weight is nearest (a heavier one on a tie),
     * or the platform family at that weight. Each request is resolved once.
     */
    public Typeface resolve(FontWeight weight) {
        FontWeight wanted = weight != null ? weight : FontWeight.Normal;
        TypefaceRequest request = new TypefaceRequest(this, wanted, 0, 65535);
        synchronized (TYPEFACES) {
            Typeface cached = TYPEFACES.get(request);
            if (cached == null) {
                cached = load(wanted);
                TYPEFACES.put(request, cached);
            }
            return cached;
        }
    }

    private Typeface load(FontWeight wanted) {
        if (fonts != null && !fonts.isEmpty()) {
            FontEntry best = null;
            for (Object font : fonts) {
                FontEntry entry = (FontEntry) font;
                if (best == null || Math.abs(entry.weight.weight - wanted.weight) < Math.abs(best.weight.weight - wanted.weight)
                        || (Math.abs(entry.weight.weight - wanted.weight) == Math.abs(best.weight.weight - wanted.weight)
                                && entry.weight.weight > best.weight.weight)) {
                    best = entry;
                }
            }
            return best.typeface();
        }
        return Typeface.create(Typeface.create(genericName, Typeface.NORMAL), wanted.weight, false);
    }

    /** Whether the family's font for weight is drawn at least that heavy (else it is emboldened). */
    public boolean hasWeight(FontWeight weight) {
        if (fonts == null || fonts.isEmpty()) {
            return true;
        }
        FontEntry best = (FontEntry) fonts.get(0);
        for (Object font : fonts) {
            FontEntry entry = (FontEntry) font;
            if (Math.abs(entry.weight.weight - weight.weight) < Math.abs(best.weight.weight - weight.weight)) {
                best = entry;
            }
        }
        return best.fileWeight() >= Math.min(weight.weight, 600);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontFamilyValue)) {
            return false;
        }
        FontFamilyValue family = (FontFamilyValue) other;
        return Objects.equals(genericName, family.genericName) && Objects.equals(fonts, family.fonts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(genericName, fonts);
    }

    @Override
    public String toString() {
        return genericName != null ? "FontFamily(" + genericName + ")" : "FontListFontFamily(fonts=" + fonts + ")";
    }
}
