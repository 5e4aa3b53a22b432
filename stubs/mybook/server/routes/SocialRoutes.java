// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server.routes;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Locale;

import mybook.server.Catalog;
import mybook.server.Reply;
import mybook.server.Request;
import mybook.server.Router;
import mybook.server.Routes;

/**
 * The v4 login and registration endpoints of the gateway (unnamed.AuthApi): the login check
 * (password or one-time code?), sign-up and sign-in with a one-time code, login with a password
 * (the password is really checked), and the profile's password change with a code.
 *
 * Envelope: {status, message, data}; status 0 is success. Failure statuses the login screen acts
 * on: 1 a message to show, 2 the contact already has an account, 3 no account has this contact,
 * 4 a wrong or expired code or bad input, 5 not signed in.
 *
 * One-time codes are random 4-digit numbers kept in Catalog.extra under "otp:<contact>" (there is
 * no SMS or mail here; a test reads the code from there).
 */
public final class SocialRoutes implements Routes {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router r) {
        r.post("/v4/auth/login", SocialRoutes::tryLogin);
        r.post("/v4/auth/signup", SocialRoutes::signUp);
        r.post("/v4/auth/login-with-otp", SocialRoutes::loginWithOtp);
        r.post("/v4/auth/signup-with-otp", SocialRoutes::signUpWithOtp);
        r.post("/v4/auth/login-with-password", SocialRoutes::loginWithPassword);
        r.post("/v4/profile/change-password", SocialRoutes::sendChangePasswordCode);
        r.post("/v4/profile/verify-password", SocialRoutes::setPasswordWithCode);
        r.post("/v4/auth/google-signin", (req, c) -> fail(1, "ورود با حساب گوگل در این نسخه ممکن نیست."));
        r.post("/v4/auth/google-signup", (req, c) -> fail(1, "ورود با حساب گوگل در این نسخه ممکن نیست."));
        r.post("/v4/auth/smart-login", (req, c) -> fail(4, "نشست وب‌سایت معتبر نیست."));
        r.post("/v4/auth/register", (req, c) -> fail(4, "ثبت‌نام با این روش پشتیبانی نمی‌شود."));
        r.post("/v4/auth/login-with-session", (req, c) -> fail(4, "ورود با این روش پشتیبانی نمی‌شود."));
        // account edits of the signed-in user
        r.post("/v4/profile/nickname", SocialRoutes::changeNickname);
        r.post("/v4/profile/email/send-code", (req, c) -> sendContactCode(req, c, true));
        r.post("/v4/profile/email/verify", (req, c) -> verifyContact(req, c, true));
        r.post("/v4/profile/email/remove", (req, c) -> removeContact(req, c, true));
        r.post("/v4/profile/phone/send-code", (req, c) -> sendContactCode(req, c, false));
        r.post("/v4/profile/phone/verify", (req, c) -> verifyContact(req, c, false));
        r.post("/v4/profile/phone/remove", (req, c) -> removeContact(req, c, false));
        r.get("/v4/profile/avatars", SocialRoutes::avatars); // AvatarService.getAvatars (the avatar chooser)
        r.post("/v4/profile/avatar", SocialRoutes::setAvatar);
        // comments and ratings of the signed-in user
        r.post("/v4/comments/mine", SocialRoutes::myComments);
        r.post("/v4/comments/unsubmitted", SocialRoutes::unsubmitted);
        r.post("/v4/comments/submit", SocialRoutes::submitComment);
        r.post("/v4/comments/replies", SocialRoutes::replies);
        r.post("/v4/comments/account", SocialRoutes::accountComments);
        r.post("/v4/comments/vote", SocialRoutes::voteComment);
        r.post("/v4/comments/delete", SocialRoutes::deleteComment);
        r.post("/v4/comments/book", SocialRoutes::bookComments);
        r.get("/v2/comment/{id}", SocialRoutes::myBookComment); // CommentsService.getComment: a book's "write a comment"
        // ReviewService.submitRating on <reviewBase>/ (the reading desk's rate dialog, a book page's rating)
        r.post("/mybook/v2/reviews", SocialRoutes::submitReview);
        // check-in (base .../mybook/checkin/)
        // invitations (InvitationService on <invitationBase>/): the user's link page, and asking
        // for invitations through the user's apps
        r.get("/invitation/link", SocialRoutes::invitationLink);
        r.post("/invitation/invite", SocialRoutes::invite);
        r.get("/invitation/history", SocialRoutes::invitationHistory);
        r.post("/invitation/activate", SocialRoutes::activatePrize);
        r.get("/mybook/checkin/intro", SocialRoutes::checkInIntro);
        r.get("/mybook/checkin/state", SocialRoutes::checkInState);
        r.post("/mybook/checkin/list", SocialRoutes::checkInAreas);
        r.post("/mybook/checkin/", SocialRoutes::checkIn);
        r.post("/mybook/checkin", SocialRoutes::checkIn);
        r.post("/mybook/checkin/checkin", SocialRoutes::checkIn);
    }

    // ------------------------------------------------------------------ envelope

    static Reply ok(JsonObject data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("message", message);
        o.add("data", data);
        return Reply.json(o);
    }

    static Reply fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        o.add("data", data);
        return Reply.json(o);
    }

    static String str(Request req, String field) {
        JsonObject b = req.json();
        return b.has(field) && !b.get(field).isJsonNull() ? b.get(field).getAsString().trim() : null;
    }

    /** Persian and Arabic-Indic digits to Latin ones, and 0098/+98 to 0, as the catalogue keeps phones. */
    static String normalize(String contact) {
        if (contact == null) return null;
        StringBuilder sb = new StringBuilder();
        for (char ch : contact.trim().toCharArray()) {
            if (ch >= '\u06F0' && ch <= '\u06F9') sb.append((char) ('0' + ch - '\u06F0'));
            else if (ch >= '\u0660' && ch <= '\u0669') sb.append((char) ('0' + ch - '\u0660'));
            else sb.append(ch);
        }
        String s = sb.toString();
        if (s.startsWith("+98")) s = "0" + s.substring(3);
        else if (s.startsWith("0098")) s = "0" + s.substring(4);
        else if (s.matches("9\\d{9}")) s = "0" + s;
        return s;
    }

    static String newCode(Catalog c, String contact) {
        String code = String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
        c.extra.put("otp:" + contact, code);
        return code;
    }

    /** True (and the code is used up) when it is the code last sent to the contact. */
    static boolean takeCode(Catalog c, String contact, String code) {
        Object expected = c.extra.get("otp:" + contact);
        if (expected == null || code == null || !expected.equals(normalize(code))) return false;
        c.extra.remove("otp:" + contact);
        return true;
    }

    static String sha1(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format(Locale.US, "%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The answer of a successful login: the account and a new session. */
    static Reply loggedIn(Catalog c, Catalog.User u, String message) {
        String session = c.openSession(u);
        JsonObject data = new JsonObject();
        JsonObject account = AccountRoutes.account(c, u);
        account.addProperty("session", session);
        data.add("account", account);
        JsonObject info = new JsonObject();
        info.addProperty("session", session);
        info.addProperty("timestamp", System.currentTimeMillis());
        data.add("sessionInfo", info);
        data.addProperty("message", message);
        return ok(data, message);
    }

    /**
     * The account's device limit: the devices it is logged in on are its open sessions (the v4
     * login sends no device id; a device that is logged in sends its session). A login from a
     * device holding none of them, when the account has as many as its limit (Catalog.extra
     * "deviceLimit:<user id>", else 3), is refused with status 1 (the too-many-devices sheet).
     */
    static Reply deviceLimitReached(Request req, Catalog c, Catalog.User u) {
        if (c.userOf(req) == u) return null;
        long devices = c.sessions.values().stream().filter(id -> id == u.id).count();
        if (devices < ((Number) c.extra.getOrDefault("deviceLimit:" + u.id, 3)).intValue()) return null;
        return fail(1, "این حساب به سقف دستگاه‌های مجاز رسیده است. برای ورود از این دستگاه، از یکی از دستگاه‌های دیگر خارج شوید.");
    }

    // ------------------------------------------------------------------ login / sign-up

    /** Step one of the login screen: a password screen for accounts with a password, else a code is sent. */
    static Reply tryLogin(Request req, Catalog c) {
        String contact = normalize(str(req, "contact"));
        if (contact == null || contact.isEmpty()) return fail(4, "ایمیل یا شماره موبایل را وارد کنید.");
        Catalog.User u = c.findUser(contact);
        if (u == null) return fail(3, "حسابی با این مشخصات پیدا نشد.");
        Reply full = deviceLimitReached(req, c, u);
        if (full != null) return full;
        boolean forceOtp = req.json().has("forceOtp") && req.json().get("forceOtp").getAsBoolean();
        JsonObject data = new JsonObject();
        if (!forceOtp && (u.passwordHash != null || c.extra.containsKey("sha1pw:" + u.id))) {
            data.addProperty("loginWithPassword", true);
            data.addProperty("message", "");
            return ok(data, "");
        }
        newCode(c, contact);
        String message = "کد تأیید برای " + contact + " فرستاده شد.";
        data.addProperty("loginWithPassword", false);
        data.addProperty("message", message);
        return ok(data, message);
    }

    static Reply signUp(Request req, Catalog c) {
        String contact = normalize(str(req, "contact"));
        if (contact == null || contact.isEmpty()) return fail(4, "ایمیل یا شماره موبایل را وارد کنید.");
        if (c.findUser(contact) != null) return fail(2, "این حساب از قبل وجود دارد.");
        newCode(c, contact);
        String message = "کد تأیید برای " + contact + " فرستاده شد.";
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        return ok(data, message);
    }

    static Reply loginWithOtp(Request req, Catalog c) {
        String contact = normalize(str(req, "contact"));
        Catalog.User u = c.findUser(contact);
        if (u == null) return fail(3, "حسابی با این مشخصات پیدا نشد.");
        String code = str(req, "code");
        if (!takeCode(c, contact, code)) return fail(4, "کد واردشده درست نیست.");
        Reply full = deviceLimitReached(req, c, u);
        if (full != null) return full;
        // the forgotten-password flow signs in with the code, then sends it again with the new password
        c.extra.put("usedotp:" + u.id, normalize(code));
        return loggedIn(c, u, "خوش آمدید.");
    }

    static Reply signUpWithOtp(Request req, Catalog c) {
        String contact = normalize(str(req, "contact"));
        if (contact == null || contact.isEmpty()) return fail(4, "ایمیل یا شماره موبایل را وارد کنید.");
        if (c.findUser(contact) != null) return fail(2, "این حساب از قبل وجود دارد.");
        if (!takeCode(c, contact, str(req, "code"))) return fail(4, "کد واردشده درست نیست.");
        boolean email = contact.contains("@");
        Catalog.User u = c.addUser(email ? contact : null, email ? null : contact, null, null);
        return loggedIn(c, u, "حساب شما ساخته شد.");
    }

    /**
     * Login with a password: the typed password is checked against the account's (the catalogue's
     * hash of the password, or the SHA-1 stored when the password was set in the app).
     */
    static Reply loginWithPassword(Request req, Catalog c) {
        String contact = normalize(str(req, "contact"));
        Catalog.User u = c.findUser(contact);
        if (u == null) return fail(3, "حسابی با این مشخصات پیدا نشد.");
        String plain = str(req, "plainPassword");
        String sha1 = str(req, "password");
        boolean matches = plain != null && c.checkPassword(u, plain);
        Object stored = c.extra.get("sha1pw:" + u.id);
        if (!matches && stored != null) {
            matches = (sha1 != null && stored.equals(sha1.toLowerCase(Locale.US)))
                    || (plain != null && stored.equals(sha1(plain)));
        }
        if (!matches) return fail(1, "رمز عبور اشتباه است.");
        Reply full = deviceLimitReached(req, c, u);
        if (full != null) return full;
        return loggedIn(c, u, "خوش آمدید.");
    }

    // ------------------------------------------------------------------ password change (profile)

    static Reply sendChangePasswordCode(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        String contact = normalize(str(req, "contact"));
        if (u == null) u = c.findUser(contact);
        if (u == null) return fail(5, "لطفاً دوباره وارد شوید.");
        String target = u.phone != null ? u.phone : u.email;
        newCode(c, target);
        String message = "کد تأیید برای " + target + " فرستاده شد.";
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        return ok(data, message);
    }

    /** Sets the new password (its SHA-1, as the app sends it) when the code is the one sent. */
    static Reply setPasswordWithCode(Request req, Catalog c) {
        String code = str(req, "code");
        String newPass = str(req, "newPass");
        Catalog.User u = c.userOf(req);
        if (u == null) {
            // Forgotten password: the code itself says whose it is.
            for (Catalog.User candidate : c.users.values()) {
                for (String contact : new String[]{candidate.phone, candidate.email}) {
                    if (contact != null && code != null && code.equals(c.extra.get("otp:" + contact))) u = candidate;
                }
            }
        }
        if (u == null) return fail(4, "کد واردشده درست نیست.");
        String contact = c.extra.containsKey("otp:" + u.phone) ? u.phone : u.email;
        boolean signedInWithIt = code != null && normalize(code).equals(c.extra.remove("usedotp:" + u.id));
        if (!signedInWithIt && !takeCode(c, contact, code)) return fail(4, "کد واردشده درست نیست.");
        if (newPass == null || newPass.isEmpty()) return fail(4, "رمز عبور را وارد کنید.");
        c.extra.put("sha1pw:" + u.id, newPass.toLowerCase(Locale.US));
        u.passwordHash = null;
        JsonObject data = new JsonObject();
        data.addProperty("message", "رمز عبور تغییر کرد.");
        return ok(data, "رمز عبور تغییر کرد.");
    }

    // ------------------------------------------------------------------ account edits

    static JsonObject accountEdit(Catalog.User u, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("nickname", u.nickname);
        o.addProperty("email", u.email);
        o.addProperty("phone", u.phone);
        o.addProperty("emailSet", u.email != null && !u.email.isEmpty());
        o.addProperty("phoneSet", u.phone != null && !u.phone.isEmpty());
        return o;
    }

    static Reply changeNickname(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return fail(5, "ابتدا وارد حساب کاربری شوید.");
        String nick = str(req, "nickname");
        if (nick == null || nick.isEmpty()) return fail(4, "نام کاربری را وارد کنید.");
        if (nick.length() > 40) return fail(4, "نام کاربری بلند است.");
        u.nickname = nick;
        return ok(accountEdit(u, "نام کاربری تغییر کرد."), "نام کاربری تغییر کرد.");
    }

    /** A code to the new e-mail or phone (one that no other account has). */
    static Reply sendContactCode(Request req, Catalog c, boolean email) {
        Catalog.User u = c.userOf(req);
        if (u == null) return fail(5, "ابتدا وارد حساب کاربری شوید.");
        String contact = normalize(str(req, email ? "email" : "phone"));
        if (contact == null || contact.isEmpty()) return fail(4, email ? "ایمیل را وارد کنید." : "شماره موبایل را وارد کنید.");
        if (email ? !contact.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !contact.matches("09\\d{9}")) {
            return fail(4, email ? "ایمیل درست نیست." : "شماره موبایل درست نیست.");
        }
        Catalog.User other = c.findUser(contact);
        if (other != null && other != u) return fail(2, "این " + (email ? "ایمیل" : "شماره") + " به حساب دیگری متصل است.");
        newCode(c, contact);
        return ok(accountEdit(u, "کد تایید فرستاده شد."), "کد تایید فرستاده شد.");
    }

    static Reply verifyContact(Request req, Catalog c, boolean email) {
        Catalog.User u = c.userOf(req);
        if (u == null) return fail(5, "ابتدا وارد حساب کاربری شوید.");
        String contact = normalize(str(req, email ? "email" : "phone"));
        if (contact == null || !takeCode(c, contact, str(req, "code"))) return fail(4, "کد تایید درست نیست.");
        if (email) u.email = contact; else u.phone = contact;
        return ok(accountEdit(u, "ثبت شد."), "ثبت شد.");
    }

    /** Removing needs the other contact: an account keeps at least one way to sign in. */
    static Reply removeContact(Request req, Catalog c, boolean email) {
        Catalog.User u = c.userOf(req);
        if (u == null) return fail(5, "ابتدا وارد حساب کاربری شوید.");
        String other = email ? u.phone : u.email;
        if (other == null || other.isEmpty()) {
            return fail(1, "حساب باید دست‌کم یک ایمیل یا شماره موبایل داشته باشد.");
        }
        if (email) u.email = null; else u.phone = null;
        return ok(accountEdit(u, "حذف شد."), "حذف شد.");
    }

    // ------------------------------------------------------------------ check-in

    /** Flat envelope of the older services: {status, errorMessage, ...fields}. */
    static JsonObject flat() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.add("errorMessage", com.google.gson.JsonNull.INSTANCE);
        return o;
    }

    static Reply flatFail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("errorMessage", message);
        return Reply.json(o);
    }

    /** The signed-in user's invitation page: a personal code and the link that carries it. */
    static Reply invitationLink(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return Reply.error(5, "ابتدا وارد حساب کاربری شوید.");
        String code = "INV" + (1000 + u.id);
        String link = c.baseUrl + "/invite/" + code;
        JsonObject o = flat();
        o.addProperty("code", code);
        o.addProperty("title", "دوستانتان را دعوت کنید");
        o.addProperty("description", "با هر دوستی که با لینک شما عضو شود، هر دو هدیه می‌گیرید.");
        o.addProperty("imageUrl", c.baseUrl + "/public/invitation.png");
        o.addProperty("link", link);
        o.addProperty("shareText", "با این لینک عضو شو و هدیه بگیر: " + link);
        o.addProperty("message", "");
        return Reply.json(o);
    }

    /** The user's invitation prizes, a page at a time; users who joined with the user's code are kept under "invited:<id>". */
    static Reply invitationHistory(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return Reply.error(5, "ابتدا وارد حساب کاربری شوید.");
        @SuppressWarnings("unchecked")
        java.util.List<JsonObject> all = (java.util.List<JsonObject>) c.extra.getOrDefault("invited:" + u.id, new java.util.ArrayList<JsonObject>());
        int page = Math.max(1, req.intParam("page", 1));
        int size = Math.max(1, req.intParam("size", 10));
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject o = flat();
        o.add("items", items);
        o.addProperty("totalCount", all.size());
        o.addProperty("hasMore", page * size < all.size());
        return Reply.json(o);
    }

    /** Activates one of the user's unused, unexpired invitation prizes (body {id}); it is used from then on. */
    static Reply activatePrize(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return Reply.error(5, "ابتدا وارد حساب کاربری شوید.");
        JsonObject b = req.json();
        int id = b.has("PrizeId") ? b.get("PrizeId").getAsInt() : 0;
        @SuppressWarnings("unchecked")
        java.util.List<JsonObject> all = (java.util.List<JsonObject>) c.extra.getOrDefault("invited:" + u.id, new java.util.ArrayList<JsonObject>());
        synchronized (SocialRoutes.class) {
            for (JsonObject o : all) {
                if (o.get("id").getAsInt() != id) continue;
                if (o.get("used").getAsBoolean() || o.get("expirationStatus").getAsInt() == 2) break;
                o.addProperty("used", true);
                JsonObject ok = flat();
                ok.addProperty("message", "جایزه فعال شد.");
                return Reply.json(ok);
            }
        }
        JsonObject no = flat();
        no.addProperty("status", 4);
        no.addProperty("message", "این جایزه فعال‌شدنی نیست.");
        return Reply.json(no);
    }

    /** Invitations through the given apps (body {packages}); the answer says how many were asked for. */
    static Reply invite(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return Reply.error(5, "ابتدا وارد حساب کاربری شوید.");
        JsonObject b = req.json();
        int count = b.has("packages") && b.get("packages").isJsonArray() ? b.getAsJsonArray("packages").size() : 0;
        JsonObject o = flat();
        o.addProperty("message", count == 0 ? "برنامه‌ای برای دعوت پیدا نشد." : "دعوت‌نامه‌ها آماده شد.");
        return Reply.json(o);
    }

    static Reply checkInIntro(Request req, Catalog c) {
        JsonObject o = flat();
        o.addProperty("title", "کنجکاو");
        o.addProperty("text", "به یکی از کنج‌های کتاب‌خوانی شهر بروید و هدیه بگیرید.");
        o.addProperty("buttonText", "شروع");
        o.addProperty("imageUri", c.baseUrl + "/public/checkin.png");
        return Reply.json(o);
    }

    /** State 0: check-in is open; 1: wait remainingSeconds before the next one. */
    static Reply checkInState(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return flatFail(5, "ابتدا وارد حساب کاربری شوید.");
        JsonObject o = flat();
        Object last = c.extra.get("checkin:" + u.id);
        long wait = last == null ? 0 : 24 * 3600 - (System.currentTimeMillis() - (Long) last) / 1000;
        o.addProperty("state", wait > 0 ? 1 : 0);
        o.addProperty("remainingSeconds", String.valueOf(Math.max(0, wait)));
        o.addProperty("lastPrize", last == null ? null : "کد تخفیف");
        return Reply.json(o);
    }

    /** The areas: two demo corners in Tehran, a circle and a polygon. */
    static Reply checkInAreas(Request req, Catalog c) {
        JsonObject o = flat();
        com.google.gson.JsonArray areas = new com.google.gson.JsonArray();
        areas.add(area(1, "کنج کتاب میدان انقلاب", "کتاب‌فروشی‌های روبه‌روی دانشگاه", 300, "#553F51B5", "#FF3F51B5",
                new double[][]{{35.7010, 51.3910}}));
        areas.add(area(2, "کنج کتاب باغ کتاب", "باغ کتاب تهران", 0, "#55388E3C", "#FF388E3C",
                new double[][]{{35.7470, 51.4290}, {35.7470, 51.4350}, {35.7420, 51.4350}, {35.7420, 51.4290}}));
        o.add("areas", areas);
        return Reply.json(o);
    }

    static JsonObject area(int id, String title, String description, float radius, String fill, String border, double[][] points) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("title", title);
        a.addProperty("description", description);
        a.addProperty("radius", radius);
        a.addProperty("fillColor", fill);
        a.addProperty("borderColor", border);
        a.addProperty("borderWidth", 3);
        com.google.gson.JsonArray pts = new com.google.gson.JsonArray();
        for (double[] p : points) {
            JsonObject pt = new JsonObject();
            pt.addProperty("lat", String.valueOf(p[0]));
            pt.addProperty("lng", String.valueOf(p[1]));
            pts.add(pt);
        }
        a.add("points", pts);
        return a;
    }

    /** A check-in inside an area gives a coupon once a day. */
    static Reply checkIn(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return flatFail(5, "ابتدا وارد حساب کاربری شوید.");
        JsonObject body = req.json();
        int couponId = body.has("couponId") ? body.get("couponId").getAsInt() : 0;
        Object last = c.extra.get("checkin:" + u.id);
        if (last != null && System.currentTimeMillis() - (Long) last < 24L * 3600 * 1000) {
            return flatFail(1, "امروز چک‌این کرده‌اید؛ فردا دوباره سر بزنید.");
        }
        if (couponId != 1 && couponId != 2) return flatFail(4, "این کنج پیدا نشد.");
        c.extra.put("checkin:" + u.id, System.currentTimeMillis());
        JsonObject o = flat();
        o.addProperty("hasPrize", true);
        o.addProperty("title", "هدیه شما");
        o.addProperty("message", "یک کد تخفیف ۲۰ درصدی برای خرید بعدی.");
        o.addProperty("coupon", "KONJ" + String.format(Locale.US, "%04d", RANDOM.nextInt(10000)));
        o.addProperty("buttonText", "");
        // A prize with a button ({buttonText, destination}) when the catalogue holds one under "checkinPrizeButton".
        Object button = c.extra.get("checkinPrizeButton");
        if (button instanceof JsonObject) for (String k : ((JsonObject) button).keySet()) o.add(k, ((JsonObject) button).get(k));
        return Reply.json(o);
    }

    // ------------------------------------------------------------------ avatars

    static final String[] AVATAR_NAMES = {"کتاب", "قلم", "ماه", "درخت", "پرنده", "دریا", "کوه", "ستاره"};

    static String avatarUrl(Catalog c, int id) {
        return c.baseUrl + "/public/avatar" + id + ".png";
    }

    static Reply avatars(Request req, Catalog c) {
        JsonObject data = new JsonObject();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (int i = 1; i <= AVATAR_NAMES.length; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("id", i);
            a.addProperty("name", AVATAR_NAMES[i - 1]);
            a.addProperty("imageUrl", avatarUrl(c, i));
            list.add(a);
        }
        data.add("avatars", list);
        return ok(data, null);
    }

    static Reply setAvatar(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return fail(5, "ابتدا وارد حساب کاربری شوید.");
        JsonObject b = req.json();
        int id = b.has("avatarId") ? b.get("avatarId").getAsInt() : 0;
        if (id < 1 || id > AVATAR_NAMES.length) return fail(4, "این تصویر پیدا نشد.");
        String url = avatarUrl(c, id);
        c.extra.put("avatar:" + u.id, url);
        JsonObject data = accountEdit(u, "تصویر پروفایل تغییر کرد.");
        data.addProperty("profileImageUri", url);
        return ok(data, "تصویر پروفایل تغییر کرد.");
    }

    // ------------------------------------------------------------------ comments

    @SuppressWarnings("unchecked")
    static synchronized java.util.List<JsonObject> reviews(Catalog c) {
        return (java.util.List<JsonObject>) c.extra.computeIfAbsent("reviews", k -> new java.util.ArrayList<JsonObject>());
    }

    static JsonObject list(java.util.List<JsonObject> items) {
        JsonObject data = new JsonObject();
        com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
        for (JsonObject o : items) arr.add(o);
        data.add("comments", arr);
        return data;
    }

    /** The comments as the signed-in reader sees them: each with the reader's own vote (isLiked, isDisliked). */
    static JsonObject list(java.util.List<JsonObject> items, Catalog c, Request req) {
        Catalog.User u = c.userOf(req);
        java.util.List<JsonObject> seen = new java.util.ArrayList<>();
        for (JsonObject o : items) {
            JsonObject copy = o.deepCopy();
            Object vote = u == null ? null : c.extra.get("vote:" + o.get("id").getAsInt() + ":" + u.id);
            copy.addProperty("isLiked", Integer.valueOf(1).equals(vote));
            copy.addProperty("isDisliked", Integer.valueOf(-1).equals(vote));
            seen.add(copy);
        }
        return list(seen);
    }

    /** The user's own comments (not replies), newest first. */
    static Reply myComments(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return fail(5, "ابتدا وارد حساب کاربری شوید.");
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonObject o : reviews(c)) {
            if (o.get("accountId").getAsInt() == u.id && o.get("parentId").getAsInt() == 0) mine.add(0, o);
        }
        return ok(list(mine, c, req), null);
    }

    /** The user's comment on the book {id} as a flat Comment; a fresh one (id 0, no rate) when there is none. */
    static Reply myBookComment(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return Reply.http(401, "ابتدا وارد حساب کاربری شوید.");
        Catalog.Book b = c.books.get(req.intParam("id", 0));
        if (b == null) return Reply.http(404, "کتاب پیدا نشد.");
        for (JsonObject o : reviews(c)) {
            if (o.get("accountId").getAsInt() == u.id && o.get("bookId").getAsInt() == b.id && o.get("parentId").getAsInt() == 0) return Reply.json(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", 0);
        o.addProperty("bookId", b.id);
        o.addProperty("bookName", b.title);
        o.addProperty("bookCoverUri", c.coverUrl(b));
        o.addProperty("bookType", b.type);
        o.addProperty("rate", 0);
        return Reply.json(o);
    }

    /** The books the user owns and has not rated yet. */
    static Reply unsubmitted(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return fail(5, "ابتدا وارد حساب کاربری شوید.");
        java.util.Set<Integer> rated = new java.util.HashSet<>();
        for (JsonObject o : reviews(c)) {
            if (o.get("accountId").getAsInt() == u.id && o.get("parentId").getAsInt() == 0) rated.add(o.get("bookId").getAsInt());
        }
        java.util.List<JsonObject> todo = new java.util.ArrayList<>();
        for (int id : u.owned) {
            Catalog.Book b = c.books.get(id);
            if (b == null || rated.contains(id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", 0);
            o.addProperty("bookId", b.id);
            o.addProperty("bookName", b.title);
            o.addProperty("bookCoverUri", c.coverUrl(b));
            o.addProperty("bookType", b.type);
            o.addProperty("rate", 0);
            todo.add(o);
        }
        return ok(list(todo), null);
    }

    /** A rating with an optional text (a reply when parentId is set); a second rating of a book replaces the first. */
    static Reply submitComment(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return fail(5, "ابتدا وارد حساب کاربری شوید.");
        JsonObject b = req.json();
        int bookId = b.has("bookId") ? b.get("bookId").getAsInt() : 0;
        int parentId = b.has("parentId") ? b.get("parentId").getAsInt() : 0;
        float rate = b.has("rate") ? b.get("rate").getAsFloat() : 0;
        String text = str(req, "comment");
        Catalog.Book book = c.books.get(bookId);
        if (book == null) return fail(4, "کتاب پیدا نشد.");
        if (parentId == 0 && (rate < 1 || rate > 5)) return fail(4, "به کتاب امتیاز دهید.");
        if (parentId != 0 && (text == null || text.isEmpty())) return fail(4, "متن پاسخ را بنویسید.");
        JsonObject data = new JsonObject();
        data.add("comment", keep(c, u, book, parentId, rate, text, b.has("recommendation") ? b.get("recommendation").getAsInt() : 0));
        return ok(data, "نظر شما ثبت شد.");
    }

    /** Keeps a rating/comment of the user (a second rating of a book replaces the first) in the comments' store. */
    static JsonObject keep(Catalog c, Catalog.User u, Catalog.Book book, int parentId, float rate, String text, int recommendation) {
        int bookId = book.id;
        java.util.List<JsonObject> all = reviews(c);
        JsonObject o = null;
        synchronized (SocialRoutes.class) {
            if (parentId == 0) {
                for (JsonObject x : all) {
                    if (x.get("accountId").getAsInt() == u.id && x.get("bookId").getAsInt() == bookId && x.get("parentId").getAsInt() == 0) o = x;
                }
            }
            if (o == null) {
                o = new JsonObject();
                o.addProperty("id", all.size() + 1);
                all.add(o);
                if (parentId != 0) {
                    for (JsonObject x : all) {
                        if (x.get("id").getAsInt() == parentId) x.addProperty("repliesCount", x.get("repliesCount").getAsInt() + 1);
                    }
                }
            }
            o.addProperty("accountId", u.id);
            o.addProperty("nickname", u.nickname);
            o.addProperty("bookId", bookId);
            o.addProperty("bookName", book.title);
            o.addProperty("bookCoverUri", c.coverUrl(book));
            o.addProperty("bookType", book.type);
            o.addProperty("rate", rate);
            o.addProperty("recommendation", recommendation);
            o.addProperty("comment", text == null ? "" : text);
            o.addProperty("parentId", parentId);
            if (!o.has("repliesCount")) o.addProperty("repliesCount", 0);
            o.addProperty("likeCount", 0);
            o.addProperty("creationDate", new java.text.SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new java.util.Date())); // shown as it is
        }
        return o;
    }

    /**
     * A rating with its text (ReviewRequest {session, bookId, text, rate}), kept with the comments so the
     * book's comments show it. The answer is a PostServiceResponse {status, errorMessage}. A rate of 0 with no
     * text rates nothing: it is taken without keeping anything (the desk then offers to write a comment).
     */
    static Reply submitReview(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return postStatus(5, "ابتدا وارد حساب کاربری شوید.");
        JsonObject b = req.json();
        Catalog.Book book = c.books.get(b.has("bookId") ? b.get("bookId").getAsInt() : 0);
        float rate = b.has("rate") ? b.get("rate").getAsFloat() : 0;
        String text = str(req, "text");
        if (book == null) return postStatus(4, "کتاب پیدا نشد.");
        if (rate < 0 || rate > 5) return postStatus(4, "به کتاب امتیاز دهید.");
        if (rate > 0 || (text != null && !text.isEmpty())) keep(c, u, book, 0, rate, text, 0);
        return postStatus(0, "نظر شما ثبت شد."); // the book page shows it
    }

    static Reply postStatus(int status, String errorMessage) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("errorMessage", errorMessage);
        return Reply.json(o);
    }

    /** The writer deletes a comment or reply of theirs; the replies of a deleted comment go with it. */
    static Reply deleteComment(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return fail(5, "ابتدا وارد حساب کاربری شوید.");
        JsonObject b = req.json();
        int id = b.has("commentId") ? b.get("commentId").getAsInt() : 0;
        synchronized (SocialRoutes.class) {
            java.util.List<JsonObject> all = reviews(c);
            JsonObject target = null;
            for (JsonObject o : all) if (o.get("id").getAsInt() == id) target = o;
            if (target == null) return fail(4, "این نظر پیدا نشد.");
            if (target.get("accountId").getAsInt() != u.id) return fail(3, "این نظر از شما نیست.");
            all.removeIf(o -> o.get("id").getAsInt() == id || o.get("parentId").getAsInt() == id);
            int parent = target.get("parentId").getAsInt();
            for (JsonObject o : all) {
                if (o.get("id").getAsInt() == parent && o.has("repliesCount")) {
                    o.addProperty("repliesCount", Math.max(0, o.get("repliesCount").getAsInt() - 1));
                }
            }
            JsonObject data = new JsonObject();
            data.add("comment", target);
            return ok(data, "نظر حذف شد.");
        }
    }

    /** The user's vote on a comment (1 like, -1 dislike, 0 none); the comment's counts follow. */
    static Reply voteComment(Request req, Catalog c) {
        Catalog.User u = c.userOf(req);
        if (u == null) return fail(5, "ابتدا وارد حساب کاربری شوید.");
        JsonObject b = req.json();
        int id = b.has("commentId") ? b.get("commentId").getAsInt() : 0;
        int vote = b.has("vote") ? Integer.signum(b.get("vote").getAsInt()) : 0;
        synchronized (SocialRoutes.class) {
            JsonObject target = null;
            for (JsonObject o : reviews(c)) if (o.get("id").getAsInt() == id) target = o;
            if (target == null) return fail(4, "این نظر پیدا نشد.");
            Object before = c.extra.put("vote:" + id + ":" + u.id, vote);
            int old = before instanceof Integer ? (Integer) before : 0;
            int likes = target.has("likeCount") ? target.get("likeCount").getAsInt() : 0;
            int dislikes = target.has("dislikeCount") ? target.get("dislikeCount").getAsInt() : 0;
            if (old == 1) likes--;
            if (old == -1) dislikes--;
            if (vote == 1) likes++;
            if (vote == -1) dislikes++;
            target.addProperty("likeCount", Math.max(0, likes));
            target.addProperty("dislikeCount", Math.max(0, dislikes));
            JsonObject data = new JsonObject();
            data.add("comment", target);
            return ok(data, null);
        }
    }

    /** Another account's comments (not replies), newest first. */
    static Reply accountComments(Request req, Catalog c) {
        JsonObject b = req.json();
        int id = b.has("accountId") ? b.get("accountId").getAsInt() : 0;
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : reviews(c)) {
            if (o.get("accountId").getAsInt() == id && o.get("parentId").getAsInt() == 0) out.add(0, o);
        }
        return ok(list(out, c, req), null);
    }

    /** A book's comments (not replies), newest first. */
    static Reply bookComments(Request req, Catalog c) {
        JsonObject b = req.json();
        int id = b.has("bookId") ? b.get("bookId").getAsInt() : 0;
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : reviews(c)) {
            if (o.get("bookId").getAsInt() == id && o.get("parentId").getAsInt() == 0) out.add(0, o);
        }
        return ok(list(out, c, req), null);
    }

    static Reply replies(Request req, Catalog c) {
        JsonObject b = req.json();
        int id = b.has("commentId") ? b.get("commentId").getAsInt() : 0;
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : reviews(c)) if (o.get("parentId").getAsInt() == id) out.add(o);
        return ok(list(out, c, req), null);
    }
}
