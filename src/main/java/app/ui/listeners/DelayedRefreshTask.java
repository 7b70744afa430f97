/*
 * Runs refresh() on the activity held by the given PremiumClickListener whenever this task is
 * executed.
 */
package app.ui.listeners;

public final class DelayedRefreshTask implements Runnable {
   public final PremiumClickListener listener;

   public DelayedRefreshTask(PremiumClickListener listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      this.listener.activity.refresh();
   }
}
