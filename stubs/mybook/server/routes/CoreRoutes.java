// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mybook.server.Catalog;
import mybook.server.Png;
import mybook.server.Reply;
import mybook.server.Router;
import mybook.server.Routes;

/**
 * The app's start-up config (CoreService GET url on the fixed config base, and the interceptor's
 * fallback config fetch): every server base pointing at this server, plus the feature switches.
 * Also the placeholder images (covers and logos).
 */
public final class CoreRoutes implements Routes {

    /** The app's server bases, each as "<this server>/<original host>/<path>". */
    static JsonObject config(Catalog c) {
        String s = c.baseUrl;
        JsonObject o = new JsonObject();
        o.addProperty("gatewayBase", s + "/gw.ebooks.example");
        o.addProperty("loginBase", s + "/gw.ebooks.example");
        o.addProperty("searchBase", s + "/get.ebooks.example/v3/search");
        o.addProperty("articleSearchBase", s + "/magazine.ebooks.example/api/v1/search");
        o.addProperty("articleWebViewBase", s + "/article.ebooks.example/article");
        o.addProperty("bookBase", s + "/get.ebooks.example/v2");
        o.addProperty("postBase", s + "/api.ebooks.example/mybook/PostSslService.svc");
        o.addProperty("orderBase", s + "/api.ebooks.example/mybook/v2/order");
        o.addProperty("libraryBase", s + "/api.ebooks.example/mybook/v2/library");
        o.addProperty("handlerBaseV3", s + "/gw.ebooks.example/handlers/v3");
        o.addProperty("highlightBase", s + "/note.ebooks.example/v1");
        o.addProperty("quoteBase", s + "/quote.ebooks.example/v1");
        o.addProperty("invitationBase", s + "/gw.ebooks.example/invitation");
        o.addProperty("helpUrl", s + "/ebooks.example/help");
        o.addProperty("logo", s + "/img.ebooks.example/public/logo-black.png");
        o.addProperty("logo_new", s + "/img.ebooks.example/public/logo.png");
        o.addProperty("darkLogo", s + "/img.ebooks.example/public/logo-dark.png");
        o.addProperty("reviewBase", s + "/api.ebooks.example/mybook");
        o.addProperty("followBase", s + "/api.ebooks.example/mybook/v2");
        o.addProperty("hotPhraseBase", s + "/get.ebooks.example/v2/search");
        o.addProperty("trace", s + "/api.ebooks.example/mybook/v2/trace");
        o.addProperty("inAppPurchaseBase", s + "/pay.ebooks.example");
        o.addProperty("profileBaseUrl", s + "/gw.ebooks.example/v4/profile");
        o.addProperty("recommendationFeedbackBaseUrl", s + "/gw.ebooks.example");
        o.addProperty("terms", s + "/ebooks.example/terms");
        o.addProperty("reportCardUrl", s + "/ebooks.example/reading/report");
        o.addProperty("deviceManagementUrl", s + "/ebooks.example/devices");
        o.addProperty("messageBoxUrl", s + "/ebooks.example/messagebox");
        o.addProperty("messageBoxSendUrl", s + "/ebooks.example/messagebox/send");
        o.addProperty("knowledgeUrl", s + "/ebooks.example/knowledge-base");
        o.addProperty("transactionUrl", s + "/ebooks.example/transactions");
        o.addProperty("enableChucker", false);
        o.addProperty("readingTimeShow", true);
        o.addProperty("studyBarShow", true);
        o.addProperty("showReadingStats", true);
        o.addProperty("maxLibrarySelectionCount", 50);
        // the new comment flow (rating screen first): on when a test sets catalog.extra "commentsNewFlow"
        o.addProperty("commentsNewFlow", Boolean.TRUE.equals(c.extra.get("commentsNewFlow")));
        o.addProperty("hasValue", true);
        o.add("profileSections", new JsonArray());
        return o;
    }

    @Override
    public void register(Router r) {
        r.get("/v2/config/url", (req, c) -> Reply.json(config(c)));
        r.get("/v2/config", (req, c) -> Reply.json(config(c)));
        r.get("/cover/{file}", (req, c) -> {
            String file = req.param("file");
            int id;
            try {
                id = Integer.parseInt(file.replace(".png", ""));
            } catch (NumberFormatException e) {
                return Reply.http(404, "no cover " + file);
            }
            Catalog.Book b = c.books.get(id);
            if (b == null) return Reply.http(404, "no book " + id);
            return Reply.bytes("image/png", Png.solid(60, 90, Integer.parseInt(b.color.substring(1), 16)));
        });
        r.get("/public/{file}", (req, c) -> Reply.bytes("image/png", Png.solid(120, 40,
                req.param("file").contains("dark") ? 0xEEEEEE : 0x222222)));
        // The in-app web pages of the config: the reading-stats report card (reportCardUrl) and the
        // article posts under articleWebViewBase (ReadingStatsWebViewFragment, ArticleFragment).
        r.get("/reading/report", (req, c) -> Reply.text("text/html; charset=utf-8",
                "<html><body><h1>کارنامه مطالعه</h1></body></html>"));
        r.get("/article/{route}", (req, c) -> Reply.text("text/html; charset=utf-8",
                "<html><body><h1>" + req.param("route").replace("<", "&lt;") + "</h1></body></html>"));
    }
}
