// Stands in for okhttp3.MediaType as its parser (RobotInsights.parseMediaType) builds it: OkHttp's
// constructor and its TYPE_SUBTYPE and PARAMETER patterns are internal to OkHttp.
package unnamed

class ParsedMediaType(
    // The text that was parsed.
    @JvmField val mediaType: String,
    // Lower-cased type and subtype, e.g. "text" and "plain".
    @JvmField val type: String,
    @JvmField val subtype: String,
    // Parameter names and values, alternating.
    @JvmField val parameterNamesAndValues: Array<String>,
) {
    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        @JvmField
        val TYPE_SUBTYPE = Regex("$TOKEN/$TOKEN")

        // "; name=token" or "; name=\"quoted\""; a bare ";" matches without a name.
        @JvmField
        val PARAMETER = Regex(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
