package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.ArrayList;

import ir.privazo.dataprovider.data.BookFile;

/**
 * The server's answer to an order (OrderService.createOrder, the "order book" call): the download
 * link and key of the book's file, the audiobook's tracks, the reader's last position, and for a
 * book that still has to be paid the payment page's address with its query parameters.
 */
public class BookDto implements Serializable {
    public int status;
    public int bookId;
    /** File type of the link (BookFile type). */
    public int type;
    public String downloadUrl;
    /** The book file's wrapped key, as the server sends it (Base64). */
    public String key;
    /** Where the file is to be saved, when the server names a path. */
    public String filePath;
    public String lastReadingPosition;
    public boolean isSubscription;
    public boolean captureBlocked;
    public boolean disallowSaveLink;
    public boolean disallowDownloadFile;
    public ArrayList<BookFile> tracks;
    public String paymentUrl;
    /** Whether the payment goes through the market's billing (then sku names the market item) instead of the payment page. */
    public boolean iabEnable;
    public String sku;
    public ArrayList<OrderParameter> parameters;

    /** The order answer as the API hands it (a JSON object, or already a BookDto). */
    public static BookDto from(Object answer) {
        if (answer == null || answer instanceof BookDto) {
            return (BookDto) answer;
        }
        if (answer instanceof JsonElement) {
            return new Gson().fromJson((JsonElement) answer, BookDto.class);
        }
        return new Gson().fromJson(String.valueOf(answer), BookDto.class);
    }
}
