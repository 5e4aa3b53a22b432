/*
 * Carries already-encoded form field names and values and sends them as name=value pairs joined by
 * '&'. Both contentLength and writeTo go through writeOrMeasure, so the measured length and the
 * written bytes come from the same loop.
 */
package unnamed;

import okio.Buffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

// Request body sent as application/x-www-form-urlencoded.
public final class FormUrlEncodedBody extends HttpBody
{
  public static final MediaType2 CONTENT_TYPE;
  public final List encodedNames;
  public final List encodedValues;

  static {
    Pattern pattern = MediaType2.PATTERN;
    CONTENT_TYPE = AppUtils3.parseMediaType("application/x-www-form-urlencoded");
  }

  public FormUrlEncodedBody(ArrayList encodedNames, ArrayList encodedValues) {
    // Names and values pair by index, so encodedValues needs at least as many entries as
    // encodedNames.
    this.encodedNames = EmptyBytes.immutableCopy(encodedNames);
    this.encodedValues = EmptyBytes.immutableCopy(encodedValues);
  }

  @Override
  public final long contentLength() {
    // A null sink is fine here because counting writes into a fresh Buffer and never touches the
    // sink.
    return writeOrMeasure(null, true);
  }

  @Override
  public final MediaType2 contentType() {
    return CONTENT_TYPE;
  }

  @Override
  public final void writeTo(BufferedOutput sink)
  {
    writeOrMeasure(sink, false);
  }

  // Writes the form to the sink, or only counts its bytes when countBytes is set.
  public final long writeOrMeasure(BufferedOutput sink, boolean countBytes)
  {
    Buffer buffer;
    if (countBytes) {
      buffer = new Buffer();
    } else {
      buffer = sink.buffer();
    }
    List list = encodedNames;
    int i = list.size();
    int j = 0;
    while (j < i)
    {
      int k = j + 1;
      // The separator goes before every pair but the first, so names [a,b] and values [1,2] give
      // "a=1&b=2", 7 bytes.
      if (j > 0) {
        buffer.writeByte('&');
      }
      String str = (String)list.get(j);
      buffer.writeUtf8(str);
      buffer.writeByte('=');
      str = (String)encodedValues.get(j);
      buffer.writeUtf8(str);
      j = k;
    }
    long l = 0L;
    if (countBytes)
    {
      // Only the counting path reports a size; writeTo ignores the result, which stays 0.
      l = buffer.size;
      buffer.clear();
    }
    return l;
  }
}
