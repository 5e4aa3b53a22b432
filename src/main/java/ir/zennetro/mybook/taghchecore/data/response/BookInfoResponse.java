/*
 * Bundles a book with its related boxes, its comments and quotes, and the total count of each.
 * These counts are separate fields, so they can be larger than the lists that are returned. Its
 * BookWrapper comes from the dataprovider package, not the one BookList uses.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.BooksBoxesWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.CommentWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.QuoteWrapper;

import java.util.ArrayList;

public class BookInfoResponse {
    public BookWrapper book;
    public ArrayList<BooksBoxesWrapper> relatedBooks;
    public int commentsCount;
    public int quotesCount;
    public ArrayList<CommentWrapper> comments;
    public ArrayList<QuoteWrapper> quotes;
}
