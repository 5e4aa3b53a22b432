/*
 * Delivers EmptyBase events, either scheduled with an error handler or sent directly.
 */
package unnamed;

public interface EventScheduler {
   void schedule(EmptyBase event, ScheduleErrorHandler errorHandler);

   void send(EmptyBase event);
}
