// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
// Routes of the part "library": purchases and the subscription info (OrderService on
// ".../mybook/v2/order"), and the stand-in web payment page.
package mybook.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mybook.server.Catalog;
import mybook.server.Reply;
import mybook.server.Router;
import mybook.server.Routes;

/**
 * Purchases (PurchaseRepository's order/purchase): paid from the account credit when it covers
 * the price, otherwise the answer carries the stand-in payment page, which never completes a
 * payment (no purchase is ever granted without credit). Types: 0 account charge (always the
 * payment page), 1 a subscription plan (value = days, 30 when none), 3 a book as a gift, any other
 * type with a book id buys that book for the user.
 */
public final class LibraryExtraRoutes implements Routes {

    public static final String ORDER = LibraryRoutes.ORDER;
    /** Price of a subscription day in the catalogue's currency. */
    public static final int SUBSCRIPTION_DAY_PRICE = 1000;

    static long subscriptionSeconds(Catalog c, Catalog.User u) {
        Object end = c.extra.get("subscriptionEnd:" + u.id);
        long left = end instanceof Long ? ((Long) end - System.currentTimeMillis()) / 1000L : 0L;
        return Math.max(0L, left);
    }

    static JsonObject subscriptionInfo(Catalog c, Catalog.User u) {
        long seconds = subscriptionSeconds(c, u);
        JsonObject o = AccountRoutes.ok();
        o.addProperty("subscriptionRemainingSeconds", String.valueOf(seconds));
        o.addProperty("subscriptionRemainingTime", seconds);
        o.addProperty("subscriptionBooksCount", 0);
        // The subscription tab's header (SubscriptionInfinityHolder) offers its renew or buy link for
        // desk states 1 to 3: 1 while a subscription runs, 3 without one.
        o.addProperty("deskState", seconds > 0 ? 1 : 3);
        o.addProperty("subscriptionMessage", seconds > 0 ? "اشتراک شما فعال است." : "اشتراک فعالی ندارید.");
        o.addProperty("subscriptionExtendTitle", seconds > 0 ? "تمدید اشتراک" : "خرید اشتراک");
        o.add("itemsOnDesk", new JsonArray());
        return o;
    }

    /** A paid subscription plan: its days run on from the end of the current one (or from now). */
    static void extendSubscription(Catalog c, Catalog.User u, long days) {
        long now = System.currentTimeMillis();
        Object end = c.extra.get("subscriptionEnd:" + u.id);
        long from = end instanceof Long && (Long) end > now ? (Long) end : now;
        c.extra.put("subscriptionEnd:" + u.id, from + days * 24L * 3600L * 1000L);
        // the library now holds the subscription's books (AccountRoutes.keepUpdate)
        u.libraryVersion++;
    }

    /**
     * The subscription part of a purchase or order answer (the app's SubscriptionInfo): its end,
     * the seconds left and the reading desk, whose first book (a book just borrowed) is the one
     * the subscription has active; no index data (no key is made).
     */
    static JsonObject subscription(Catalog c, Catalog.User u, Integer deskBookId) {
        JsonObject o = new JsonObject();
        Object end = c.extra.get("subscriptionEnd:" + u.id);
        if (end instanceof Long) {
            o.addProperty("expirationDate", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(new java.util.Date((Long) end)));
        }
        o.addProperty("subscriptionRemainingSeconds", subscriptionSeconds(c, u));
        JsonArray desk = new JsonArray();
        if (deskBookId != null) {
            JsonObject item = new JsonObject();
            item.addProperty("bookId", deskBookId);
            desk.add(item);
        }
        o.add("itemsOnDesk", desk);
        return o;
    }

