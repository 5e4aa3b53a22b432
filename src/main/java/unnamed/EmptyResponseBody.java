/*
 * Response body with no content: its length is 0, it has no media type, and each source call
 * returns a fresh empty Buffer.
 */
package unnamed;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public final class EmptyResponseBody extends ResponseBody{
  @Override  public final long contentLength(){
    return 0L;
  }

  @Override  public final MediaType contentType(){
    return null;
  }

  @Override  public final BufferedSource source(){
    return new Buffer();
  }

}
