// Stand-in for the CallaVan attribution SDK (own code): the calls the app makes.
package io.callavan.sdk;

/** How much the SDK logs. */
public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS
}
