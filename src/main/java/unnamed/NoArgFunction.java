package unnamed;

/** A no-argument callback (kotlin's Function0, see ClickCallback) under the name the inbox casts its "Clear all" to. */
public interface NoArgFunction extends ClickCallback {
}
