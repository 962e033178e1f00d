/*
 * Runs one of many small functions chosen by a byte kind, each applied to a captured object and
 * the input passed to perform, and returns that function's result or the shared unit value. An
 * instance pairs one captured object with one kind, so it always runs the same branch against the
 * same receiver. The branches format collection and map entries, collect alignment lines, place
 * inset and cutout rulers, build a border drawing with a cached bitmap, register navigation
 * routes, describe edit commands, and react to completion or failure. The only mutable field, the
 * resumed flag, is read only by kind 25. Kind 20 builds further instances of itself to walk a
 * tree, and kind 27 hands the input on to another DbOperation.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Both fields are final, so the branch and its receiver are fixed at construction; the pairing of
 * kind and captured type is not checked until perform casts captured.
 */
public final class DispatchFunction implements DbOperation {
    /**
     * Values 0 to 28 have their own case; any other value, including a negative byte, reaches the
     * default branch, which treats captured as a ClientScope.
     */
    public final byte kind;
    /**
     * Held as Object and cast inside each case, so a captured object of the wrong type for its
     * kind fails with a ClassCastException on the first perform call.
     */
    public final Object captured;
    /**
     * Starts false and can only go to true, once, through compareAndSet in kind 25; other kinds
     * leave it alone.
     */
    private final AtomicBoolean resumed = new AtomicBoolean(false);

    /**
     * Fixes the kind at 23, so perform formats the input edit command and marks it when it is the
     * very command passed here.
     */
    public DispatchFunction(TextEditCommand captured, ConstructorMarker marker) {
        kind = 23;
        this.captured = captured;
    }

