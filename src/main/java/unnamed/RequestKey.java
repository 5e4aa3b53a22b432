/*
 * Key that pairs a target object with a request method. Two keys are equal only when they refer to
 * the same target instance and have equal requests.
 */
package unnamed;

public final class RequestKey {
    /**
     * volatile, so a change made on one thread is seen by others without locking. It does not
     * affect equals or hashCode.
     */
    public volatile boolean active = true;
    public final Object target;
    public final RequestMethod request;

    public RequestKey(EpubController epubController, RequestMethod requestMethod) {
        this.target = epubController;
        this.request = requestMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof RequestKey) {
            RequestKey requestKey = (RequestKey) obj;
            Object obj2 = requestKey.target;
            // The target is compared by reference, not by equals, so two equal but distinct
            // targets give unequal keys.
            if (this.target == obj2) {
                z = this.request.equals(requestKey.request);
            }
            return z;
        }
        return false;
    }

    /**
     * Sums the target's hash and the request signature's hash. This matches equals only if equal
     * requests have equal signature hashes.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.target.hashCode();
        return this.request.signature.hashCode() + hashCode;
    }
}
