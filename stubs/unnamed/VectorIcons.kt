// Stands in for Compose UI's vector graphics: androidx.compose.ui.graphics.vector.ImageVector, its
// Builder and PathBuilder, the PathNode commands (SegmentOp and its subclasses; RelativeCurveTo and
// RelativeVerticalTo are the first commit's own), SolidColor (a brush of one colour) and the drawing
// of an icon's paths on an android.graphics.Canvas. Colours are Compose colour values (Long).
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

// One command of a vector path, in viewport units. The mask marks which flags the compiled
// constructor left at their default (false): bit 0 isCurve, bit 1 isQuad.
abstract class SegmentOp(defaultsMask: Int) {
    @JvmField val isCurve: Boolean = defaultsMask and 1 == 0
    @JvmField val isQuad: Boolean = defaultsMask and 2 == 0
}

data class MoveToNode(@JvmField val x: Float, @JvmField val y: Float) : SegmentOp(3)
data class RelativeMoveToNode(@JvmField val dx: Float, @JvmField val dy: Float) : SegmentOp(3)
data class LineToNode(@JvmField val x: Float, @JvmField val y: Float) : SegmentOp(3)
data class RelativeLineToNode(@JvmField val dx: Float, @JvmField val dy: Float) : SegmentOp(3)
data class HorizontalToNode(@JvmField val x: Float) : SegmentOp(3)
data class RelativeHorizontalToNode(@JvmField val dx: Float) : SegmentOp(3)
data class VerticalToNode(@JvmField val y: Float) : SegmentOp(3)
data class CurveToNode(
    @JvmField val x1: Float, @JvmField val y1: Float,
    @JvmField val x2: Float, @JvmField val y2: Float,
    @JvmField val x3: Float, @JvmField val y3: Float,
) : SegmentOp(2)
data class ReflectiveCurveToNode(
    @JvmField val x1: Float, @JvmField val y1: Float,
    @JvmField val x2: Float, @JvmField val y2: Float,
) : SegmentOp(2)
data class RelativeReflectiveCurveToNode(
    @JvmField val dx1: Float, @JvmField val dy1: Float,
    @JvmField val dx2: Float, @JvmField val dy2: Float,
) : SegmentOp(2)
data class QuadToNode(
    @JvmField val x1: Float, @JvmField val y1: Float,
    @JvmField val x2: Float, @JvmField val y2: Float,
) : SegmentOp(1)
data class RelativeQuadToNode(
    @JvmField val dx1: Float, @JvmField val dy1: Float,
    @JvmField val dx2: Float, @JvmField val dy2: Float,
) : SegmentOp(1)
data class ReflectiveQuadToNode(@JvmField val x: Float, @JvmField val y: Float) : SegmentOp(1)
data class RelativeReflectiveQuadToNode(@JvmField val dx: Float, @JvmField val dy: Float) : SegmentOp(1)
data class ArcToNode(
    @JvmField val horizontalEllipseRadius: Float,
    @JvmField val verticalEllipseRadius: Float,
    @JvmField val theta: Float,
    @JvmField val isMoreThanHalf: Boolean,
    @JvmField val isPositiveArc: Boolean,
    @JvmField val arcStartX: Float,
    @JvmField val arcStartY: Float,
) : SegmentOp(3)
data class RelativeArcToNode(
    @JvmField val horizontalEllipseRadius: Float,
    @JvmField val verticalEllipseRadius: Float,
    @JvmField val theta: Float,
    @JvmField val isMoreThanHalf: Boolean,
    @JvmField val isPositiveArc: Boolean,
    @JvmField val arcStartDx: Float,
    @JvmField val arcStartDy: Float,
) : SegmentOp(3)

// Closes the current subpath.
object CloseNode : SegmentOp(3) {
    @JvmField val instance: CloseNode = this

    override fun toString(): String = "Close"
}

