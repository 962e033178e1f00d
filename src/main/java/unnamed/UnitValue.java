package unnamed;

/**
 * The "no value" result that the app's Java lambdas return and that effects use as a key that
 * never changes (kotlin's Unit, for code that names it UnitValue).
 */
public class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
