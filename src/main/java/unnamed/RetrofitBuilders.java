package unnamed;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The two steps ApiRetrofitModule repeats for its clients: a new Retrofit builder (after checking
 * the injected converter and ApiUrl are there) and the base URL plus Rx call adapter and Gson
 * converter.
 */
public final class RetrofitBuilders {

    private RetrofitBuilders() {
    }

    public static Retrofit.Builder newBuilder(Object converter, String converterName, Object apiUrl, String apiUrlName) {
        if (converter == null) throw new NullPointerException("Parameter specified as non-null is null: " + converterName);
        if (apiUrl == null) throw new NullPointerException("Parameter specified as non-null is null: " + apiUrlName);
        return new Retrofit.Builder();
    }

    public static void configure(String base, String suffix, Retrofit.Builder builder, CallAdapter.Factory callAdapter,
                                 Converter.Factory converter) {
        builder.baseUrl(base + suffix);
        builder.addCallAdapterFactory(callAdapter);
        builder.addConverterFactory(converter);
    }
}
