package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds a saved-state Bundle. The kind chosen at construction decides how payload is cast and
 * read.
 */
public final class SavedStateProvider implements m73 {
   public final byte kind;
   public final Object payload;

   public SavedStateProvider(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Bundle a() {
      switch (this.kind) {
         case 0:
            {
               q20 activity = (q20)this.payload;
               Bundle state = new Bundle();
               o20 registry = activity.q;
               LinkedHashMap registered = registry.b;
               // Values and keys come from the same LinkedHashMap in the same iteration order.
               // This keeps the two lists index-aligned, so entry i of RCS belongs to entry i of
               // KEYS.
               state.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(registered.values()));
               state.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList((Collection)registered.keySet()));
               state.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.d));
               // The pending results go into a new Bundle built from registry.g, not into
               // registry.g itself.
               state.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.g));
               return state;
            }
         case 1:
            {
               Map values = ((y63)this.payload).d();
               Bundle state = new Bundle();

               for (Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
                  String key = (String)entry.getKey();
                  List value = (List)entry.getValue();
                  ArrayList list;
                  // putParcelableArrayList needs an ArrayList. An existing ArrayList is used as
                  // is, and any other List is copied.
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
               u5 owner = (u5)this.payload;

               for (Map.Entry entry : (Set<Map.Entry>)u02.O((LinkedHashMap)owner.l).entrySet()) {
                  String key = (String)entry.getKey();
                  owner.B(((ej3)entry.getValue()).getValue(), key);
               }

               for (Map.Entry entry : (Set<Map.Entry>)u02.O((LinkedHashMap)owner.j).entrySet()) {
                  String key = (String)entry.getKey();
                  owner.B(((m73)entry.getValue()).a(), key);
               }

               LinkedHashMap values = (LinkedHashMap)owner.i;
               fl2[] pairs;
               // An empty map yields a zero-length pairs array rather than an empty list
               // conversion.
               if (values.isEmpty()) {
                  pairs = new fl2[0];
               } else {
                  ArrayList list = new ArrayList(values.size());

                  for (Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
                     String key = (String)entry.getKey();
                     Object value = entry.getValue();
                     list.add(new fl2(key, value));
                  }

                  pairs = (fl2[])list.toArray(new fl2[0]);
               }

               // p9.i receives a fresh array of the same length, not pairs itself.
               return p9.i(Arrays.copyOf(pairs, pairs.length));
            }
      }
   }
}
