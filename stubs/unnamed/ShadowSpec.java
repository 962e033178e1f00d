package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Objects;

/**
 * Stands in for Compose UI's ShadowGraphicsLayerElement (Modifier.shadow(elevation, shape, clip,
 * ambientColor, spotColor)): a soft shadow of the shape under what it wraps, as deep as the
 * elevation (dp); with clip, what it wraps shows only inside the shape.
 */
public final class ShadowSpec implements DrawElement {
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowSpec(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int left, int top, int width, int height, Runnable drawInner) {
        float depth = node.toPx(elevation);
        canvas.save();
        canvas.translate(left, top);
        android.graphics.Path outline = shape.outline(width, height, node, node.isRtl());
        if (depth > 0f) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0);
            // The platform's shadows are a fifth (spot) of the colour's alpha, offset downwards.
            int spot = ChartColor.toArgb(spotColor);
            int alpha = Math.round(((spot >>> 24) & 0xff) * 0.2f);
            paint.setShadowLayer(depth, 0f, depth / 2f, (alpha << 24) | (spot & 0xffffff));
            canvas.drawPath(outline, paint);
        }
        if (clip) {
            canvas.clipPath(outline);
        }
        canvas.translate(-left, -top);
        drawInner.run();
        canvas.restore();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowSpec)) {
            return false;
        }
        ShadowSpec s = (ShadowSpec) other;
        return s.elevation == elevation && s.shape.equals(shape) && s.clip == clip && s.ambientColor == ambientColor
                && s.spotColor == spotColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(elevation, shape, clip, ambientColor, spotColor);
    }
}
