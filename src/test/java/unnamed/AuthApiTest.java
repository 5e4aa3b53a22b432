package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule_LoginServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiRetrofitModule_ProfileServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiUrl;
import mybook.server.StubServer;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Job 9: log in with a password (AuthApi and LoginService on the login client) and log out. */
public class AuthApiTest {
    private StubServer server;
    private final SessionHeaderInterceptor headers = new SessionHeaderInterceptor();
    private final ApiRetrofitModule module = new ApiRetrofitModule();
    private OkHttpClient client;
    private Retrofit login;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        headers.apiUrl = new ApiUrl();
        client = new OkHttpClient.Builder().addInterceptor(headers).build();
        login = ApiRetrofitModule_LoginServiceRetrofitFactory.loginServiceRetrofit(module, client,
                RxJava2CallAdapterFactory.create(), GsonConverterFactory.create(), headers.apiUrl);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ApiResponse<NewLoginResponse> logIn(String contact, String password) {
        return login.create(AuthApi.class)
                .loginWithPassword(new PasswordLoginRequest(contact, null, password)).blockingGet();
    }

    @Test
    public void passwordLoginGivesTheAccountAndASession() {
        ApiResponse<NewLoginResponse> r = logIn("09120000000", "secret123");
        assertEquals(0, r.status);
        assertEquals("demo@example.com", r.data.getAccount().email);
        assertNotNull(r.data.getSessionInfo().getSession());
    }

    @Test
    public void wrongPasswordIsRefused() {
        ApiResponse<NewLoginResponse> r = logIn("demo@example.com", "wrong-pass");
        assertEquals(1, r.status);
        assertNull(r.data.getAccount());
    }

    @Test
    public void logoutEndsTheSession() {
        headers.session = logIn("demo@example.com", "secret123").data.getSessionInfo().getSession();
        ProfileService profile = ApiRetrofitModule_ProfileServiceRetrofitFactory.profileServiceRetrofit(module, client,
                RxJava2CallAdapterFactory.create(), GsonConverterFactory.create(), headers.apiUrl).create(ProfileService.class);
        assertEquals(0, profile.getTransactions(0, 10).blockingFirst().get("status").getAsInt());

        login.create(LoginService.class).logout(new SessionHolder(headers.session)).blockingFirst();

        assertEquals(3, profile.getTransactions(0, 10).blockingFirst().get("status").getAsInt());
    }
}
