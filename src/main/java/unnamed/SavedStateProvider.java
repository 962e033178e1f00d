/*
 * Builds the Bundle saved for one of three owners, chosen by kind: 0 for a ComponentActivity's
 * result registry, 1 for a SaveableStateRegistry, and any other value for a SavedStateHandle. Each
 * call builds a new Bundle from the owner's current data. The payload's type must match kind, or
 * the cast fails.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateProvider implements SavedStateRegistry.SavedStateProvider {
   public final byte kind;
   public final Object payload;

   public SavedStateProvider(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Bundle saveState() {
      switch (this.kind) {
         case 0:
            {
               ComponentActivity activity = (ComponentActivity)this.payload;
               Bundle state = new Bundle();
               ResultRegistry registry = activity.activityResultRegistry;
               LinkedHashMap registered = registry.keyToCode;
               // Request codes and keys come from values() and keySet() of the same LinkedHashMap,
               // which iterate in the same insertion order. Index i of the two lists therefore
               // describes one registration.
               state.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(registered.values()));
               state.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList((Collection)registered.keySet()));
               state.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.keysInUse));
               // Pending results are copied into a new Bundle rather than stored directly.
               state.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingBundle));
               return state;
            }
         case 1:
            {
               Map values = ((SaveableStateRegistry)this.payload).performSave();
               Bundle state = new Bundle();

               for (Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
                  String key = (String)entry.getKey();
                  List value = (List)entry.getValue();
                  ArrayList list;
                  // putParcelableArrayList needs an ArrayList. An existing ArrayList is passed as
                  // is, and any other List is copied into one.
                  if (value instanceof ArrayList) {
                     list = (ArrayList)value;
                  } else {
                     list = new ArrayList(value);
                  }

                  state.putParcelableArrayList(key, list);
               }

               return state;
            }
         default:
            {
               SavedStateHandle owner = (SavedStateHandle)this.payload;

               // Flow values are written back into the handle first, then each nested provider's
               // Bundle, so regular is current when it is read below. toMap iterates over a copy,
               // so set may alter the original maps without disturbing these loops.
               for (Map.Entry entry : (Set<Map.Entry>)MapsKt.toMap((LinkedHashMap)owner.flows).entrySet()) {
                  String key = (String)entry.getKey();
                  owner.set(key, ((MutableStateFlow)entry.getValue()).getValue());
               }

               for (Map.Entry entry : (Set<Map.Entry>)MapsKt.toMap((LinkedHashMap)owner.savedStateProviders).entrySet()) {
                  String key = (String)entry.getKey();
                  owner.set(key, ((SavedStateRegistry.SavedStateProvider)entry.getValue()).saveState());
               }

               LinkedHashMap values = (LinkedHashMap)owner.regular;
               Pair[] pairs;
               // An empty map gives an empty array, and so an empty Bundle.
               if (values.isEmpty()) {
                  pairs = new Pair[0];
               } else {
                  // The pairs keep the LinkedHashMap's insertion order.
                  ArrayList list = new ArrayList(values.size());

                  for (Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
                     String key = (String)entry.getKey();
                     Object value = entry.getValue();
                     list.add(new Pair(key, value));
                  }

                  pairs = (Pair[])list.toArray(new Pair[0]);
               }

               // bundleOf receives a fresh array of the same length, not pairs itself.
               return BundleHelper.bundleOf(Arrays.copyOf(pairs, pairs.length));
            }
      }
   }
}
