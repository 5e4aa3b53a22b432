/*
 * Firebase ObjectEncoder that writes a NetworkInfoData as two named fields, networkType and
 * mobileSubtype, through one shared instance.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder instance;

    @Override
    public final void encode(final Object o, final Object context) throws IOException {
        // Any other object type fails here with ClassCastException before a field is written.
        final NetworkInfoData info = (NetworkInfoData)((PlaceholderBase)o);
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)context;
        objectEncoderContext.add("networkType", info.networkType);
        objectEncoderContext.add("mobileSubtype", info.mobileSubtype);
    }
    static {
        instance = new NetworkInfoEncoder();
    }
}
