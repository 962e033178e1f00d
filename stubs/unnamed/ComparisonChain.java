package unnamed;

/**
 * Stands in for Guava's ComparisonChain: compares field by field, the first unequal pair deciding.
 * start() gives the chain that is still equal; once a result is known the rest are skipped.
 */
public abstract class ComparisonChain {
    private static final ComparisonChain ACTIVE = new ComparisonChain() {
        @Override
        public ComparisonChain compareFalseFirst(boolean left, boolean right) {
            return classify(Boolean.compare(left, right));
        }

        @Override
        public int result() {
            return 0;
        }
    };
    private static final ComparisonChain LESS = new Settled(-1);
    private static final ComparisonChain GREATER = new Settled(1);

    public static ComparisonChain start() {
        return ACTIVE;
    }

    /** false before true. */
    public abstract ComparisonChain compareFalseFirst(boolean left, boolean right);

    /** Negative, zero or positive as the first unequal pair says; zero when all were equal. */
    public abstract int result();

    private static ComparisonChain classify(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : ACTIVE;
    }

    private static final class Settled extends ComparisonChain {
        private final int result;

        Settled(int result) {
            this.result = result;
        }

        @Override
        public ComparisonChain compareFalseFirst(boolean left, boolean right) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
