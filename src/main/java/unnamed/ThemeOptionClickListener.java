/*
 * Click handler for the three theme choices in a ThemeLayout: option 0 picks Light, 1 picks Night,
 * and any other value picks Classic. Each click first sets the three preview images to drawables
 * matching the choice. It then raises the chosen image to 6 dp elevation and sets the other two to
 * 3 dp. Next it colors the chosen label with the selected text color and the others with the
 * normal color. If the context yields a ThemeActivity, it applies theme code 1, 2 or 3 using a
 * rectangle taken from the clicked view, and finally it logs the choice by name.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import carbon.widget.ImageView;

import ir.zennetro.presentation.components.ThemeLayout;
import com.privazo.uiutils.theme.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeOptionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; selects one of the three branches in onClick for the lifetime of the
     * listener.
     */
    public final int option;
    public final ThemeLayout themeLayout;
    /**
     * Used both to load drawables and colors and to look up the ThemeActivity that receives the
     * theme change.
     */
    public final Context context;

    public ThemeOptionClickListener(ThemeLayout themeLayout, Context context, int option) {
        this.option = option;
        this.themeLayout = themeLayout;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int i = this.option;
        Context context = this.context;
        ThemeLayout themeLayout = this.themeLayout;
        // The three branches run the same steps in the same order and differ only in drawables,
        // elevations, label colors, theme code and log label.
        switch (i) {
            case 0:
                // Throws at once if the layout or context captured at construction is null, before
                // any view is touched.
                Intrinsics.checkNotNullParameter(themeLayout, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                ImageView imgClassic = themeLayout.imgClassic;
                // Each view field stays null until the layout binds it; reading it earlier throws
                // UninitializedPropertyAccessException, so the throw null that follows is never
                // reached.
                if (imgClassic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                // Light chosen: Classic and Night get their plain art and Light gets ic_light_mod.
                imgClassic.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_classic_mod));
                ImageView imageView = themeLayout.imgNight;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_night_mod));
                ImageView imageView2 = themeLayout.imgLight;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                imageView2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_light_mod));
                ImageView imageView3 = themeLayout.imgClassic;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                // Elevation takes pixels, so each dp value is first converted by
                // DeviceUtils.dpToPixelsWithContext using this context.
                imageView3.setElevation(DeviceUtils.dpToPixelsWithContext(3.0f, context));
                ImageView imageView4 = themeLayout.imgNight;
                if (imageView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                imageView4.setElevation(DeviceUtils.dpToPixelsWithContext(3.0f, context));
                ImageView imageView5 = themeLayout.imgLight;
                if (imageView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                // The chosen card gets 6 dp, twice the 3 dp given to the other two.
                imageView5.setElevation(DeviceUtils.dpToPixelsWithContext(6.0f, context));
                TextView textView = themeLayout.txtLight;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtLight");
                    throw null;
                }
                // Only the chosen label uses getSelectedTextColor; the other two revert to
                // getTextColor, so a previous selection is cleared.
                textView.setTextColor(ThemeManager.getInstance().getSelectedTextColor(context));
                TextView textView2 = themeLayout.txtNight;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtNight");
                    throw null;
                }
                textView2.setTextColor(ThemeManager.getInstance().getTextColor(context));
                TextView textView3 = themeLayout.txtClassic;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtClassic");
                    throw null;
                }
                textView3.setTextColor(ThemeManager.getInstance().getTextColor(context));
                // The view updates above do not depend on this lookup, so they still take effect
                // when no ThemeActivity is found and the theme is not applied.
                ThemeActivity themeActivity = ThemeLayout.getThemeActivity(context);
                if (themeActivity != null) {
                    // Light passes theme code 1, matching the "Light" log label below.
                    ThemeManager.applyTheme(themeActivity, 1, DeviceUtils.getLocationRect(view));
                }
                // Logging runs whether or not a ThemeActivity was found.
                AppUtils3.logThemeClick("Light");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(themeLayout, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                ImageView imgClassic2 = themeLayout.imgClassic;
                if (imgClassic2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                // Night chosen: Night gets its selected drawable, Light its not-selected one, and
                // Classic its plain art.
                imgClassic2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_classic_mod));
                ImageView imageView6 = themeLayout.imgNight;
                if (imageView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                imageView6.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_night_selected_mod));
                ImageView imageView7 = themeLayout.imgLight;
                if (imageView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                imageView7.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_light_not_selected_mod));
                ImageView imageView8 = themeLayout.imgClassic;
                if (imageView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                imageView8.setElevation(DeviceUtils.dpToPixelsWithContext(3.0f, context));
                ImageView imageView9 = themeLayout.imgNight;
                if (imageView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                // The Night card is raised to 6 dp while Classic and Light sit at 3 dp.
                imageView9.setElevation(DeviceUtils.dpToPixelsWithContext(6.0f, context));
                ImageView imageView10 = themeLayout.imgLight;
                if (imageView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                imageView10.setElevation(DeviceUtils.dpToPixelsWithContext(3.0f, context));
                TextView textView4 = themeLayout.txtLight;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtLight");
                    throw null;
                }
                textView4.setTextColor(ThemeManager.getInstance().getTextColor(context));
                TextView textView5 = themeLayout.txtNight;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtNight");
                    throw null;
                }
                // The Night label takes the selected color; Light and Classic take the normal
                // color.
                textView5.setTextColor(ThemeManager.getInstance().getSelectedTextColor(context));
                TextView textView6 = themeLayout.txtClassic;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtClassic");
                    throw null;
                }
                textView6.setTextColor(ThemeManager.getInstance().getTextColor(context));
                ThemeActivity themeActivity2 = ThemeLayout.getThemeActivity(context);
                if (themeActivity2 != null) {
                    // Night passes theme code 2.
                    ThemeManager.applyTheme(themeActivity2, 2, DeviceUtils.getLocationRect(view));
                }
                AppUtils3.logThemeClick("Night");
                return;
            default:
                // Any option other than 0 or 1, such as 2 or -1, lands here and selects Classic.
                Intrinsics.checkNotNullParameter(themeLayout, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                ImageView imageView11 = themeLayout.imgClassic;
                if (imageView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                // Classic chosen: Classic gets its selected drawable, Light its not-selected one,
                // and Night its plain art.
                imageView11.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_classic_selected_mod));
                ImageView imageView12 = themeLayout.imgNight;
                if (imageView12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                imageView12.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_night_mod));
                ImageView imageView13 = themeLayout.imgLight;
                if (imageView13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                imageView13.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_light_not_selected_mod));
                ImageView imageView14 = themeLayout.imgClassic;
                if (imageView14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                // The Classic card is raised to 6 dp while Night and Light drop to 3 dp.
                imageView14.setElevation(DeviceUtils.dpToPixelsWithContext(6.0f, context));
                ImageView imageView15 = themeLayout.imgNight;
                if (imageView15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                imageView15.setElevation(DeviceUtils.dpToPixelsWithContext(3.0f, context));
                ImageView imageView16 = themeLayout.imgLight;
                if (imageView16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                imageView16.setElevation(DeviceUtils.dpToPixelsWithContext(3.0f, context));
                TextView textView7 = themeLayout.txtLight;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtLight");
                    throw null;
                }
                textView7.setTextColor(ThemeManager.getInstance().getTextColor(context));
                TextView textView8 = themeLayout.txtNight;
                if (textView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtNight");
                    throw null;
                }
                textView8.setTextColor(ThemeManager.getInstance().getTextColor(context));
                TextView textView9 = themeLayout.txtClassic;
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtClassic");
                    throw null;
                }
                // The Classic label takes the selected color; Light and Night take the normal
                // color.
                textView9.setTextColor(ThemeManager.getInstance().getSelectedTextColor(context));
                ThemeActivity themeActivity3 = ThemeLayout.getThemeActivity(context);
                if (themeActivity3 != null) {
                    // Classic passes theme code 3, then "Classic" is logged.
                    ThemeManager.applyTheme(themeActivity3, 3, DeviceUtils.getLocationRect(view));
                }
                AppUtils3.logThemeClick("Classic");
                return;
        }
    }
}
