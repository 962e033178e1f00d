package unnamed;

/** A no-argument callback (kotlin's Function0, see ClickCallback) under the name the pet cards cast their clicks to. */
public interface NoArgAction extends ClickCallback {
}
