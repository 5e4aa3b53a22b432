/*
 * Adds account details to the common post-service response fields.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.AccountInfo;

public class AccountResponse extends PostServiceResponse {

    public AccountInfo account;

}
