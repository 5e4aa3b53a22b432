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

    /**
     * The list page's sort options (spinnerItems, the selected one by the order asked) and
     * tabSeparated: a filtered list of both text and audio books, not narrowed by book type, is
     * shown in the two tabs of TabBookListFragment.
     */
    static void listInfo(JsonObject page, boolean tabSeparated, int order) {
        JsonObject list = page.getAsJsonObject("bookList");
        String[] titles = {"جدیدترین", "محبوب‌ترین", "ارزان‌ترین", "گران‌ترین"};
        int[] ids = {Books.ORDER_NEWEST, Books.ORDER_RATING, Books.ORDER_PRICE_ASC, Books.ORDER_PRICE_DESC};
        JsonArray options = new JsonArray();
        int selected = 0;
        for (int i = 0; i < ids.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", ids[i]);
            o.addProperty("title", titles[i]);
            options.add(o);
            if (ids[i] == order) selected = i;
        }
        list.add("spinnerItems", options);
        list.addProperty("currentSpinnerPosition", selected);
        list.addProperty("tabSeparated", tabSeparated);
    }

    static boolean tabSeparated(List<Catalog.Book> books, String filters) {
        boolean text = false, audio = false;
        for (Catalog.Book b : books) {
            if (b.type.equals("Audio")) audio = true; else text = true;
        }
        boolean byType = filters != null && filters.contains("\"type\":" + Books.FILTER_BOOK_TYPE);
        return !empty(filters) && text && audio && !byType;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty() || s.equals("null");
    }

    /** The boxes of the store's first page: rows of the newest, best rated and audio books. */
    static JsonArray firstPageBoxes(Catalog c, Catalog.User u) {
        JsonArray boxes = new JsonArray();
        boxes.add(withMore(bookRow(c, "تازه‌ها", Books.order(c.allBooks(), Books.ORDER_NEWEST), u), Books.FILTER_CUSTOM, 0, Books.ORDER_NEWEST));
        boxes.add(withMore(bookRow(c, "محبوب‌ترین‌ها", Books.order(c.allBooks(), Books.ORDER_RATING), u), Books.FILTER_CUSTOM, 0, Books.ORDER_RATING));
        List<Catalog.Book> audio = new ArrayList<>();
        for (Catalog.Book b : c.allBooks()) if (b.type.equals("Audio")) audio.add(b);
        boxes.add(withMore(bookRow(c, "کتاب‌های صوتی", audio, u), Books.FILTER_BOOK_TYPE, 1, 0));
        boxes.add(bannerBox(c));
        boxes.add(contentBox(c, u));
        boxes.add(categoryItemsBox(c, 4, "ژانرها"));
        boxes.add(categoryItemsBox(c, 6, "میان‌برها"));
        return boxes;
    }

    /** A content box (type 3) of one book (content type 1): the best rated book with a word on it. */
    static JsonObject contentBox(Catalog c, Catalog.User u) {
        Catalog.Book best = Books.order(c.allBooks(), Books.ORDER_RATING).get(0);
        JsonArray books = new JsonArray();
        books.add(c.bookJson(best, u));
        JsonObject content = new JsonObject();
        content.addProperty("type", 1);
        content.addProperty("content", best.description);
        content.add("books", books);
        JsonObject box = new JsonObject();
        box.addProperty("type", 3);
        box.addProperty("title", "پیشنهاد ما");
        box.add("contentConfig", content);
        return box;
    }

    /**
     * A box of the catalogue's categories, each opening its book list (destination type 2): as
     * generic items with icons (type 4, genericData) or as shortcuts (type 6).
     */
    static JsonObject categoryItemsBox(Catalog c, int type, String title) {
        JsonArray items = new JsonArray();
        for (Catalog.Category cat : c.categories.values()) {
            JsonObject d = new JsonObject();
            d.addProperty("type", 2);
            d.addProperty("pageTitle", cat.title);
            d.add("filters", StoreExtraRoutes.filterList(Books.FILTER_CATEGORY, cat.id, null));
            JsonObject item = new JsonObject();
            item.addProperty("id", cat.id);
            item.addProperty("title", cat.title);
            item.addProperty(type == 4 ? "icon" : "iconUrl", c.baseUrl + "/img.ebooks.example/banner/" + cat.id + ".png");
            item.add("destination", d);
            items.add(item);
        }
        JsonObject list = new JsonObject();
        list.add("items", items);
        JsonObject box = new JsonObject();
        box.addProperty("type", type);
        box.addProperty("title", title);
        box.add(type == 4 ? "genericData" : "shortcuts", list);
        return box;
    }

    /**
     * A full-width banner box (type 2, size 3): one banner, a placeholder image of the stand-in's own,
     * whose tap opens its destination, the list of the subscription's books (destination type 2).
     */
    static JsonObject bannerBox(Catalog c) {
        JsonObject d = new JsonObject();
        d.addProperty("type", 2);
        d.addProperty("pageTitle", "کتاب‌های اشتراک");
        d.add("filters", StoreExtraRoutes.filterList(Books.FILTER_SUBSCRIPTION, 1, null));
        JsonObject banner = new JsonObject();
        banner.addProperty("bannerId", 1);
        banner.addProperty("imageUrl", c.baseUrl + "/img.ebooks.example/banner/1.png");
        banner.addProperty("backgroundColor", "#3F51B5");
        banner.add("destination", d);
        JsonArray banners = new JsonArray();
        banners.add(banner);
        JsonObject config = new JsonObject();
        config.addProperty("size", 3);
        config.add("banners", banners);
        JsonObject box = new JsonObject();
        box.addProperty("type", 2);
        box.addProperty("bannerId", 1);
        box.add("bannerData", config);
        return box;
    }

    /**
     * The notification prompt over a box of the list's best rated books (an overlay box, which the
     * app's BookListLoader shows once: showType 2 with its key); its ignore button uncovers the
     * books, its accept button opens the app's notification settings (destination type 21).
     */
    static JsonObject notificationPromptBox(Catalog c, List<Catalog.Book> books, Catalog.User u) {
        JsonObject box = bookRow(c, "محبوب‌ترین‌ها", Books.order(books, Books.ORDER_RATING), u);
        JsonObject prompt = new JsonObject();
        prompt.addProperty("key", "notificationPrompt");
        prompt.addProperty("showType", 2);
        prompt.addProperty("showIgnoreButton", true);
        prompt.addProperty("content", "از کتاب‌های تازه باخبر شوید: اعلان‌ها را روشن کنید.");
        prompt.addProperty("acceptText", "روشن کردن اعلان‌ها");
        prompt.addProperty("ignoreText", "فعلاً نه");
        prompt.addProperty("operationType", 21);
        box.getAsJsonObject("bookData").add("overlayContentConfig", prompt);
        return box;
    }

    /** A list is paged in the order it reports (listInfo): one it does not offer is its first, the newest. */
    static int listOrder(mybook.server.Request req) {
        int order = req.intParam("order", 0);
        return order < Books.ORDER_NEWEST || order > Books.ORDER_PRICE_DESC ? Books.ORDER_NEWEST : order;
    }

    /** The box's title row opens its whole list: a destination of type 2 (everyThing with the filter and order). */
    static JsonObject withMore(JsonObject box, int filterType, int filterValue, int order) {
        JsonObject d = new JsonObject();
        d.addProperty("type", 2);
        d.addProperty("pageTitle", box.get("title").getAsString());
        d.addProperty("order", order);
        d.add("filters", StoreExtraRoutes.filterList(filterType, filterValue, null));
        box.add("destination", d);
        return box;
    }

    @Override
    public void register(Router r) {
        r.get("/v2/firstPage", (req, c) -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", 0);
            o.add("boxes", firstPageBoxes(c, c.userOf(req)));
            return Reply.json(o);
        });
        r.get("/v2/everyThing", (req, c) -> {
            int order = listOrder(req);
            List<Catalog.Book> books = Books.order(Books.filter(c.allBooks(), req.param("filters"), c.userOf(req)), order);
            if ("true".equals(req.param("isPlayable"))) books.removeIf(b -> !b.type.equals("Audio"));
            boolean tabs = tabSeparated(books, req.param("filters"));
            // A list in tabs gives the books of its first tab (text) here; the audio tab asks with its own filter.
            if (tabs) books.removeIf(b -> b.type.equals("Audio"));
            JsonObject page = Books.page(c, books, req.param("offset"), c.userOf(req));
            listInfo(page, tabs, order);
            // The store's home (FirstPageFragment: no filters, first page) also carries the first page's boxes.
            if (empty(req.param("filters")) && empty(req.param("offset")) && !"true".equals(req.param("isPlayable"))) {
                page.add("boxes", firstPageBoxes(c, c.userOf(req)));
            } else if (empty(req.param("offset")) && !books.isEmpty()) {
                // A list's first page carries the notification prompt over its best rated books.
                JsonArray boxes = new JsonArray();
                boxes.add(notificationPromptBox(c, books, c.userOf(req)));
                page.add("boxes", boxes);
            }
            return Reply.json(page);
        });
        r.get("/v2/everyThing/subscription", (req, c) -> {
            int order = listOrder(req);
            List<Catalog.Book> books = Books.order(Books.filter(c.allBooks(), req.param("filters"), c.userOf(req)), order);
            books.removeIf(b -> !b.subscriptionAvailable);
            JsonObject page = Books.page(c, books, req.param("offset"), c.userOf(req));
            listInfo(page, false, order);
            // The page's header row (SubscriptionInfinityHolder) shows how many books the subscription covers,
            // and the user's subscription state (its desk state, message and renew or buy link).
            page.addProperty("subscriptionBooksCount", books.size());
            if (c.userOf(req) != null) {
                JsonObject info = LibraryExtraRoutes.subscriptionInfo(c, c.userOf(req));
                for (String key : new String[]{"deskState", "subscriptionMessage", "subscriptionExtendTitle"}) page.add(key, info.get(key));
            }
            return Reply.json(page);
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
                // Top-level links (parent 0, the root); a tap opens the category's book list.
                q.addProperty("parent", 0);
                JsonObject d = new JsonObject();
                d.addProperty("type", 2);
                d.addProperty("pageTitle", cat.title);
                d.add("filters", StoreExtraRoutes.filterList(Books.FILTER_CATEGORY, cat.id, null));
                q.add("destination", d);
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
            JsonObject book = c.bookJson(b, c.userOf(req));
            // The details list the book's sample (preview) files, free to everyone: the sample buttons.
            book.add("files", LibraryRoutes.files(c, b, true));
            o.add("book", book);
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
            o.add("banners", bannerBox(c).getAsJsonObject("bannerData").getAsJsonArray("banners"));
            return Reply.json(o);
        });
        // The banners' placeholder image: one plain colour.
        r.get("/banner/{file}", (req, c) -> Reply.bytes("image/png", mybook.server.Png.solid(160, 90, 0x3F51B5)));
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