// Collects path commands in order. The border drawing names Compose's graphics Path (AndroidPath)
// PathBuilder too: for it a builder is also a platform path (graphicsPath, path) with the members
// that drawing uses; the vector commands below don't touch that path.
open class PathBuilder @JvmOverloads constructor(
    @JvmField val graphicsPath: PathImpl = PathImpl(Path()),
) {
    // The merged class's form built with a kind (2 is this builder): a new, empty path.
    constructor(kind: Byte) : this()

    @JvmField
    val nodes = ArrayList<SegmentOp>()

    // The platform path (graphicsPath's).
    @JvmField
    val path: Path = graphicsPath.androidPath

    // A rectangle kept for adding rectangles to the path.
    @JvmField
    var rectF: android.graphics.RectF? = null

    // Path.getBounds(): the bounds of the platform path.
    fun getBounds(): Bounds {
        val rect = android.graphics.RectF()
        path.computeBounds(rect, true)
        return Bounds(rect.left, rect.top, rect.right, rect.bottom)
    }

    // Path.reset(): empties the platform path.
    fun reset() {
        path.reset()
    }

    // Path.op(path1, path2, operation): this path becomes path1 combined with path2; operation is
    // Compose's PathOperation (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference).
    fun op(path1: PathBuilder, path2: PathBuilder, operation: Int): Boolean {
        val op = when (operation) {
            0 -> Path.Op.DIFFERENCE
            1 -> Path.Op.INTERSECT
            2 -> Path.Op.UNION
            3 -> Path.Op.XOR
            else -> Path.Op.REVERSE_DIFFERENCE
        }
        return path.op(path1.path, path2.path, op)
    }

    companion object {
        // Path.addRoundRect(roundRect) on the platform path.
        @JvmStatic
        fun addRoundRect(path: PathBuilder, roundRect: RoundedRect) {
            PathImpl.addRoundRect(path.graphicsPath, roundRect)
        }
    }

    fun moveTo(x: Float, y: Float): PathBuilder = add(MoveToNode(x, y))

    fun lineTo(x: Float, y: Float): PathBuilder = add(LineToNode(x, y))

    fun lineToRelative(dx: Float, dy: Float): PathBuilder = add(RelativeLineToNode(dx, dy))

    fun horizontalLineTo(x: Float): PathBuilder = add(HorizontalToNode(x))

    fun horizontalLineToRelative(dx: Float): PathBuilder = add(RelativeHorizontalToNode(dx))

    fun verticalLineTo(y: Float): PathBuilder = add(VerticalToNode(y))

    fun verticalLineToRelative(dy: Float): PathBuilder = add(RelativeVerticalTo(dy))

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder =
        add(CurveToNode(x1, y1, x2, y2, x3, y3))

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
        add(RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder =
        add(ReflectiveCurveToNode(x1, y1, x2, y2))

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder =
        add(RelativeReflectiveCurveToNode(dx1, dy1, dx2, dy2))

    fun close(): PathBuilder = add(CloseNode)

    private fun add(node: SegmentOp): PathBuilder {
        nodes.add(node)
        return this
    }
}

// A brush that paints one colour (a Compose colour value).
open class SolidBrush(@JvmField val color: Long) {
    override fun equals(other: Any?): Boolean = other is SolidBrush && other.color == color

    override fun hashCode(): Int = color.hashCode()

    /**
     * Prints the colour as ARGB hex, where Compose's SolidColor prints its Color as red, green,
     * blue, alpha and colour space.
     */
    override fun toString(): String = "SolidColor(value=${ChartColor.toArgb(color).toUInt().toString(16)})"
}

// A vector icon: its name, its size in dp, the size of its viewport and its filled paths.
open class ImageVector(
    @JvmField val name: String,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val paths: List<Path>,
    // Mirrored in right-to-left layouts.
    @JvmField val autoMirror: Boolean,
) : ImageHolder {
    class Path(@JvmField val nodes: List<SegmentOp>, @JvmField val fill: SolidBrush?)

    private var platformPaths: List<android.graphics.Path>? = null

    // The paths as platform paths in viewport units, made once.
    private fun platformPaths(): List<android.graphics.Path> =
        platformPaths ?: paths.map { VectorPaths.toPath(it.nodes) }.also { platformPaths = it }

    /**
     * Draws the icon scaled into a width by height box at the canvas origin. A tint (a Compose
     * colour other than Unspecified) replaces every path's colour, as Icon's SrcIn tint does.
     */
    fun draw(canvas: Canvas, width: Float, height: Float, tint: Long, mirrored: Boolean) {
        if (width <= 0f || height <= 0f) return
        val matrix = Matrix()
        matrix.setScale(width / viewportWidth, height / viewportHeight)
        if (mirrored && autoMirror) {
            matrix.postScale(-1f, 1f, width / 2f, height / 2f)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        if (tint != ChartColor.Unspecified) {
            paint.colorFilter = PorterDuffColorFilter(ChartColor.toArgb(tint), PorterDuff.Mode.SRC_IN)
        }
        val scaled = android.graphics.Path()
        platformPaths().forEachIndexed { index, path ->
            val fill = paths[index].fill ?: return@forEachIndexed
            paint.color = ChartColor.toArgb(fill.color)
            path.transform(matrix, scaled)
            canvas.drawPath(scaled, paint)
        }
    }

    /**
     * No equals is defined, so two icons are equal only when they are the same object; Compose's
     * ImageVector instead compares name, sizes, node tree, tint and mirroring.
     */
    override fun toString(): String = "ImageVector(name=$name)"
}

open class ImageVectorBuilder(
    private val name: String,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val autoMirror: Boolean = false,
) {
    private val paths = ArrayList<ImageVector.Path>()

    // The compiled form with defaults: tintColor (bit 5) and tintBlendMode (bit 6) of the mask
    // stay at Unspecified and SrcIn; the icons of this app never set them.
    constructor(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        defaultsMask: Int,
    ) : this(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror)

    /**
     * Each call builds a fresh icon from the paths so far and can be repeated; Compose's
     * ImageVector.Builder throws when build is called a second time, and its icons also keep tint
     * settings that this one drops.
     */
    open fun build(): ImageVector =
        ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths.toList(), autoMirror)

    companion object {
        // Adds a path of [nodes] filled with [fill].
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<SegmentOp>, fill: SolidBrush?): ImageVectorBuilder {
            builder.paths.add(ImageVector.Path(nodes.toList(), fill))
            return builder
        }
    }
}

