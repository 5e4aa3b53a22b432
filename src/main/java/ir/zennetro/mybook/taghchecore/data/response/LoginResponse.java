/*
 * Adds password-reset hints to the account response, defaulting to false and "".
 */
package ir.zennetro.mybook.taghchecore.data.response;

public class LoginResponse extends AccountResponse {
    public boolean setPassword=false;
    public String oldPassword="";
}
