/*
 * Wraps an optional CancellationException in an immutable object. At class load, two shared
 * instances with no exception are created, unless Flags.disableSharedStates is set; in that case
 * both fields stay null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelState {
   public static CancelState uncancelled;
   public static CancelState cancelled;

   public final CancellationException exception;

   static {
      if (Flags.disableSharedStates) {
         cancelled = null;
         uncancelled = null;
      } else {
         cancelled = new CancelState(false, (CancellationException)null);
         uncancelled = new CancelState(true, (CancellationException)null);
      }

   }

   // the flag is accepted but not stored
   public CancelState(boolean flag, CancellationException exception) {
      this.exception = exception;
   }

}
