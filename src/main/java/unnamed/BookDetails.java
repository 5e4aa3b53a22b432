/*
 * Holds a book with its comments, quotes, their counts and related content; it is the body type of
 * BookApi.getBook.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

public final class BookDetails {
   public BookWrapper book;
   public ArrayList<Comment> comments;
   public int commentsCount;
   public ArrayList<QuotePost> quotes;
   public int quotesCount;
   public ArrayList<ContentItem> relatedBooks;
}
