package unnamed;

/** Stands in for the beyond-bounds state of a lazy layout: the lazy state it reads. */
public final class LazyStateHolder {
    public final BoxState state;

    public LazyStateHolder(BoxState state) {
        this.state = state;
    }
}
