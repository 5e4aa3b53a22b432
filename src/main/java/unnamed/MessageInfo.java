/*
 * Marker interface with no members, returned by infoFor for message classes.
 */
package unnamed;

public interface MessageInfo {
}
