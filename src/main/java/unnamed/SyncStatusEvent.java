package unnamed;

/**
 * A sticky message (EventFlowBus.postMessage) that the library changed on the device: synced is
 * true when the server should be synced again (books were deleted), false when only the lists
 * need reloading. The library screen's view model syncs on true.
 */
public final class SyncStatusEvent {
    public final boolean synced;

    public SyncStatusEvent(boolean synced) {
        this.synced = synced;
    }
}