    // The kind selects which lambda body this instance stands for.
    @Override
    public final Object perform(Object input) {
        // These locals are declared once for every branch: unit is returned by the cases that have
        // no result, found and cancellation are reused by cases 18 and default, and accept and
        // result are the fixed outcomes of cases 22 and 28.
        byte kind = this.kind;
        boolean result = false;
        CancellationException cancellation = null;
        Object found = null;
        boolean accept = true;
        UnitValue unit = UnitValue.INSTANCE;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                // The check is by reference, so only the captured collection itself is printed as
                // the placeholder; an element that is equal to it but a different object is
                // printed through String.valueOf.
                return input == (BaseCollection) captured ? "(this Collection)" : String.valueOf(input);
            case 1:
                {
                    // Key and value are each checked against the map by reference, so an entry
                    // mapping the map to 5 gives "(this Map)=5", and one mapping "a" to the map
                    // gives "a=(this Map)". getClass on the entry throws a NullPointerException
                    // for a null entry before any text is built.
                    BaseMap map = (BaseMap) captured;
                    Map.Entry entry = (Map.Entry) input;
                    entry.getClass();
                    Object key = entry.getKey();
                    String keyText = key == map ? "(this Map)" : String.valueOf(key);
                    StringBuilder builder = new StringBuilder(keyText).append('=');
                    Object value = entry.getValue();
                    return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 2:
                {
                    HostNode node = (HostNode) captured;
                    EventInfo event = (EventInfo) input;
                    // The handler target gets both the event and the node found from this node
                    // under the PRIMARY composition key.
                    node.target.apply(event, NodeLookup.find(node, CompositionKeys.PRIMARY));
                    return unit;
                }
            case 3:
                {
                    // Gathers every alignment line an owner reports into the tracker, first at the
                    // owner's own coordinator and then at each parent coordinator on the way up to
                    // the tracker owner's coordinator.
                    AlignmentTracker tracker = (AlignmentTracker) captured;
                    AlignmentOwner owner = (AlignmentOwner) input;
                    // An owner whose placeOrder is Integer.MAX_VALUE is skipped entirely and adds
                    // nothing.
                    if (owner.placeOrder() != Integer.MAX_VALUE) {
                        // Dirty lines are recalculated first so the loop below reads current
                        // positions, not stale ones.
                        if (owner.alignmentLines().dirty) {
                            owner.recalculate();
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) owner.alignmentLines().lines.entrySet()) {
                            tracker.addLine((AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.coordinator());
                        }
                        // getClass serves as a null check: if the parent chain ends before
                        // reaching the tracker owner's coordinator, a NullPointerException is
                        // thrown and not an endless loop.
                        LayoutCoordinator coordinator = owner.coordinator().parentCoordinator;
                        coordinator.getClass();
                        while (!coordinator.equals(tracker.owner.coordinator())) {
                            // At each intermediate level every line that level knows is added
                            // again at the position the tracker computes for that coordinator, so
                            // positions are expressed relative to each ancestor in turn.
                            for (AlignmentLine line : (Set<AlignmentLine>) tracker.linesOf(coordinator).keySet()) {
                                tracker.addLine(line, tracker.positionOf(coordinator, line), coordinator);
                            }
                            coordinator = coordinator.parentCoordinator;
                            coordinator.getClass();
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    DelegatingValue source = (DelegatingValue) captured;
                    return ((ValueReceiver) input).receive(source.value);
                }
            case 5:
                {
                    // Does nothing and returns unit unless the host view's insets listener has at
                    // least one active ruler.
                    ViewHost host = (ViewHost) captured;
                    RulerPlacement placement = (RulerPlacement) input;
                    ComposeHostView view = host.view;
                    if (view.getInsetsListener().activeRulers.size() > 0) {
                        RulerGroup rulers = InsetRulers.ALL;
                        placement.placed = true;
                        PlacementLayout layout = placement.layout;
                        Coordinates coordinates = layout.coordinates();
                        // Offset and size are recorded only while lastOffset still equals this
                        // fixed constant; after the first record the check fails and the stored
                        // values are kept.
                        if (PackedValues.equal(placement.lastOffset, 9223372034707292159L)) {
                            placement.lastOffset = OffsetMath.round(coordinates.toRoot(0L));
                            placement.lastSize = coordinates.size();
                        }
                        layout.owner().delegate.invalidate();
                        long size = coordinates.size();
                        TypeMap insets = view.getInsetsListener().insetsByType;
                        // The size is packed with width in the high 32 bits and height in the low
                        // 32 bits, so a packed 0x00000064000000C8 gives width 100 and height 200.
                        int width = (int) (size >> 32);
                        int height = (int) (size & 0xffffffffL);
                        // For each inset type the current and maximum rulers are always provided;
                        // the animation source and target rulers are provided only while that
                        // type's animating state is true. value.getClass throws if the map has no
                        // entry for a type.
                        for (InsetsType type : InsetRulers.TYPES) {
                            Object value = insets.get(type);
                            value.getClass();
                            InsetsValues values = (InsetsValues) value;
                            InsetRulers.provideRuler(placement, ((RulerInsetsType) type).currentRuler, values.current, width, height);
                            if ((Boolean) values.animating.getValue()) {
                                InsetRulers.provideRuler(placement, values.animationSourceRuler, values.animationSource, width, height);
                                InsetRulers.provideRuler(placement, values.animationTargetRuler, values.animationTarget, width, height);
                            }
                            InsetRulers.provideRuler(placement, ((RulerInsetsType) type).maximumRuler, values.maximum, width, height);
                        }
                        CutoutList cutouts = view.getInsetsListener().displayCutouts;
                        if (cutouts.isNotEmpty()) {
                            RulerList cutoutRulers = view.getInsetsListener().cutoutRulers;
                            // Loops to cutouts.size, not the length of the backing array, pairing
                            // the cutout at each index with the ruler set at the same index, so
                            // cutoutRulers must hold at least as many entries as there are
                            // cutouts.
                            Object[] content = cutouts.content;
                            int count = cutouts.size;
                            for (int index = 0; index < count; index++) {
                                StateValue state = (MutableStateValue) content[index];
                                CutoutRulers sides = (CutoutRulers) cutoutRulers.get(index);
                                Rect rect = (Rect) state.getValue();
                                placement.provide(sides.left(), rect.left);
                                placement.provide(sides.top(), rect.top);
                                placement.provide(sides.right(), rect.right);
                                placement.provide(sides.bottom(), rect.bottom);
                            }
                        }
                    }
                    return unit;
                }
            case 6:
                // Resolves only the key of the incoming request with the captured resolver.
                return ((KeyResolver) captured).resolve(((ResourceRequest) input).key);
            case 7:
                {
                    Resources resources = (Resources) captured;
                    // Parses the requested resource with the captured Resources.
                    return PathParser.parse((ResourceRequest) input, resources);
                }
            case 8:
                {
                    // Records a cursor handle at the middle anchor under the selection HANDLE key,
                    // with the position set to whatever the captured clock returns at this call
                    // and the last flag true.
                    Clock clock = (Clock) captured;
                    SemanticsConfig config = (SemanticsConfig) input;
                    SemanticsKey key = SelectionKeys.HANDLE;
                    long position = clock.now();
                    HandleAnchor anchor = HandleAnchor.Middle;
                    HandleType type = HandleType.Cursor;
                    config.set(key, new HandleInfo(type, position, anchor, true));
                    return unit;
                }
            case 9:
                {
                    // Registers 21 routes on the graph builder, each with its own ScreenLambda
                    // kind from 0 to 20, every kind used once and all capturing the same
                    // navigator. Routes with braced segments such as "pet/{id}" or
                    // "visit/{pet}/{ts}" are patterns with arguments. To add a screen, add a route
                    // string, a ScreenLambda kind and a RememberedLambda here together.
                    Navigator navigator = (Navigator) captured;
                    GraphBuilder builder = (GraphBuilder) input;
                    builder.getClass();
                    ScreenLambda mode = new ScreenLambda(navigator, (byte) 14);
                    Graphs.addScreen(builder, "mode", new RememberedLambda(367275659, true, mode));
                    ScreenLambda intro = new ScreenLambda(navigator, (byte) 4);
                    Graphs.addScreen(builder, "intro", new RememberedLambda(-89623052, true, intro));
                    ScreenLambda haLogin = new ScreenLambda(navigator, (byte) 6);
                    Graphs.addScreen(builder, "haLogin", new RememberedLambda(-1072616429, true, haLogin));
                    ScreenLambda welcome = new ScreenLambda(navigator, (byte) 7);
                    Graphs.addScreen(builder, "welcome", new RememberedLambda(-2055609806, true, welcome));
                    ScreenLambda login = new ScreenLambda(navigator, (byte) 8);
                    Graphs.addScreen(builder, "login", new RememberedLambda(1256364113, true, login));
                    ScreenLambda main = new ScreenLambda(navigator, (byte) 9);
                    Graphs.addScreen(builder, "main", new RememberedLambda(273370736, true, main));
                    ScreenLambda petInsights = new ScreenLambda(navigator, (byte) 10);
                    Graphs.addScreen(builder, "petInsights/{id}", new RememberedLambda(-709622641, true, petInsights));
                    ScreenLambda pet = new ScreenLambda(navigator, (byte) 11);
                    Graphs.addScreen(builder, "pet/{id}", new RememberedLambda(-1692616018, true, pet));
                    ScreenLambda scale = new ScreenLambda(navigator, (byte) 12);
                    Graphs.addScreen(builder, "scale/{id}", new RememberedLambda(1619357901, true, scale));
                    ScreenLambda visits = new ScreenLambda(navigator, (byte) 13);
                    Graphs.addScreen(builder, "visits/{id}", new RememberedLambda(636364524, true, visits));
                    ScreenLambda robot = new ScreenLambda(navigator, (byte) 15);
                    Graphs.addScreen(builder, "robot/{serial}", new RememberedLambda(-1707258752, true, robot));
                    ScreenLambda robotSettings = new ScreenLambda(navigator, (byte) 16);
                    Graphs.addScreen(builder, "robotSettings/{serial}", new RememberedLambda(1604715167, true, robotSettings));
                    ScreenLambda messages = new ScreenLambda(navigator, (byte) 17);
                    Graphs.addScreen(builder, "messages", new RememberedLambda(621721790, true, messages));
                    ScreenLambda account = new ScreenLambda(navigator, (byte) 18);
                    Graphs.addScreen(builder, "account", new RememberedLambda(-361271587, true, account));
                    ScreenLambda notifications = new ScreenLambda(navigator, (byte) 19);
                    Graphs.addScreen(builder, "notifications", new RememberedLambda(-1344264964, true, notifications));
                    ScreenLambda units = new ScreenLambda(navigator, (byte) 20);
                    Graphs.addScreen(builder, "units", new RememberedLambda(1967708955, true, units));
                    ScreenLambda about = new ScreenLambda(navigator, (byte) 0);
                    Graphs.addScreen(builder, "about", new RememberedLambda(984715578, true, about));
                    ScreenLambda region = new ScreenLambda(navigator, (byte) 1);
                    Graphs.addScreen(builder, "region", new RememberedLambda(1722201, true, region));
                    ScreenLambda firmware = new ScreenLambda(navigator, (byte) 2);
                    Graphs.addScreen(builder, "firmware", new RememberedLambda(-981271176, true, firmware));
                    ScreenLambda recap = new ScreenLambda(navigator, (byte) 3);
                    Graphs.addScreen(builder, "recap", new RememberedLambda(-1964264553, true, recap));
                    ScreenLambda visit = new ScreenLambda(navigator, (byte) 5);
                    Graphs.addScreen(builder, "visit/{pet}/{ts}", new RememberedLambda(-2115282367, true, visit));
                    return unit;
                }
            case 10:
                {
                    SourceHolder holder = (SourceHolder) captured;
                    CallContext context = (CallContext) input;
                    // A fresh DeferredFunction of kind 3 wrapping the holder is built on every
                    // call; the result depends only on the captured holder.
                    return new DeferredFunction(holder, (byte) 3);
                }
            case 11:
                {
                    ValueSource source = (ValueSource) captured;
                    CallContext context = (CallContext) input;
                    // Same shape as the case above, but with kind 4 and the captured value source.
                    return new DeferredFunction(source, (byte) 4);
                }
            case 12:
                {
                    // Builds the draw result for a border of the node's width, brush and shape;
                    // when the density-scaled width is negative or the smaller side of the cache
                    // size is zero or less, it falls back to a SimpleDraw of kind 7.
                    BorderNode node = (BorderNode) captured;
                    DrawCacheScope scope = (DrawCacheScope) input;
                    float width = node.width;
                    DrawDelegate drawResult;
                    if (scope.getDensity() * width >= 0.0F && SizeMath.minDimension(scope.cacheParams.getSize()) > 0.0F) {
                        float strokeWidth;
                        if (DpMath.equal(node.width, 0.0F)) {
                            // a zero width border is drawn as a hairline
                            strokeWidth = 1.0F;
                        } else {
                            float currentWidth = node.width;
                            // A nonzero width is turned into pixels and rounded up, so 1.5 at
                            // density 2 gives 3 and 1.2 at density 2 gives 3 as well.
                            strokeWidth = (float) Math.ceil(scope.getDensity() * currentWidth);
                        }
                        // The stroke is capped at half the smaller side, rounded up: a 100 by 40
                        // area with a 30 pixel stroke gives min 20.
                        float min = Math.min(strokeWidth, (float) Math.ceil(SizeMath.minDimension(scope.cacheParams.getSize()) / 2.0F));
                        float halfStroke = min / 2.0F;
                        // Packs halfStroke into both halves of one long, x in the high 32 bits and
                        // y in the low, as the offset where a centered stroke starts.
                        long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        // The inset size is the full size less one stroke per axis, so 100 by 40
                        // with min 4 gives 96 by 36.
                        float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) - min;
                        float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) - min;
                        long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                        float doubleStroke = min * 2.0F;
                        boolean fillArea;
                        // The border fills the whole shape when two strokes would not fit across
                        // the smaller side: with a side of 41 the cap is ceil(20.5) = 21 and 42 >
                        // 41 selects fill, while a side of 40 gives min 20 and 40 is not greater
                        // than 40.
                        if (doubleStroke > SizeMath.minDimension(scope.cacheParams.getSize())) {
                            fillArea = true;
                        } else {
                            fillArea = false;
                        }
                        // The outline type decides the drawing path: a general path goes through
                        // the bitmap cache, a rounded rect through a round rect or a cut path, a
                        // plain rect through a direct rect draw.
                        ShapeOutline outline = node.shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
                        if (outline instanceof PathOutline) {
                            StrokeBrush brush = node.brush;
                            PathOutline pathOutline = (PathOutline) outline;
                            PathBuilder outlinePath = pathOutline.path;
                            // When filling, the outline path itself is painted with the brush and
                            // no bitmap is used.
                            if (fillArea) {
                                drawResult = scope.drawWith(new BorderPainter(pathOutline, brush, (byte) 11));
                            } else {
                                TintFilter tint;
                                int config;
                                // A present brush gives a tint of the brush color at full alpha
                                // and bitmap config 1; no brush gives no tint and config 0.
                                if (brush != null) {
                                    long tintColor = Colors.copyAlpha(1.0F, brush.color);
                                    tint = new TintFilter(tintColor, 5);
                                    config = 1;
                                } else {
                                    tint = null;
                                    config = 0;
                                }
                                Bounds bounds = outlinePath.getBounds();
                                float top = bounds.top;
                                float left = bounds.left;
                                BorderCache cache = node.cache;
                                if (cache == null) {
                                    cache = new BorderCache();
                                    node.cache = cache;
                                }
                                PathBuilder borderPath = cache.path;
                                if (borderPath == null) {
                                    borderPath = Paths.create();
                                    cache.path = borderPath;
                                }
                                // The cached path is reused across calls, so it is reset before
                                // the bounds rectangle is added, or earlier geometry would remain
                                // in it.
                                borderPath.reset();
                                float rectLeft = bounds.left;
                                float rectBottom = bounds.bottom;
                                float rectRight = bounds.right;
                                float rectTop = bounds.top;
                                // NaN bounds are reported through Paths.fail before the rectangle
                                // is stored.
                                if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                    Paths.fail("Invalid rectangle, make sure no value is NaN");
                                }
                                RectF rect = borderPath.rectF;
                                if (rect == null) {
                                    rect = new RectF();
                                    borderPath.rectF = rect;
                                }
                                rect.set(rectLeft, rectTop, rectRight, rectBottom);
                                Path androidPath = borderPath.path;
                                RectF pathRect = borderPath.rectF;
                                pathRect.getClass();
                                // The bounds rectangle is added counterclockwise and then combined
                                // with the outline path through op mode 0, and the result replaces
                                // borderPath.
                                androidPath.addRect(pathRect, Path.Direction.CCW);
                                borderPath.op(borderPath, outlinePath, 0);
                                ImageRef imageRef = new ImageRef();
                                // The bitmap size rounds the bounds up on each axis, so bounds
                                // from 0.5 to 10.2 wide give ceil(9.7) = 10; width is packed into
                                // the high 32 bits and height into the low.
                                long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                        | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                BorderCache borderCache = node.cache;
                                borderCache.getClass();
                                BitmapImage image = borderCache.image;
                                CanvasWrapper canvas = borderCache.canvas;
                                BitmapConfig currentConfig;
                                if (image != null) {
                                    int imageConfig = image.config();
                                    currentConfig = new BitmapConfig(imageConfig);
                                } else {
                                    currentConfig = null;
                                }
                                int compatible;
                                // compatible ends up 1 when the cached image has config 0 or the
                                // same config as requested, and 0 when there is no image or the
                                // configs differ: with no image both lookups are null and the
                                // result is 0, an image of config 1 with config 1 requested gives
                                // 1, and with config 0 requested gives 0.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    BitmapConfig existingConfig;
                                    if (image != null) {
                                        int imageConfig = image.config();
                                        existingConfig = new BitmapConfig(imageConfig);
                                    } else {
                                        existingConfig = null;
                                    }
                                    if (existingConfig == null || config != existingConfig.value) {
                                        compatible = 0;
                                    } else {
                                        compatible = 1;
                                    }
                                } else {
                                    compatible = 1;
                                }
                                // reuse the cached bitmap when it is large enough and of a fitting config
                                reuse: {
                                    // The fit check compares the cache draw size, not bitmapSize,
                                    // with the bitmap's dimensions; when it fails, a new bitmap of
                                    // bitmapSize and the new canvas over it replace both cache
                                    // entries.
                                    if (image != null && canvas != null) {
                                        float drawWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32));
                                        Bitmap bitmap = image.bitmap;
                                        if (!(drawWidth > bitmap.getWidth())
                                                && (!(Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL))
                                                > bitmap.getHeight()) && compatible != 0)) {
                                            break reuse;
                                        }
                                    }
                                    image = Bitmaps.create((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                                    borderCache.image = image;
                                    Canvas emptyCanvas = CanvasHolder.EMPTY;
                                    canvas = new CanvasWrapper();
                                    Bitmap bitmap = Conversions.toBitmap(image);
                                    canvas.canvas = new Canvas(bitmap);
                                    borderCache.canvas = canvas;
                                }
                                // The draw scope is created once per cache and reused on later
                                // calls.
                                DrawScopeImpl drawScope = borderCache.drawScope;
                                if (drawScope == null) {
                                    drawScope = new DrawScopeImpl();
                                    borderCache.drawScope = drawScope;
                                }
                                DrawContext drawContext = drawScope.drawContext;
                                DrawParams params = drawScope.params;
                                long drawSize = AndroidUtils.toSize(bitmapSize);
                                Direction layoutDirection = scope.cacheParams.getLayoutDirection();
                                // The scope's density, direction, canvas and size are saved here
                                // and put back after drawing, so the shared scope returns to its
                                // previous state once the bitmap is done.
                                DensityInfo previousDensity = params.density;
                                Direction previousDirection = params.layoutDirection;
                                Drawing drawing = drawScope;
                                DrawCanvas previousCanvas = params.canvas;
                                long previousSize = params.size;
                                params.density = scope;
                                params.layoutDirection = layoutDirection;
                                params.canvas = canvas;
                                params.size = drawSize;
                                canvas.save();
                                // The whole bitmap is painted with FILL_COLOR first, so a reused
                                // bitmap carries nothing left over from an earlier border.
                                Drawing.drawRect(drawing, Colors.FILL_COLOR, 0L, drawSize, 0.0F, null, 58);
                                // Shifting by the negative bounds origin moves the path so that
                                // the bounds' top left lands at the bitmap's 0, 0.
                                float offsetX = -left;
                                float offsetY = -top;
                                ((DrawDelegate) drawContext.transform).translate(offsetX, offsetY);
                                try {
                                    // The outline is stroked at twice the capped width,
                                    // doubleStroke, onto the bitmap.
                                    Drawing.drawPath(drawing, pathOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, null, 30), 52);
                                    // Scale factors of (size + 1) / size stretch the next draw by
                                    // one pixel per axis about the center, so a width of 100 gives
                                    // 101 / 100 = 1.01.
                                    float scaleX = (Float.intBitsToFloat((int) (drawing.getSize() >> 32)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawing.getSize() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawing.getSize() & 0xffffffffL));
                                    long center = drawing.getCenter();
                                    long savedSize = drawContext.getSize();
                                    // The canvas save and the size restore sit in try and finally,
                                    // so the scale is undone even when drawPath throws.
                                    drawContext.getCanvas().save();
                                    try {
                                        ((DrawDelegate) drawContext.transform).scale(scaleX, scaleY, center);
                                        Drawing.drawPath(drawing, borderPath, brush, 0.0F, null, 28);
                                    } finally {
                                        drawContext.getCanvas().restore();
                                        drawContext.setSize(savedSize);
                                    }
                                } finally {
                                    ((DrawDelegate) drawContext.transform).translate(-offsetX, -offsetY);
                                }
                                // Undone in the reverse order of setup: the canvas save from
                                // before the fill, then the four scope parameters.
                                canvas.restore();
                                params.density = previousDensity;
                                params.layoutDirection = previousDirection;
                                params.canvas = previousCanvas;
                                params.size = previousSize;
                                // The finished bitmap goes into imageRef, and the returned draw
                                // places it at the bounds with the tint chosen above.
                                image.bitmap.prepareToDraw();
                                imageRef.value = image;
                                drawResult = scope.drawWith(new CachedBorderDraw(bounds, imageRef, bitmapSize, tint));
                            }
                        } else if (outline instanceof RoundedOutline) {
                            StrokeBrush brush = node.brush;
                            RoundedRect roundRect = ((RoundedOutline) outline).roundRect;
                            // A simple rounded rect is drawn as a stroked round rect of width min
                            // using only topLeftRadius as the corner radius, with the halfStroke
                            // offset and the inset size computed earlier.
                            if (Shapes.isSimple(roundRect)) {
                                long cornerRadius = roundRect.topLeftRadius;
                                StrokeStyle stroke = new StrokeStyle(min, 0.0F, 0, 0, null, 30);
                                drawResult = scope.drawWith(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, min, topLeft, borderSize, stroke));
                            } else {
                                // Other rounded rects are drawn as a path through the node's
                                // cached path, which is reset first just like the general path
                                // case.
                                BorderCache cache = node.cache;
                                if (cache == null) {
                                    cache = new BorderCache();
                                    node.cache = cache;
                                }
                                PathBuilder borderPath = cache.path;
                                if (borderPath == null) {
                                    borderPath = Paths.create();
                                    cache.path = borderPath;
                                }
                                borderPath.reset();
                                PathBuilder.addRoundRect(borderPath, roundRect);
                                // Without fill, an inner round rect inset by min on every side,
                                // with each radius shrunk by min, is combined with the outer one
                                // through op mode 0; with fill, the whole outer shape is painted.
                                if (!fillArea) {
                                    PathBuilder innerPath = Paths.create();
                                    // Inner bounds run from min to the size less min, so a 100 by
                                    // 40 rect at the origin with min 4 gives an inner rect from 4,
                                    // 4 to 96, 36.
                                    float innerRight = roundRect.right - roundRect.left - min;
                                    float innerBottom = roundRect.bottom - roundRect.top - min;
                                    long topLeftRadius = Radii.shrink(min, roundRect.topLeftRadius);
                                    long topRightRadius = Radii.shrink(min, roundRect.topRightRadius);
                                    long bottomLeftRadius = Radii.shrink(min, roundRect.bottomLeftRadius);
                                    long bottomRightRadius = Radii.shrink(min, roundRect.bottomRightRadius);
                                    PathBuilder.addRoundRect(innerPath, new RoundedRect(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    borderPath.op(borderPath, innerPath, 0);
                                }
                                drawResult = scope.drawWith(new BorderPainter(borderPath, brush, (byte) 10));
                            }
                        } else if (outline instanceof RectOutline) {
                            StrokeBrush brush = node.brush;
                            DrawStyle style;
                            // Fill uses the full size from the origin with the Fill style;
                            // otherwise the stroked rect runs from halfStroke to the size less
                            // halfStroke on each axis, so 100 by 40 with min 4 spans 2 to 98 by 2
                            // to 38.
                            if (fillArea) {
                                borderSize = scope.cacheParams.getSize();
                                style = Fill.INSTANCE;
                                topLeft = 0L;
                            } else {
                                style = new StrokeStyle(min, 0.0F, 0, 0, null, 30);
                            }
                            drawResult = scope.drawWith(new RectBorderDraw(brush, topLeft, borderSize, style));
                        } else {
                            // Any other outline type is reported through Unreachable.fail.
                            Unreachable.fail();
                            drawResult = null;
                        }
                    } else {
                        drawResult = scope.drawWith(new SimpleDraw((byte) 7));
                    }
                    return drawResult;
                }
            case 13:
                {
                    FailureHandler handler = (FailureHandler) captured;
                    Throwable error = (Throwable) input;
                    // A null throwable means normal completion, so the handler only ever sees a
                    // non-null error.
                    if (error != null) {
                        handler.handle(error);
                    }
                    return unit;
                }
            case 14:
                {
                    PendingValue pending = (PendingValue) captured;
                    Throwable error = (Throwable) input;
                    // The pending value is failed only if it has not completed already, so a later
                    // error does not replace an earlier outcome.
                    if (error != null && !pending.isCompleted()) {
                        pending.fail(error);
                    }
                    return unit;
                }
            case 15:
                {
                    Registry registry = (Registry) captured;
                    Disposable disposable = (Disposable) input;
                    // The disposable is removed from the registry before it is disposed, so the
                    // registry no longer lists it while dispose runs.
                    registry.remove(disposable);
                    disposable.dispose();
                    return unit;
                }
            case 16:
                {
                    CancellationSignal signal = (CancellationSignal) captured;
                    // A null throwable leaves the signal untouched, and any non-null one cancels
                    // it.
                    if ((Throwable) input != null) {
                        signal.cancel();
                    }
                    return unit;
                }
            case 17:
                {
                    ViewState state = (ViewState) captured;
                    LocalReader reader = (LocalReader) input;
                    ViewHelper helper = state.helper;
                    // The helper is created on the first call and stored on the state, so every
                    // later call returns the same ViewHelper for that view.
                    if (helper == null) {
                        View view = state.view;
                        helper = new ViewHelper(view);
                        state.helper = helper;
                    }
                    return helper;
                }
            case 18:
                {
                    TagLookup lookup = (TagLookup) captured;
                    LocalReader reader = (LocalReader) input;
                    CompositionLocal viewKey = LocalKeys.VIEW;
                    reader.getClass();
                    // The search starts at the view read from the VIEW composition local; the
                    // result is the first tag found at or above it, or null when a parent that is
                    // not a View is reached first.
                    View view = ((ViewOwner) Locals.current(reader, viewKey)).view;
                    // walk up the view hierarchy until a view carries the tag
                    while (view != null) {
                        Object tag = view.getTag(lookup.tagId());
                        if (tag != null) {
                            found = tag;
                            break;
                        }
                        ViewParent parent = AndroidUtils.parentOf(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                    return found;
                }
            case 19:
                {
                    Task task = (Task) captured;
                    Throwable error = (Throwable) input;
                    // The task is cancelled whether the throwable is null or not.
                    task.cancel();
                    return unit;
                }
            case 20:
                {
                    // Visits a tree node: a detached node tells the traversal to skip its subtree,
                    // while an attached one is handled and reports ContinueTraversal.
                    DrawDelegate delegate = (DrawDelegate) captured;
                    TreeNode treeNode = (TreeNode) input;
                    TraversalAction action;
                    if (!treeNode.node.attached) {
                        action = TraversalAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        TreeNode child = treeNode.child;
                        action = TraversalAction.ContinueTraversal;
                        if (child != null) {
                            DispatchFunction visitor = new DispatchFunction(delegate, (byte) 20);
                            // The child is first visited by a new kind 20 visitor over the same
                            // delegate, and its own children are visited through Graphs only when
                            // that visit returns ContinueTraversal.
                            if (visitor.perform(child) == action) {
                                Graphs.visitChildren(child, visitor);
                            }
                        }
                        // Both links are cleared after the child has been handled, so the node no
                        // longer points at its child or its previous node.
                        treeNode.child = null;
                        treeNode.previous = null;
                    }
                    return action;
                }
            case 21:
                {
                    Refresher refresher = (Refresher) captured;
                    Signal signal = (Signal) input;
                    // The input signal is not inspected; each call triggers one refresh.
                    refresher.refresh();
                    return unit;
                }
            case 22:
                {
                    ElementFilter filter = (ElementFilter) captured;
                    Element element = (Element) input;
                    // Elements that are not filterable are always accepted; filterable ones get
                    // the filter's Boolean answer.
                    return element instanceof FilterableElement ? ((Boolean) filter.test(element)).booleanValue() : accept;
                }
            case 23:
                {
                    TextEditCommand current = (TextEditCommand) captured;
                    TextEditCommand command = (TextEditCommand) input;
                    // Both prefixes are three characters long, so entries line up and only the
                    // captured command, matched by reference, gets the marker.
                    String prefix = current == command ? " > " : "   ";
                    int length;
                    int cursor;
                    String label;
                    String description;
                    // Commit and set-composing commands report only the text length and the new
                    // cursor position, built by Strings.join, never the text itself.
                    if (command instanceof CommitTextCommand) {
                        CommitTextCommand commit = (CommitTextCommand) command;
                        length = commit.text.content.length();
                        cursor = commit.newCursorPosition;
                        label = "CommitTextCommand(text.length=";
                        description = Strings.join(label, length, ", newCursorPosition=", cursor, ")");
                    } else if (!(command instanceof SetComposingTextCommand)) {
                        if (command instanceof ComposingRegionCommand) {
                            description = ((ComposingRegionCommand) command).toString();
                        } else if (command instanceof DeleteTextCommand) {
                            description = ((DeleteTextCommand) command).toString();
                        } else if (command instanceof DeleteCodePointsCommand) {
                            description = ((DeleteCodePointsCommand) command).toString();
                        } else if (command instanceof SelectionCommand) {
                            description = ((SelectionCommand) command).toString();
                        } else if (command instanceof FinishComposingTextCommand) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof DeleteAllCommand) {
                            description = "DeleteAllCommand()";
                        } else {
                            // A command of any other class is described by its qualified class
                            // name, or by "{anonymous EditCommand}" when that name is null.
                            String name = Reflection.classOf(command.getClass()).getQualifiedName();
                            description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                        }
                    } else {
                        SetComposingTextCommand composing = (SetComposingTextCommand) command;
                        length = composing.text.content.length();
                        cursor = composing.newCursorPosition;
                        label = "SetComposingTextCommand(text.length=";
                        description = Strings.join(label, length, ", newCursorPosition=", cursor, ")");
                    }
                    return prefix.concat(description);
                }
            case 24:
                {
                    StyleResolver resolver = (StyleResolver) captured;
                    StyleRequest request = (StyleRequest) input;
                    StyleSpec spec = request.spec;
                    int flags = request.flags;
                    int mode = request.mode;
                    // A copy of the request with its first field null, keeping spec, flags and
                    // mode, is resolved, and the value it carries is returned.
                    return resolver.resolve(new StyleRequest(null, spec, flags, mode)).getValue();
                }
            case 25:
                {
                    // The flag belongs to this DispatchFunction and not to the task, so two
                    // instances wrapping the same task can each resume it once.
                    Resumable task = (ResumableTask) captured;
                    // Only the call that flips this instance's resumed flag from false to true
                    // resumes the task; every later call returns without resuming.
                    if (resumed.compareAndSet(false, true)) {
                        task.resume(unit);
                    }
                    return unit;
                }
            case 26:
                {
                    LayerHolder holder = (LayerHolder) captured;
                    Drawing drawing = (Drawing) input;
                    DrawCanvas canvas = drawing.getDrawContext().getCanvas();
                    BinaryFunction block = holder.block;
                    // Nothing is drawn when the holder has no block; otherwise the block gets the
                    // current canvas and the draw context's layer.
                    if (block != null) {
                        block.apply(canvas, (LayerHandle) drawing.getDrawContext().layer);
                    }
                    return unit;
                }
            case 27:
                {
                    ObservedState state = (ObservedState) captured;
                    StateChange change = (StateChange) input;
                    // The state is updated before the listener is called, so a listener reading
                    // the state sees the change already applied.
                    state.update(change);
                    DbOperation listener = state.listener;
                    if (listener != null) {
                        listener.perform(change);
                    }
                    return unit;
                }
            case 28:
                {
                    DateBound bound = (DateBound) captured;
                    YearMonthValue value = (YearMonthValue) input;
                    value.getClass();
                    LocalDate date = bound.date;
                    int year = date.getYear();
                    int monthValue = date.getMonthValue();
                    YearMonthValue limit = new YearMonthValue(year, monthValue);
                    // Two DateField extractors, kinds 16 and 17, are compared in order between the
                    // input and a limit built from the bound's year and month.
                    DbOperation[] fields = {new DateField((byte) 16), new DateField((byte) 17)};
                    int index = 0;
                    // compare field by field until one differs
                    while (true) {
                        int order;
                        if (index < 2) {
                            DbOperation field = fields[index];
                            // A nonzero order ends the comparison: if the first field gives 5 for
                            // the value and 3 for the limit, order is positive and the result is
                            // false; equal values move on to the second field.
                            order = Conversions.compareValues((Comparable) field.perform(value), (Comparable) field.perform(limit));
                            if (order == 0) {
                                index++;
                                continue;
                            }
                        } else {
                            order = 0;
                        }
                        // Returns true when the value's fields come before or equal the limit's,
                        // and false only when the first differing field is greater.
                        return order <= 0 ? true : result;
                    }
                }
            default:
                {
                    ClientScope scope = (ClientScope) captured;
                    Throwable cause = (Throwable) input;
                    // The scope's active count drops atomically by one per call, and only the call
                    // that brings it to zero or below closes or cancels the scope: with a count of
                    // 2 the first call leaves 1 and does nothing, and the second reaches 0 and
                    // acts.
                    if (Updaters.ACTIVE_COUNT.decrementAndGet(scope) <= 0) {
                        if (cause == null) {
                            scope.close();
                        } else {
                            // A CancellationException cause is passed on as is, and any other
                            // cause is wrapped in a new cancellation with the message "Client
                            // scope is canceled".
                            if (cause instanceof CancellationException) {
                                cancellation = (CancellationException) cause;
                                found = cancellation;
                            }
                            if (found == null) {
                                cancellation = Exceptions.cancellation("Client scope is canceled", cause);
                                found = cancellation;
                            }
                            Scopes.cancel(scope, cancellation);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * The kind is taken as given with no range check, so a kind with no case of its own runs the
     * default branch and needs a ClientScope as captured.
     */
    public DispatchFunction(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
