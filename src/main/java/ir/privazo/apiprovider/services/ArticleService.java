package ir.privazo.apiprovider.services;

import java.util.Map;

import unnamed.ApiResponse;
import unnamed.Continuation;
import unnamed.Call;
import unnamed.GetRequest;
import unnamed.Url;
import unnamed.PostRequest;
import unnamed.PutRequest;
import unnamed.Endpoint;
import unnamed.HeaderMap;
import unnamed.DeleteRequest;
import unnamed.ResponseBody;

/**
 * Each call gets the full address and its headers from the caller, so one method per HTTP verb
 * covers every article endpoint.
 */
public interface ArticleService {
	@GetRequest
	Object articleRequestGet(@Url String url, @HeaderMap Map<String, String> headers, Continuation<? super ApiResponse<ResponseBody>> continuation);
	
	@PostRequest
	Object articleRequestPost(@Url String url, @HeaderMap Map<String, String> headers, Continuation<? super ApiResponse<ResponseBody>> continuation);
	
	@DeleteRequest
	Object articleRequestDelete(@Url String url, @HeaderMap Map<String, String> headers, Continuation<? super ApiResponse<ResponseBody>> continuation);
	
	@PutRequest
	Object articleRequestPut(@Url String url, @HeaderMap Map<String, String> headers, Continuation<? super ApiResponse<ResponseBody>> continuation);
	
	/**
	 * The only blocking variant. It returns a Call for the caller to run instead of taking a
	 * Continuation.
	 */
	@GetRequest
	Call<ResponseBody> articleRequestSync(@Url String url, @Endpoint("token") String token, @HeaderMap Map<String, String> headers);
}
