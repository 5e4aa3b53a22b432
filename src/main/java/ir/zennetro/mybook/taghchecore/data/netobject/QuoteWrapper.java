package ir.zennetro.mybook.taghchecore.data.netobject;

import java.io.Serializable;

/** A quote shown in a box or on a book's page: the text, who said it and the book it is from. */
public class QuoteWrapper implements Serializable {
    public int id;
    public String text;
    public String quote;
    public String author;
    public int bookId;
    public String bookTitle;
    public int likes;
}
