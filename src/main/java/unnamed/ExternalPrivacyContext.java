package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
    public final PrivacyRequest request;

    public ExternalPrivacyContext(PrivacyRequest request) {
        this.request = request;
    }

    /**
     * Equality and hashing depend only on request, which must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PrivacyContext)) {
            return false;
        } else {
            ExternalPrivacyContext other = (ExternalPrivacyContext) obj;
            return this.request.equals(other.request);
        }
    }

    public int hashCode() {
        // XOR with 1000003 mixes the request hash. Equal requests give equal hashes.
        return 1000003 ^ this.request.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExternalPrivacyContext{prequest=");
        sb.append(this.request);
        sb.append("}");
        return sb.toString();
    }
}
