package unnamed;

/**
 * The source of the app's Retrofit services (ir.privazo.apiprovider.ApiProviderImpl), built on
 * the base URLs of ApiUrl.
 */
public interface ApiProvider {

    /** The login/registration service of the gateway (v4/auth, v4/profile password calls). */
    AuthApi getAuthApi();
}
