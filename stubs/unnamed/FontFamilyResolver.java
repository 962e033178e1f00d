package unnamed;

/** Stands in for FontFamily.Resolver: the typeface of a family at a weight, style and synthesis. */
public interface FontFamilyResolver {
    TypefaceResult resolve(FontFamilyValue family, FontWeight weight, int style, int synthesis);
}
