@file:JvmName("RegionChoice")

package unnamed

// Keeps the region picked in the settings on this phone; the shop and account links follow it.
fun saveRegion(region: String) = AppSettings.updateLocal { it.copy(region = region) }
