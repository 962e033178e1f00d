package unnamed

import kotlinx.datetime.TimeZone

object Zones {
    // The device's time zone.
    @JvmStatic
    fun systemDefault(): TimeZone = TimeZone.currentSystemDefault()
}
