package unnamed;

/** What a LayoutResolver is given. */
public interface ResolveInput {
}
