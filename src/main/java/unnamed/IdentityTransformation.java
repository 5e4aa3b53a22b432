package unnamed;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformer {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final Resource transform(RequestContext context, Resource resource, int width, int height) {
        // Returns the input unchanged, whatever the requested size.
        return resource;
    }

    /**
     * Adds nothing to the digest.
     */
    @Override
    public final void updateDigest(MessageDigest digest) {
    }
}
