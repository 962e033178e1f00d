package unnamed

import kotlinx.serialization.Serializable

// An inbox message: an alert that was posted, kept until the user clears the inbox.
@Serializable
data class WgMessage(
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val time: Long,
    @JvmField val read: Boolean = false,
)
