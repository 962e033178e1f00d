// Stands in for Guava's MathPreconditions (com.google.common.math), as RobotInsights.gcd uses it.
package unnamed

object MathChecks {
    // [value] itself when it is not negative; otherwise IllegalArgumentException naming [role].
    @JvmStatic
    fun checkNonNegative(value: Long, role: String): Long {
        if (value < 0L) {
            throw IllegalArgumentException("$role ($value) must be >= 0")
        }
        return value
    }
}
