/*
 * Holds a three-argument function as content so it can serve as a ModifierElement.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ContentHolder implements ModifierElement {

    public final Function3 content;

    public ContentHolder(Function3 threeArgFunction) {
        this.content = threeArgFunction;
    }
}
