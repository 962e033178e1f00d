// Stands in for kotlinx.serialization.json's internal WriteMode: how a value is written in JSON
// (an object, a list, a map, or a polymorphic value as [type, value]).
package unnamed

enum class EncodingMode {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ,
}
