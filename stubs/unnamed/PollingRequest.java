package unnamed;

/** fillMaxWidth and height under the names the pet report calls them by (see Modifiers). */
public final class PollingRequest {
    private PollingRequest() {
    }

    public static ModifierChain fillWidth(UiModifier modifier, float fraction) {
        return Modifiers.fillWidth(modifier, fraction);
    }

    public static ModifierChain height(UiModifier modifier, float height) {
        return Modifiers.height((ModifierChain) modifier, height);
    }
}
