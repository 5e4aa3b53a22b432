package unnamed;

/** A thread with a name and a priority (the PDF reader's document executor). */
public final class NamedPriorityThread extends Thread {
    public NamedPriorityThread(Runnable runnable, String name, int priority) {
        super(runnable, name != null ? name : "pdf-reader");
        if (priority >= Thread.MIN_PRIORITY && priority <= Thread.MAX_PRIORITY) {
            setPriority(priority);
        }
        setDaemon(true);
    }
}
