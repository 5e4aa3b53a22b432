package unnamed;

/** The shown book data went stale (e.g. the library was synced): book lists and cells redraw. */
public class ReloadEvent {
    public ReloadEvent() {
    }
}
