/*
 * Implementers need only supply createContent; the start, stop and event hooks default to doing
 * nothing.
 */
package unnamed;

public interface ScreenCallbacks {
    default void onStart() { }
    default void onStop() { }
    default void onEvent(ScreenEvent event) { }
    ScreenContent createContent(ContentContext contentScope);
}
