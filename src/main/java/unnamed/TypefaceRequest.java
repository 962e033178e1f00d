/*
 * Value object describing a typeface lookup by family, weight, style and synthesis. Equality and
 * hashing cover all four fields, and toString spells out the style and synthesis codes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamilyValue fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;

    public TypefaceRequest(FontFamilyValue fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TypefaceRequest) {
                TypefaceRequest request = (TypefaceRequest) other;
                // The family and weight use null-safe equality; style and synthesis compare as
                // plain ints.
                if (Intrinsics.areEqual(this.fontFamily, request.fontFamily) && Intrinsics.areEqual(this.fontWeight, request.fontWeight) && this.fontStyle == request.fontStyle && this.fontSynthesis == request.fontSynthesis) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        FontFamilyValue family = this.fontFamily;
        // A null family hashes to 0. The result is then multiplied by 31, added to the numeric
        // weight, and multiplied by 31 again before the style and synthesis are folded in.
        int hash = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.weight) * 31;
        hash = Objects2.hashCombine(this.fontStyle, hash, 31);
        return Objects2.hashCombine(this.fontSynthesis, hash, 31);
    }

    @Override
    public final String toString() {
        String synthesis = "Invalid";
        // Only 0 and 1 have names; any other style prints as "Invalid".
        String style = this.fontStyle == 0 ? "Normal" : (this.fontStyle == 1 ? "Italic" : "Invalid");
        if (this.fontSynthesis == 0) {
            synthesis = "None";
        } else if (this.fontSynthesis == 1) {
            synthesis = "Weight";
        } else if (this.fontSynthesis == 2) {
            synthesis = "Style";
        } else if (this.fontSynthesis == 65535) {
            synthesis = "All";
        }

        // The cache key is always printed as null, since the class has no such field.
        return "TypefaceRequest(fontFamily=" + fontFamily + ", fontWeight=" + fontWeight + ", fontStyle=" + style + ", fontSynthesis=" + synthesis + ", resourceLoaderCacheKey=null)";
    }
}
