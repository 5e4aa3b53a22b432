package unnamed;

/**
 * A background step that a screen waits on with its progress shown has ended (the logout cleanup,
 * LogoutCleanupTask): the account screen ends its progress.
 */
public final class FinishProgressEvent {
}
