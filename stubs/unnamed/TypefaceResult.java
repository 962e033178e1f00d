package unnamed;

/** Stands in for TypefaceResult: the typeface to use now (for one still loading, its fallback). */
public class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }
}
