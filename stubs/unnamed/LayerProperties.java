package unnamed;

/** Stands in for the graphics layer a slider's thumb draws in: the alphas of its three parts and its colour. */
public final class LayerProperties {
    public float alphaTop = 1f;
    public float alphaMid = 1f;
    public float alphaBottom = 1f;
    public long color;

    public void setAlphaTop(float alpha) {
        alphaTop = alpha;
    }

    public void setAlphaMid(float alpha) {
        alphaMid = alpha;
    }

    public void setAlphaBottom(float alpha) {
        alphaBottom = alpha;
    }

    public void setColor(long color) {
        this.color = color;
    }
}
