/*
 * An AuthResponse subtype that also carries an array of local id strings.
 */
package unnamed;

public final class BookIdsHolder extends AuthResponse {
    public String[] localIds;
}
