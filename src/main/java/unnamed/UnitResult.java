package unnamed;

/** The unit result under the name that some Java lambdas return (see UnitValue). */
public final class UnitResult extends UnitValue {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }
}
