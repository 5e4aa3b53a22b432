/*
 * Firebase ObjectEncoder that writes an OriginAssociatedProduct as one field,
 * originAssociatedProductId, and is shared through the INSTANCE singleton.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
	public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
	public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR = FieldDescriptor.of("originAssociatedProductId");

	@Override
	public void encode(Object obj, Object objectEncoderContext) throws IOException {
		OriginAssociatedProduct originAssociatedProduct = (OriginAssociatedProduct) obj;
		ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
		// The id is read through a cast to PrivacyRequest, so an OriginAssociatedProduct that is
		// not one throws ClassCastException.
		objectEncoderContext2.add(ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR, ((PrivacyRequest) originAssociatedProduct).originAssociatedProductId);
	}
}
