/*
 * Holds the app's endpoint base URLs, link targets, feature flags and numeric limits as public
 * mutable fields. Each field starts with the default written here and keeps it until something
 * assigns a new value. Nothing in the class checks or derives any value.
 */
package ir.privazo.dataprovider.data.response;

import java.util.ArrayList;
import java.util.List;

import ir.zennetro.mybook.taghchecore.data.netobject.Destination;
import unnamed.ProfileSection;

public class CoreUrlResponse {
    /**
     * gatewayBase, loginBase and recommendationFeedbackBaseUrl start with the same host, but they
     * are separate fields, so assigning one leaves the others unchanged.
     */
    public String gatewayBase = "https://gw.bookstore.example";
    public String loginBase = "https://gw.bookstore.example";
    public String searchBase = "https://get.bookstore.example/v3/search";
    public String articleSearchBase = "https://dakke.bookstore.example/api/v1/search";
    public String articleWebViewBase = "https://article.bookstore.example/article";
    public String bookBase = "https://get.bookstore.example/v2";
    public String postBase = "https://api.bookstore.example/mybook/PostSslService.svc";
    public String orderBase = "https://api.bookstore.example/mybook/v2/order";
    public String libraryBase = "https://api.bookstore.example/mybook/v2/library";
    public String handlerBaseV3 = "https://gw.bookstore.example/handlers/v3";
    public String highlightBase = "https://note.bookstore.example/v1";
    public String quoteBase = "https://quote.bookstore.example/v1";
    public String invitationBase = "";
    public String helpUrl = "https://www.instagram.com/example_ebookstore/?hl=en";
    public String twitter = "https://twitter.com/example_books";
    public String telegram = "https://t.me/example_books";
    public String instagram = "https://www.instagram.com/example_books";
    public String logo = "http://img.bookstore.example/public/logo-black.png";
    public String logo_new =  "https://img.bookstore.example/public/logo.png?w=500";
    public String darkLogo = "https://img.bookstore.example/public/logo-dark.png?w=500";
    public String reviewBase = "https://api.bookstore.example/mybook";
    public String followBase = "https://api.bookstore.example/mybook/v2";
    public String hotPhraseBase = "https://get.bookstore.example/v2/search";
    public String trace = "https://api.bookstore.example/mybook/v2/trace";

    //Online Display Searching
    public String wikiFa = "https://fa.m.wikipedia.org/wiki/";
    public String wikiEn = "https://en.m.wikipedia.org/wiki/";
    /**
     * The two translation prefixes differ only in the order of source and target language, fa to
     * en and then en to fa. Both end in an empty text parameter, as the two wiki prefixes above
     * end in a path slash.
     */
    public String translateFa = "https://translate.google.com/?sl=fa&tl=en&text=";
    public String translateEn = "https://translate.google.com/?sl=en&tl=fa&text=";

    /**
     * Pairs a page URL with the boxed Webview flag that follows it. The same URL-and-flag pattern
     * repeats for the rooyesh, device management, message box, knowledge and transaction entries
     * below.
     */
    public String reportCardUrl = "https://bookstore.example/reading/report";
    /** Whether the reading report opens in the app's web view (else in the browser). */
    public Boolean reportCardWebview = true;


    public String rooyeshUrl = "";
    public Boolean rooyeshWebview = true;

    public String deviceManagementUrl = "https://bookstore.example/devices";
    public Boolean deviceManagementWebview = true;

    /**
     * Has no initializer, so it is null until assigned. Every other object field in this class
     * starts non-null.
     */
    public Destination followingPublishersDestination;

    public String terms = "https://bookstore.example/termsAndConditions?ref=1";

    /**
     * These two are boxed Boolean, so they can hold null and callers must check for it before
     * unboxing. The two flags after them are primitive and always hold true or false.
     */
    public Boolean readingTimeShow = false;
    public Boolean studyBarShow = false;
    public boolean showReadingStats = false;
    public boolean showReadingStatsNewBadge = false;

    public String messageBoxSendUrl = "https://bookstore.example/messagebox/send";
    public String messageBoxUrl = "https://bookstore.example/messagebox";
    public Boolean messageBoxWebview = true;

    public String knowledgeUrl = "https://kb.bookstore.example/knowledge-base/";
    public Boolean knowledgeWebview = true;

    public String transactionUrl = "https://bookstore.example/transactions/";
    public Boolean transactionWebview = true;

    public Boolean commentsNewFlow = false;

    public  String inAppPurchaseBase = "https://pay.bookstore.example";

    public String profileBaseUrl = "https://gw.bookstore.example/v4/profile";
    public String recommendationFeedbackBaseUrl= "https://gw.bookstore.example";

    public boolean enableChucker = true;
    public boolean showArticleNewBadge = false;

    /**
     * Plain ints with no range check. With the defaults, the weekly value of 50 is two and a half
     * times the daily value of 20.
     */
    public int readerDailyScreenshotLimit = 20;
    public int readerWeeklyScreenshotLimit = 50;

    public int maxLibrarySelectionCount = 50;
    public boolean showLibraryLongPressOnboarding = false;

    /**
     * Starts as an empty mutable list rather than null, so code can iterate it without a null
     * check unless something assigns null.
     */
    public List<ProfileSection> profileSections = new ArrayList<>();



}
