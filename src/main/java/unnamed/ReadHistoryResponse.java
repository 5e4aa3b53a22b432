package unnamed;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

/** Answer of readingpositions (Communicator.pullReadHistory2, handed to the caller's callback as it is). */
public class ReadHistoryResponse extends PostServiceResponse {
}
