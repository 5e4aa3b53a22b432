package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/** View helpers of the screens: sizes, tints, the keyboard, image loading. */
public final class ViewUtils {
    public static AnalyticsTracker analyticsTracker = AppAnalytics.shared();
    public static AnalyticsTracker tracker = AppAnalytics.shared();
    /** The name of the app's general preferences file. */
    public static final String preferences = "mybook_preferences";

    /** The reader's "translate with the Persian dictionary" and "Persian Wikipedia" choices. */
    private static volatile boolean translateFa = true;
    private static volatile boolean wikiFa = true;

    private ViewUtils() {
    }

    /** Pixels for a size in dp on the context's screen. */
    public static int dpToPx(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dp(float dp, Context context) {
        return dpToPx(dp, context);
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Tints each image with the colour. */
    public static void tintImages(int color, ImageView... images) {
        for (ImageView image : images) {
            if (image != null) {
                image.setColorFilter(color);
            }
        }
    }

    public static void setImageColors(int color, ImageView... images) {
        tintImages(color, images);
    }

    public static void setImageTints(int color, ImageView... images) {
        tintImages(color, images);
    }

    public static void applyImageTint(int color, ImageView... images) {
        tintImages(color, images);
    }

    public static void setIconTint(int color, ImageView... images) {
        tintImages(color, images);
    }

    /** Sets the text colour of each text view. */
    public static void setTextColors(int color, TextView... views) {
        for (TextView view : views) {
            if (view != null) {
                view.setTextColor(color);
            }
        }
    }

    public static void applyTextColor(int color, TextView... views) {
        setTextColors(color, views);
    }

    public static void tintTextViews(int color, TextView... views) {
        setTextColors(color, views);
    }

    /** Pads the view by the system bars' insets. */
    public static void setPaddingFromInsets(View view, Insets insets) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** Glide's request manager of the activity. */
    public static RequestManager getGlideRequestManager(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager getImageLoader(Activity activity) {
        return Glide.with(activity);
    }

    /** All views under the root, the root first. */
    public static ArrayList<View> getChildren(View root) {
        ArrayList<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(getChildren(group.getChildAt(i)));
            }
        }
        return views;
    }

    /** Header animations run unless the system's animations are switched off. */
    public static boolean shouldAnimateHeader(Context context) {
        return !FeatureFlags.isAnimationDisabled();
    }

    public static void setTranslateFa(boolean persian) {
        translateFa = persian;
    }

    public static boolean isTranslateFa() {
        return translateFa;
    }

    public static void setWikiFa(boolean persian) {
        wikiFa = persian;
    }

    public static boolean isWikiFa() {
        return wikiFa;
    }

    /** Keeps the screen on while the slider activity shows (or lets it sleep). */
    public static void configureActivity(Activity activity, boolean keepScreenOn) {
        if (keepScreenOn) {
            activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(preferences, Context.MODE_PRIVATE);
    }

    // Reflection helpers of the Retrofit/Gson internals that reach this name.

    public static Class<?> getRawType(Type type) {
        // Retrofit's Factory.getRawType is protected; Gson's TypeToken gives the same raw class.
        return com.google.gson.reflect.TypeToken.get(type).getRawType();
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        // Retrofit's rule (its Factory method is protected): the argument, or a wildcard's upper bound.
        Type paramType = type.getActualTypeArguments()[index];
        if (paramType instanceof java.lang.reflect.WildcardType) {
            return ((java.lang.reflect.WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    public static String typeName(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    public static boolean typesEqual(GenericArrayType first, GenericArrayType second) {
        return first.getGenericComponentType().equals(second.getGenericComponentType());
    }

    /** Whether the touch lies on the view: a finger slid off a button before lifting does not. */
    public static boolean isOnView(View v, MotionEvent event) {
        return event.getX() >= 0 && event.getY() >= 0 && event.getX() < v.getWidth() && event.getY() < v.getHeight();
    }
}
