// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
// Routes of the part "store": the genre (interest) selection of SelectGenreDialogFragment
// (StoreService on the store base ".../v2").
package mybook.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import mybook.server.Catalog;
import mybook.server.Reply;
import mybook.server.Router;
import mybook.server.Routes;

/**
 * GET handlers/v3/TranslateUrl?url=... (PrivazoService.translateUrl, ExternalUrlFragment) turns a
 * link of the store's site into the app's destination: ".../book/<id>" opens that book
 * (type 12, unknown id: status 1), ".../category/<id>" the list of that category (type 2 with a
 * category filter), ".../author/<name>" the author's list (type 2 with an author filter); any other
 * link is opened as a web page (type 3).
 * GET /v2/genres lists the catalogue's categories as genres ({genres: [{Id, title, isSelected}]});
 * a signed-in user's saved choice is marked. POST /v2/genres ({genreIds: [...]}) saves the choice
 * of the signed-in user (status 3 without a session; status 1 for an unknown genre or an empty
 * choice) and answers with the message the app shows.
 * GET /v2/appVersion (StoreService.checkAppVersion, About us' update check) compares the app's
 * x-app-version header with the catalogue's releases ({@link #releases}): the names of the newer
 * ones (empty when the app is up to date), newVersion, the newest one's notes and force when a
 * newer release is marked forced, and downloadLink, where the newest one's APK is served; a
 * request without a version is refused (status 1).
 * GET /apk/{versionCode}.apk serves a release's placeholder APK ({@link #apk}); 404 for one the
 * catalogue does not have.
 */
public final class StoreExtraRoutes implements Routes {

    static String key(Catalog.User u) {
        return "genres:" + u.id;
    }

    @SuppressWarnings("unchecked")
    static Set<Integer> chosen(Catalog c, Catalog.User u) {
        if (u == null) return new LinkedHashSet<>();
        Object saved = c.extra.get(key(u));
        return saved instanceof Set ? (Set<Integer>) saved : new LinkedHashSet<>();
    }

