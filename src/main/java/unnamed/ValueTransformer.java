package unnamed;

/**
 * Returns the result of transforming resource with the given options.
 */
public interface ValueTransformer {
    d34 transform(d34 resource, ad3 options);
}
