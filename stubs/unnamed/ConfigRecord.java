package unnamed;

/** A record of three settings that starts from its defaults (the first commit's merged holder). */
public final class ConfigRecord {
    public static final Object DEFAULT_PRIMARY = "primary";
    public static final Object DEFAULT_SECONDARY = "secondary";
    public static final Object DEFAULT_TERTIARY = "tertiary";

    public Object primary;
    public Object secondary;
    public Object tertiary;
}
