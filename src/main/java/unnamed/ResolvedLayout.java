package unnamed;

/** What a LayoutResolver gives back. */
public interface ResolvedLayout {
}
