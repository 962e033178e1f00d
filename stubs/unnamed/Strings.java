package unnamed;

/** Stands in for the string concatenation that Kotlin templates compile to. */
public final class Strings {
    private Strings() {
    }

    public static String join(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
