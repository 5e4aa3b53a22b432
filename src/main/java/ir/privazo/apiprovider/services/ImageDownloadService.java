/*
 * Declares one suspending Retrofit GET that fetches any given URL and returns the raw, unparsed
 * response body together with its status.
 */
package ir.privazo.apiprovider.services;

import retrofit2.Response;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import okhttp3.ResponseBody;
import retrofit2.http.Url;

public interface ImageDownloadService {
	@GET
	Object downloadImage(@Url String url, Continuation<? super Response<ResponseBody>> continuation);
}
