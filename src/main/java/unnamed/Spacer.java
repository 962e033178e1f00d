/*
 * Thin forwarders: each method passes its arguments unchanged to Spacers.Spacer or
 * NavHosts.navHost and adds no state or logic of its own.
 */
package unnamed;

/** Layout pieces of the first-run screens: Spacer(modifier) and NavHost. */
public final class Spacer {
    private Spacer() {
    }

    public static void space(Composer composer, ModifierChain modifier) {
        Spacers.Spacer(composer, modifier);
    }

    /**
     * The transition arguments are typed Object and passed through as they are, so only
     * NavHosts.navHost decides how a null or unexpected value is handled.
     */
    public static void navHost(Navigator navigator, String startRoute, ModifierChain modifier, Alignment contentAlignment, String route,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition, Object sizeTransform,
            DbOperation builder, Composer composer, int changed) {
        NavHosts.navHost(navigator, startRoute, modifier, contentAlignment, route, enterTransition, exitTransition, popEnterTransition,
                popExitTransition, sizeTransform, builder, composer, changed);
    }
}