// Turns path commands into a platform path, as Compose's PathParser.toPath does.
object VectorPaths {
    @JvmStatic
    fun toPath(nodes: List<*>): Path {
        val path = Path()
        var currentX = 0f
        var currentY = 0f
        var ctrlX = 0f
        var ctrlY = 0f
        var segmentX = 0f
        var segmentY = 0f
        var previous: Any? = null
        for (node in nodes) {
            val prev = previous
            when (node) {
                is CloseNode -> {
                    currentX = segmentX
                    currentY = segmentY
                    ctrlX = segmentX
                    ctrlY = segmentY
                    path.close()
                    path.moveTo(currentX, currentY)
                }
                is RelativeMoveToNode -> {
                    currentX += node.dx
                    currentY += node.dy
                    path.rMoveTo(node.dx, node.dy)
                    segmentX = currentX
                    segmentY = currentY
                }
                is MoveToNode -> {
                    currentX = node.x
                    currentY = node.y
                    path.moveTo(node.x, node.y)
                    segmentX = currentX
                    segmentY = currentY
                }
                is RelativeLineToNode -> {
                    path.rLineTo(node.dx, node.dy)
                    currentX += node.dx
                    currentY += node.dy
                }
                is LineToNode -> {
                    path.lineTo(node.x, node.y)
                    currentX = node.x
                    currentY = node.y
                }
                is RelativeHorizontalToNode -> {
                    path.rLineTo(node.dx, 0f)
                    currentX += node.dx
                }
                is HorizontalToNode -> {
                    path.lineTo(node.x, currentY)
                    currentX = node.x
                }
                is RelativeVerticalTo -> {
                    path.rLineTo(0f, node.dy)
                    currentY += node.dy
                }
                is VerticalToNode -> {
                    path.lineTo(currentX, node.y)
                    currentY = node.y
                }
                is RelativeCurveTo -> {
                    path.rCubicTo(node.dx1, node.dy1, node.dx2, node.dy2, node.dx3, node.dy3)
                    ctrlX = currentX + node.dx2
                    ctrlY = currentY + node.dy2
                    currentX += node.dx3
                    currentY += node.dy3
                }
                is CurveToNode -> {
                    path.cubicTo(node.x1, node.y1, node.x2, node.y2, node.x3, node.y3)
                    ctrlX = node.x2
                    ctrlY = node.y2
                    currentX = node.x3
                    currentY = node.y3
                }
                is RelativeReflectiveCurveToNode -> {
                    val (rx, ry) = if (prev is SegmentOp && prev.isCurve) (currentX - ctrlX to currentY - ctrlY) else (0f to 0f)
                    path.rCubicTo(rx, ry, node.dx1, node.dy1, node.dx2, node.dy2)
                    ctrlX = currentX + node.dx1
                    ctrlY = currentY + node.dy1
                    currentX += node.dx2
                    currentY += node.dy2
                }
                is ReflectiveCurveToNode -> {
                    val (rx, ry) = if (prev is SegmentOp && prev.isCurve) (2 * currentX - ctrlX to 2 * currentY - ctrlY) else (currentX to currentY)
                    path.cubicTo(rx, ry, node.x1, node.y1, node.x2, node.y2)
                    ctrlX = node.x1
                    ctrlY = node.y1
                    currentX = node.x2
                    currentY = node.y2
                }
                is RelativeQuadToNode -> {
                    path.rQuadTo(node.dx1, node.dy1, node.dx2, node.dy2)
                    ctrlX = currentX + node.dx1
                    ctrlY = currentY + node.dy1
                    currentX += node.dx2
                    currentY += node.dy2
                }
                is QuadToNode -> {
                    path.quadTo(node.x1, node.y1, node.x2, node.y2)
                    ctrlX = node.x1
                    ctrlY = node.y1
                    currentX = node.x2
                    currentY = node.y2
                }
                is RelativeReflectiveQuadToNode -> {
                    val (rx, ry) = if (prev is SegmentOp && prev.isQuad) (currentX - ctrlX to currentY - ctrlY) else (0f to 0f)
                    path.rQuadTo(rx, ry, node.dx, node.dy)
                    ctrlX = currentX + rx
                    ctrlY = currentY + ry
                    currentX += node.dx
                    currentY += node.dy
                }
                is ReflectiveQuadToNode -> {
                    val (rx, ry) = if (prev is SegmentOp && prev.isQuad) (2 * currentX - ctrlX to 2 * currentY - ctrlY) else (currentX to currentY)
                    path.quadTo(rx, ry, node.x, node.y)
                    ctrlX = rx
                    ctrlY = ry
                    currentX = node.x
                    currentY = node.y
                }
                is RelativeArcToNode -> {
                    val endX = node.arcStartDx + currentX
                    val endY = node.arcStartDy + currentY
                    arc(path, currentX, currentY, endX, endY, node.horizontalEllipseRadius, node.verticalEllipseRadius,
                        node.theta, node.isMoreThanHalf, node.isPositiveArc)
                    currentX = endX
                    currentY = endY
                    ctrlX = currentX
                    ctrlY = currentY
                }
                is ArcToNode -> {
                    arc(path, currentX, currentY, node.arcStartX, node.arcStartY, node.horizontalEllipseRadius,
                        node.verticalEllipseRadius, node.theta, node.isMoreThanHalf, node.isPositiveArc)
                    currentX = node.arcStartX
                    currentY = node.arcStartY
                    ctrlX = currentX
                    ctrlY = currentY
                }
            }
            previous = node
        }
        return path
    }

