package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule_InvitationServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiUrl;
import mybook.server.StubServer;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Job 19: the invite link. Its base comes only from the server's config, which the session
 * interceptor fetches on the first request while it has none (the app's start).
 */
public class InvitationServiceTest {
    private StubServer server;
    private final SessionHeaderInterceptor headers = new SessionHeaderInterceptor();
    private InvitationService invitations;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        ApiRetrofitModule module = new ApiRetrofitModule();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(headers).build();
        headers.session = DemoLogin.logIn(module, client, new ApiUrl(), "demo@example.com").getSessionInfo().getSession();
        invitations = ApiRetrofitModule_InvitationServiceRetrofitFactory.invitationServiceRetrofit(module, client,
                RxJava2CallAdapterFactory.create(), GsonConverterFactory.create(), headers.apiUrl)
                .create(InvitationService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signedInUserGetsAPersonalLink() {
        int id = server.catalog.findUser("demo@example.com").id;
        InvitationLinkResponse link = invitations.getInvitationLink().blockingGet();
        assertEquals(0, link.getStatus());
        assertEquals("INV" + (1000 + id), link.getCode());
        assertTrue(link.getLink().endsWith("/invite/INV" + (1000 + id)));
        assertTrue(link.getShareText().contains(link.getLink()));
    }

    @Test
    public void withoutSessionTheLinkIsRefused() {
        headers.session = null;
        assertEquals(5, invitations.getInvitationLink().blockingGet().getStatus());
    }
}
