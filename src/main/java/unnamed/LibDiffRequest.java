package unnamed;

import ir.zennetro.mybook.taghchecore.data.request.GenericRequest;

/** Body of libdiff: the session and the library version the device holds. */
public class LibDiffRequest extends GenericRequest {
    public String lastLibraryVersion;

    public LibDiffRequest(String session, String lastLibraryVersion) {
        this.session = session;
        this.lastLibraryVersion = lastLibraryVersion;
    }
}
