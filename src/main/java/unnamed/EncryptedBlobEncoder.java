/*
 * Firebase encoders ObjectEncoder that writes a record's two byte arrays as the clearBlob and
 * encryptedBlob fields of the given context, in that order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EncryptedBlobEncoder implements ObjectEncoder {
    /**
     * A single shared instance is enough because the encoder keeps no per-call state.
     */
    public static final EncryptedBlobEncoder INSTANCE = new EncryptedBlobEncoder();
    public static final FieldDescriptor clearBlobDescriptor = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor encryptedBlobDescriptor = FieldDescriptor.of("encryptedBlob");


    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        BlobRecord blobRecord = (BlobRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // The record must actually be an ExperimentIds; any other BlobRecord fails here with
        // ClassCastException.
        ExperimentIds experimentIds = (ExperimentIds) blobRecord;
        byte[] clearBlob = experimentIds.clearBlob;
        objectEncoderContext.add(clearBlobDescriptor, clearBlob);
        byte[] encryptedBlob = experimentIds.encryptedBlob;
        objectEncoderContext.add(encryptedBlobDescriptor, encryptedBlob);
    }
}
