package unnamed;

/** A boolean a lambda may change (kotlin Ref.BooleanRef). */
public final class BooleanHolder {
    public boolean value;
}
