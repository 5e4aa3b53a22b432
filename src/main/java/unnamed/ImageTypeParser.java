/*
 * Contract for reading an image's type and its orientation from either a ByteBuffer or an
 * InputStream; the orientation readers also receive Glide's ArrayPool.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
   ImageHeaderParser.ImageType getType(ByteBuffer buffer) throws IOException;

   int getOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException;

   ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;

   int getOrientation(InputStream stream, ArrayPool pool) throws IOException;
}
