package unnamed;

/** Stands in for TypefaceResult.Immutable: a typeface that is ready and won't change. */
public final class ImmediateTypeface extends TypefaceResult {
    public ImmediateTypeface(Object value) {
        super(value);
    }
}
