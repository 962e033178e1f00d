/*
 * Draws the icon fitted, centred and tinted in its part, then the inner content, and appends its
 * description to the part's with a comma; unlike Compose's Icon, it sets no Image role.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.Objects;

/**
 * The drawing of an Icon (Compose's painter modifier with a vector painter): the vector scaled to
 * fit its part, keeping its aspect, centred, tinted; and its content description.
 */
final class VectorDrawElement implements DrawElement, SemanticsElement {
    final ImageVector icon;
    final long tint;
    final String contentDescription;

    VectorDrawElement(ImageVector icon, long tint, String contentDescription) {
        this.icon = icon;
        this.tint = tint;
        this.contentDescription = contentDescription;
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int left, int top, int width, int height, Runnable drawInner) {
        float scale = Math.min(width / node.toPx(icon.defaultWidth), height / node.toPx(icon.defaultHeight));
        float drawWidth = node.toPx(icon.defaultWidth) * scale;
        float drawHeight = node.toPx(icon.defaultHeight) * scale;
        canvas.save();
        canvas.translate(left + (width - drawWidth) / 2f, top + (height - drawHeight) / 2f);
        icon.draw(canvas, drawWidth, drawHeight, tint, node.isRtl());
        canvas.restore();
        drawInner.run();
    }

    @Override
    public void applyTo(LayoutNode node, StringBuilder description) {
        if (contentDescription != null) {
            if (description.length() > 0) {
                description.append(", ");
            }
            description.append(contentDescription);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VectorDrawElement && ((VectorDrawElement) other).icon == icon
                && ((VectorDrawElement) other).tint == tint
                && Objects.equals(((VectorDrawElement) other).contentDescription, contentDescription);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(icon), tint, contentDescription);
    }
}
