package unnamed

import kotlinx.coroutines.flow.update

// Assigns the pet to the serial, then moves the aliases stored under the pet's old key
// to the key derived from that serial.
suspend fun migratePetAliases(source: Pet, currentSerial: String) {
    AppSettings.localConnection().updatePet(source, currentSerial)
    val fromKey = source.petId
    val toKey = currentSerial.toHaUniqueId()
    // If the keys match, there is nothing to move.
    if (fromKey != toKey) {
        AppSettings.state.update { s ->
            val rekeyed = s.aliases.rekey(fromKey)
            // Combines any aliases already under the new key with those from the old key.
            val merged = AppSettings.mergeById(
                s.aliases[toKey],
                s.aliases[fromKey].orEmpty(),
            )
            s.copy(weights = rekeyed + (toKey to merged))
        }
        AppSettings.updateLocal(AliasUpdate(fromKey, toKey))
        // Waits until the refresh settles before the caller continues.
        AppSettings.awaitRefreshIdle()
    }
}
