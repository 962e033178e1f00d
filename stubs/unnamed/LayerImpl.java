package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose's GraphicsLayerImpl: a layer's properties (alpha, colour filter, blend
 * mode, compositing strategy, shadow elevation, transform) and its display list, recorded into a
 * platform Picture and drawn from it.
 */
public final class LayerImpl {
    private float alpha = 1f;
    private ColorFilterValue colorFilter;
    /** Compose's blend mode value: 3 is SrcOver. */
    private int blendMode = 3;
    /** 0 Auto, 1 Offscreen, 2 ModulateAlpha. */
    private int compositingStrategy;
    private float shadowElevation;
    private float translationX;
    private float translationY;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float rotationZ;
    private float pivotX;
    private float pivotY;
    private Picture displayList;

    public float getAlpha() {
        return alpha;
    }

    public ColorFilterValue getColorFilter() {
        return colorFilter;
    }

    public int getBlendMode() {
        return blendMode;
    }

    public int getCompositingStrategy() {
        return compositingStrategy;
    }

    public float getShadowElevation() {
        return shadowElevation;
    }

    /** The layer's transform: scale and rotation about the pivot, then the translation. */
    public Matrix calculateMatrix() {
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, pivotX, pivotY);
        matrix.postRotate(rotationZ, pivotX, pivotY);
        matrix.postTranslate(translationX, translationY);
        return matrix;
    }

    public boolean hasDisplayList() {
        return displayList != null;
    }

    /**
     * Records the layer's content: drawBlock draws, in a draw scope of the layer's size, density and
     * direction, into a new display list.
     */
    public void record(BlendPaint density, LayoutDirectionValue layoutDirection, LayerNode layer, Function1 drawBlock) {
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(Math.max(1, (int) (layer.size >> 32)), Math.max(1, (int) layer.size));
        DrawScopeImpl scope = new DrawScopeImpl();
        DrawParams context = scope.params;
        context.setDensity(density);
        context.setLayoutDirection(layoutDirection);
        context.setCanvas(new AndroidCanvasWrapper(canvas));
        context.setSize(NodeUpdates.toSize(layer.size));
        context.layer = layer;
        try {
            drawBlock.invoke(scope);
        } finally {
            picture.endRecording();
        }
        displayList = picture;
    }

    /** Draws the recorded display list on canvas. */
    public void draw(CanvasHandle canvas) {
        if (displayList != null) {
            CanvasHelpers.nativeCanvas(canvas).drawPicture(displayList);
        }
    }
}
