/*
 * Declares reading-related HTTP endpoints as RxJava Observables. Two POSTs send desk and reminder
 * update bodies. The GETs fetch a desk page at an offset, the library settings and today's report.
 */
package unnamed;

import io.reactivex.Observable;

public interface ReadingService {

    @HttpPost("v4/readings/desk")
    Observable<Result2<ApiResult>> updateDesk(@RetainedAnnotation DeskUpdateBody body);

    @HttpPost("v3/readings/reminders")
    Observable<Result2<ApiResult>> updateReminders(@RetainedAnnotation ReadingReminderUpdateBody body);

    @HttpGet("v4/readings/desk")
    Observable<Result2<DeskPage>> getDesk(@QueryParam("offset") String offset);

    @HttpGet("v3/library-settings")
    Observable<Result2<LibrarySettings>> getLibrarySettings();

    @HttpGet("v3/readings/today-report")
    Observable<Result2<TodayReport>> getTodayReport();
}
