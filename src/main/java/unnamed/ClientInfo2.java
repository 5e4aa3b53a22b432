/*
 * Immutable value pairing a client type with Android client details, with field-wise equals,
 * hashCode and toString; either field may be null.
 */
package unnamed;

public final class ClientInfo2 extends ClientInfoBase {
    public final ClientType clientType;
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo2(ClientType clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfoBase) {
            ClientInfoBase clientInfo = (ClientInfoBase) obj;
            ClientType clientType = this.clientType;
            // Each field is compared null-safely: both null counts as equal, otherwise the field's
            // own equals decides.
            if (clientType == null ? ((ClientInfo2) clientInfo).clientType == null : clientType.equals(((ClientInfo2) clientInfo).clientType)) {
                AndroidClientInfo androidClientInfo = this.androidClientInfo;
                if (androidClientInfo == null ? ((ClientInfo2) clientInfo).androidClientInfo == null : androidClientInfo.equals(((ClientInfo2) clientInfo).androidClientInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        ClientType clientType = this.clientType;
        int clientHashCode = clientType == null ? i : clientType.hashCode();
        // The first hash is mixed as (h ^ 1000003) * 1000003 with int overflow, then XORed with
        // the second. With both fields null the result is 1000003 squared wrapped to int,
        // -721379959. Equal objects hash alike because both parts come from the fields' own
        // hashCode.
        clientHashCode = (clientHashCode ^ 1000003) * 1000003;
        AndroidClientInfo androidClientInfo = this.androidClientInfo;
        if (androidClientInfo != null) {
            i = androidClientInfo.hashCode();
        }
        return i ^ clientHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        // Null fields print as "null".
        sb2.append("ClientInfo{clientType=");
        sb2.append(this.clientType);
        sb2.append(", androidClientInfo=");
        sb2.append(this.androidClientInfo);
        sb2.append("}");
        return sb2.toString();
    }
}
