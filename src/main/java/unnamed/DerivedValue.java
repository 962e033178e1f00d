package unnamed;

import androidx.compose.runtime.State;

/** A derived state (derivedStateOf): a State whose value is computed from other states it reads. */
public interface DerivedValue extends State {
}