    // An elliptical arc from (x0, y0) to (x1, y1) as cubic Béziers (the SVG endpoint form).
    private fun arc(
        path: Path, x0: Float, y0: Float, x1: Float, y1: Float, a: Float, b: Float,
        thetaDegrees: Float, largeArc: Boolean, sweep: Boolean,
    ) {
        if (x0 == x1 && y0 == y1) return
        if (a == 0f || b == 0f) {
            path.lineTo(x1, y1)
            return
        }
        val theta = Math.toRadians(thetaDegrees.toDouble())
        val cosTheta = cos(theta)
        val sinTheta = sin(theta)
        // The endpoints in the ellipse's own frame.
        val x0p = (x0 * cosTheta + y0 * sinTheta) / a
        val y0p = (-x0 * sinTheta + y0 * cosTheta) / b
        val x1p = (x1 * cosTheta + y1 * sinTheta) / a
        val y1p = (-x1 * sinTheta + y1 * cosTheta) / b
        val dx = x0p - x1p
        val dy = y0p - y1p
        val xm = (x0p + x1p) / 2
        val ym = (y0p + y1p) / 2
        val dsq = dx * dx + dy * dy
        if (dsq == 0.0) return
        val disc = 1.0 / dsq - 1.0 / 4.0
        if (disc < 0.0) {
            // The radii are too small for the endpoints: scale them up until they fit.
            val adjust = (sqrt(dsq) / 1.99999).toFloat()
            arc(path, x0, y0, x1, y1, a * adjust, b * adjust, thetaDegrees, largeArc, sweep)
            return
        }
        val s = sqrt(disc)
        val sdx = s * dx
        val sdy = s * dy
        var cx: Double
        var cy: Double
        if (largeArc == sweep) {
            cx = xm - sdy
            cy = ym + sdx
        } else {
            cx = xm + sdy
            cy = ym - sdx
        }
        val eta0 = atan2(y0p - cy, x0p - cx)
        val eta1 = atan2(y1p - cy, x1p - cx)
        var sweepAngle = eta1 - eta0
        if (sweep != (sweepAngle >= 0)) {
            sweepAngle += if (sweepAngle > 0) -2 * PI else 2 * PI
        }
        cx *= a
        cy *= b
        val tcx = cx
        cx = cx * cosTheta - cy * sinTheta
        cy = tcx * sinTheta + cy * cosTheta
        bezierArc(path, cx, cy, a.toDouble(), b.toDouble(), x0.toDouble(), y0.toDouble(), theta, eta0, sweepAngle)
    }

