/*
 * Runs one of two deferred callbacks picked by mode and returns Unit either way. Mode 0 treats
 * first as a one-argument function and second as a no-argument function. Every other mode treats
 * first as a SavedStateRegistry and second as a String key, and the flag decides whether that key
 * is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements ClickCallback {
   public final Object first;
   public final Object second;
   public final boolean cancelled;
   public final byte mode;

   public DeferredAction(boolean cancelled, Object first, Object second, byte mode) {
      this.mode = mode;
      this.cancelled = cancelled;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object execute() {
      switch (this.mode) {
         case 0:
            {
               boolean cancelled = this.cancelled;
               Function1 onCancel = (Function1)this.first;
               Function0 onDone = (Function0)this.second;
               if (cancelled) {
                  onCancel.invoke(null);
               }

               // onDone runs whether or not cancelled is set. When cancelled is true, onCancel has
               // already been invoked with null just before it.
               onDone.invoke();
            }
            break;
         // Any mode other than 0 lands here, so the payload types must match this branch or the
         // casts below throw ClassCastException.
         default:
            {
               boolean cancelled = this.cancelled;
               SavedStateRegistry registry = (SavedStateRegistry)this.first;
               String key = (String)this.second;
               // When not cancelled, nothing happens. When cancelled, the removal runs while
               // holding registry.lock.
               if (cancelled) {
                  synchronized (registry.lock) {
                     // The removed provider is discarded. A key that is not in the map removes
                     // nothing and raises no error.
                     SavedStateRegistry.SavedStateProvider removed = registry.keyToProviders.remove(key);
                  }
               }
            }
      }

      return Unit.INSTANCE;
   }
}
