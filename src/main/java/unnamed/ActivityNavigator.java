package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

/**
 * Navigator that can only close the hosting activity, never open a destination.
 */
@NavigatorName("activity")
public class ActivityNavigator extends Navigator {
   public final Activity activity;

   public ActivityNavigator(Context context) {
      super();
      // Walks the context and its base contexts until an Activity is found
      Iterator iterator = Sequences.generateSequence(context, new StatelessLambda((byte) 8)).iterator();

      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while (!(candidate instanceof Activity));

      // Null when no Activity appears in the context chain.
      this.activity = (Activity) candidate;
   }

   @Override
   public final NavDestination navigate(NavDestination destination) {
      // Always throws: activity destinations here carry no Intent to launch.
      String message = Strings.wrap(((ActivityDestination) destination).details.displayName, "Destination ", " does not have an Intent set.");
      throw new IllegalStateException(message.toString());
   }

   @Override
   public final boolean navigateUp() {
      // Returns false without doing anything when no Activity was found.
      Activity activity = this.activity;
      if (activity != null) {
         activity.finish();
         return true;
      }

      return false;
   }
}