    static JsonObject paymentPage(Catalog c, Catalog.User u, int type, int value, int amount) {
        JsonObject o = AccountRoutes.ok();
        o.addProperty("paid", false);
        o.addProperty("credit", u.credit);
        o.addProperty("paymentUrl", c.baseUrl + "/pay.example/page");
        JsonArray parameters = new JsonArray();
        for (String[] kv : new String[][]{{"type", String.valueOf(type)}, {"value", String.valueOf(value)},
                {"amount", String.valueOf(amount)}}) {
            JsonObject p = new JsonObject();
            p.addProperty("key", kv[0]);
            p.addProperty("value", kv[1]);
            parameters.add(p);
        }
        o.add("parameters", parameters);
        o.addProperty("askForSubscription", false);
        return o;
    }

    @Override
    public void register(Router r) {
        r.post(ORDER + "/purchase", AccountRoutes.withUser((req, c, u) -> {
            JsonObject body = req.json();
            int type = body.has("type") ? body.get("type").getAsInt() : 0;
            int value = body.has("value") && !body.get("value").isJsonNull() ? body.get("value").getAsInt() : 0;
            if (type == 0) {
                // Charging the account always goes through the payment page.
                return Reply.json(paymentPage(c, u, type, value, Math.max(value, 0)));
            }
            int price;
            Catalog.Book book = null;
            if (type == 1) {
                price = (value > 0 ? value : 30) * SUBSCRIPTION_DAY_PRICE;
            } else {
                book = c.books.get(value);
                if (book == null) return Reply.error(4, "کتاب پیدا نشد.");
                if (type != 3 && u.owned.contains(book.id)) return Reply.error(7, "این کتاب را قبلا خریده‌اید.");
                price = book.price;
            }
            if (u.credit < price) {
                return Reply.json(paymentPage(c, u, type, value, price));
            }
            synchronized (c) {
                u.credit -= price;
                if (type == 1) {
                    extendSubscription(c, u, value > 0 ? value : 30);
                } else if (type != 3) {
                    u.owned.add(book.id);
                    u.libraryVersion++;
                }
            }
            String giftUrl = type == 3 ? c.baseUrl + "/gift.example/" + book.id + "/" + u.id : "";
            c.recordTransaction(u, book, price, "credit", type == 1 || type == 3 ? type : 0, giftUrl);
            JsonObject o = AccountRoutes.ok();
            o.addProperty("paid", true);
            o.addProperty("credit", u.credit);
            o.addProperty("paymentUrl", "");
            o.add("parameters", new JsonArray());
            o.addProperty("askForSubscription", false);
            if (type == 3) {
                o.addProperty("giftUrl", giftUrl);
            }
            if (type == 1) {
                o.add("subscription", subscription(c, u, null));
            }
            o.addProperty("errorMessage", type == 3 ? "هدیه خریداری شد." : "خرید انجام شد.");
            return Reply.json(o);
        }));
        // Bulk actions of the library's selection mode (LibraryCategoryService.updateLibraryShelves):
        // type 1 puts the books on the listed shelves, 2 takes them off, 3 applies each shelf's
        // action (1 join, 2 leave), 4 marks them read, 7 removes the books from the library; the
        // other types only change the device.
        r.post("/v4/library/shelves/update", AccountRoutes.withUser((req, c, u) -> {
            JsonObject body = req.json();
            int type = body.has("type") ? body.get("type").getAsInt() : 0;
            java.util.List<Integer> bookIds = new java.util.ArrayList<>();
            if (body.has("bookIds") && body.get("bookIds").isJsonArray()) {
                for (com.google.gson.JsonElement e : body.getAsJsonArray("bookIds")) bookIds.add(e.getAsInt());
            }
            synchronized (c) {
                if ((type == 1 || type == 2 || type == 3) && body.has("shelves") && body.get("shelves").isJsonArray()) {
                    for (com.google.gson.JsonElement e : body.getAsJsonArray("shelves")) {
                        JsonObject shelf = e.getAsJsonObject();
                        int id = shelf.get("id").getAsInt();
                        int action = shelf.has("action") ? shelf.get("action").getAsInt() : 2;
                        if (!u.shelves.containsKey(id)) continue;
                        java.util.Set<Integer> books = u.shelfBooks.computeIfAbsent(id, k -> new java.util.LinkedHashSet<>());
                        boolean join = type == 1 || (type == 3 && action == 1);
                        if (join) {
                            // Only books the user owns go on a shelf.
                            for (int bookId : bookIds) if (u.owned.contains(bookId)) books.add(bookId);
                        } else {
                            books.removeAll(bookIds);
                        }
                    }
                } else if (type == 4) {
                    u.read.addAll(bookIds);
                } else if (type == 7) {
                    u.owned.removeAll(bookIds);
                }
                u.libraryVersion++;
            }
            return Reply.json(AccountRoutes.ok());
        }));
        // Library calls of the book sheet (ApiRepository): remove a book from the library, bring
        // a hidden one back (only one the user owns; nothing is ever granted here).
        r.post(LibraryRoutes.LIBRARY + "/remove", AccountRoutes.withUser((req, c, u) -> {
            int id = req.json().has("bookId") ? req.json().get("bookId").getAsInt() : -1;
            synchronized (c) {
                if (u.owned.remove(id)) u.libraryVersion++;
                for (java.util.Set<Integer> books : u.shelfBooks.values()) books.remove(id);
            }
            return Reply.json(AccountRoutes.ok());
        }));
        r.post(LibraryRoutes.LIBRARY + "/unarchive", AccountRoutes.withUser((req, c, u) -> {
            int id = req.json().has("bookId") ? req.json().get("bookId").getAsInt() : -1;
            if (!u.owned.contains(id)) return Reply.error(4, "این کتاب در کتاب\u200cهای پنهان شما نیست.");
            return Reply.json(AccountRoutes.ok());
        }));
        // A shelf: take one book off it, or delete the shelf.
        r.post("/v4/library/categories/{id}/books/remove", AccountRoutes.withUser((req, c, u) -> {
            int id = req.intParam("id", -1);
            int bookId = req.json().has("bookId") ? req.json().get("bookId").getAsInt() : -1;
            if (!u.shelves.containsKey(id)) return Reply.error(4, "قفسه پیدا نشد.");
            synchronized (c) {
                java.util.Set<Integer> books = u.shelfBooks.get(id);
                if (books != null) books.remove(bookId);
                u.libraryVersion++;
            }
            return Reply.json(AccountRoutes.ok());
        }));
        r.post("/v4/library/categories/{id}/delete", AccountRoutes.withUser((req, c, u) -> {
            int id = req.intParam("id", -1);
            synchronized (c) {
                if (u.shelves.remove(id) == null) return Reply.error(4, "قفسه پیدا نشد.");
                u.shelfBooks.remove(id);
                u.libraryVersion++;
            }
            return Reply.json(AccountRoutes.ok());
        }));
        // The subscription info (OrderService.syncSession).
        r.post(ORDER + "/subscription", AccountRoutes.withUser((req, c, u) -> Reply.json(subscriptionInfo(c, u))));
        // Market purchases reported after consuming: the stand-in market never sells anything, so
        // every such report is refused.
        r.post("/purchase/owned", (req, c) -> Reply.error(5, "خرید تایید نشد."));
        r.post("/purchase/verify", (req, c) -> Reply.error(5, "خرید تایید نشد."));
        // The confirmation the payment page's callback asks for (WebViewFragment, PaymentCallback):
        // the stand-in page never takes a payment, so no order is ever confirmed as paid.
        r.post(ORDER + "/confirm", (req, c) -> Reply.error(5, "پرداخت تایید نشد."));
        // The stand-in payment page: it takes no payment and never calls the shop's payment
        // callback, so the purchase stays unpaid.
        r.get("/page", (req, c) -> Reply.text("text/html; charset=utf-8",
                "<html><body><p>درگاه پرداخت در این نسخه در دسترس نیست.</p></body></html>"));
    }
}
