/*
 * Declares a call that can be started, enqueued with a priority and callback, cancelled, and
 * queried for its result.
 */
package unnamed;

public interface CallHandle {

    void start();

    void enqueue(TaskPriority taskPriority, DataReceiver callback);

    void cancel();

    DataOrigin getResult();

    Class getJavaClass();
}
