// Stands in for Ktor's query parameters as RobotInsights.appendParam/decodeParams build them:
// ParametersBuilder (StringValuesBuilderImpl), Parameters, and decodeURLQueryComponent.
package unnamed

import java.io.ByteArrayOutputStream

// Names with their values, in the order first appended. [kind] 1 is Ktor's ParametersBuilder,
// whose names match ignoring case; kind 0 matches names exactly.
class ParamsBuilder(@JvmField val kind: Byte) {
    @JvmField
    val valuesByName = LinkedHashMap<String, MutableList<String>>()

    // The values of [name]; null when it was never appended.
    fun getAll(name: String): List<String>? = valuesByName[keyFor(name)]

    fun append(name: String, value: String) {
        listFor(name).add(value)
    }

    // Appends [values] to [name]; with none, [name] is still listed, without values.
    fun appendAll(name: String, values: Iterable<String>) {
        listFor(name).addAll(values)
    }

    fun build(): Params = Params(valuesByName.mapValuesTo(LinkedHashMap()) { it.value.toList() })

    private fun keyFor(name: String): String =
        if (kind == 1.toByte()) valuesByName.keys.firstOrNull { it.equals(name, ignoreCase = true) } ?: name else name

    private fun listFor(name: String): MutableList<String> = valuesByName.getOrPut(keyFor(name)) { ArrayList() }
}

// Built parameters: names with their values.
class Params(@JvmField val valuesByName: Map<String, List<String>>)

object UrlCodec {
    // Decodes %XX escapes as UTF-8; with [plusIsSpace], '+' becomes a space.
    fun decodeQueryComponent(text: String, plusIsSpace: Boolean = false): String {
        if (text.none { it == '%' || plusIsSpace && it == '+' }) {
            return text
        }
        val out = StringBuilder(text.length)
        val bytes = ByteArrayOutputStream()
        var index = 0
        while (index < text.length) {
            val char = text[index]
            if (char == '%') {
                // A run of escapes is collected as bytes, then decoded at once.
                bytes.reset()
                while (index < text.length && text[index] == '%') {
                    if (index + 2 >= text.length) {
                        throw IllegalArgumentException("Incomplete trailing HEX escape: ${text.substring(index)}, in $text at $index")
                    }
                    val high = Character.digit(text[index + 1], 16)
                    val low = Character.digit(text[index + 2], 16)
                    if (high == -1 || low == -1) {
                        throw IllegalArgumentException(
                            "Wrong HEX escape: %${text[index + 1]}${text[index + 2]}, in $text, at $index",
                        )
                    }
                    bytes.write(high * 16 + low)
                    index += 3
                }
                out.append(bytes.toString(Charsets.UTF_8.name()))
                continue
            }
            out.append(if (plusIsSpace && char == '+') ' ' else char)
            index++
        }
        return out.toString()
    }
}
