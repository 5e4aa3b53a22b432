package unnamed;

/**
 * Body of LibraryService.getLibDiff: the session and the library version the device has ("" for a
 * full list); the server answers the changes since that version.
 */
public final class LibrarySyncRequest {
    public final String session;
    public final String version;

    public LibrarySyncRequest(String session, String version) {
        this.session = session;
        this.version = version == null ? "" : version;
    }
}
