/*
 * Defaults to an empty message with no dialog when the response leaves these fields out.
 */
package ir.zennetro.mybook.taghchecore.data.response;

public class DialogResponse extends PostServiceResponse {
    public String message = "";
    public boolean isShowDialog = false;
}
