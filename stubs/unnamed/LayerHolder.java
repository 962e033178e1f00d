package unnamed;

/** Stands in for a graphics layer's holder of its draw block (canvas, layer); may have none. */
public final class LayerHolder {
    public BinaryFunction block;

    public LayerHolder(BinaryFunction block) {
        this.block = block;
    }
}
