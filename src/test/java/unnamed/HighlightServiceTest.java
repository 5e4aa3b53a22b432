package unnamed;

import static org.junit.Assert.assertEquals;

import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule_HighLightServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiUrl;
import ir.privazo.dataprovider.data.BookHighlight;
import mybook.server.StubServer;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Jobs 13 and 24: a note pushed from the reader comes back on the highlight pull, once. */
public class HighlightServiceTest {
    private StubServer server;
    private String session;
    private int userId;
    private HighlightService notes;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        SessionHeaderInterceptor headers = new SessionHeaderInterceptor();
        headers.apiUrl = new ApiUrl();
        ApiRetrofitModule module = new ApiRetrofitModule();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(headers).build();
        NewLoginResponse login = DemoLogin.logIn(module, client, headers.apiUrl, "demo@example.com");
        session = headers.session = login.getSessionInfo().getSession();
        userId = login.getAccount().id;
        notes = ApiRetrofitModule_HighLightServiceRetrofitFactory.highLightServiceRetrofit(module, client,
                RxJava2CallAdapterFactory.create(), GsonConverterFactory.create(), headers.apiUrl)
                .create(HighlightService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pushedNoteIsPulledOnceWithItsServerId() {
        BookHighlight h = new BookHighlight();
        h.setBookId(1);
        h.setLocalId("local-1");
        h.setChapterIndex(2);
        h.setColorIndex(3);
        h.setNote("یادداشت");
        ServerSyncResponse pushed = notes.pushChanges(new PushRequest(session, userId, new BookHighlight[]{h})).blockingFirst();
        assertEquals(0, pushed.status);
        assertEquals("local-1", pushed.updatedServerIds[0].localId);
        String serverId = pushed.updatedServerIds[0].serverId;

        BookHighlightSyncResponse pulled = notes.pullChanges(1, userId, "0", "epub").blockingFirst();
        assertEquals(1, pulled.events.length);
        assertEquals(serverId, pulled.events[0].serverId);
        assertEquals("یادداشت", pulled.events[0].data.note);
        assertEquals(2, pulled.events[0].data.chapterIndex);

        assertEquals(0, notes.pullChanges(1, userId, pulled.versionNo, "epub").blockingFirst().events.length);
    }
}
