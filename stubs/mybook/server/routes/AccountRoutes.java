// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mybook.server.Catalog;
import mybook.server.Reply;
import mybook.server.Request;
import mybook.server.Router;
import mybook.server.Routes;

/**
 * Accounts on the post service (PostService, base ".../mybook/PostSslService.svc") and the
 * gateway's LoginService: login checks the password, sign-up makes a user, the keep-update call
 * answers with the user's library diff; the other account calls need a valid session.
 * Status codes of the envelope: 0 OK, 1 wrong contact or password, 2 already exists, 3 session
 * expired (the app signs out), 4 bad request.
 */
public final class AccountRoutes implements Routes {

    public static final String POST = "/mybook/PostSslService.svc";

    static JsonObject account(Catalog c, Catalog.User u) {
        JsonObject a = new JsonObject();
        a.addProperty("id", u.id);
        a.addProperty("email", u.email);
        a.addProperty("phone", u.phone);
        a.addProperty("nickname", u.nickname);
        a.addProperty("credit", u.credit);
        a.addProperty("profileImageUri", (String) c.extra.get("avatar:" + u.id)); // SocialRoutes.setAvatar
        a.addProperty("hasPassword", u.passwordHash != null);
        a.addProperty("hasNickname", u.nickname != null && !u.nickname.isEmpty());
        a.addProperty("isVerified", true);
        a.addProperty("lastLibraryVersion", String.valueOf(u.libraryVersion));
        return a;
    }

