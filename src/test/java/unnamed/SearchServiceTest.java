package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule_SearchServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiUrl;
import java.util.ArrayList;
import java.util.List;
import mybook.server.StubServer;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Job 7: search results (SearchService on the search base), with a result tab's book-type filter. */
public class SearchServiceTest {
    private StubServer server;
    private SearchService search;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        SessionHeaderInterceptor headers = new SessionHeaderInterceptor();
        headers.apiUrl = new ApiUrl();
        search = ApiRetrofitModule_SearchServiceRetrofitFactory.searchServiceRetrofit(new ApiRetrofitModule(),
                new OkHttpClient.Builder().addInterceptor(headers).build(), RxJava2CallAdapterFactory.create(),
                GsonConverterFactory.create(), headers.apiUrl).create(SearchService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> titles(JsonObject page) {
        List<String> out = new ArrayList<>();
        for (JsonElement b : page.getAsJsonArray("books")) out.add(b.getAsJsonObject().get("title").getAsString());
        return out;
    }

    @Test
    public void queryFindsTheMatchingBooks() {
        List<String> found = titles(search.search("تاریخ", null, 0, 20).blockingFirst());
        assertEquals(List.of("تاریخ بیهقی", "تاریخ ایران باستان"), found);
    }

    @Test
    public void audioTabFilterKeepsOnlyAudiobooks() {
        JsonObject all = search.search("", null, 0, 20).blockingFirst();
        assertEquals(10, all.get("total").getAsInt());
        String audioTab = all.getAsJsonArray("tabOptions").get(2).getAsJsonObject().get("url").getAsString();
        String filters = java.net.URLDecoder.decode(audioTab.substring(audioTab.indexOf("filters=") + 8),
                java.nio.charset.StandardCharsets.UTF_8);
        assertEquals(List.of("قصه‌های شب", "شاهنامه صوتی", "ذهن آرام"), titles(search.search("", filters, 0, 20).blockingFirst()));
    }
}
