/*
 * Declares one call that fetches image results for a script message.
 */
package unnamed;

public interface ImageApi {

    @ApiPath(".")
    SourceObservable<Result2<ImageItem>> fetchImages(@RetainedAnnotation ScriptMessage scriptMessage);

}
