/*
 * Links an account to a book with a boolean active flag, stored in the DbField columns named by
 * the COL_ constants. No field here holds the three STATUS_ codes; isActive only distinguishes two
 * states.
 */
package ir.zennetro.mybook.taghchecore.data;

import ir.privazo.dataprovider.data.BookWrapper;

import java.io.Serializable;

public class Subscription implements Serializable {
    public static final String SUBSCRIPTION_CLASS = "Subscription";
    public static final String COL_ID = "id";
    public static final String COL_BOOK = "book";
    public static final String COL_IS_ACTIVE = "isActive";
    public static final String COL_ACCOUNT = "account";

    public static final int STATUS_NO_SUB = 0;
    public static final int STATUS_ACTIVE_SUB = 1;
    public static final int STATUS_INACTIVE_SUB = 2;

    @DbField
    public int id;

    @DbField
    public BookWrapper book;

    @DbField
    public boolean isActive;

    @DbField
    public Account account;
}
