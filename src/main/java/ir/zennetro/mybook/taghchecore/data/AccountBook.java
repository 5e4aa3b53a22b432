/*
 * Links an account to a book, with a numeric state and a sync date. All five fields carry
 * @DbField, and the class has no behaviour beyond Serializable.
 */
package ir.zennetro.mybook.taghchecore.data;

import ir.privazo.dataprovider.data.BookWrapper;

import java.io.Serializable;
import java.util.Date;

public class AccountBook implements Serializable {

    /**
     * The state codes run from 1 to 5. A new instance starts with state 0, which matches none of
     * them.
     */
    public static final int STATE_BOOKMARKED = 1;
    public static final int STATE_TO_BE_READ = 2;
    public static final int STATE_READ = 3;
    public static final int STATE_SUB_ACTIVE = 4;
    public static final int STATE_SUB_INACTIVE = 5;

    public static final String ACCOUNT_BOOK_CLASS = "AccountBook";

    public static final String COL_ID = "id";
    public static final String COL_ACCOUNT = "account";
    public static final String COL_BOOK = "book";
    public static final String COL_STATE = "state";
    public static final String COL_SYNC_DATE = "syncDate";
    public static final String COL_LAST_HIGHLIGHT_VERSION_NUMBER = "lastHighlightVersionNumber";

    @DbField
    public int id;
    @DbField
    public Account account;
    @DbField
    public BookWrapper book;
    @DbField
    public int state;
    @DbField
    public Date syncDate;



}
