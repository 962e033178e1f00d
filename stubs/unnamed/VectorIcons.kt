// Stands in for Compose UI's vector icons as RobotInsights.filledMoreHoriz builds them:
// androidx.compose.ui.graphics.vector.ImageVector, its Builder and PathBuilder, the PathNode
// commands, SolidColor (a brush of one colour) and the Color constant. Colours are ARGB values in a
// Long, as the app's code writes them. Drawing the paths is the Compose UI stand-in's part.
package unnamed

// One command of a vector path, in viewport units.
sealed class PathNode {
    data class MoveTo(val x: Float, val y: Float) : PathNode()

    data class RelativeCurveTo(
        val dx1: Float,
        val dy1: Float,
        val dx2: Float,
        val dy2: Float,
        val dx3: Float,
        val dy3: Float,
    ) : PathNode()

    // A cubic curve whose first control point mirrors the previous curve's second one.
    data class RelativeReflectiveCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode()

    data object Close : PathNode()
}

// Collects path commands in order.
class PathBuilder {
    @JvmField
    val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float): PathBuilder = add(PathNode.MoveTo(x, y))

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
        add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder =
        add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))

    fun close(): PathBuilder = add(PathNode.Close)

    private fun add(node: PathNode): PathBuilder {
        nodes.add(node)
        return this
    }
}

// A brush that paints one colour (ARGB).
class SolidBrush(@JvmField val color: Long)

// A colour (ARGB in a Long) and the colour constants.
class ChartColor(@JvmField val value: Long) {
    companion object {
        const val Black: Long = 0xFF000000L
    }
}

// A vector icon: its name, its size in dp, the size of its viewport and its filled paths.
class ImageVector(
    @JvmField val name: String,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val paths: List<Path>,
    // Mirrored in right-to-left layouts.
    @JvmField val autoMirror: Boolean,
) {
    class Path(@JvmField val nodes: List<PathNode>, @JvmField val fill: SolidBrush?)
}

class ImageVectorBuilder(
    private val name: String,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val autoMirror: Boolean = false,
) {
    private val paths = ArrayList<ImageVector.Path>()

    fun build(): ImageVector =
        ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths.toList(), autoMirror)

    companion object {
        // Adds a path of [nodes] filled with [fill].
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidBrush?): ImageVectorBuilder {
            builder.paths.add(ImageVector.Path(nodes.toList(), fill))
            return builder
        }
    }
}