    private fun bezierArc(
        path: Path, cx: Double, cy: Double, a: Double, b: Double, e1x0: Double, e1y0: Double,
        theta: Double, start: Double, sweep: Double,
    ) {
        val segments = ceil(abs(sweep * 4 / PI)).toInt()
        var eta1 = start
        val cosTheta = cos(theta)
        val sinTheta = sin(theta)
        val cosEta1 = cos(eta1)
        val sinEta1 = sin(eta1)
        var ep1x = -a * cosTheta * sinEta1 - b * sinTheta * cosEta1
        var ep1y = -a * sinTheta * sinEta1 + b * cosTheta * cosEta1
        var e1x = e1x0
        var e1y = e1y0
        val anglePerSegment = sweep / segments
        for (i in 0 until segments) {
            val eta2 = eta1 + anglePerSegment
            val sinEta2 = sin(eta2)
            val cosEta2 = cos(eta2)
            val e2x = cx + a * cosTheta * cosEta2 - b * sinTheta * sinEta2
            val e2y = cy + a * sinTheta * cosEta2 + b * cosTheta * sinEta2
            val ep2x = -a * cosTheta * sinEta2 - b * sinTheta * cosEta2
            val ep2y = -a * sinTheta * sinEta2 + b * cosTheta * cosEta2
            val tanDiff2 = Math.tan((eta2 - eta1) / 2)
            val alpha = sin(eta2 - eta1) * (sqrt(4 + 3 * tanDiff2 * tanDiff2) - 1) / 3
            path.cubicTo(
                (e1x + alpha * ep1x).toFloat(), (e1y + alpha * ep1y).toFloat(),
                (e2x - alpha * ep2x).toFloat(), (e2y - alpha * ep2y).toFloat(),
                e2x.toFloat(), e2y.toFloat(),
            )
            eta1 = eta2
            e1x = e2x
            e1y = e2y
            ep1x = ep2x
            ep1y = ep2y
        }
    }
}
