/*
 * Declares one Observable call, annotated with path gethint, yielding ContentTypeFilter lists.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.List;

public interface HintApi {

    @ApiPath("gethint")
    Observable<Result2<List<ContentTypeFilter>>> getHints();

}
