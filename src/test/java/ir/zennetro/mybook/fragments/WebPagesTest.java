/*
 * Robolectric tests that drive MainActivity into each in-app web page and check which screen
 * appears and what its WebView was given. Each test starts the main screen and navigates by a new
 * view intent, a box click, a profile row or a call on the page's JavaScript bridge. It then polls
 * with Wait until the expected fragment has a view and the WebView's shadow reports a loaded url
 * or HTML data. The static StubServer is shared by every test, and the expected urls are built
 * from its address. startWithServerUrls holds a test back until the app's core urls point at that
 * server.
 */
package ir.zennetro.mybook.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import ir.privazo.generalwebview.GeneralWebViewFragment;
import ir.privazo.generalwebview.ReadingStatsWebViewFragment;
import ir.privazo.generalwebview.article.ArticleFragment;
import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;
import ir.zennetro.mybook.taghchecore.data.netobject.UrlConfig;
import mybook.server.StubServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import unnamed.ArticleDestination;
import unnamed.Destination;
import unnamed.ProfileItemType;
import unnamed.ProfileRow;

/** In-app web pages: a store link (ExternalUrlFragment), a content box (WebViewContentFragment), device management (WebViewAnalyticsFragment), a link box in the app (GeneralWebViewFragment), an article (ArticleFragment), the report card (ReadingStatsWebViewFragment). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WebPagesTest {
    // One server for the class: it must be up before Robolectric creates the application (before
    // @Before), since the app's core-config service takes the server's address when it is built.
    private static StubServer server;

    @BeforeClass
    public static void setUp() throws Exception {
        // Started once and reused by all tests, so a test that changes server state leaves it
        // changed for the tests after it.
        server = StubServer.start();
    }

    /**
     * Runs once, after the last test of the class.
     */
    @AfterClass
    public static void tearDown() {
        server.stop();
    }

    /**
     * Depth-first search in child order: it returns the first WebView found or null. Callers hand
     * the result straight to shadowOf, so a page with no WebView fails there.
     */
    static WebView webViewIn(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webViewIn(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void aStoreLinkOpensItsCategoryThroughExternalUrl() {
        MainActivity a = MainScreen.start();
        // MainActivity is singleTask: a link tapped while the app runs arrives as a new intent.
        a.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://taaghche.com/category/2/history")));
        // Checked with no wait: the link screen is shown at once, and only later gives way to the
        // book list it resolves the link to.
        assertTrue(a.getCurrentFragment() instanceof ExternalUrlFragment);
        // The list counts as loaded only once its text holds the category's book title; text()
        // joins every TextView's text, so a single contains call searches them all.
        Wait.until(() -> a.getCurrentFragment() instanceof BookListFragment && a.getCurrentFragment().getView() != null
                && text(a.getCurrentFragment().getView()).contains("تاریخ بیهقی"));
    }

    /** A store link to a page that is neither a book nor a list stays open in the general web view; back returns to the store. */
    @Test
    public void aStoreLinkToAPageStaysOpenInTheWebView() {
        MainActivity a = MainScreen.start();
        a.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://taaghche.com/help/faq")));
        // The page keeps the store link unchanged as its url.
        assertEquals("https://taaghche.com/help/faq", loadedUrl(a, GeneralWebViewFragment.class));
        a.onBackPressed();
        Wait.until(() -> a.getCurrentFragment() instanceof FirstPageFragment);
    }

    @Test
    public void aContentBoxShowsItsTextInAWebView() {
        MainActivity a = MainScreen.start();
        Destination content = new Destination();
        // The content goes to the page as HTML data rather than a url, so the test reads it from
        // getLastLoadDataWithBaseURL below.
        content.type = 4;
        content.pageTitle = "درباره کتاب";
        content.message = "<p>متن معرفی</p>";
        MainActivity.dispatchBoxClicked(a, content, null, false);
        Wait.until(() -> a.getCurrentFragment() instanceof WebViewContentFragment && a.getCurrentFragment().getView() != null);
        assertEquals("درباره کتاب", a.getCurrentFragment().getFragmentTitle());
        String html = shadowOf(webViewIn(a.getCurrentFragment().getView())).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>متن معرفی</p>"));
    }

    @Test
    public void deviceManagementOpensTheSignedInDevicesPage() {
        MainActivity a = MainScreen.start();
        DemoUser.logIn(a);
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        // The rows appear only after the adapter exists; row() then waits again until the wanted
        // key is among them.
        Wait.until(() -> a.getCurrentFragment() instanceof BaseProfileFragment && ((BaseProfileFragment) a.getCurrentFragment()).adapter != null);
        BaseProfileFragment account = (BaseProfileFragment) a.getCurrentFragment();
        account.onRowClick(row(account, ProfileItemType.SETTINGS));
        Wait.until(() -> a.getCurrentFragment() instanceof InnerAccountFragment && ((InnerAccountFragment) a.getCurrentFragment()).adapter != null);
        InnerAccountFragment settings = (InnerAccountFragment) a.getCurrentFragment();
        settings.onRowClick(row(settings, ProfileItemType.DEVICE_MANAGEMENT));
        Wait.until(() -> a.getCurrentFragment() instanceof WebViewAnalyticsFragment && a.getCurrentFragment().getView() != null);
        // The WebView may exist before it loads, so a second wait comes before the url is read.
        Wait.until(() -> shadowOf(webViewIn(a.getCurrentFragment().getView())).getLastLoadedUrl() != null);
        String url = shadowOf(webViewIn(a.getCurrentFragment().getView())).getLastLoadedUrl();
        // The devices url must carry the current session token, so the page opens for the
        // logged-in user.
        assertTrue(url, url.contains("/devices") && url.contains(a.commonServiceProxy.getSession()));
    }

    @Test
    public void aLinkBoxOpenedInTheAppShowsTheGeneralWebView() {
        MainActivity a = MainScreen.start();
        Destination link = new Destination();
        link.type = Destination.DESTINATION_URL;
        // The link targets the stub server, so the general web view loads it locally.
        link.urlConfig = new UrlConfig(2, "", server.url() + "/ebooks.example/help");
        MainActivity.dispatchBoxClicked(a, link, null, false);
        assertEquals(server.url() + "/ebooks.example/help", loadedUrl(a, GeneralWebViewFragment.class));
    }

    @Test
    public void anArticleBoxOpensThePostUnderTheArticleBase() {
        // The article base comes from the core urls, so this test waits until they point at the
        // stub server.
        MainActivity a = startWithServerUrls();
        Destination post = new Destination();
        post.type = 1000;
        post.article = new ArticleDestination("/reading-habits");
        MainActivity.dispatchBoxClicked(a, post, null, false);
        // The post's path is appended to the article base: server.url() +
        // "/article.ebooks.example" + "/article" + "/reading-habits".
        assertEquals(server.url() + "/article.ebooks.example/article/reading-habits", loadedUrl(a, ArticleFragment.class));
        // The title is the app's articles string, not the post's name.
        assertEquals(a.getString(ir.zennetro.mybook.R.string.articles), a.getCurrentFragment().getFragmentTitle());
    }

    @Test
    public void theReportCardRowOpensTheReadingStatsPage() {
        // The report card url also comes from the core urls, hence the same start.
        MainActivity a = startWithServerUrls();
        DemoUser.logIn(a);
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        Wait.until(() -> a.getCurrentFragment() instanceof BaseProfileFragment && ((BaseProfileFragment) a.getCurrentFragment()).adapter != null);
        BaseProfileFragment account = (BaseProfileFragment) a.getCurrentFragment();
        account.onRowClick(row(account, ProfileItemType.REPORT_CARD));
        assertEquals(server.url() + "/ebooks.example/reading/report", loadedUrl(a, ReadingStatsWebViewFragment.class));
    }

    /** A site page's "navigate" event opens the tab it names and the bar marks it, so a tap on the store tab leads back to the store. */
    @Test
    public void aSitePagesNavigateEventOpensTheTabItNames() {
        MainActivity a = MainScreen.start();
        WebViewAnalyticsFragment page = new WebViewAnalyticsFragment();
        // The bundle for contact-us pages opens the analytics page on the stub server's messagebox
        // url.
        page.setArguments(WebViewAnalyticsFragment.prepareBundleForContactUsPages(server.url() + "/ebooks.example/messagebox"));
        a.startFragment(page);
        Wait.until(() -> page.getView() != null);
        ((unnamed.WebViewBridge) shadowOf(webViewIn(page.getView())).getJavascriptInterface("AnalyticsWebInterface")).webviewEvent("navigate", "library");
        Wait.until(() -> a.getCurrentFragment() instanceof ir.privazo.library.fragment.library.LibraryFragment);
        // The bottom bar must mark the library tab, or the store tap below would not change the
        // tab.
        assertEquals(MservicesActivity.LIBRARY, a.provideBottomNavigation().getSelectedItemId());
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.STORE);
        Wait.until(() -> a.getCurrentFragment() instanceof FirstPageFragment);
    }

    /** The main screen once the application's start-up request for the server's urls (CoreUrlCallback) is answered. */
    static MainActivity startWithServerUrls() {
        MainActivity a = MainScreen.start();
        // Polls until the reportCardUrl of the core urls starts with the stub server's address, a
        // sign that the start-up request has been answered.
        Wait.until(() -> a.commonServiceProxy.getCoreUrl().reportCardUrl.startsWith(server.url()));
        return a;
    }

    /** The url the shown page of the given screen class loaded. */
    static String loadedUrl(MainActivity a, Class<?> screen) {
        Wait.until(() -> screen.isInstance(a.getCurrentFragment()) && a.getCurrentFragment().getView() != null
                && shadowOf(webViewIn(a.getCurrentFragment().getView())).getLastLoadedUrl() != null);
        // isInstance in the wait also accepts subclasses, so this equality makes the screen's
        // exact class required.
        assertEquals(screen, a.getCurrentFragment().getClass());
        return shadowOf(webViewIn(a.getCurrentFragment().getView())).getLastLoadedUrl();
    }

    static String text(View v) {
        // Each text ends with "|" so that neighbouring texts do not run together. A view that is
        // neither a TextView nor a group adds nothing.
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static ProfileRow row(BaseProfileFragment screen, ProfileItemType key) {
        // The adapter's list may fill after the screen shows, so this waits for the key first and
        // get() below then finds a row; with duplicate keys the first row wins.
        Wait.until(() -> screen.adapter.getCurrentList().stream().anyMatch(r -> r.key == key));
        return screen.adapter.getCurrentList().stream().filter(r -> r.key == key).findFirst().get();
    }
}
