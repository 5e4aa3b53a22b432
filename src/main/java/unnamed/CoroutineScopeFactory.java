package unnamed;

/**
 * Small helpers of the Kotlin runtime as the Java code calls them: a coroutine scope over a
 * context (a dispatcher), closing a stream after a block (keeping the block's error), and the
 * shared analytics logger.
 */
public final class CoroutineScopeFactory {
    /** The app's analytics logger (the one shared analytics object). */
    public static AnalyticsLogger analyticsLogger = AppAnalytics.SHARED;

    private CoroutineScopeFactory() {
    }

    /** Tints the text cursor of the field (API 29 and up: the cursor drawable is settable). */
    public static void setCursorColor(android.widget.EditText editText, int color) {
        android.graphics.drawable.Drawable cursor = editText.getTextCursorDrawable();
        if (cursor != null) {
            cursor = cursor.mutate();
            cursor.setTint(color);
            editText.setTextCursorDrawable(cursor);
        }
    }

    /** Tints a text field's selection handles and cursor (API 29 and above, where they can be set). */
    public static void setSelectionHandleColor(android.widget.EditText editText, int color) {
        if (android.os.Build.VERSION.SDK_INT < 29) return;
        android.graphics.drawable.Drawable handle = editText.getTextSelectHandle();
        android.graphics.drawable.Drawable left = editText.getTextSelectHandleLeft();
        android.graphics.drawable.Drawable right = editText.getTextSelectHandleRight();
        if (handle != null) { handle = handle.mutate(); handle.setTint(color); editText.setTextSelectHandle(handle); }
        if (left != null) { left = left.mutate(); left.setTint(color); editText.setTextSelectHandleLeft(left); }
        if (right != null) { right = right.mutate(); right.setTint(color); editText.setTextSelectHandleRight(right); }
        setCursorColor(editText, color);
    }
}
