/*
 * Value object for a response: a required status, a body and a header map. equals compares all
 * three null-safely, and toString prints them under the name Response.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Response2 {
    public final String status;
    public final String body;
    public final Map headers;

    public Response2(String status, String body, Map headers) {
        // status must be non-null, and a null throws NullPointerException here; hashCode calls
        // status.hashCode without a check.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Response2))
            return false;
        Response2 other = (Response2) obj;
        if (!Intrinsics.areEqual(this.status, other.status))
            return false;
        if (!Intrinsics.areEqual(this.body, other.body))
            return false;
        if (!Intrinsics.areEqual(this.headers, other.headers))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The status hash is scaled by 31 and combined with body through Strings2.combineHash, and
        // then the headers' hash is added.
        return this.headers.hashCode() + Strings2.combineHash(this.status.hashCode() * 31, 31, this.body);
    }

    @Override
    public final String toString() {
        return "Response(status=" + this.status + ", body=" + this.body + ", headers=" + this.headers + ")";
    }
}
