package ir.zennetro.mybook.taghchecore.data.response;

import java.util.ArrayList;

import ir.privazo.dataprovider.data.BookFile;

/**
 * Answer of an order (OrderService.orderBook): a payment page as UrlResponse gives it when the
 * book is not yet the user's, and the book's files (tracks, for an audio book) when it is.
 */
public class OrderBookResponse extends UrlResponse {
    public ArrayList<BookFile> tracks;
}
