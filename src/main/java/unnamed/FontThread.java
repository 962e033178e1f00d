/*
 * Thread with a fixed name that lowers its own priority before running the wrapped Runnable.
 * Process.setThreadPriority acts on the calling thread, so it has to be called inside run and not
 * in the constructor.
 */
package unnamed;

public final class FontThread extends Thread {
   public final byte priority;

   public FontThread(Runnable runnable) {
      super(runnable, "fonts-androidx");
      this.priority = 10;
   }

   @Override
   public final void run() {
      android.os.Process.setThreadPriority(this.priority);
      super.run();
   }
}
