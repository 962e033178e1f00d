package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef: a variable a lambda can change. */
public final class PendingRuns {
    public Object value;
}
