package unnamed;

import java.util.List;

public interface HintApi {

    /**
     * Requests the gethint path; the result wraps a list of ContentTypeFilter.
     */
    @ApiPath("gethint")
    ObservableBridge<Result2<List<ContentTypeFilter>>> getHints();

}
