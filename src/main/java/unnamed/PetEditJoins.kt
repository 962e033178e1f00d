package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.first

// The names the pet editing tasks (AddSlotCoroutine, RenameTask, PetAliasMigration) call the app's
// pieces by.

/** A handler that LatestValueCoroutine runs for each newest element, with the two states it updates. */
fun interface UpdateHandler {
    suspend fun handle(value: Any?, first: MutableState<*>, second: MutableState<*>)
}

fun ClickCallback.onClick(): Any? = execute()

/** "Add a cat": the name and weight go to a free slot of each robot; the result lists the robots without one. */
suspend fun AppSettings.add(name: String, weight: Double, robotIds: Set<String>): Result<List<String>> =
    recordWeight(name, weight, robotIds)

/** Renames the pet on Home Assistant and moves what the app keeps under its old id to the new one. */
suspend fun AppSettings.setPetLabel(pet: Pet, name: String): Result<Unit> = localOnly { migratePetAliases(pet, name) }

/** The weights kept per pet id (a pet's id follows its name on Home Assistant). */
val ConfigState.aliases: Map<String, List<WeightRecord>> get() = weights

fun AppSettings.mergeById(old: List<WeightRecord>?, fresh: List<WeightRecord>): List<WeightRecord> = mergeWeights(old, fresh)

/** The map without [key]'s entry, whose value the caller puts back under the new key. */
fun <K, V> Map<K, V>.rekey(key: K): Map<K, V> = this - key

/** Points the weights assigned to the pet id [fromKey] at [toKey]. */
class AliasUpdate(private val fromKey: String, private val toKey: String) : (SettingsState) -> SettingsState {
    override fun invoke(state: SettingsState): SettingsState =
        state.copy(assignments = state.assignments.mapValues { if (it.value == fromKey) toKey else it.value })
}

/** Returns once no refresh is loading. */
suspend fun AppSettings.awaitRefreshIdle() {
    state.first { !it.loading }
}
