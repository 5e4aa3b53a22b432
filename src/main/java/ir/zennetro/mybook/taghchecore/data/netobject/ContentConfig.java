/*
 * Settings for a content box: a type code for header, single book or general, the books involved,
 * content text with an isHtml value kept as a string, and a flag that starts collapsed.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import ir.privazo.dataprovider.data.BookWrapper;

import java.io.Serializable;

public class ContentConfig implements Serializable {

    public static final int TYPE_HEADER = 0 ;
    public static final int TYPE_SINGLE_BOOK = 1 ;
    public static final int TYPE_GENERAL = 2 ;

    public BookWrapper[] books;
    public String content;
    public String isHtml;
    public int type;
    public boolean isCollapsed=true;

    /**
     * Stores an empty array in place of null, so callers can read length and loop without a null
     * check.
     */
    public BookWrapper[] getBooks() {
        if (books == null) {
            books = new BookWrapper[0];
        }

        return books;
    }
}
