package unnamed;

/** Stands in for androidx.collection's ScatterSetKt: the shared empty set (emptyScatterSet()). */
public final class ScatterSets {
    public static final ObjectSet empty = new ObjectSet();

    private ScatterSets() {
    }
}
