/*
 * Navigator for activity destinations that keeps the first Activity found by walking the given
 * context through its base contexts. Navigating to a destination always throws an
 * IllegalStateException. Navigating up finishes that Activity, or returns false when construction
 * found none.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

@NavigatorName("activity")
public class ActivityNavigator extends DestinationNavigator {
   public final Activity activity;

   public ActivityNavigator(Context context) {
      super();
      // Walks the context and its base contexts until an Activity is found
      Iterator iterator = SequencesKt.generateSequence(context, next -> next instanceof ContextWrapper ? ((ContextWrapper) next).getBaseContext() : null).iterator();

      // The candidate ends up null when the sequence runs out without an Activity. That happens
      // when the context is not a wrapper and not an Activity, or when no base context in the
      // chain is an Activity.
      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while (!(candidate instanceof Activity));

      this.activity = (Activity) candidate;
   }

   @Override
   public final NavDestination navigate(NavDestination destination) {
      // The destination is cast to ActivityDestination before the message is built, so any other
      // destination type fails with a ClassCastException instead.
      String message = "Destination " + ((ActivityDestination) destination).details.displayName + " does not have an Intent set.";
      throw new IllegalStateException(message.toString());
   }

   @Override
   public final boolean navigateUp() {
      Activity activity = this.activity;
      // When no Activity was found at construction, nothing is finished and false tells the caller
      // that up navigation was not handled.
      if (activity != null) {
         activity.finish();
         return true;
      }

      return false;
   }
}
