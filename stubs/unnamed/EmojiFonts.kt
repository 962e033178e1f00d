// Stands in for the emoji2 / core font pieces CollectionUtils.createEmojiFontConfig builds: core's
// FontRequest (FontRequestSpec), emoji2's FontRequestEmojiCompatConfig metadata loader (FontLoader),
// which fetches the font from the provider, and the EmojiCompat.Config holding it (EmojiFontConfig).
package unnamed

import android.content.Context
import android.provider.FontRequest
import android.provider.FontsContract

/** A downloadable-font request: the provider, its package, the query and the provider's certificates. */
class FontRequestSpec(
    @JvmField val providerAuthority: String,
    @JvmField val providerPackage: String,
    @JvmField val query: String,
    @JvmField val certificates: List<List<ByteArray>>,
    @JvmField val certificatesArray: Int?,
    @JvmField val identifier: String?,
) {
    fun toFontRequest(): FontRequest = FontRequest(providerAuthority, providerPackage, query, certificates)
}

/** Loads the emoji font the request names from its provider. */
class FontLoader(private val context: Context, @JvmField val request: FontRequestSpec) {
    fun fetchFonts(): FontsContract.FontFamilyResult = FontsContract.fetchFonts(context, null, request.toFontRequest())
}

/** EmojiCompat's configuration: where the emoji font comes from. */
class EmojiFontConfig(@JvmField val loader: FontLoader)
