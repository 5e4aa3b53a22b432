package ir.zennetro.mybook.taghchecore.events;

/**
 * Posted on the default EventBus once a user has logged in; screens that asked for a login before
 * an action (commenting, reporting, subscribing, a check-in) resume that action on it.
 */
public class LoggedInEvent {
}