    /** The support line the keep-update answer's settings name (a placeholder number). */
    static final String SUPPORT_PHONE = "021-00000000";

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        return o;
    }

    static JsonObject ok(String message) {
        JsonObject o = ok();
        // the app shows an answer's errorMessage, also on success
        o.addProperty("errorMessage", message);
        o.addProperty("message", message);
        return o;
    }

    /** A code to a new email or phone of the account (an address or number no other account has). */
    static Reply sendCode(Catalog c, Catalog.User u, String contact, boolean email) {
        contact = SocialRoutes.normalize(contact);
        if (contact == null || contact.isEmpty()) return Reply.error(4, email ? "ایمیل را وارد کنید." : "شماره موبایل را وارد کنید.");
        if (email ? !contact.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !contact.matches("09\\d{9}")) {
            return Reply.error(4, email ? "ایمیل درست نیست." : "شماره موبایل درست نیست.");
        }
        Catalog.User other = c.findUser(contact);
        if (other != null && other != u) return Reply.error(2, "این " + (email ? "ایمیل" : "شماره") + " به حساب دیگری متصل است.");
        SocialRoutes.newCode(c, contact);
        if (!email) c.extra.put("pendingPhone:" + u.id, contact);
        return Reply.json(ok("کد تایید فرستاده شد."));
    }

    /** The answer of a successful login: the account and a new session. */
    static JsonObject loggedIn(Catalog c, Catalog.User u) {
        String session = c.openSession(u);
        JsonObject o = ok();
        o.add("account", account(c, u));
        o.addProperty("session", session);
        JsonObject info = new JsonObject();
        info.addProperty("session", session);
        info.addProperty("timestamp", System.currentTimeMillis());
        o.add("sessionInfo", info);
        o.addProperty("setPassword", false);
        return o;
    }

    static String contact(Request req) {
        JsonObject b = req.json();
        for (String k : new String[]{"email", "phone", "contact", "username"}) {
            if (b.has(k) && !b.get(k).isJsonNull() && !b.get(k).getAsString().isEmpty()) return b.get(k).getAsString();
        }
        return null;
    }

    static String password(Request req) {
        JsonObject b = req.json();
        for (String k : new String[]{"pass", "password"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) return b.get(k).getAsString();
        }
        return null;
    }

    static Reply login(Request req, Catalog c) {
        Catalog.User u = c.findUser(contact(req));
        if (!c.checkPassword(u, password(req))) return Reply.error(1, "نام کاربری یا رمز عبور اشتباه است.");
        return Reply.json(loggedIn(c, u));
    }

    static Reply signUp(Request req, Catalog c) {
        String contact = contact(req);
        String pass = password(req);
        if (contact == null || pass == null || pass.length() < 6) return Reply.error(4, "اطلاعات ثبت‌نام کامل نیست.");
        if (c.findUser(contact) != null) return Reply.error(2, "این حساب از قبل وجود دارد.");
        boolean email = contact.contains("@");
        Catalog.User u = c.addUser(email ? contact : null, email ? null : contact, req.bodyString("nickname"), pass);
        return Reply.json(loggedIn(c, u));
    }

    /** A call that needs a signed-in user: status 3 without a valid session. */
    interface UserHandler {
        Reply handle(Request req, Catalog c, Catalog.User user);
    }

    static mybook.server.Handler withUser(UserHandler h) {
        return (req, c) -> {
            Catalog.User u = c.userOf(req);
            if (u == null) return Reply.error(3, "لطفا دوباره وارد شوید.");
            return h.handle(req, c, u);
        };
    }

    /**
     * The keep-update answer: the user's library (what they own) and the wishlist, as far as they
     * changed since the library version the app sends. Each answer keeps the library of its version
     * (each book's entry without the book, each shelf, each wishlist book); against the one kept
     * under the app's version only what differs is answered, so nothing when the app holds the
     * server's version (every change the server keeps raises it), and all of it for a version never
     * answered ("" for a first sync after a log in or on a new device).
     */
    static JsonObject keepUpdate(Catalog c, Catalog.User u, String version) {
        JsonObject o = ok();
        JsonArray items = new JsonArray();
        if (u != null) {
            java.util.Map<String, com.google.gson.JsonElement> now = new java.util.LinkedHashMap<>();
            for (int id : u.owned) {
                Catalog.Book b = c.books.get(id);
                if (b == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("status", 10); // the app's ownership state: in the library
                item.addProperty("creationTime", 1_700_000_000_000L + id);
                item.addProperty("isRead", u.read.contains(id));
                JsonArray on = new JsonArray();
                for (java.util.Map.Entry<Integer, java.util.Set<Integer>> e : u.shelfBooks.entrySet()) if (e.getValue().contains(id)) on.add(e.getKey());
                item.add("shelves", on);
                now.put("book:" + id, item);
            }
            // A subscriber's library also holds the catalogue's subscription books that the user does
            // not own, as borrowed (the app's ownership state 11, its library's subscription list);
            // without a running subscription they are not listed.
            if (LibraryExtraRoutes.subscriptionSeconds(c, u) > 0) {
                for (Catalog.Book b : c.books.values()) {
                    if (!b.subscriptionAvailable || u.owned.contains(b.id)) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("status", 11);
                    item.addProperty("creationTime", 1_700_000_000_000L + b.id);
                    item.addProperty("isRead", u.read.contains(b.id));
                    item.add("shelves", new JsonArray());
                    now.put("book:" + b.id, item);
                }
            }
            for (com.google.gson.JsonElement shelf : LibraryRoutes.shelves(u)) now.put("shelf:" + shelf.getAsJsonObject().get("id"), shelf);
            for (int id : u.wishlist) now.put("wish:" + id, new com.google.gson.JsonPrimitive(id));
            java.util.Map<String, String> kept = new java.util.LinkedHashMap<>();
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : now.entrySet()) kept.put(e.getKey(), e.getValue().toString());
            c.extra.putIfAbsent("library:" + u.id + ":" + u.libraryVersion, kept);
            Object held = c.extra.get("library:" + u.id + ":" + version);
            @SuppressWarnings("unchecked")
            java.util.Map<String, String> had = held instanceof java.util.Map ? (java.util.Map<String, String>) held : java.util.Map.of();
            JsonArray add = new JsonArray(), unwished = new JsonArray(), modified = new JsonArray(), removed = new JsonArray();
            for (java.util.Map.Entry<String, String> e : kept.entrySet()) {
                if (e.getValue().equals(had.get(e.getKey()))) continue;
                int id = Integer.parseInt(e.getKey().substring(e.getKey().indexOf(':') + 1));
                if (e.getKey().startsWith("book:")) {
                    JsonObject item = now.get(e.getKey()).getAsJsonObject();
                    item.add("book", c.bookJson(c.books.get(id), u));
                    items.add(item);
                } else if (e.getKey().startsWith("shelf:")) modified.add(now.get(e.getKey()));
                else add.add(id);
            }
            for (String key : had.keySet()) {
                int id = Integer.parseInt(key.substring(key.indexOf(':') + 1));
                if (key.startsWith("shelf:") && !kept.containsKey(key)) removed.add(id);
                if (key.startsWith("wish:") && !kept.containsKey(key)) unwished.add(id);
            }
            o.addProperty("libraryVersionNumber", String.valueOf(u.libraryVersion));
            JsonObject wish = new JsonObject();
            wish.add("toAdd", add);
            wish.add("toRemove", unwished);
            o.add("wishlistDiff", wish);
            JsonObject shelfDiff = new JsonObject();
            shelfDiff.add("toModify", modified);
            shelfDiff.add("toRemove", removed);
            o.add("shelfListDiff", shelfDiff);
            o.add("account", account(c, u));
        }
        o.add("items", items);
        o.add("archivedBookIds", new JsonArray());
        o.addProperty("hasMore", false);
        o.addProperty("newsletterUnreadCount", 0);
        JsonObject params = new JsonObject();
        params.addProperty("keepUpdateIntervalMinutes", 300);
        params.addProperty("supportPhone", SUPPORT_PHONE); // the contact-us page's call row
        // the flags CommonServiceProxy.setAppConfig stores: the account tab's check-in row, the check-in's
        // mock-location check, the readers' e-ink mode, asking again for the notification permission,
        // the analytics user id (the analytics and crash-report keys are not sent: no key is made)
        params.addProperty("checkInEnabled", true);
        params.addProperty("checkMockLocation", true);
        params.addProperty("isInkReader", false);
        params.addProperty("checkNotificationPermission", false);
        params.addProperty("sendGaUserId", false);
        o.add("systemParams", params);
        return o;
    }

    /** The fields each kind of message must carry as text (ApiRepository's sendDirectMessage, sendBookReport, sendBookSuggestion). */
    static final java.util.Map<String, String[]> FEEDBACK_TEXTS = java.util.Map.of(
            "message", new String[]{"message"},
            "bookReport", new String[]{"message"},
            "bookSuggestion", new String[]{"title"});

    /** The messages received, oldest first: each as sent, without its session, with the sender's accountId (0 for a guest). */
    @SuppressWarnings("unchecked")
    public static synchronized java.util.List<JsonObject> feedback(Catalog c) {
        return (java.util.List<JsonObject>) c.extra.computeIfAbsent("feedback", k -> new java.util.ArrayList<JsonObject>());
    }

    /** A message to the team, a book's problem report or a book suggestion ({type, ...}): its fields are checked and it is kept. */
    static Reply sendFeedBack(Request req, Catalog c) {
        JsonObject b = req.json();
        String type = b.has("type") && b.get("type").isJsonPrimitive() ? b.get("type").getAsString() : null;
        String[] required = type == null ? null : FEEDBACK_TEXTS.get(type);
        if (required == null) return Reply.error(4, "نوع پیام درست نیست.");
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : b.entrySet()) {
            boolean number = e.getKey().equals("bookId");
            com.google.gson.JsonElement v = e.getValue();
            boolean fits = v.isJsonNull() || v.isJsonPrimitive() && (number ? v.getAsJsonPrimitive().isNumber() : v.getAsJsonPrimitive().isString());
            if (!fits) return Reply.error(4, "درخواست درست نیست: " + e.getKey());
        }
        for (String field : required) {
            if (!b.has(field) || b.get(field).isJsonNull() || b.get(field).getAsString().trim().isEmpty()) return Reply.error(4, "متن پیام خالی است.");
        }
        if (type.equals("bookReport") && (!b.has("bookId") || b.get("bookId").isJsonNull() || c.books.get(b.get("bookId").getAsInt()) == null)) {
            return Reply.error(4, "این کتاب پیدا نشد.");
        }
        JsonObject kept = b.deepCopy();
        kept.remove("session");
        Catalog.User u = c.userOf(req);
        kept.addProperty("accountId", u == null ? 0 : u.id);
        java.util.List<JsonObject> all = feedback(c);
        synchronized (all) {
            all.add(kept);
        }
        return Reply.json(ok());
    }

    @Override
    public void register(Router r) {
        r.post(POST + "/Login", AccountRoutes::login);
        r.post("/Login", AccountRoutes::login);
        r.post(POST + "/SignUp", AccountRoutes::signUp);
        r.post(POST + "/SignUpWithPhone", AccountRoutes::signUp);
        r.post(POST + "/Logout", (req, c) -> {
            c.closeSession(req.session());
            return Reply.json(ok());
        });
        r.post("/Logout", (req, c) -> {
            c.closeSession(req.session());
            return Reply.json(ok());
        });
        r.post(POST + "/RefreshAuth", withUser((req, c, u) -> Reply.json(loggedIn(c, u))));
        r.post(POST + "/Otp/Verify", withUser((req, c, u) -> Reply.json(loggedIn(c, u))));
        r.get(POST + "/UserData", withUser((req, c, u) -> {
            JsonObject o = ok();
            o.add("account", account(c, u));
            return Reply.json(o);
        }));
        // The account's transactions, newest first, in pages: {status, transactions, hasMore}.
        r.get("/v4/profile/transactions", withUser((req, c, u) -> {
            int offset = Math.max(0, req.intParam("offset", 0));
            int limit = Math.max(1, req.intParam("limit", 20));
            java.util.List<JsonObject> all;
            synchronized (u.transactions) {
                all = new java.util.ArrayList<>(u.transactions);
            }
            java.util.Collections.reverse(all);
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(all.size(), offset + limit); i++) page.add(all.get(i));
            JsonObject o = ok();
            o.add("transactions", page);
            o.addProperty("hasMore", offset + limit < all.size());
            return Reply.json(o);
        }));
        r.post(POST + "/v2/KeepUpdate", (req, c) -> Reply.json(keepUpdate(c, c.userOf(req), req.bodyString("lastLibraryVersion"))));
        r.post(POST + "/ChangeNickName", withUser((req, c, u) -> {
            String nick = req.bodyString("nickname");
            if (nick == null || nick.trim().isEmpty()) return Reply.error(4, "نام کاربری خالی است.");
            u.nickname = nick.trim();
            return Reply.json(ok());
        }));
        r.post(POST + "/ChangePass", withUser((req, c, u) -> {
            String old = req.bodyString("oldPassword");
            String pass = password(req);
            if (u.passwordHash != null && !c.checkPassword(u, old)) return Reply.error(1, "رمز عبور فعلی اشتباه است.");
            if (pass == null || pass.length() < 6) return Reply.error(4, "رمز عبور کوتاه است.");
            u.passwordHash = Catalog.hash(pass);
            return Reply.json(ok());
        }));
        // The account sheets' email and phone (AddEmailDialogFragment, AddPhoneDialogFragment): a code
        // is sent to the new address ({condition}) or number ({description}); AddEmailToAccount
        // ({profile.email, code}) and AddPhoneToAccount ({phone} = the code) check it and set it;
        // UserRequest removes the email, Tickets the number, while the other one is left.
        r.post(POST + "/SearchRequest", withUser((req, c, u) -> sendCode(c, u, req.bodyString("condition"), true)));
        r.post(POST + "/Description", withUser((req, c, u) -> sendCode(c, u, req.bodyString("description"), false)));
        r.post(POST + "/AddEmailToAccount", withUser((req, c, u) -> {
            JsonObject profile = req.json().has("profile") ? req.json().getAsJsonObject("profile") : new JsonObject();
            String email = profile.has("email") && !profile.get("email").isJsonNull() ? profile.get("email").getAsString().trim() : null;
            if (email == null || !SocialRoutes.takeCode(c, email, req.bodyString("code"))) return Reply.error(4, "کد تایید درست نیست.");
            u.email = email;
            return Reply.json(ok("ایمیل به حساب شما افزوده شد."));
        }));
        r.post(POST + "/AddPhoneToAccount", withUser((req, c, u) -> {
            Object phone = c.extra.get("pendingPhone:" + u.id);
            if (phone == null || !SocialRoutes.takeCode(c, (String) phone, req.bodyString("phone"))) return Reply.error(4, "کد تایید درست نیست.");
            c.extra.remove("pendingPhone:" + u.id);
            u.phone = (String) phone;
            return Reply.json(ok("شماره موبایل به حساب شما افزوده شد."));
        }));
        r.post(POST + "/SendFeedBack", AccountRoutes::sendFeedBack);
        r.post(POST + "/UserRequest", withUser((req, c, u) -> {
            if (u.phone == null || u.phone.isEmpty()) return Reply.error(1, "حساب باید دست‌کم یک ایمیل یا شماره موبایل داشته باشد.");
            u.email = null;
            return Reply.json(ok("ایمیل از حساب شما حذف شد."));
        }));
        r.post(POST + "/Tickets", withUser((req, c, u) -> {
            if (u.email == null || u.email.isEmpty()) return Reply.error(1, "حساب باید دست‌کم یک ایمیل یا شماره موبایل داشته باشد.");
            u.phone = null;
            return Reply.json(ok("شماره موبایل از حساب شما حذف شد."));
        }));
        r.post(POST + "/Devices", withUser((req, c, u) -> Reply.json(ok())));
        r.post(POST + "/PaymentInfo", withUser((req, c, u) -> {
            JsonObject o = ok();
            o.addProperty("credit", u.credit);
            return Reply.json(o);
        }));
        // A payment through the web gateway never completes here: the stand-in has no gateway.
        r.post(POST + "/VerifyPayment", withUser((req, c, u) -> Reply.error(5, "پرداخت انجام نشده است.")));
    }
}
