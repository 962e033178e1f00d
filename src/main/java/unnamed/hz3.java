package unnamed;

/** The base of DefaultImpl. */
public class hz3 {
}
