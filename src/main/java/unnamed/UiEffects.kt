// The suspending pieces of UiComponents: the wheel picker's selection effect, the shared image
// widget's loader and effect, and the line chart's pointer handler.
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

// Runs block as the body of a suspend lambda called with continuation (the compiled form the
// launch and LaunchedEffect stand-ins call: invoke(scope, continuation)).
@Suppress("UNCHECKED_CAST")
internal fun runSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

// The wheel picker's effect (kind 1), keyed on the centre index: hands the centred entry's index
// (within the list) to onSelect.
class ChartEffect(
    @JvmField val onSelect: DbOperation,
    @JvmField val list: List<*>,
    @JvmField val centerIndex: State<*>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Byte,
) : BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspending(continuation) {
        if (list.isNotEmpty()) {
            val index = (centerIndex.value as Number).toInt().coerceIn(0, list.size - 1)
            onSelect.perform(index)
        }
        Unit
    }
}

// An image of the shared image widget: its decoded bitmap.
class CachedImage(@JvmField val key: String, @JvmField val bitmap: Bitmap)

// Loads the image of a key (kind 4): "res:" keys from the app's compose resources in the assets,
// others over HTTP. The image is kept in UiComponents.imageCache; null when it can't be read.
class ImageLoader(@JvmField val key: String?, @JvmField val continuation: Any?, @JvmField val kind: Byte) : BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspending(continuation) { load() }

    suspend fun load(): CachedImage? {
        val key = key ?: return null
        (UiComponents.imageCache[key] as CachedImage?)?.let { return it }
        val bytes = withContext(Dispatchers.IO) {
            runCatching {
                if (key.startsWith("res:")) {
                    AppSettings.files.context.assets.open(RESOURCE_DIR + key.removePrefix("res:")).use { it.readBytes() }
                } else {
                    http.newCall(Request.Builder().url(key).build()).execute().use { response ->
                        if (response.isSuccessful) response.body.bytes() else null
                    }
                }
            }.getOrNull()
        } ?: return null
        val bitmap = withContext(Dispatchers.Default) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) } ?: return null
        val image = CachedImage(key, bitmap)
        @Suppress("UNCHECKED_CAST")
        (UiComponents.imageCache as MutableMap<Any?, Any?>)[key] = image
        return image
    }

    companion object {
        private const val RESOURCE_DIR = "composeResources/io.github.example.meowstache.res/"
        private val http = OkHttpClient()
    }
}

// The shared image widget's effect (kind 1), keyed on the image key: loads the image and shows it.
class ImageEffect(
    @JvmField val loader: BinaryFunction,
    @JvmField val imageState: MutableState<Any?>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Byte,
) : BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspending(continuation) {
        val image = (loader as? ImageLoader)?.load()
        if (image != null) imageState.value = image
        Unit
    }
}

// The line chart's pointer handler (kind 0): a press or drag selects the point nearest the
// pointer's x, and a press where the selected point already is clears the selection (-1).
class ChartPointerHandler(
    @JvmField val kind: Byte,
    @JvmField val selectedIndex: MutableIntState,
    @JvmField val list: List<*>,
    @JvmField val positions: List<*>?,
    @JvmField val chartType: ChartType,
) : PointerInputEventHandler {
    override suspend fun PointerInputReceiver.invoke() {
        while (true) {
            awaitPointerEvent { scope: Any?, inner: Any? -> runSuspending(inner) { track(scope as EventScope, density) } }
        }
    }

    // One gesture: from the first press until every pointer is up.
    private suspend fun track(events: EventScope, density: Float) {
        val first = events.awaitFirstChange()
        val extent = events.region.extent
        val before = selectedIndex.intValue
        val pressed = nearest(first.position, extent, density)
        selectedIndex.intValue = if (pressed == before) -1 else pressed
        while (true) {
            val event = events.awaitEvent(EventPass.Main)
            val change = event.changes.firstOrNull { it.id == first.id } ?: break
            if (!change.pressed) break
            if (change.position != first.position) {
                selectedIndex.intValue = nearest(change.position, extent, density)
            }
        }
    }

    // The index of the value whose x is nearest x (packed position, x high), laid out as
    // ChartPainter lays them out.
    private fun nearest(position: Long, extent: Long, density: Float): Int {
        val size = list.size
        if (size == 0) return -1
        val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
        val width = (extent shr 32).toInt().toFloat()
        val left = 44f * density
        val right = width - 12f * density
        val step = (right - left) / maxOf(1, if (chartType == ChartType.BARS) size else size - 1)
        var best = 0
        var bestDistance = Float.MAX_VALUE
        for (i in 0 until size) {
            val pointX = UiComponents.valueToOffset(positions, left, right, chartType, step, size, i)
            val distance = kotlin.math.abs(pointX - x)
            if (distance < bestDistance) {
                best = i
                bestDistance = distance
            }
        }
        return best
    }
}
