package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.FloatRef: a float a lambda captures and changes. */
public final class FloatHolder {
    public float value;
}
