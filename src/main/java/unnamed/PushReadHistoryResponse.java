package unnamed;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

/** Answer of addreadings: the local ids of the reading events the server stored. */
public class PushReadHistoryResponse extends PostServiceResponse {
    public String[] localIds;
}