    static JsonObject filterList(int type, int value, String tag) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("value", value);
        if (tag != null) item.addProperty("tag", tag);
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject filters = new JsonObject();
        filters.add("list", list);
        return filters;
    }

    static Reply translate(Catalog c, String url) {
        if (url == null || url.isEmpty()) return Reply.error(1, "نشانی خالی است.");
        String path = url.replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceFirst("[?#].*$", "");
        String[] seg = path.replaceAll("^/+|/+$", "").split("/");
        JsonObject d = AccountRoutes.ok();
        try {
            if (seg.length >= 2 && seg[0].equals("book")) {
                int id = Integer.parseInt(seg[1]);
                Catalog.Book b = c.books.get(id);
                if (b == null) return Reply.error(1, "کتاب پیدا نشد.");
                d.addProperty("type", 12);
                d.addProperty("bookId", id);
                d.addProperty("pageTitle", b.title);
                return Reply.json(d);
            }
            if (seg.length >= 2 && seg[0].equals("category")) {
                int id = Integer.parseInt(seg[1]);
                Catalog.Category cat = c.categories.get(id);
                if (cat == null) return Reply.error(1, "دسته پیدا نشد.");
                d.addProperty("type", 2);
                d.add("filters", filterList(1, id, null));
                d.addProperty("pageTitle", cat.title);
                return Reply.json(d);
            }
            if (seg.length >= 2 && seg[0].equals("author")) {
                String name = java.net.URLDecoder.decode(seg[1], "UTF-8");
                d.addProperty("type", 2);
                d.add("filters", filterList(2, 0, name));
                d.addProperty("pageTitle", name);
                return Reply.json(d);
            }
        } catch (NumberFormatException | java.io.UnsupportedEncodingException e) {
            return Reply.error(1, "نشانی نامعتبر است.");
        }
        d.addProperty("type", 3);
        JsonObject web = new JsonObject();
        web.addProperty("openWith", 2);
        web.addProperty("title", "");
        web.addProperty("url", url);
        d.add("urlConfig", web);
        return Reply.json(d);
    }

    /**
     * The app's releases in the catalogue, by versionCode: {versionName, notes, "force" or ""}.
     * It starts with the app's own version (1015).
     */
    @SuppressWarnings("unchecked")
    public static java.util.TreeMap<Integer, String[]> releases(Catalog c) {
        return (java.util.TreeMap<Integer, String[]>) c.extra.computeIfAbsent("appReleases", k -> {
            java.util.TreeMap<Integer, String[]> m = new java.util.TreeMap<>();
            m.put(1015, new String[]{"10.1.5.1", "", ""});
            return m;
        });
    }

    static Reply appVersion(Catalog c, String versionHeader) {
        int version;
        try {
            version = Integer.parseInt(versionHeader == null ? "" : versionHeader.trim());
        } catch (NumberFormatException e) {
            return Reply.error(1, "نسخه برنامه معلوم نیست.");
        }
        JsonObject o = AccountRoutes.ok();
        JsonArray names = new JsonArray();
        String notes = "";
        boolean force = false;
        String link = "";
        for (java.util.Map.Entry<Integer, String[]> e : releases(c).tailMap(version, false).entrySet()) {
            names.add(e.getValue()[0]);
            notes = e.getValue()[1];
            force |= "force".equals(e.getValue()[2]);
            link = c.baseUrl + "/files.ebooks.example/apk/" + e.getKey() + ".apk";
        }
        o.add("versionName", names);
        o.addProperty("newVersion", names.size() > 0);
        o.addProperty("updateExplanation", notes);
        o.addProperty("force", force);
        o.addProperty("downloadLink", link);
        return Reply.json(o);
    }

    /** A release's placeholder APK: a zip whose one entry names the release (versionCode and versionName). */
    public static byte[] apk(int code, String name) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("release.txt"));
                zip.write(("versionCode=" + code + "\nversionName=" + name + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void register(Router r) {
        r.get("/v2/appVersion", (req, c) -> appVersion(c, req.header("x-app-version")));
        r.get("/apk/{file}", (req, c) -> {
            String file = req.param("file").replace(".apk", "");
            String[] release = file.matches("\\d{1,9}") ? releases(c).get(Integer.parseInt(file)) : null;
            if (release == null) return Reply.http(404, "no such file");
            return Reply.bytes("application/vnd.android.package-archive", apk(Integer.parseInt(file), release[0]));
        });
        r.get("/handlers/v3/TranslateUrl", (req, c) -> translate(c, req.param("url")));
        r.get("/v2/genres", (req, c) -> {
            Set<Integer> chosen = chosen(c, c.userOf(req));
            JsonObject o = AccountRoutes.ok();
            JsonArray genres = new JsonArray();
            for (Catalog.Category cat : c.categories.values()) {
                JsonObject g = new JsonObject();
                g.addProperty("Id", cat.id);
                g.addProperty("title", cat.title);
                g.addProperty("isSelected", chosen.contains(cat.id));
                genres.add(g);
            }
            o.add("genres", genres);
            return Reply.json(o);
        });
        r.post("/v2/genres", AccountRoutes.withUser((req, c, u) -> {
            JsonObject body = req.json();
            JsonElement ids = body == null ? null : body.get("genreIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                return Reply.error(1, "هیچ موضوعی انتخاب نشده است.");
            }
            Set<Integer> choice = new LinkedHashSet<>();
            for (JsonElement e : ids.getAsJsonArray()) {
                int id = e.getAsInt();
                if (!c.categories.containsKey(id)) return Reply.error(1, "موضوع نامعتبر است.");
                choice.add(id);
            }
            c.extra.put(key(u), choice);
            JsonObject o = AccountRoutes.ok();
            o.addProperty("message", "موضوع‌های مورد علاقه‌تان ذخیره شد.");
            return Reply.json(o);
        }));
    }
}
