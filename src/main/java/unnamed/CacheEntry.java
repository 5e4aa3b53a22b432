/*
 * Captures the timing and validator headers of a cached response for a request made at
 * requestTimeMillis. The constructor copies the sent and received times from the CachePolicy and
 * scans its headers once. It parses Date, Expires and Last-Modified into dates and keeps the ETag
 * and Age values. With a null policy these fields stay at their defaults.
 */
package unnamed;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CacheEntry {
    public Date dateHeader;

    public String dateHeaderValue;

    public Date expiresDate;

    public Date lastModifiedDate;

    public String lastModifiedValue;

    public final long requestTimeMillis;

    public final RequestInfo request;

    public final CachePolicy response;

    public long sentRequestMillis;

    public long receivedResponseMillis;

    public String etagValue;

    public int ageSeconds;

    public CacheEntry(long requestTimeMillis, RequestInfo request2, CachePolicy cachePolicy) {
        Intrinsics.checkNotNullParameter(request2, "request");
        this.requestTimeMillis = requestTimeMillis;
        this.request = request2;
        this.response = cachePolicy;
        // -1 marks a missing Age, and it stays -1 when the policy is null or has no Age header.
        this.ageSeconds = -1;
        if (cachePolicy != null) {
            this.sentRequestMillis = cachePolicy.sentRequestAtMillis;
            this.receivedResponseMillis = cachePolicy.receivedResponseAtMillis;
            HeaderList headers = cachePolicy.headers;
            int size = headers.size();
            for (int i = 0; i < size; ++i) {
                String name = headers.name(i);
                String value = headers.value(i);
                // Names are matched case-insensitively, and a repeated header overwrites the
                // earlier value, so the last one wins.
                if (StringUtil.equalsIgnoreCase(name, "Date")) {
                    this.dateHeader = HttpDateParser.parse(value);
                    this.dateHeaderValue = value;
                } else if (StringUtil.equalsIgnoreCase(name, "Expires")) {
                    this.expiresDate = HttpDateParser.parse(value);
                } else if (StringUtil.equalsIgnoreCase(name, "Last-Modified")) {
                    this.lastModifiedDate = HttpDateParser.parse(value);
                    this.lastModifiedValue = value;
                } else if (StringUtil.equalsIgnoreCase(name, "ETag")) {
                    this.etagValue = value;
                } else if (StringUtil.equalsIgnoreCase(name, "Age")) {
                    // -1 is passed as the default for an Age value that cannot be parsed.
                    this.ageSeconds = NumberParser.parseOrDefault(-1, value);
                }
            }
        }
    }
}
