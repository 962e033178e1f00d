package unnamed;

/** A typeface result still loading, chained ahead of the previous one; typeface is its current value. */
public final class PendingTypeface {
    public final TypefaceResult result;
    public final PendingTypeface previous;
    public final Object typeface;

    public PendingTypeface(TypefaceResult result, PendingTypeface previous) {
        this.result = result;
        this.previous = previous;
        this.typeface = result.value;
    }
}
