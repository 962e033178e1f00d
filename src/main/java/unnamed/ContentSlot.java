package unnamed;

/**
 * The content slot of a container composable (a card's body, a row's trailing part): called as
 * content.invoke(scope, composer, changed). Remembered composable lambdas fill it.
 */
public interface ContentSlot extends ThreeArgFunction {
}
