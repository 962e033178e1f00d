package unnamed;

/**
 * Holds the content function unchanged; nothing here invokes it.
 */
public final class ContentHolder extends u91 implements h62 {

    public final ThreeArgFunction content;

    public ContentHolder(ThreeArgFunction threeArgFunction) {
        this.content = threeArgFunction;
    }
}
