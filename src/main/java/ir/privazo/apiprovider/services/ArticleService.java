/*
 * Declares Retrofit calls that take a complete URL per request through @Url, plus caller-supplied
 * headers, and return the raw body without parsing it. The first four are Kotlin suspend functions
 * as seen from Java: the Continuation parameter and the Object return carry the coroutine result.
 */
package ir.privazo.apiprovider.services;

import java.util.Map;

import retrofit2.Response;
import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.DELETE;
import okhttp3.ResponseBody;

public interface ArticleService {
	@GET
	Object articleRequestGet(@Url String url, @HeaderMap Map<String, String> headers, Continuation<? super Response<ResponseBody>> continuation);
	
	@POST
	Object articleRequestPost(@Url String url, @HeaderMap Map<String, String> headers, Continuation<? super Response<ResponseBody>> continuation);
	
	@DELETE
	Object articleRequestDelete(@Url String url, @HeaderMap Map<String, String> headers, Continuation<? super Response<ResponseBody>> continuation);
	
	@PUT
	Object articleRequestPut(@Url String url, @HeaderMap Map<String, String> headers, Continuation<? super Response<ResponseBody>> continuation);
	
	/**
	 * Blocking variant: it returns a Call that the caller must execute or enqueue, and sends the
	 * token in a header named token alongside the map.
	 */
	@GET
	Call<ResponseBody> articleRequestSync(@Url String url, @Header("token") String token, @HeaderMap Map<String, String> headers);
}
