package unnamed;

/** The direction something scrolls in (Compose's Orientation). */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
