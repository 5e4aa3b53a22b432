// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import mybook.server.Books;
import mybook.server.Catalog;
import mybook.server.Reply;
import mybook.server.Router;
import mybook.server.Routes;
import mybook.server.StubServer;

/**
 * Search (SearchService on ".../v3/search", the default search base, hot phrases on
 * ".../v2/search"): the query matches title, author or publisher; the filters and paging are those
 * of the book lists.
 */
public final class SearchRoutes implements Routes {

    static Reply search(mybook.server.Request req, Catalog c) {
        String query = req.param("query");
        List<Catalog.Book> books = Books.filter(c.allBooks(), req.param("filters"), c.userOf(req));
        books.removeIf(b -> !Books.matchesQuery(b, query));
        books = Books.order(books, req.intParam("order", 0));
        int start = req.intParam("start", 0);
        JsonObject page = Books.page(c, books, String.valueOf(start), c.userOf(req));
        // each result carries the reference it was found by (the book history stores it)
        for (com.google.gson.JsonElement b : page.getAsJsonArray("books")) b.getAsJsonObject().addProperty("refId", "search");
        page.addProperty("query", query == null ? "" : query);
        addTabs(req, page, query == null ? "" : query);
        return Reply.json(page);
    }

    /**
     * The result tabs (all / e-books / audiobooks: the same hint URL with a book-type filter),
     * the filters a tab can add (free / subscription) and the sort options (the book lists' orders).
     */
    static void addTabs(mybook.server.Request req, JsonObject page, String query) {
        String server = req.header("Host");
        if (server == null || server.isEmpty()) server = "127.0.0.1:" + StubServer.DEFAULT_PORT;
        String base = "http://" + server + (req.host == null || req.host.isEmpty() ? "" : "/" + req.host)
                + req.path + "?query=" + enc(query);
        JsonArray tabs = new JsonArray();
        tabs.add(tab("همه", base, "search_tab_all"));
        tabs.add(tab("کتاب‌های الکترونیکی", base + "&filters=" + enc("[{\"type\":" + Books.FILTER_BOOK_TYPE + ",\"value\":0}]"), "search_tab_text"));
        tabs.add(tab("کتاب‌های صوتی", base + "&filters=" + enc("[{\"type\":" + Books.FILTER_BOOK_TYPE + ",\"value\":1}]"), "search_tab_audio"));
        page.add("tabOptions", tabs);
        JsonArray filters = new JsonArray();
        filters.add(filter("رایگان", Books.FILTER_PRICE, 0));
        filters.add(filter("اشتراکی", Books.FILTER_SUBSCRIPTION, 1));
        page.add("tabFilters", filters);
        JsonArray sorts = new JsonArray();
        sorts.add(sort("پیش‌فرض", 0));
        sorts.add(sort("جدیدترین", Books.ORDER_NEWEST));
        sorts.add(sort("محبوب‌ترین", Books.ORDER_RATING));
        sorts.add(sort("ارزان‌ترین", Books.ORDER_PRICE_ASC));
        sorts.add(sort("گران‌ترین", Books.ORDER_PRICE_DESC));
        page.add("sortOptions", sorts);
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static JsonObject tab(String title, String url, String eventName) {
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("url", url);
        t.addProperty("eventName", eventName);
        return t;
    }

    private static JsonObject filter(String title, int type, int value) {
        JsonObject f = new JsonObject();
        f.addProperty("title", title);
        f.addProperty("type", type);
        f.addProperty("value", value);
        return f;
    }

    private static JsonObject sort(String title, int order) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("order", order);
        return o;
    }

    @Override
    public void register(Router r) {
        r.get("/v3/search/hint", SearchRoutes::search);
        r.get("/api/search/gethint", SearchRoutes::search);
        r.get("/v2/search", SearchRoutes::search);
        r.get("/v2/search/hotphrases", (req, c) -> {
            JsonObject o = new JsonObject();
            JsonArray phrases = new JsonArray();
            for (Catalog.Book b : Books.order(c.allBooks(), Books.ORDER_RATING)) {
                if (phrases.size() >= 5) break;
                JsonObject p = new JsonObject();
                p.addProperty("phrase", b.title);
                phrases.add(p);
            }
            o.add("hotPhrases", phrases);
            return Reply.json(o);
        });
    }
}
