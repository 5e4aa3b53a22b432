/*
 * Fixed-size byte array paired with a protobuf output stream that writes straight into it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

public final class ProtoWriter {
    public final CodedOutputStream output;
    public final byte[] buffer;

    public ProtoWriter(int size) {
        this.buffer = new byte[size];
        this.output = CodedOutputStream.newInstance(this.buffer);
    }
}
