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
 * The user's library (LibraryService on ".../mybook/v2/library", OrderService on ".../v2/order"):
 * what the user owns, the wishlist, read states, and the files of owned or free books. A book the
 * user neither owns nor gets free has no links (the server's ownership check).
 */
public final class LibraryRoutes implements Routes {

    public static final String LIBRARY = "/mybook/v2/library";
    public static final String ORDER = "/mybook/v2/order";

    /** May this user have the book's full files? */
    static boolean entitled(Catalog.Book b, Catalog.User u) {
        return b.price == 0 || (u != null && u.owned.contains(b.id));
    }

    /** The links of a book's files: one EPUB or PDF, or one part per hour of an audiobook. */
    static JsonArray files(Catalog c, Catalog.Book b, boolean preview) {
        JsonArray files = new JsonArray();
        if (b.type.equals("Audio")) {
            int parts = (int) Math.max(1, b.durationSeconds / 3600);
            for (int i = 1; i <= (preview ? 1 : parts); i++) {
                JsonObject f = new JsonObject();
                f.addProperty("id", b.id * 100 + i);
                f.addProperty("type", preview ? 9 : 8); // the app's BookFile types: 8 audio, 9 its sample
                f.addProperty("sequenceNo", i);
                f.addProperty("title", b.title + " - " + i);
                f.addProperty("duration", preview ? 60 : 3600);
                f.addProperty("link", c.baseUrl + "/files.ebooks.example/audio/" + b.id + "/" + i + ".wav");
                files.add(f);
            }
        } else if (b.pdf) {
            JsonObject f = new JsonObject();
            f.addProperty("id", b.id * 100 + (preview ? 2 : 1));
            f.addProperty("type", preview ? 2 : 1); // 1 PDF, 2 its sample
            f.addProperty("title", b.title);
            f.addProperty("link", c.baseUrl + "/files.ebooks.example/pdf/" + b.id + (preview ? "-preview" : "") + ".pdf");
            f.addProperty("size", Books.pdf(b, preview).length);
            files.add(f);
        } else {
            JsonObject f = new JsonObject();
            f.addProperty("id", b.id * 100 + (preview ? 2 : 1));
            f.addProperty("type", preview ? 4 : 3); // 3 EPUB, 4 its sample
            f.addProperty("title", b.title);
            f.addProperty("link", c.baseUrl + "/files.ebooks.example/epub/" + b.id + (preview ? "-preview" : "") + ".epub");
            f.addProperty("size", Books.epub(b).length);
            files.add(f);
        }
        return files;
    }

    static JsonArray shelves(Catalog.User u) {
        JsonArray list = new JsonArray();
        for (java.util.Map.Entry<Integer, String> e : u.shelves.entrySet()) {
            JsonObject shelf = new JsonObject();
            shelf.addProperty("id", e.getKey());
            shelf.addProperty("title", e.getValue());
            java.util.Set<Integer> books = u.shelfBooks.get(e.getKey());
            shelf.addProperty("bookCount", books == null ? 0 : books.size());
            JsonArray ids = new JsonArray();
            if (books != null) for (int id : books) ids.add(id);
            shelf.add("bookIds", ids);
            list.add(shelf);
        }
        return list;
    }

    /**
     * The library sync's answer ({session, version}): the keep-update answer's library (items,
     * archivedBookIds, shelfListDiff, wishlistDiff, libraryVersionNumber, hasMore). With
     * Catalog.extra "libdiffPageSize" set it comes in pages of that many books: while more follow,
     * a page's libraryVersionNumber is "<version>.<books sent>", from which the next call goes on
     * with the changes since the version that the run started from.
     */
    static JsonObject libdiff(Catalog c, Catalog.User u, String version) {
        Object since = c.extra.get("libdiffRun:" + u.id + ":" + version);
        JsonObject o = AccountRoutes.keepUpdate(c, u, since != null ? (String) since : version);
        Object size = c.extra.get("libdiffPageSize");
        if (!(size instanceof Integer)) return o;
        int from = version != null && version.contains(".") ? Integer.parseInt(version.substring(version.indexOf('.') + 1)) : 0;
        JsonArray all = o.getAsJsonArray("items");
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + (Integer) size); i++) page.add(all.get(i));
        o.add("items", page);
        boolean more = from + page.size() < all.size();
        o.addProperty("hasMore", more);
        if (more) {
            o.addProperty("libraryVersionNumber", u.libraryVersion + "." + (from + page.size()));
            c.extra.put("libdiffRun:" + u.id + ":" + u.libraryVersion + "." + (from + page.size()), since != null ? since : String.valueOf(version));
        }
        return o;
    }

    @Override
    public void register(Router r) {
        r.post(LIBRARY + "/libdiff", AccountRoutes.withUser((req, c, u) -> Reply.json(libdiff(c, u, req.bodyString("version")))));
        r.post(LIBRARY + "/wishlist/add", AccountRoutes.withUser((req, c, u) -> {
            int id = req.json().has("bookId") ? req.json().get("bookId").getAsInt() : -1;
            if (!c.books.containsKey(id)) return Reply.error(4, "کتاب پیدا نشد.");
            synchronized (c) {
                if (u.wishlist.add(id)) u.libraryVersion++;
            }
            return Reply.json(AccountRoutes.ok());
        }));
        r.post(LIBRARY + "/wishlist/remove", AccountRoutes.withUser((req, c, u) -> {
            int id = req.json().has("bookId") ? req.json().get("bookId").getAsInt() : -1;
            synchronized (c) {
                if (u.wishlist.remove(id)) u.libraryVersion++;
            }
            return Reply.json(AccountRoutes.ok());
        }));
        r.post(LIBRARY + "/wishlist", AccountRoutes.withUser((req, c, u) -> {
            List<Catalog.Book> books = new ArrayList<>();
            for (int id : u.wishlist) if (c.books.containsKey(id)) books.add(c.books.get(id));
            JsonObject page = Books.page(c, books, req.bodyString("offset"), u);
            return Reply.json(page);
        }));
        r.post(LIBRARY + "/read", AccountRoutes.withUser((req, c, u) -> {
            if (u.read.add(req.json().has("bookId") ? req.json().get("bookId").getAsInt() : -1)) u.libraryVersion++;
            return Reply.json(AccountRoutes.ok());
        }));
        r.post(LIBRARY + "/unread", AccountRoutes.withUser((req, c, u) -> {
            if (u.read.remove(req.json().has("bookId") ? req.json().get("bookId").getAsInt() : -1)) u.libraryVersion++;
            return Reply.json(AccountRoutes.ok());
        }));
        // Hiding a book (as the bulk hide, shelves/update type 5) only changes the device: it stays owned.
        r.post(LIBRARY + "/archive", AccountRoutes.withUser((req, c, u) -> Reply.json(AccountRoutes.ok())));
        r.post(LIBRARY + "/download", (req, c) -> {
            Catalog.User u = c.userOf(req);
            int id = req.json().has("bookId") ? req.json().get("bookId").getAsInt() : -1;
            boolean preview = req.json().has("preview") && req.json().get("preview").getAsBoolean();
            Catalog.Book b = c.books.get(id);
            if (b == null) return Reply.error(4, "کتاب پیدا نشد.");
            if (!preview && !entitled(b, u)) return Reply.error(6, "این کتاب را نخریده‌اید.");
            JsonObject o = AccountRoutes.ok();
            o.add("files", files(c, b, preview));
            return Reply.json(o);
        });
        // An order of a book's files (full, preview or borrow): links only for what the user may have.
        r.post(ORDER + "/book", (req, c) -> {
            Catalog.User u = c.userOf(req);
            int id = req.json().has("bookId") ? req.json().get("bookId").getAsInt() : -1;
            int type = req.json().has("type") ? req.json().get("type").getAsInt() : 1;
            Catalog.Book b = c.books.get(id);
            if (b == null) return Reply.error(4, "کتاب پیدا نشد.");
            boolean preview = type == 0;
            // A subscriber borrows (type 2) a book of the subscription; without a subscription its
            // plan (30 days) is paid from the account credit when it covers the price, as a book's is,
            // otherwise the answer is the subscription's payment page. A buy (type 1) of a book the
            // user may not have yet is paid from the account credit when it covers the price;
            // otherwise the answer is the payment page (which never takes a payment).
            boolean borrowed = type == 2 && u != null && b.subscriptionAvailable && LibraryExtraRoutes.subscriptionSeconds(c, u) > 0;
            if (!preview && !borrowed && type == 2 && u != null && b.subscriptionAvailable && !entitled(b, u)) {
                int plan = 30 * LibraryExtraRoutes.SUBSCRIPTION_DAY_PRICE;
                synchronized (c) {
                    if (u.credit < plan) return Reply.json(LibraryExtraRoutes.paymentPage(c, u, 1, 30, plan));
                    u.credit -= plan;
                    LibraryExtraRoutes.extendSubscription(c, u, 30);
                    c.recordTransaction(u, null, plan, "credit", 1, "");
                }
                borrowed = true;
            }
            if (!preview && !borrowed && !entitled(b, u)) {
                if (type != 1 || u == null) return Reply.error(6, "این کتاب را نخریده‌اید.");
                synchronized (c) {
                    if (u.credit < b.price) return Reply.json(LibraryExtraRoutes.paymentPage(c, u, type, b.id, b.price));
                    u.credit -= b.price;
                    u.owned.add(b.id);
                    u.libraryVersion++;
                    c.recordTransaction(u, b, b.price, "credit", 0, "");
                }
            }
            JsonObject o = AccountRoutes.ok();
            o.addProperty("bookId", b.id);
            o.add("book", c.bookJson(b, u));
            o.add("files", files(c, b, preview));
            // Audio books: the refreshed track links (RefreshBookLinksWorker swaps them in) and
            // whether the links may be saved / the files downloaded.
            if (b.type.equals("Audio")) o.add("tracks", files(c, b, preview));
            // A text book's order answer is what the download reads (BookDto): its file link and
            // file type (3 the EPUB, 4 its sample; 1 a PDF, 2 its sample); no key is sent, so
            // encrypted files stay closed.
            else {
                JsonObject file = files(c, b, preview).get(0).getAsJsonObject();
                o.addProperty("downloadUrl", file.get("link").getAsString());
                o.addProperty("type", file.get("type").getAsInt());
            }
            o.addProperty("disallowSaveLink", false);
            o.addProperty("disallowDownloadFile", false);
            // A borrowed book's answer carries the subscription, with that book first on the desk.
            if (borrowed) {
                o.addProperty("isSubscription", true);
                o.add("subscription", LibraryExtraRoutes.subscription(c, u, b.id));
            }
            return Reply.json(o);
        });
        // Reading reminders (ReadingTimeService.updateReadingReminders): kept per user.
        r.post("/v3/readings/reminders", AccountRoutes.withUser((req, c, u) -> {
            c.extra.put("reminders:" + u.id, req.jsonElement());
            return Reply.json(AccountRoutes.ok());
        }));
        r.get("/v3/readings/reminders", AccountRoutes.withUser((req, c, u) -> {
            JsonObject o = AccountRoutes.ok();
            Object saved = c.extra.get("reminders:" + u.id);
            o.add("reminders", saved instanceof com.google.gson.JsonElement ? (com.google.gson.JsonElement) saved : new JsonObject());
            return Reply.json(o);
        }));
        // Reading events (LibraryService.sendReadingEvents): each event's seconds count for the day
        // they arrive; the answer names the stored events' localIds (the app then deletes them).
        r.post(LIBRARY + "/addreadings", AccountRoutes.withUser((req, c, u) -> {
            JsonObject o = AccountRoutes.ok();
            JsonArray ids = new JsonArray();
            JsonArray events = req.json().has("readingEvents") ? req.json().getAsJsonArray("readingEvents") : new JsonArray();
            int seconds = 0;
            // An event is counted once: one sent again (by another sync before the device deleted
            // it) is only acknowledged again.
            @SuppressWarnings("unchecked")
            java.util.Set<String> stored = (java.util.Set<String>) c.extra.computeIfAbsent("readingEventIds:" + u.id,
                    k -> java.util.Collections.synchronizedSet(new java.util.HashSet<String>()));
            for (com.google.gson.JsonElement e : events) {
                JsonObject ev = e.getAsJsonObject();
                boolean counted = ev.has("localId") && !ev.get("localId").isJsonNull() && !stored.add(ev.get("localId").getAsString());
                if (!counted && ev.has("readTimeSec") && !ev.get("readTimeSec").isJsonNull()) {
                    try {
                        seconds += Math.max(0, (int) Double.parseDouble(ev.get("readTimeSec").getAsString()));
                    } catch (NumberFormatException ignored) {
                    }
                }
                if (ev.has("localId") && !ev.get("localId").isJsonNull()) ids.add(ev.get("localId"));
            }
            c.extra.merge("readingSeconds:" + u.id + ":" + java.time.LocalDate.now(), seconds, (a, b) -> (Integer) a + (Integer) b);
            o.add("localIds", ids);
            return Reply.json(o);
        }));
        // Today's reading report (ReadingTimeService.readingReport): the seconds read today.
        r.get("/v3/readings/report", AccountRoutes.withUser((req, c, u) -> {
            JsonObject o = AccountRoutes.ok();
            Object seconds = c.extra.get("readingSeconds:" + u.id + ":" + java.time.LocalDate.now());
            o.addProperty("readingTime", seconds instanceof Integer ? (Integer) seconds : 0);
            return Reply.json(o);
        }));
        // The reading desk (ReadingTimeService): the user's owned books but those taken off it
        // (kept under "deskRemoved:<user>" in Catalog.extra).
        r.get("/v4/desk", AccountRoutes.withUser((req, c, u) -> {
            JsonObject o = AccountRoutes.ok();
            JsonArray books = new JsonArray();
            java.util.Set<?> removed = (java.util.Set<?>) c.extra.getOrDefault("deskRemoved:" + u.id, java.util.Collections.emptySet());
            for (int id : u.owned) {
                Catalog.Book b = c.books.get(id);
                if (b != null && !removed.contains(id)) books.add(c.bookJson(b, u));
            }
            o.add("books", books);
            return Reply.json(o);
        }));
        // The desk's changes ({changes: [{bookId, type}]}): "Remove" takes a book off, "Add" puts it back.
        r.post("/v4/desk", AccountRoutes.withUser((req, c, u) -> {
            @SuppressWarnings("unchecked")
            java.util.Set<Integer> removed = (java.util.Set<Integer>) c.extra.computeIfAbsent("deskRemoved:" + u.id,
                    k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<Integer>()));
            JsonObject body = req.json();
            if (body.has("changes") && body.get("changes").isJsonArray()) {
                for (com.google.gson.JsonElement e : body.getAsJsonArray("changes")) {
                    JsonObject change = e.getAsJsonObject();
                    int bookId = change.get("bookId").getAsInt();
                    String type = change.has("type") ? change.get("type").getAsString() : "";
                    if ("Remove".equals(type)) removed.add(bookId);
                    else if ("Add".equals(type)) removed.remove(bookId);
                }
            }
            return Reply.json(AccountRoutes.ok());
        }));
        // The user's shelves (LibraryCategoryService / ShelfService on the gateway).
        r.get("/v4/library/categories", AccountRoutes.withUser((req, c, u) -> {
            JsonObject o = AccountRoutes.ok();
            o.add("categories", shelves(u));
            return Reply.json(o);
        }));
        // A new shelf (LibraryCategoryService.createCategory): its id is one past the highest
        // shelf id of any account, as the ids of a shared table.
        r.post("/v4/library/categories", AccountRoutes.withUser((req, c, u) -> {
            String title = req.bodyString("title");
            if (title == null || title.trim().isEmpty()) return Reply.error(4, "نام قفسه را وارد کنید.");
            int id = 1;
            synchronized (c) {
                for (Catalog.User x : c.users.values()) for (int k : x.shelves.keySet()) id = Math.max(id, k + 1);
                u.shelves.put(id, title.trim());
                u.libraryVersion++;
            }
            JsonObject o = AccountRoutes.ok();
            o.addProperty("shelfId", id);
            return Reply.json(o);
        }));
        r.post("/v4/library/categories/{id}", AccountRoutes.withUser((req, c, u) -> {
            int id = req.intParam("id", -1);
            if (!u.shelves.containsKey(id)) return Reply.error(4, "قفسه پیدا نشد.");
            String title = req.bodyString("title");
            if (title != null && !title.trim().isEmpty()) {
                u.shelves.put(id, title.trim());
                u.libraryVersion++;
            }
            return Reply.json(AccountRoutes.ok());
        }));
        r.post("/v4/library/shelves", AccountRoutes.withUser((req, c, u) -> {
            JsonObject o = AccountRoutes.ok();
            o.add("shelves", shelves(u));
            return Reply.json(o);
        }));
        r.get("/epub/{file}", (req, c) -> {
            String file = req.param("file").replace(".epub", "");
            boolean preview = file.endsWith("-preview");
            Catalog.Book b = c.books.get(Integer.parseInt(file.replace("-preview", "")));
            if (b == null || b.type.equals("Audio") || b.pdf) return Reply.http(404, "no such file");
            return Reply.bytes("application/epub+zip", Books.epub(b));
        });
        r.get("/pdf/{file}", (req, c) -> {
            String file = req.param("file").replace(".pdf", "");
            boolean preview = file.endsWith("-preview");
            Catalog.Book b = c.books.get(Integer.parseInt(file.replace("-preview", "")));
            if (b == null || !b.pdf) return Reply.http(404, "no such file");
            return Reply.bytes("application/pdf", Books.pdf(b, preview));
        });
        r.get("/audio/{id}/{part}", (req, c) -> {
            Catalog.Book b = c.books.get(req.intParam("id", -1));
            if (b == null || !b.type.equals("Audio")) return Reply.http(404, "no such file");
            return Reply.bytes("audio/wav", Books.wav());
        });
    }
}
