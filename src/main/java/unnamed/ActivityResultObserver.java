/*
 * Ties one activity-result key to a lifecycle and relays results through the shared registry. On
 * ON_START it puts the callback and contract into registry.keyToWrapper and hands over any result
 * stored for the key while no wrapper was present. ON_STOP takes the wrapper out again. ON_DESTROY
 * clears everything the registry holds for the key. All state lives in the registry's maps and
 * bundle, and this observer touches only entries under its own key.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements LifecycleObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ActivityResultContract contract;

    public ActivityResultObserver(final ResultRegistry registry, final String key, final ResultCallback callback, final ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final LifecycleEvent lifecycleEvent) {
        final LifecycleEvent on_START = LifecycleEvent.ON_START;
        Object o = null;
        final ResultRegistry registry = this.registry;
        final String key = this.key;
        if (on_START == lifecycleEvent) {
            final Map keyToWrapper = registry.keyToWrapper;
            final Bundle pendingBundle = registry.pendingBundle;
            final LinkedHashMap pendingResults = registry.pendingResults;
            // Registering before draining means the callback is live while stored results are
            // delivered; the pair stays until ON_STOP or ON_DESTROY removes it.
            keyToWrapper.put(key, new ObserverWrapper(this.callback, this.contract));
            // pendingResults holds values already in final form, which go to the callback as they
            // are; each is removed before delivery so it is handed over once.
            if (pendingResults.containsKey(key)) {
                final Object value = pendingResults.get(key);
                pendingResults.remove(key);
                this.callback.onActivityResult(value);
            }
            // pendingBundle holds raw PendingActivityResult entries. On SDK 34 and up the lookup
            // goes through BundleHelper; below that it uses getParcelable plus an isInstance
            // check, so an entry of another type reads as null and stays in the bundle.
            if (Build.VERSION.SDK_INT >= 34) {
                o = BundleHelper.getParcelable(key, pendingBundle);
            }
            else {
                final Class<PendingActivityResult> clazz = PendingActivityResult.class;
                final Parcelable parcelable = pendingBundle.getParcelable(key);
                if (clazz.isInstance(parcelable)) {
                    o = parcelable;
                }
            }
            final PendingActivityResult pendingActivityResult = (PendingActivityResult)o;
            // The raw entry is removed first, then the contract turns its data and resultCode into
            // the value the callback receives.
            if (pendingActivityResult != null) {
                pendingBundle.remove(key);
                final int resultCode = pendingActivityResult.resultCode;
                this.callback.onActivityResult(this.contract.parseResult(pendingActivityResult.data, resultCode));
            }
            return;
        }
        if (LifecycleEvent.ON_STOP == lifecycleEvent) {
            registry.keyToWrapper.remove(key);
            return;
        }
        if (LifecycleEvent.ON_DESTROY == lifecycleEvent) {
            final LinkedHashMap lifecycleContainers = registry.lifecycleContainers;
            final Bundle pendingBundle2 = registry.pendingBundle;
            final LinkedHashMap pendingResults2 = registry.pendingResults;
            // A key still listed in keysInUse keeps its request code; otherwise both the
            // key-to-code and code-to-key entries are removed, so neither direction resolves any
            // more.
            if (!registry.keysInUse.contains(key)) {
                final Integer n = (Integer) registry.keyToCode.remove(key);
                if (n != null) {
                    registry.codeToKey.remove(n);
                }
            }
            registry.keyToWrapper.remove(key);
            // Results still waiting in either store are logged under the ActivityResultRegistry
            // tag and discarded; nothing is delivered on destroy.
            if (pendingResults2.containsKey(key)) {
                final StringBuilder sb = new StringBuilder("Dropping pending result for request ");
                sb.append(key);
                sb.append(": ");
                sb.append(pendingResults2.get(key));
                Log.w("ActivityResultRegistry", sb.toString());
                pendingResults2.remove(key);
            }
            // The bundle entry is read only to build the log text; if it is not a
            // PendingActivityResult, o stays null and the message shows null.
            if (pendingBundle2.containsKey(key)) {
                if (Build.VERSION.SDK_INT >= 34) {
                    o = BundleHelper.getParcelable(key, pendingBundle2);
                }
                else {
                    final Class<PendingActivityResult> clazz2 = PendingActivityResult.class;
                    final Parcelable parcelable2 = pendingBundle2.getParcelable(key);
                    if (clazz2.isInstance(parcelable2)) {
                        o = parcelable2;
                    }
                }
                final StringBuilder sb2 = new StringBuilder("Dropping pending result for request ");
                sb2.append(key);
                sb2.append(": ");
                sb2.append((PendingActivityResult) o);
                Log.w("ActivityResultRegistry", sb2.toString());
                pendingBundle2.remove(key);
            }
            // Every observer held by the key's container is removed from its lifecycle, then the
            // list is cleared and the container dropped; the size is read once before the loop.
            final LifecycleContainer lifecycleContainer = (LifecycleContainer) lifecycleContainers.get(key);
            if (lifecycleContainer != null) {
                final ArrayList observers = lifecycleContainer.observers;
                final int size = observers.size();
                int index = 0;
                while (index < size) {
                    final Object observer = observers.get(index);
                    index++;
                    lifecycleContainer.lifecycle.removeObserver((LifecycleObserver) observer);
                }
                observers.clear();
                lifecycleContainers.remove(key);
            }
        }
    }
}
