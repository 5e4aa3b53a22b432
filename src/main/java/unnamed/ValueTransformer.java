package unnamed;

/**
 * Returns the result of transforming resource with the given options.
 */
public interface ValueTransformer {
    Resource transform(Resource resource, Options options);
}
