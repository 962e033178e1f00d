package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the border modifier's draw blocks that fill one path with the brush over the
 * content: kind 10 a PathBuilder (the ring of a rounded border), kind 11 a PathOutline (a border
 * whose stroke would cover the whole shape).
 */
public final class BorderPainter implements Function1<Object, Unit> {
    public final Object path;
    public final StrokeBrush brush;
    public final byte kind;

    public BorderPainter(Object path, StrokeBrush brush, byte kind) {
        this.path = path;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object input) {
        DrawContext scope = (DrawContext) input;
        scope.drawContent();
        Path androidPath = kind == 10 ? ((PathBuilder) path).path : ((PathOutline) path).path.path;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        CanvasOps.applyBrush(brush, paint, CanvasOps.x(scope.getSize()), CanvasOps.y(scope.getSize()));
        scope.getCanvas().drawPath(androidPath, paint);
        return Unit.INSTANCE;
    }
}
