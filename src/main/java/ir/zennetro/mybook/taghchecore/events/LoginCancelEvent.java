package ir.zennetro.mybook.taghchecore.events;

/**
 * Posted on the default EventBus when the user leaves the login screen without logging in; screens
 * waiting for a LoggedInEvent drop their pending action on it.
 */
public class LoginCancelEvent {
}
