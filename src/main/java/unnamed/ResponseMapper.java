/*
 * Turns a CachedResponse and Options2 into a CachedResponse.
 */
package unnamed;

public interface ResponseMapper {
    CachedResponse transform(CachedResponse cachedResponse, Options2 options2);
}
