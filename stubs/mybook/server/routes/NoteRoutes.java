// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import mybook.server.Catalog;
import mybook.server.Reply;
import mybook.server.Router;
import mybook.server.Routes;

/**
 * Highlight sync (HighlightService on ".../v1"): the app pushes its changed highlights (EPUB:
 * notes, PDF: pdf-notes) and pulls what changed on the server since a version. Each user's book
 * keeps an event log; a push assigns server ids to new highlights (answered as updatedServerIds /
 * deletedServerIds with the app's local ids) and a pull returns the events after lastVersion
 * (type "update" with the data, or "delete") and the book's current version.
 */
public final class NoteRoutes implements Routes {

    static final AtomicLong SERVER_IDS = new AtomicLong(1000);

    /** One book's notes of one user: current highlights by server id and the change log. */
    static final class Notes {
        final Map<String, JsonObject> byServerId = new LinkedHashMap<>();
        final List<JsonObject> events = new ArrayList<>();
        int version;
    }

    @SuppressWarnings("unchecked")
    static Notes notes(Catalog c, Catalog.User u, String kind, int bookId) {
        Map<String, Notes> all = (Map<String, Notes>) c.extra.computeIfAbsent("notes", k -> new java.util.concurrent.ConcurrentHashMap<String, Notes>());
        return all.computeIfAbsent(kind + ":" + u.id + ":" + bookId, k -> new Notes());
    }

    static int intOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String strOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The synced data of a highlight (without local bookkeeping fields). */
    static JsonObject data(JsonObject h, boolean pdf) {
        JsonObject d = new JsonObject();
        String[] names = pdf
                ? new String[]{"pageIndex", "charStart", "charEnd", "colorIndex", "note", "creationDate"}
                : new String[]{"chapterIndex", "startAtomId", "startOffset", "endAtomId", "endOffset", "colorIndex", "note", "creationDate"};
        for (String n : names) if (h.has(n)) d.add(n, h.get(n));
        return d;
    }

    static Reply push(mybook.server.Request req, Catalog c, Catalog.User u, boolean pdf) {
        JsonObject body = req.json();
        JsonArray list = body.has("highlights") && body.get("highlights").isJsonArray() ? body.getAsJsonArray("highlights") : new JsonArray();
        JsonArray updated = new JsonArray();
        JsonArray deleted = new JsonArray();
        synchronized (c) {
            for (JsonElement e : list) {
                if (!e.isJsonObject()) continue;
                JsonObject h = e.getAsJsonObject();
                int bookId = intOf(h, "bookId");
                Notes notes = notes(c, u, pdf ? "pdf" : "epub", bookId);
                String serverId = strOf(h, "serverId");
                JsonObject ids = new JsonObject();
                ids.addProperty("localId", strOf(h, "localId"));
                ids.addProperty("bookId", bookId);
                JsonObject event = new JsonObject();
                if (intOf(h, "state") == 1) {
                    if (!serverId.isEmpty()) notes.byServerId.remove(serverId);
                    ids.addProperty("serverId", serverId);
                    deleted.add(ids);
                    event.addProperty("type", "delete");
                } else {
                    if (serverId.isEmpty()) serverId = "n" + SERVER_IDS.incrementAndGet();
                    notes.byServerId.put(serverId, data(h, pdf));
                    ids.addProperty("serverId", serverId);
                    updated.add(ids);
                    event.addProperty("type", "update");
                    event.add("data", data(h, pdf));
                }
                event.addProperty("serverId", serverId);
                event.addProperty("bookId", bookId);
                event.addProperty("version", ++notes.version);
                notes.events.add(event);
            }
        }
        JsonObject o = AccountRoutes.ok();
        o.add("updatedServerIds", updated);
        o.add("deletedServerIds", deleted);
        return Reply.json(o);
    }

    static Reply pull(mybook.server.Request req, Catalog c, Catalog.User u, boolean pdf) {
        int bookId = req.intParam("bookId", 0);
        int since;
        try {
            since = Integer.parseInt(req.param("lastVersion") == null ? "0" : req.param("lastVersion").trim());
        } catch (NumberFormatException e) {
            since = 0;
        }
        JsonArray events = new JsonArray();
        int version;
        synchronized (c) {
            Notes notes = notes(c, u, pdf ? "pdf" : "epub", bookId);
            for (JsonObject ev : notes.events) {
                if (ev.get("version").getAsInt() > since) events.add(ev.deepCopy());
            }
            version = notes.version;
        }
        JsonObject o = AccountRoutes.ok();
        o.add("events", events);
        o.addProperty("versionNo", String.valueOf(version));
        o.addProperty("hasMore", false);
        o.add("updatedServerIds", new JsonArray());
        o.add("deletedServerIds", new JsonArray());
        return Reply.json(o);
    }

    @Override
    public void register(Router r) {
        r.post("/v1/notes", AccountRoutes.withUser((req, c, u) -> push(req, c, u, false)));
        r.get("/v1/notes", AccountRoutes.withUser((req, c, u) -> pull(req, c, u, false)));
        r.post("/v1/pdf-notes", AccountRoutes.withUser((req, c, u) -> push(req, c, u, true)));
        r.get("/v1/pdf-notes", AccountRoutes.withUser((req, c, u) -> pull(req, c, u, true)));
    }
}
