// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import mybook.server.Catalog;
import mybook.server.Reply;
import mybook.server.Request;
import mybook.server.Router;
import mybook.server.Routes;

/**
 * The quotes of the store's content API (unnamed.StoreService, base bookBase .../v2): the quote
 * lists (a book's, an account's, a filter's, the signed-in reader's liked ones), a quote's
 * comments, commenting (signed-in readers only), turning a quote's comments on or off (its writer
 * only), and liking/unliking a quote. Lists are paged by a cursor: lastId is the id of the last
 * item of the previous page (empty for the first page).
 *
 * The quotes live in Catalog.extra under "quotes" (one seed quote per book of the catalogue, by
 * the house account 0); comments under "quoteComments:<quoteId>", likes under "quoteLikes:<id>".
 */
public final class QuotesRoutes implements Routes {

    private static final String[] FILTER_IDS = {"", "text", "audio"};
    private static final String[] FILTER_TITLES = {"همه", "کتاب‌ها", "کتاب‌های صوتی"};

    @Override
    public void register(Router r) {
        r.get("/v2/quotes", QuotesRoutes::list);
        r.post("/v2/quotes", QuotesRoutes::submit);
        r.get("/v2/me/likes", QuotesRoutes::liked);
        r.get("/v2/quotes/{id}/comments", QuotesRoutes::comments);
        r.post("/v2/quotes/{id}/comments", QuotesRoutes::addComment);
        r.post("/v2/quotes/{id}/comments/{state}", QuotesRoutes::setComments);
        r.post("/v2/like/{id}", (req, c) -> like(req, c, true));
        r.post("/v2/unlike/{id}", (req, c) -> like(req, c, false));
    }

    @SuppressWarnings("unchecked")
    static synchronized List<JsonObject> quotes(Catalog c) {
        Object list = c.extra.get("quotes");
        if (list == null) {
            List<JsonObject> seed = new ArrayList<>();
            int n = 1;
            for (Catalog.Book b : c.allBooks()) {
                JsonObject q = new JsonObject();
                q.addProperty("id", "q" + n++);
                q.addProperty("accountId", 0);
                q.addProperty("nickname", "کتاب‌خوان");
                q.addProperty("bookId", b.id);
                q.addProperty("bookName", b.title);
                q.addProperty("authorName", b.author);
                q.addProperty("publisherName", b.publisher);
                q.addProperty("coverUri", "book/" + b.id + "/cover");
                q.addProperty("creationDate", "1403/01/01");
                JsonObject data = new JsonObject();
                data.addProperty("quote", b.description == null ? b.title : b.description);
                q.add("data", data);
                q.addProperty("showComment", true);
                q.addProperty("type", b.type);
                seed.add(q);
            }
            c.extra.put("quotes", seed);
            list = seed;
        }
        return (List<JsonObject>) list;
    }

    static JsonObject find(Catalog c, String id) {
        for (JsonObject q : quotes(c)) if (q.get("id").getAsString().equals(id)) return q;
        return null;
    }

    @SuppressWarnings("unchecked")
    static synchronized Set<Integer> likes(Catalog c, String quoteId) {
        return (Set<Integer>) c.extra.computeIfAbsent("quoteLikes:" + quoteId, k -> new LinkedHashSet<Integer>());
    }

    @SuppressWarnings("unchecked")
    static synchronized List<JsonObject> commentsOf(Catalog c, String quoteId) {
        return (List<JsonObject>) c.extra.computeIfAbsent("quoteComments:" + quoteId, k -> new ArrayList<JsonObject>());
    }

    /** The quote as the viewer sees it: its like and comment counts and whether the viewer likes it. */
    static JsonObject view(Catalog c, JsonObject q, Catalog.User viewer) {
        JsonObject o = q.deepCopy();
        String id = q.get("id").getAsString();
        Set<Integer> l = likes(c, id);
        o.addProperty("likeCount", l.size());
        o.addProperty("isLiked", viewer != null && l.contains(viewer.id));
        o.addProperty("commentCount", commentsOf(c, id).size());
        return o;
    }

    /** One page after the cursor: {quotes, lastId, hasMore}. */
    static JsonObject page(Catalog c, List<JsonObject> all, Request req, Catalog.User viewer) {
        String lastId = req.param("lastId");
        int size = Math.max(1, req.intParam("size", 20));
        // The cursor is a place in the catalogue's quote order, so it also holds for a filtered list.
        List<JsonObject> order = quotes(c);
        int cursor = -1;
        if (lastId != null && !lastId.isEmpty()) {
            for (int i = 0; i < order.size(); i++) if (order.get(i).get("id").getAsString().equals(lastId)) cursor = i;
        }
        int start = 0;
        while (start < all.size() && order.indexOf(all.get(start)) <= cursor) start++;
        JsonArray items = new JsonArray();
        int end = Math.min(all.size(), start + size);
        for (int i = start; i < end; i++) items.add(view(c, all.get(i), viewer));
        JsonObject o = new JsonObject();
        o.add("quotes", items);
        o.addProperty("lastId", end > start ? all.get(end - 1).get("id").getAsString() : "");
        o.addProperty("hasMore", end < all.size());
        return o;
    }

