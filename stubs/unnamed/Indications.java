package unnamed;

/** Stands in for the indications of androidx.compose.foundation that the code names. */
public final class Indications {
    /** No indication: a pressed element looks the same. */
    public static final IndicationKind none = new IndicationKind() { };

    private Indications() {
    }
}
