package unnamed;

/** Stands in for a kind of window insets (status bars, navigation bars, ime ...) by its name. */
public class InsetsType {
    public final String name;

    public InsetsType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
