// The pieces of the Compose Multiplatform resource lookup that UiComponents.rememberFontFamily
// runs to find the app font's file for the current environment (org.jetbrains.compose.resources:
// the language, region, theme and density qualifiers, ResourceEnvironment, the density fallback
// order, FontResource and its ResourceItems).
package unnamed

import android.content.res.AssetManager
import kotlin.enums.EnumEntries

// A resource file's qualifiers are of these kinds; filterBy matches one kind at a time.
sealed interface ResourceQualifier

// LanguageQualifier: the locale's language ("en").
data class LanguageKey(@JvmField val value: String) : ResourceQualifier

// The locale's script ("Latn"), empty when the locale names none.
data class ScriptKey(@JvmField val value: String) : ResourceQualifier

// RegionQualifier: the locale's country ("US").
data class CountryKey(@JvmField val value: String) : ResourceQualifier

// ThemeQualifier: the system's night mode.
enum class ThemeMode : ResourceQualifier {
    LIGHT,
    DARK;

    companion object
}

// DensityQualifier: the screen's density bucket and its dots per inch.
enum class DensityBucket(@JvmField val dpi: Short) : ResourceQualifier {
    LDPI(120),
    MDPI(160),
    HDPI(240),
    XHDPI(320),
    XXHDPI(480),
    XXXHDPI(640);

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<DensityBucket> = entries
    }
}

// ResourceEnvironment: what a resource file is chosen for.
data class FontKey(
    @JvmField val language: LanguageKey,
    @JvmField val script: ScriptKey,
    @JvmField val country: CountryKey,
    @JvmField val theme: ThemeMode,
    @JvmField val density: DensityBucket,
)

// ResourceItem: one file of a resource, the qualifiers it was made for and its path in the assets.
data class FontFile(@JvmField val qualifiers: Set<ResourceQualifier>, @JvmField val path: String)

// FontResource: a font resource's id and its files.
class PlatformValue(@JvmField val id: String, @JvmField val files: Set<FontFile>) {
    override fun toString(): String = "FontResource(id=$id)"
}

// The generated Res.font accessors: the app's one font, Figtree, a single file for every
// environment, made on first use.
object PlatformCache {
    @JvmField
    val fontResource: Lazy<PlatformValue> = lazy {
        PlatformValue(
            "font:figtree",
            setOf(FontFile(emptySet(), "composeResources/io.github.example.meowstache.res/font/figtree.ttf")),
        )
    }
}

// ResourceReader: reads a resource file's bytes, here from the app's assets.
class ResourceReader(private val assets: AssetManager?) {
    fun read(path: String): ByteArray =
        (assets ?: error("No assets to read $path from")).open(path).use { it.readBytes() }
}

object ResourceMatcher {
    // LocalResourceReader; the app's assets come with the Context when a reader is read.
    @JvmField
    val LOCAL_READER = CompositionLocal("LocalResourceReader") { ResourceReader(null) }

    // The files made for this qualifier; if none, the files made for no qualifier of its kind;
    // else none.
    @JvmStatic
    fun filterBy(files: List<*>, qualifier: ResourceQualifier): ArrayList<Any?> {
        val with = files.filterTo(ArrayList()) { (it as FontFile).qualifiers.contains(qualifier) }
        if (with.isNotEmpty()) return with
        return files.filterTo(ArrayList()) { file ->
            (file as FontFile).qualifiers.none { it.javaClass == qualifier.javaClass }
        }
    }
}

// The density fallback orders: kind 8 from the nearest higher bucket up, kind 9 from the nearest
// lower bucket down.
class ResourceComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val a = (first as DensityBucket).dpi.toInt()
        val b = (second as DensityBucket).dpi.toInt()
        return if (kind.toInt() == 9) b.compareTo(a) else a.compareTo(b)
    }
}

// A resource file as the "more than one file" error lists it (kind 13): its path.
class ResourceFormatter(@JvmField val kind: Byte) : DbOperation {
    override fun perform(input: Any?): Any = (input as FontFile).path
}

// The failure of a require() check on a font's arguments.
object ValidationError {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

// FontVariation.Setting for the 'wght' axis, and FontVariation.Settings (a font's axis values).
data class AxisValue(@JvmField val weight: Int) {
    @JvmField
    val axisName: String = "wght"

    override fun toString(): String = "'$axisName' $weight"
}

class AxisSet(@JvmField val settings: Array<AxisValue>) {
    override fun equals(other: Any?): Boolean = other is AxisSet && other.settings.contentEquals(settings)

    override fun hashCode(): Int = settings.contentHashCode()
}

// androidx.compose.ui.text.intl.Locale: a locale of the system's list.
class LocaleItem(@JvmField val locale: java.util.Locale) {
    override fun equals(other: Any?): Boolean = other is LocaleItem && other.locale == locale

    override fun hashCode(): Int = locale.hashCode()

    override fun toString(): String = locale.toLanguageTag()
}

// LocaleList: the system's locales, most preferred first.
class LocaleItems(@JvmField val items: List<LocaleItem>)

// The platform locale source (PlatformLocaleDelegate): the current system locale list.
object LocaleSource {
    fun localeList(): LocaleItems {
        val list = android.os.LocaleList.getDefault()
        val items = (0 until list.size()).map { LocaleItem(list.get(it)) }
        return LocaleItems(items.ifEmpty { listOf(LocaleItem(java.util.Locale.getDefault())) })
    }
}
