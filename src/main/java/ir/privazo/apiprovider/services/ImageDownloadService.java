package ir.privazo.apiprovider.services;

import unnamed.ApiResponse;
import unnamed.Continuation;
import unnamed.GetRequest;
import unnamed.ResponseBody;
import unnamed.Url;

/**
 * The image address comes whole from the caller, with no fixed path.
 */
public interface ImageDownloadService {
	@GetRequest
	Object downloadImage(@Url String url, Continuation<? super ApiResponse<ResponseBody>> continuation);
}
