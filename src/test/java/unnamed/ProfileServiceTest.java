package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule_ProfileServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiUrl;
import mybook.server.StubServer;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Job 20: the signed-in user's transactions, newest first, a page at a time (ProfileService). */
public class ProfileServiceTest {
    private StubServer server;
    private ProfileService profile;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        SessionHeaderInterceptor headers = new SessionHeaderInterceptor();
        headers.apiUrl = new ApiUrl();
        ApiRetrofitModule module = new ApiRetrofitModule();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(headers).build();
        headers.session = DemoLogin.logIn(module, client, headers.apiUrl, "09120000000").getSessionInfo().getSession();
        profile = ApiRetrofitModule_ProfileServiceRetrofitFactory.profileServiceRetrofit(module, client,
                RxJava2CallAdapterFactory.create(), GsonConverterFactory.create(), headers.apiUrl).create(ProfileService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String bookTitle(JsonObject page) {
        return page.getAsJsonArray("transactions").get(0).getAsJsonObject().getAsJsonObject("book").get("title").getAsString();
    }

    @Test
    public void transactionsComeNewestFirstInPages() {
        JsonObject first = profile.getTransactions(0, 1).blockingFirst();
        assertEquals(1, first.getAsJsonArray("transactions").size());
        assertEquals("قصه‌های شب", bookTitle(first));
        assertTrue(first.get("hasMore").getAsBoolean());

        JsonObject second = profile.getTransactions(1, 1).blockingFirst();
        assertEquals("بوف کور", bookTitle(second));
        assertFalse(second.get("hasMore").getAsBoolean());
    }
}
