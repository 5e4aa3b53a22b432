package unnamed;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

/** Answer of a notes push: for each highlight the server took, its local id and the server's id. */
public class PushHighlightResponse extends PostServiceResponse {
    public Note[] notes;

    public static class Note {
        public String localId;
        public String serverId;
    }
}
