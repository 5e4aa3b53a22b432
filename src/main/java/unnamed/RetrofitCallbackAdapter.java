/*
 * Adapts results of typed API calls to a Retrofit Callback, reading the value according to a fixed
 * responseType code. Even codes 0 through 28 expect a Result2 and report either success, with the
 * value cast to one response type, or failure. Odd codes and any other value expect a Throwable
 * and always report failure. Every failure passes a null RetrofitError, and every success except
 * the cache-only paths of codes 14 and 26 passes a null Response, so callbacks get no error
 * details.
 */
package unnamed;

import ir.privazo.dataprovider.data.response.CoreUrlResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class RetrofitCallbackAdapter implements ValueConsumer {
   /**
    * Chooses the branch in accept; a code outside 0 to 28 is handled like an odd code.
    */
   public final int responseType;
   public final Callback callback;

   public RetrofitCallbackAdapter(int responseType, Callback callback) {
      this.responseType = responseType;
      this.callback = callback;
   }

   /**
    * value must match the type the code expects, or the cast throws ClassCastException before the
    * callback is called.
    */
   @Override
   public final void accept(Object value) {
      switch(this.responseType) {
      // Success needs both a non-null value and error.isSuccessful(); the value is then cast to
      // StatusResponse.
      case 0: {
         Result2 result = (Result2)value;
         // The null check on value comes first, so error is read only when a value is present.
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            StatusResponse body = (StatusResponse)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      // The Throwable's contents are not passed on; the callback learns only that the call failed.
      case 1: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      // Code 2 follows the same rule with an AccountResponse body, and code 4 below does the same
      // with CoreUrlResponse.
      case 2: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            AccountResponse body = (AccountResponse)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      case 3: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      case 4: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            CoreUrlResponse body = (CoreUrlResponse)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      case 5: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      // Codes 6 and 8 both deliver an ItemsResponse.
      case 6: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            ItemsResponse body = (ItemsResponse)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      case 7: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      case 8: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            ItemsResponse body = (ItemsResponse)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      case 9: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      // Code 10 delivers a BookResponse without the cache handling of codes 14 and 26.
      case 10: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            BookResponse body = (BookResponse)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      case 11: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      case 12: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            BookIdsHolder body = (BookIdsHolder)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      case 13: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      // Code 14 also checks where the body came from. A successful result with neither
      // networkResponse nor cacheResponse fails, a cache-only result succeeds with a constructed
      // Response, and any other mix succeeds with a null Response.
      case 14: {
         Result2 result = (Result2)value;
         if (result.value != null) {
            ErrorInfo error = result.error;
            if (error.isSuccessful()) {
               ErrorInfo networkResponse = error.networkResponse;
               ErrorInfo cacheResponse = error.cacheResponse;
               if (cacheResponse == null && networkResponse == null) {
                  this.callback.failure((RetrofitError)null);
                  break;
               }
               Object body = result.value;
               // Served from the cache only
               if (cacheResponse != null && networkResponse == null) {
                  Callback callback = this.callback;
                  BookResponse response = (BookResponse) body;
                  List headers = new ArrayList();
                  // The constructed Response has status 200, reason cache_response and an empty
                  // header list, which lets the callback tell a cache-only result from the null
                  // Response of the other success path.
                  Response cachedResponse = new Response("", 200, "cache_response", headers, null);
                  callback.success(response, cachedResponse);
                  break;
               }

               // Reached when networkResponse is present, with or without cacheResponse.
               Callback callback = this.callback;
               BookResponse response = (BookResponse)body;
               callback.success(response, (Response)null);
               break;
            }
         }

         // Reached when the value is null or error.isSuccessful() is false.
         this.callback.failure((RetrofitError)null);
         break;
      }
      case 15: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      // Codes 16 to 24 repeat the plain pattern with ListResponse, BookDetails, QuicklinkHolder,
      // FilterResponse and SummaryResponse bodies.
      case 16: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            ListResponse body = (ListResponse)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      case 17: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      case 18: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            BookDetails body = (BookDetails)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      case 19: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      case 20: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            QuicklinkHolder body = (QuicklinkHolder)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      case 21: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      case 22: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            FilterResponse body = (FilterResponse)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      case 23: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      case 24: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            SummaryResponse body = (SummaryResponse)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      case 25: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      // Code 26 checks the cache-only case before the neither case. A cache-only result needs a
      // non-null cacheResponse, so the two cannot overlap, and every combination ends as it does
      // for code 14.
      case 26: {
         Result2 result = (Result2)value;
         if (result.value != null) {
            ErrorInfo error = result.error;
            if (error.isSuccessful()) {
               ErrorInfo networkResponse = error.networkResponse;
               ErrorInfo cacheResponse = error.cacheResponse;
               Object body = result.value;
               // Served from the cache only
               if (cacheResponse != null && networkResponse == null) {
                  Callback callback = this.callback;
                  BookResponse response = (BookResponse) body;
                  List headers = new ArrayList();
                  Response cachedResponse = new Response("", 200, "cache_response", headers, null);
                  callback.success(response, cachedResponse);
                  break;
               }

               // Both sources missing fails even though isSuccessful() returned true.
               if (cacheResponse == null && networkResponse == null) {
                  this.callback.failure((RetrofitError)null);
                  break;
               }

               Callback callback = this.callback;
               BookResponse response = (BookResponse)body;
               callback.success(response, (Response)null);
               break;
            }
         }

         // As with code 14, a null value or an unsuccessful result fails here.
         this.callback.failure((RetrofitError)null);
         break;
      }
      case 27: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
         break;
      }
      // Code 28, the highest, delivers an AreaHolder.
      case 28: {
         Result2 result = (Result2)value;
         if (result.value == null || !result.error.isSuccessful()) {
            this.callback.failure((RetrofitError)null);
         } else {
            Callback callback = this.callback;
            AreaHolder body = (AreaHolder)result.value;
            callback.success(body, (Response)null);
         }
         break;
      }
      // Also covers negative codes and codes above 28, casting value to Throwable.
      default: {
         Throwable error = (Throwable)value;
         this.callback.failure((RetrofitError)null);
      }
      }

   }
}
