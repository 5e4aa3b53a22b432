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

/**
 * Search (SearchService on ".../v3/search", the default search base, hot phrases on
 * ".../v2/search"): the query matches title, author or publisher; the filters and paging are those
 * of the book lists.
 */
public final class SearchRoutes implements Routes {

    static Reply search(mybook.server.Request req, Catalog c) {
        String query = req.param("query");
        List<Catalog.Book> books = Books.filter(c.allBooks(), req.param("filters"));
        books.removeIf(b -> !Books.matchesQuery(b, query));
        int start = req.intParam("start", 0);
        JsonObject page = Books.page(c, books, String.valueOf(start), c.userOf(req));
        page.addProperty("query", query == null ? "" : query);
        return Reply.json(page);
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
