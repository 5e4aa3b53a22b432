/*
 * Thread that sets its own priority to 10, Process.THREAD_PRIORITY_BACKGROUND, inside run before
 * its target runs, so the priority applies to the new thread.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable target, String name) {
        super(target, name);
    }
    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(10);
        super.run();
    }
}
