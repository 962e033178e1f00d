package unnamed;

/**
 * A paragraph's font lookup (ComposeBlock kind 7): the resolver of font families, and the chain of
 * results still loading, newest first.
 */
public final class FontResolution {
    public final FontFamilyResolver resolver;
    public PendingTypeface pending;

    public FontResolution(FontFamilyResolver resolver) {
        this.resolver = resolver;
    }
}
