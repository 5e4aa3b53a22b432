// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's data: a small catalogue of books, users with passwords, sessions, what each user
 * owns, wishlists and shelves. Routes read and change it (synchronized on the catalogue). Parts
 * that need more state keep it in their routes file or in {@link #extra}.
 */
public final class Catalog {

    /** One book of the catalogue (book 1 is a PDF book). */
    public static final class Book {
        public int id;
        public String title;
        public String type = "Text"; // "Text" or "Audio"
        public String author;
        public String publisher;
        public int publisherId;
        public int price;            // toman
        public int beforeOffPrice;   // toman, 0 when no discount
        public float currencyPrice;  // dollars
        public float rating;
        public int rateCount;
        public int numberOfPages;
        public long durationSeconds;
        public String description;
        public String isbn;
        public String publishDate;
        public List<Integer> categoryIds = new ArrayList<>();
        public boolean subscriptionAvailable;
        public boolean encrypted;
        /** A text book whose file is a PDF (file types 1, its sample 2) instead of an EPUB. */
        public boolean pdf;
        public String color = "#3F51B5";
    }

    /** One category (genre). */
    public static final class Category {
        public int id;
        public String title;

        Category(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    /** One user account. */
    public static final class User {
        public int id;
        public String email;
        public String phone;
        public String nickname;
        public String passwordHash;
        public int credit;
        public final Set<Integer> owned = new LinkedHashSet<>();
        public final Set<Integer> wishlist = new LinkedHashSet<>();
        /** The books the user has marked read (library /read, /unread). */
        public final Set<Integer> read = new LinkedHashSet<>();
        public final Map<Integer, String> shelves = new LinkedHashMap<>();
        public final Map<Integer, Set<Integer>> shelfBooks = new LinkedHashMap<>();
        public long libraryVersion = 1;
        /** The account's transactions (Transaction JSON), oldest first; see {@link #recordTransaction}. */
        public final List<JsonObject> transactions = Collections.synchronizedList(new ArrayList<JsonObject>());
    }

    public final Map<Integer, Book> books = new LinkedHashMap<>();
    public final Map<Integer, Category> categories = new LinkedHashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    /** Free room for the routes of other parts (key -> their own state). */
    public final Map<String, Object> extra = new ConcurrentHashMap<>();
    /** Set by the server: its own address, e.g. "http://127.0.0.1:8089". */
    public String baseUrl = "";
    private int nextUserId = 100;

    public Catalog() {
        seed();
    }

    private void seed() {
        category(1, "رمان");
        category(2, "تاریخ");
        category(3, "روانشناسی");
        category(4, "کودک و نوجوان");
        category(5, "شعر");
        book(1, "بوف کور", "Text", "صادق هدایت", "نشر نمونه", 1, 45000, 0, 2.99f, 4.5f, 180, 1);
        book(2, "کلیدر", "Text", "محمود دولت‌آبادی", "نشر نمونه", 1, 120000, 150000, 6.99f, 4.7f, 900, 1);
        book(3, "تاریخ بیهقی", "Text", "ابوالفضل بیهقی", "نشر دانش", 2, 80000, 0, 4.99f, 4.2f, 600, 2);
        book(4, "روانشناسی امید", "Text", "مریم کاظمی", "نشر دانش", 2, 0, 0, 0f, 3.9f, 150, 3);
        book(5, "قصه‌های شب", "Audio", "علی رضایی", "صدای نمونه", 3, 30000, 0, 1.99f, 4.4f, 0, 4);
        book(6, "دیوان حافظ", "Text", "حافظ", "نشر نمونه", 1, 60000, 75000, 3.99f, 4.9f, 500, 5);
        book(7, "شاهنامه صوتی", "Audio", "فردوسی", "صدای نمونه", 3, 95000, 0, 5.99f, 4.8f, 0, 5);
        book(8, "تاریخ ایران باستان", "Text", "حسن پیرنیا", "نشر دانش", 2, 70000, 0, 3.49f, 4.1f, 420, 2);
        book(9, "ذهن آرام", "Audio", "سارا محمدی", "صدای نمونه", 3, 0, 0, 0f, 4.0f, 0, 3);
        book(10, "سمفونی مردگان", "Text", "عباس معروفی", "نشر نمونه", 1, 55000, 0, 2.49f, 4.6f, 340, 1);
        books.get(2).subscriptionAvailable = true;
        books.get(8).subscriptionAvailable = true;
        books.get(3).encrypted = true;
        books.get(1).pdf = true;
        User demo = addUser("demo@example.com", "09120000000", "خواننده", "secret123");
        demo.credit = 50000;
        demo.owned.add(1);
        demo.owned.add(4);
        demo.owned.add(5);
        demo.wishlist.add(2);
        recordTransaction(demo, books.get(1), 0, "credit", 0, "");
        recordTransaction(demo, books.get(5), 30000, "credit", 0, "");
    }

    /**
     * Records a transaction of a user (types as the app's TransactionAdapter reads them: a book
     * purchase 0, a subscription 1, a gift 3, a charge 2; book null for the last two kinds) as the
     * app's Transaction JSON: id, accountId, book {id, title, type}, date, price, paymentMethod,
     * refNumber, status (1 done), title, type, currency (0 toman), and for a gift giftUrl with its
     * giftToken (the reference number). Routes that sell something call it; GET v4/profile/transactions lists them.
     */
    public synchronized JsonObject recordTransaction(User user, Book book, int price, String paymentMethod, int type, String giftUrl) {
        JsonObject t = new JsonObject();
        t.addProperty("id", user.transactions.size() + 1);
        t.addProperty("accountId", user.id);
        if (book != null) {
            JsonObject b = new JsonObject();
            b.addProperty("id", book.id);
            b.addProperty("title", book.title);
            b.addProperty("type", book.type);
            t.add("book", b);
        }
        t.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new java.util.Date()));
        t.addProperty("price", (double) price);
        t.addProperty("paymentMethod", paymentMethod);
        t.addProperty("refNumber", UUID.randomUUID().toString().substring(0, 8));
        t.addProperty("status", 1);
        t.addProperty("title", book != null ? book.title : type == 1 ? "subscription" : "charge");
        t.addProperty("type", type);
        t.addProperty("currency", 0);
        if (giftUrl != null && !giftUrl.isEmpty()) {
            t.addProperty("giftUrl", giftUrl);
            t.addProperty("giftToken", t.get("refNumber").getAsString());
        }
        user.transactions.add(t);
        return t;
    }

    private void category(int id, String title) {
        categories.put(id, new Category(id, title));
    }

    private void book(int id, String title, String type, String author, String publisher, int publisherId, int price,
                      int beforeOffPrice, float currencyPrice, float rating, int pages, int category) {
        Book b = new Book();
        b.id = id;
        b.title = title;
        b.type = type;
        b.author = author;
        b.publisher = publisher;
        b.publisherId = publisherId;
        b.price = price;
        b.beforeOffPrice = beforeOffPrice;
        b.currencyPrice = currencyPrice;
        b.rating = rating;
        b.rateCount = 10 + id * 7;
        b.numberOfPages = pages;
        b.durationSeconds = type.equals("Audio") ? 3600L * (1 + id % 4) : 0;
        b.description = "معرفی کتاب «" + title + "» نوشته " + author + ".";
        b.isbn = "978-600-000-" + String.format(Locale.US, "%03d", id);
        b.publishDate = "1400/0" + (1 + id % 9) + "/01";
        b.categoryIds.add(category);
        b.color = String.format(Locale.US, "#%06X", (0x3F51B5 + id * 0x1F2A37) & 0xFFFFFF);
        books.put(id, b);
    }

    // ------------------------------------------------------------------ users and sessions

    public static String hash(String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest(("mybook:" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format(Locale.US, "%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized User addUser(String email, String phone, String nickname, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.email = email;
        u.phone = phone;
        u.nickname = nickname;
        u.passwordHash = password == null ? null : hash(password);
        users.put(u.id, u);
        return u;
    }

    /** The user with this email or phone (contact), or null. */
    public synchronized User findUser(String contact) {
        if (contact == null) return null;
        String c = contact.trim();
        for (User u : users.values()) {
            if (c.equalsIgnoreCase(u.email) || c.equals(u.phone)) return u;
        }
        return null;
    }

    /** True when the password matches the user's (the check of every login). */
    public boolean checkPassword(User user, String password) {
        return user != null && user.passwordHash != null && password != null && user.passwordHash.equals(hash(password));
    }

    public String openSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.id);
        return token;
    }

    /** The user of a session token, or null (no session, or logged out). */
    public synchronized User userOf(String session) {
        if (session == null) return null;
        Integer id = sessions.get(session);
        return id == null ? null : users.get(id);
    }

    public User userOf(Request request) {
        return userOf(request.session());
    }

    public void closeSession(String session) {
        if (session != null) sessions.remove(session);
    }

    // ------------------------------------------------------------------ books as the app reads them

    public String coverUrl(Book b) {
        return baseUrl + "/img.ebooks.example/cover/" + b.id + ".png";
    }

    /** A book in the JSON shape of the app's BookWrapper. */
    public JsonObject bookJson(Book b, User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("title", b.title);
        o.addProperty("type", b.type);
        o.addProperty("description", b.description);
        o.addProperty("publisher", b.publisher);
        o.addProperty("PublisherID", b.publisherId);
        o.addProperty("price", b.price);
        o.addProperty("beforeOffPrice", b.beforeOffPrice);
        o.addProperty("currencyPrice", b.currencyPrice);
        o.addProperty("rating", b.rating);
        o.addProperty("numberOfPages", b.numberOfPages);
        o.addProperty("sumDurationSeconds", b.durationSeconds);
        o.addProperty("ISBN", b.isbn);
        o.addProperty("publishDate", b.publishDate);
        o.addProperty("coverUri", coverUrl(b));
        // the share image that the library sheet's "share the cover" loads (sized, as a cover)
        o.addProperty("shareUri", coverUrl(b));
        o.addProperty("shareText", b.title + " " + baseUrl + "/ebooks.example/book/" + b.id);
        o.addProperty("isRtl", true);
        o.addProperty("subscriptionAvailable", b.subscriptionAvailable);
        o.addProperty("encrypted", b.encrypted);
        o.addProperty("state", viewer != null && viewer.owned.contains(b.id) ? 1 : 0);
        JsonArray authors = new JsonArray();
        JsonObject author = new JsonObject();
        author.addProperty("id", b.id * 10);
        author.addProperty("type", 1);
        author.addProperty("firstName", b.author);
        author.addProperty("lastName", "");
        authors.add(author);
        o.add("authors", authors);
        JsonArray cats = new JsonArray();
        for (int c : b.categoryIds) {
            JsonObject co = new JsonObject();
            co.addProperty("id", c);
            co.addProperty("title", categories.get(c).title);
            cats.add(co);
        }
        o.add("categories", cats);
        JsonArray rates = new JsonArray();
        JsonObject rate = new JsonObject();
        rate.addProperty("value", Math.round(b.rating));
        rate.addProperty("count", b.rateCount);
        rates.add(rate);
        o.add("rates", rates);
        return o;
    }

    public List<Book> allBooks() {
        return Collections.unmodifiableList(new ArrayList<>(books.values()));
    }
}
