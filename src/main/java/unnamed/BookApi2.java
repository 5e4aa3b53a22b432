package unnamed;

public interface BookApi2
{
    /**
     * The "." path posts to the base URL itself.
     */
    @PostEndpoint(".")
    ObservableBridge<Result2<CheckInPrize>> searchBooks(
            @RetainedAnnotation SignedLocationToken searchToken
    );
    @GetEndpoint("intro")
    ObservableBridge<Result2<IntroResponse>> fetchIntro();
    @PostEndpoint("list")
    ObservableBridge<Result2<AreaHolder>> fetchList(@RetainedAnnotation ListRequest checkInMetadata);

    @GetEndpoint("token")
    ObservableBridge<Result2<TokenResponse>> getToken();
    @GetEndpoint("state")
    ObservableBridge<Result2<StateResponse>> getState();
}
