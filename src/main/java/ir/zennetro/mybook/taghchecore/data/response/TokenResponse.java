/*
 * Holds a single token string.
 */
package ir.zennetro.mybook.taghchecore.data.response;

public class TokenResponse {
    public String token;
}
