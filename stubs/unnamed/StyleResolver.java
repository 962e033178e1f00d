package unnamed;

import androidx.compose.runtime.State;

/** Stands in for Compose's FontFamilyResolver: resolves a request to a state of its typeface. */
public interface StyleResolver {
    State resolve(StyleRequest request);
}