    static Reply list(Request req, Catalog c) {
        int bookId = req.intParam("bookId", 0);
        int accountId = req.intParam("accountId", -1);
        String filterId = req.param("filterId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject q : quotes(c)) {
            if (bookId != 0 && q.get("bookId").getAsInt() != bookId) continue;
            if (accountId != -1 && q.get("accountId").getAsInt() != accountId) continue;
            if ("text".equals(filterId) && !"Text".equals(q.get("type").getAsString())) continue;
            if ("audio".equals(filterId) && !"Audio".equals(q.get("type").getAsString())) continue;
            all.add(q);
        }
        JsonObject o = page(c, all, req, c.userOf(req));
        if (filterId != null) {
            JsonArray filters = new JsonArray();
            for (int i = 0; i < FILTER_IDS.length; i++) {
                JsonObject f = new JsonObject();
                f.addProperty("id", FILTER_IDS[i]);
                f.addProperty("title", FILTER_TITLES[i]);
                filters.add(f);
            }
            o.add("filters", filters);
            o.addProperty("defaultSelectedFilterId", "");
        }
        return Reply.json(o);
    }

    static Reply liked(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return Reply.http(401, "not signed in");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject q : quotes(c)) if (likes(c, q.get("id").getAsString()).contains(u.id)) all.add(q);
        return Reply.json(page(c, all, req, u));
    }

    static Reply comments(Request req, Catalog c) {
        String id = req.param("id");
        if (find(c, id) == null) return Reply.http(404, "no such quote");
        List<JsonObject> all = commentsOf(c, id);
        String lastId = req.param("lastId");
        int size = Math.max(1, req.intParam("size", 20));
        int start = 0;
        if (lastId != null && !lastId.isEmpty()) {
            for (int i = 0; i < all.size(); i++) if (String.valueOf(all.get(i).get("id").getAsInt()).equals(lastId)) start = i + 1;
        }
        JsonArray items = new JsonArray();
        int end = Math.min(all.size(), start + size);
        for (int i = start; i < end; i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("comments", items);
        o.addProperty("lastId", end > start ? String.valueOf(all.get(end - 1).get("id").getAsInt()) : "");
        o.addProperty("hasMore", end < all.size());
        return Reply.json(o);
    }

    /**
     * A signed-in reader's new quote (the app's QuoteItem: data.quote, data.sign, description, bookId, turnOffComment):
     * stored at the head of the list under the reader's account; the answer's message is the new quote's id.
     */
    static Reply submit(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return Reply.error(5, "ابتدا وارد حساب خود شوید.");
        JsonObject in = req.json();
        JsonObject data = in == null || !in.has("data") ? null : in.getAsJsonObject("data");
        if (data == null || !data.has("quote") || data.get("quote").getAsString().trim().isEmpty()) return Reply.error(1, "متن نقل‌قول خالی است.");
        List<JsonObject> list = quotes(c);
        JsonObject q = new JsonObject();
        synchronized (QuotesRoutes.class) {
            q.addProperty("id", "q" + (list.size() + 1));
            int bookId = in.has("bookId") ? in.get("bookId").getAsInt() : 0;
            Catalog.Book b = c.books.get(bookId);
            q.addProperty("accountId", u.id);
            q.addProperty("nickname", u.nickname);
            q.addProperty("bookId", bookId);
            q.addProperty("bookName", b == null ? (in.has("bookName") ? in.get("bookName").getAsString() : "") : b.title);
            if (b != null) {
                q.addProperty("authorName", b.author);
                q.addProperty("publisherName", b.publisher);
                q.addProperty("coverUri", "book/" + b.id + "/cover");
                q.addProperty("type", b.type);
            }
            q.addProperty("creationDate", "1403/01/01");
            q.add("data", data);
            if (in.has("description")) q.add("description", in.get("description"));
            q.addProperty("showComment", !(in.has("turnOffComment") && in.get("turnOffComment").getAsBoolean()));
            list.add(0, q);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("errorMessage", q.get("id").getAsString());
        return Reply.json(o);
    }

    static Reply addComment(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return Reply.http(401, "not signed in");
        String id = req.param("id");
        JsonObject q = find(c, id);
        if (q == null) return Reply.http(404, "no such quote");
        if (!q.get("showComment").getAsBoolean()) return Reply.http(403, "comments are off");
        String text = req.bodyString("text");
        if (text == null || text.trim().isEmpty()) return Reply.http(400, "empty comment");
        List<JsonObject> list = commentsOf(c, id);
        JsonObject comment = new JsonObject();
        synchronized (list) {
            comment.addProperty("id", list.size() + 1);
            comment.addProperty("accountId", u.id);
            comment.addProperty("nickname", u.nickname);
            comment.addProperty("comment", text.trim());
            comment.addProperty("quoteId", id);
            comment.addProperty("bookId", q.get("bookId").getAsInt());
            list.add(comment);
        }
        JsonObject o = new JsonObject();
        o.add("comment", comment);
        return Reply.json(o);
    }

    static Reply setComments(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return Reply.error(5, "ابتدا وارد حساب خود شوید.");
        JsonObject q = find(c, req.param("id"));
        if (q == null) return Reply.error(1, "این نقل‌قول پیدا نشد.");
        if (q.get("accountId").getAsInt() != u.id) return Reply.error(1, "فقط نویسندهٔ نقل‌قول می‌تواند این کار را بکند.");
        boolean on = "on".equals(req.param("state"));
        q.addProperty("showComment", on);
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        return Reply.json(o);
    }

    static Reply like(Request req, Catalog c, boolean like) {
        Catalog.User u = c.userOf(req);
        if (u == null) return Reply.error(5, "ابتدا وارد حساب خود شوید.");
        String id = req.param("id");
        if (find(c, id) == null) return Reply.error(1, "این نقل‌قول پیدا نشد.");
        Set<Integer> l = likes(c, id);
        synchronized (l) {
            if (like) l.add(u.id);
            else l.remove(u.id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        return Reply.json(o);
    }
}
