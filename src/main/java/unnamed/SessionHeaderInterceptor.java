package unnamed;

import ir.privazo.apiprovider.di.ApiUrl;

/**
 * This interceptor adds session and app headers to every request, loading the API config first if it is missing.
 */
public final class SessionHeaderInterceptor implements RequestInterceptor {

    public String session;

    public String appVersion;

    public String appName;

    public String appVersionName;

    public String extraHeader;

    public ApiUrl apiUrl;

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        System.nanoTime();
        boolean hasValue = this.apiUrl.getHasValue();
        HttpRequest request = chain.request;
        // A missing config is fetched synchronously, blocking this request. On a failed response
        // hasValue stays false, so the next request tries again.
        if (!hasValue) {
            HttpClient httpClient = new HttpClient();
            ServiceBuilder serviceBuilder = new ServiceBuilder(5);
            serviceBuilder.baseUrl("https://config.bookshop.example/v2/config/");
            JsonParser jsonParser = new JsonParser();
            serviceBuilder.addConverterFactory(new JsonConverterFactory(jsonParser));
            serviceBuilder.client = httpClient;
            Object service = serviceBuilder.build().create(ConfigApi.class);
            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
            ApiResponse apiResponse = ((ConfigApi) service).getConfig().execute();
            Intrinsics.checkNotNullExpressionValue(apiResponse, "execute(...)");
            if (apiResponse.raw.isSuccessful()) {
                // The body is serialised back to JSON and parsed as ApiUrl to convert its type.
                String json = new JsonParser().toJson(apiResponse.body);
                Object parsed = new JsonParser().fromJson(ApiUrl.class, json);
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                this.apiUrl = (ApiUrl) parsed;
                this.apiUrl.setHasValue(true);
            }
        }
        // Built from the original request, so the headers are added whether or not the config
        // fetch succeeded.
        RequestBuilder builder = request.newBuilder();
        builder.header("session", this.session);
        builder.header("x-app-name", this.appName);
        builder.header("x-app-version", this.appVersion);
        builder.header("x-app-version-name", this.appVersionName);
        return chain.proceed(builder.build());
    }
}
