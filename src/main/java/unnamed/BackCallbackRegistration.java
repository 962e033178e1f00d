/*
 * Keeps one back callback registered with an OnBackInvokedDispatcher exactly while
 * onHasEnabledCallbacksChanged last reported true. The callback is built once in the constructor
 * with this object passed in. The same instance goes to both register and unregister, at the
 * priority given at construction. The registered flag pairs those dispatcher calls, so a repeated
 * report of the same value does nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends NavigationEventInput {
   public final OnBackInvokedCallback callback;
   public final OnBackInvokedDispatcher dispatcher;
   public final int priority;
   public boolean registered;

   public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
      this.dispatcher = dispatcher;
      this.priority = priority;
      OnBackInvokedCallback backCallback;
      // API level 33 alone gets the plain callback; every later level gets the animation callback.
      if (Build.VERSION.SDK_INT == 33) {
         backCallback = new BackInvokedCallback(this);
      } else {
         backCallback = new BackAnimationCallback(this);
      }

      this.callback = backCallback;
   }

   @Override
   public final void onHasEnabledCallbacksChanged(boolean enabled) {
      boolean wasRegistered = this.registered;
      OnBackInvokedCallback backCallback = this.callback;
      if (enabled) {
         if (!wasRegistered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, backCallback);
            this.registered = true;
         }
      } else if (wasRegistered) {
         this.dispatcher.unregisterOnBackInvokedCallback(backCallback);
         this.registered = false;
      }

   }
}
