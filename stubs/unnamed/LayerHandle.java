package unnamed;

/** Stands in for Compose's GraphicsLayer as a layer's draw block receives it. */
public final class LayerHandle {
    public float alpha = 1.0F;
}
