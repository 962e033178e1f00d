package unnamed;

/** Something that can be switched off: whether it is on now. */
public interface EnabledSource {
    boolean isEnabled();
}
