/*
 * Declares the Retrofit endpoints of the book service. Each method is a GET request whose @Path
 * argument fills the {id} segment and whose @Query arguments become the query string. Each answer
 * arrives as a raw JsonObject on an RxJava Observable, which the caller subscribes to and reads
 * field by field.
 */
package unnamed;

import com.google.gson.JsonObject;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The book service (ApiUrl.getBookBase()): reader pages, authors, similar and recommended books (ApiProviderImpl.bookApi()).
 * Paths are relative to the client's base URL; the stand-in server (stubs/mybook/server) answers them.
 */
public interface BookService {

    /**
     * Every endpoint sends the token as a query parameter, not as a header.
     */
    @GET("library/state")
    Observable<JsonObject> fetchLibraryState(@Query("token") String token);

    /**
     * getPageData and fetchBookPage use the same path: here the id is a string and the page is
     * chosen by index, while fetchBookPage takes an int id plus an extra query.
     */
    @GET("book/{id}/page")
    Observable<JsonObject> getPageData(@Query("token") String token, @Path("id") String id, @Query("index") int index, @Query("link") String link, @Query("isLessPage") boolean isLessPage, @Query("pageNum") int pageNum);

    @GET("book/{id}/pages")
    Observable<JsonObject> fetchPage(@Path("id") int id, @Query("token") String token, @Query("link") String link);

    @GET("authors")
    Observable<JsonObject> fetchAuthors(@Query("token") String token, @Query("id") int id, @Query("size") int size);

    @GET("book/{id}/recommendations")
    Observable<JsonObject> fetchRecommendations(@Path("id") int id, @Query("token") String token, @Query("number") int number, @Query("size") int size);

    /**
     * The isbn is sent as an int query value here and in fetchBookDetails.
     */
    @GET("book/{id}/suggestions")
    Observable<JsonObject> fetchSuggestions(@Path("id") int id, @Query("token") String token, @Query("isbn") int isbn, @Query("size") int size);

    @GET("book/{id}/similar")
    Observable<JsonObject> fetchSimilar(@Path("id") int id, @Query("token") String token, @Query("number") int number, @Query("size") int size);

    @GET("book/{id}/details")
    Observable<JsonObject> fetchBookDetails(@Query("token") String token, @Path("id") String id, @Query("isbn") int isbn, @Query("link") String link);

    @GET("book/{id}/page")
    Observable<JsonObject> fetchBookPage(@Query("token") String token, @Query("extra") String extra, @Path("id") int id, @Query("link") String link, @Query("isLessPage") boolean isLessPage, @Query("pageNum") int pageNum);
}
