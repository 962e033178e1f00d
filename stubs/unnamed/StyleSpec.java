package unnamed;

/** Stands in for Compose's font request (a FontFamily): what a StyleRequest asks for. */
public final class StyleSpec {
    public final String family;

    public StyleSpec(String family) {
        this.family = family;
    }
}
