/*
 * Server configuration payload that pairs a server timestamp with a string-to-string settings map.
 */
package ir.dorravo.sdk.network.model;

import ir.dorravo.sdk.NoProguard;

import java.util.Map;

import unnamed.JsonKey;

public class ConfigModel implements NoProguard {
    @JsonKey(name = "timestamp")
    public Long serverTimestamp;
    @JsonKey(name = "miscellaneous")
    public Map<String, String> SDKConfig;
}
