package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;

public abstract class ViewDrawingIdHelper {
    /**
     * A separate method keeps the API 29 call View.getUniqueDrawingId out of callers.
     */
    @DoNotInline
    public static final long getUniqueDrawingId(View view) {
        ma3.m(view, "view");
        return view.getUniqueDrawingId();
    }
}
