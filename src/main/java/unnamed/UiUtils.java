package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** View helpers of the audio and check-in screens. */
public final class UiUtils {
    private UiUtils() {
    }

    public static int dpToPx(float dp, Context context) {
        return ViewUtils.dpToPx(dp, context);
    }

    public static int convertDpToPixel(float dp, Context context) {
        return ViewUtils.dpToPx(dp, context);
    }

    public static RequestManager imageLoader(Context context) {
        return Glide.with(context);
    }

    public static RequestManager getGlideInstanceToLoadFromFile(Context context) {
        return Glide.with(context);
    }

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    public static void showKeyboard(View view) {
        ViewUtils.showKeyboard(view);
    }
}
