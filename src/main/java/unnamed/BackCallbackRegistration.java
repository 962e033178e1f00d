package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Keeps the dispatcher's registration in step with the enabled flag.
 */
public final class BackCallbackRegistration extends nc2 {
   public final OnBackInvokedCallback callback;
   public final OnBackInvokedDispatcher dispatcher;
   public final int priority;
   public boolean registered;

   public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
      this.dispatcher = dispatcher;
      this.priority = priority;
      OnBackInvokedCallback backCallback;
      // API level 33 alone gets the qg callback; every other level gets eh2.
      if (Build.VERSION.SDK_INT == 33) {
         backCallback = new qg(this, (byte)1);
      } else {
         backCallback = new eh2(this);
      }

      this.callback = backCallback;
   }

   @Override
   public final void b(boolean enabled) {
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
