package unnamed;

/** A press in progress (PressInteraction.Press); cancel() ends it without a click. */
public interface UserInteraction {
    void cancel();
}
