package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

import java.util.ArrayList;

/**
 * The reading desk view model's small steps on the desk requests, picked by mode:
 * 15 maps the server's desk (GET v4/desk: {status, books: [book, ...]}) to its books,
 * 16 checks the answer of a desk upload (POST v4/desk), 17 logs an upload's error.
 * A non-zero status fails the request with the server's message.
 */
public final class DeskLambda implements Function<Object, Object>, Consumer<Object> {
    public final int mode;

    public DeskLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object value) {
        switch (mode) {
            case 15: {
                JsonObject json = (JsonObject) value;
                checkStatus(json != null && json.has("status") ? json.get("status").getAsInt() : 0,
                        json != null && json.has("errorMessage") ? json.get("errorMessage").getAsString() : null);
                ArrayList<BookWrapper> books = new ArrayList<>();
                JsonElement list = json == null ? null : json.get("books");
                if (list != null && list.isJsonArray()) {
                    Gson gson = new Gson();
                    for (JsonElement book : list.getAsJsonArray()) {
                        books.add(gson.fromJson(book, BookWrapper.class));
                    }
                }
                return books;
            }
            default: {
                PostServiceResponse response = (PostServiceResponse) value;
                checkStatus(response.status, response.errorMessage);
                return response;
            }
        }
    }

    private static void checkStatus(int status, String errorMessage) {
        if (status != 0) {
            throw new IllegalStateException(errorMessage);
        }
    }

    @Override
    public void accept(Object error) {
        // 17: the upload failed; the local change stays and the error is logged.
        if (error instanceof Throwable) {
            ErrorLogger.log((Throwable) error);
        }
    }
}
