package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.netobject.SystemParameters;

/**
 * Adds the unread newsletter count and system parameters to the LibraryDiff fields.
 */
public class KeepUpdateResponse extends LibraryDiff {
    public int newsletterUnreadCount;
    public SystemParameters systemParams;
}
