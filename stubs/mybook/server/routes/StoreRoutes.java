// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import mybook.server.Books;
import mybook.server.Catalog;
import mybook.server.Reply;
import mybook.server.Router;
import mybook.server.Routes;

/**
 * The store's content (StoreService/BookService on the book base ".../v2"): the first page, book
 * lists (everyThing with filters, order and paging), the subscription list and book details.
 */
public final class StoreRoutes implements Routes {

    static JsonObject bookRow(Catalog c, String title, List<Catalog.Book> books, Catalog.User viewer) {
        JsonObject box = new JsonObject();
        box.addProperty("type", 1);
        box.addProperty("title", title);
        JsonArray arr = new JsonArray();
        for (Catalog.Book b : books) arr.add(c.bookJson(b, viewer));
        JsonObject data = new JsonObject();
        data.add("books", arr);
        box.add("bookData", data);
        return box;
    }

    @Override
    public void register(Router r) {
        r.get("/v2/firstPage", (req, c) -> {
            Catalog.User u = c.userOf(req);
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            JsonArray boxes = new JsonArray();
            boxes.add(bookRow(c, "تازه‌ها", Books.order(c.allBooks(), Books.ORDER_NEWEST), u));
            boxes.add(bookRow(c, "محبوب‌ترین‌ها", Books.order(c.allBooks(), Books.ORDER_RATING), u));
            List<Catalog.Book> audio = new ArrayList<>();
            for (Catalog.Book b : c.allBooks()) if (b.type.equals("Audio")) audio.add(b);
            boxes.add(bookRow(c, "کتاب‌های صوتی", audio, u));
            o.add("boxes", boxes);
            return Reply.json(o);
        });
        r.get("/v2/everyThing", (req, c) -> {
            List<Catalog.Book> books = Books.order(Books.filter(c.allBooks(), req.param("filters"), c.userOf(req)), req.intParam("order", 0));
            if ("true".equals(req.param("isPlayable"))) books.removeIf(b -> !b.type.equals("Audio"));
            return Reply.json(Books.page(c, books, req.param("offset"), c.userOf(req)));
        });
        r.get("/v2/everyThing/subscription", (req, c) -> {
            List<Catalog.Book> books = Books.order(Books.filter(c.allBooks(), req.param("filters"), c.userOf(req)), req.intParam("order", 0));
            books.removeIf(b -> !b.subscriptionAvailable);
            return Reply.json(Books.page(c, books, req.param("offset"), c.userOf(req)));
        });
        r.get("/v2/restricted", (req, c) -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            o.addProperty("restricted", false);
            return Reply.json(o);
        });
        r.get("/v2/quicklinks", (req, c) -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            JsonArray links = new JsonArray();
            for (Catalog.Category cat : c.categories.values()) {
                JsonObject q = new JsonObject();
                q.addProperty("id", cat.id);
                q.addProperty("title", cat.title);
                links.add(q);
            }
            o.add("quicklinks", links);
            o.addProperty("deviceManagementUrl", "");
            o.addProperty("deviceManagementWebview", false);
            return Reply.json(o);
        });
        r.get("/v2/book/{id}", (req, c) -> {
            Catalog.Book b = c.books.get(req.intParam("id", -1));
            if (b == null) return Reply.error(4, "کتاب پیدا نشد.");
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            o.add("book", c.bookJson(b, c.userOf(req)));
            List<Catalog.Book> related = new ArrayList<>();
            for (Catalog.Book other : c.allBooks()) {
                if (other.id != b.id && !java.util.Collections.disjoint(other.categoryIds, b.categoryIds)) related.add(other);
            }
            JsonArray rows = new JsonArray();
            rows.add(bookRow(c, "کتاب‌های مشابه", related, c.userOf(req)));
            o.add("boxes", rows);
            return Reply.json(o);
        });
        r.get("/v2/topCharts", (req, c) -> Reply.json(Books.page(c, Books.order(c.allBooks(), Books.ORDER_RATING), "0", c.userOf(req))));
        r.get("/v2/banners", (req, c) -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            o.add("banners", new JsonArray());
            return Reply.json(o);
        });
        r.get("/v2/book/{id}/similar", (req, c) -> {
            Catalog.Book b = c.books.get(req.intParam("id", -1));
            List<Catalog.Book> similar = new ArrayList<>();
            if (b != null) {
                for (Catalog.Book other : c.allBooks()) {
                    if (other.id != b.id && !java.util.Collections.disjoint(other.categoryIds, b.categoryIds)) similar.add(other);
                }
            }
            return Reply.json(Books.page(c, similar, "0", c.userOf(req)));
        });
    }
}
