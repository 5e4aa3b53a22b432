/*
 * Declares remote calls that each return an RxJava Observable of Result2 around a response type.
 * Method annotations carry the relative paths, and each POST call takes one annotated argument.
 */
package unnamed;

import io.reactivex.Observable;

public interface BookApi2
{
    @PostEndpoint(".")
    Observable<Result2<CheckInPrize>> searchBooks(
            @RetainedAnnotation SignedLocationToken searchToken
    );
    @GetEndpoint("intro")
    Observable<Result2<IntroResponse>> fetchIntro();
    @PostEndpoint("list")
    Observable<Result2<AreaHolder>> fetchList(@RetainedAnnotation ListRequest checkInMetadata);

    @GetEndpoint("token")
    Observable<Result2<TokenResponse>> getToken();
    @GetEndpoint("state")
    Observable<Result2<StateResponse>> getState();
}
