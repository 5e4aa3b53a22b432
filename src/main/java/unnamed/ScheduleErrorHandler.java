/*
 * Declares a single callback, onSchedule, that receives an Exception.
 */
package unnamed;

public interface ScheduleErrorHandler {
    void onSchedule(Exception e);
}
