package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule_LibraryCategoryServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiUrl;
import mybook.server.Catalog;
import mybook.server.StubServer;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Job 11: a book's shelves picked from its action sheet (LibraryCategoryService on the gateway). */
public class LibraryCategoryServiceTest {
    private StubServer server;
    private LibraryCategoryService shelves;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Catalog.User demo = server.catalog.findUser("demo@example.com");
        demo.shelves.put(1, "خوانده‌ها");
        demo.shelves.put(2, "بعدا");
        SessionHeaderInterceptor headers = new SessionHeaderInterceptor();
        headers.apiUrl = new ApiUrl();
        ApiRetrofitModule module = new ApiRetrofitModule();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(headers).build();
        headers.session = DemoLogin.logIn(module, client, headers.apiUrl, "demo@example.com").getSessionInfo().getSession();
        shelves = ApiRetrofitModule_LibraryCategoryServiceRetrofitFactory.libraryCategoryServiceRetrofit(module, client,
                RxJava2CallAdapterFactory.create(), GsonConverterFactory.create(), headers.apiUrl, null)
                .create(LibraryCategoryService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The action sheet's body: type 3, each shelf with action 1 (join) or 2 (leave). */
    private void pick(int bookId, int joinShelf, int leaveShelf) {
        JsonObject body = new JsonObject();
        body.addProperty("type", 3);
        JsonArray ids = new JsonArray();
        ids.add(bookId);
        body.add("bookIds", ids);
        JsonArray list = new JsonArray();
        for (int[] s : new int[][]{{joinShelf, 1}, {leaveShelf, 2}}) {
            JsonObject shelf = new JsonObject();
            shelf.addProperty("id", s[0]);
            shelf.addProperty("action", s[1]);
            list.add(shelf);
        }
        body.add("shelves", list);
        assertEquals(0, shelves.updateLibraryShelves(body).blockingFirst().status);
    }

    private String bookIds(int index) {
        return shelves.getCategories().blockingFirst().getAsJsonArray("categories").get(index)
                .getAsJsonObject().getAsJsonArray("bookIds").toString();
    }

    @Test
    public void ownedBookMovesBetweenShelvesAndOthersStayOff() {
        pick(1, 2, 1);
        pick(1, 1, 2);
        pick(2, 1, 2); // not owned by the user
        assertEquals("[1]", bookIds(0));
        assertEquals("[]", bookIds(1));
    }

    @Test
    public void renamingAMissingShelfFails() {
        JsonObject title = new JsonObject();
        title.addProperty("title", "تازه");
        assertEquals(4, shelves.renameCategory(99, title).blockingFirst().status);
    }
}
