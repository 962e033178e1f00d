package unnamed;

/** A flag that the code that sets it and the code that reads it share (the video dialog: fullscreen). */
public final class FocusState {
    public boolean focused;
}
