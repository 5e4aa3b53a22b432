package unnamed;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

/** Answer of the review/comment calls (get, reply, quote comment); no caller reads more than the envelope. */
public class ReviewResponse extends PostServiceResponse {
}
