/*
 * Handles a click on one of three theme options in a ThemeLayout, with themeIndex 0 for Light, 1
 * for Night and any other value for Classic, matching the names logged at the end of each branch.
 * Every branch rewrites all three preview images, their elevations and their caption colours, so
 * the previous choice is cleared: the chosen image gets its own drawable and 6dp, the others their
 * usual drawable and 3dp, and the chosen caption takes the accent colour. It then applies theme
 * code 1, 2 or 3, stores that the user picked a theme, and logs the name.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import carbon.widget.ImageView;

import ir.zennetro.presentation.components.ThemeLayout;
import com.privazo.uiutils.theme.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; a value other than 0 or 1, such as 2 or -1, takes the Classic
     * branch.
     */
    public final int themeIndex;
    public final ThemeLayout layout;
    /**
     * Used to load drawables, convert dp to pixels, resolve theme colours and find the hosting
     * ThemeActivity.
     */
    public final Context context;

    public ThemeSelectionClickListener(ThemeLayout layout, Context context, int themeIndex) {
        this.themeIndex = themeIndex;
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        ThemeLayout layout = this.layout;
        // The three branches differ only in which image, elevation and caption are emphasised, the
        // theme code passed on and the name logged.
        switch (themeIndex) {
            case 0:
                int i = ThemeLayout.DEFAULT_THEME;
                // Null checks on the layout and context, named as the enclosing instance and the
                // captured variable.
                Intrinsics.checkNotNullParameter(layout, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                ImageView imageView = layout.imgClassic;
                // Every view field is checked before use. One not yet set throws
                // UninitializedPropertyAccessException with its name, so the layout must have
                // bound its views before any click arrives.
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                // Classic and Night get the drawables they show when not chosen, while Light gets
                // the one used only in this branch.
                imageView.setImageDrawable(ContextCompat.getDrawable(context, 2131231423));
                ImageView imageView2 = layout.imgNight;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                imageView2.setImageDrawable(ContextCompat.getDrawable(context, 2131231606));
                ImageView imageView3 = layout.imgLight;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                imageView3.setImageDrawable(ContextCompat.getDrawable(context, 2131231573));
                ImageView imageView4 = layout.imgClassic;
                if (imageView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                // Elevations go through dpToPx: 3dp for Classic and Night and 6dp for Light, which
                // raises the chosen preview.
                imageView4.setElevation(AppUtils3.dpToPx(3.0f, context));
                ImageView imageView5 = layout.imgNight;
                if (imageView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                imageView5.setElevation(AppUtils3.dpToPx(3.0f, context));
                ImageView imageView6 = layout.imgLight;
                if (imageView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                imageView6.setElevation(AppUtils3.dpToPx(6.0f, context));
                TextView textView = layout.txtLight;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtLight");
                    throw null;
                }
                // Caption colours come from the theme that is current at click time, before the
                // new one is applied: accent for Light, text colour for the other two.
                textView.setTextColor(ThemeManager.getCurrentTheme().getAccentColor(context));
                TextView textView2 = layout.txtNight;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtNight");
                    throw null;
                }
                // Night and Classic captions use the text colour, resetting whichever was
                // emphasised before.
                textView2.setTextColor(ThemeManager.getCurrentTheme().getTextColor(context));
                TextView textView3 = layout.txtClassic;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtClassic");
                    throw null;
                }
                textView3.setTextColor(ThemeManager.getCurrentTheme().getTextColor(context));
                // When no ThemeActivity can be reached from the context, the previews still change
                // and the choice is still logged, but no theme is applied or stored.
                ThemeActivity findThemeActivity = ThemeLayout.findThemeActivity(context);
                if (findThemeActivity != null) {
                    // Theme code 1 is applied, passing the clicked view's location.
                    ThemeManager.applyTheme(findThemeActivity, 1, AppUtils3.locationOf(view));
                    // apply() writes the preference asynchronously; the flag records only that a
                    // user made a choice, not which theme.
                    PreferenceManager.getDefaultSharedPreferences(findThemeActivity).edit().putBoolean("IS_SELECTED_THEME_BY_USER", true).apply();
                }
                // Logged even when no theme was applied above.
                AnalyticsHelperQ.logThemeSelected("Light");
                return;
            case 1:
                // Same checks and order as the Light branch; only the emphasised option, the theme
                // code and the logged name change.
                int i2 = ThemeLayout.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(layout, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                ImageView imageView7 = layout.imgClassic;
                if (imageView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                // Night gets its chosen-state drawable; Classic keeps its usual one.
                imageView7.setImageDrawable(ContextCompat.getDrawable(context, 2131231423));
                ImageView imageView8 = layout.imgNight;
                if (imageView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                imageView8.setImageDrawable(ContextCompat.getDrawable(context, 2131231607));
                ImageView imageView9 = layout.imgLight;
                if (imageView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                // Light is reset to its usual drawable in case it was the previous choice.
                imageView9.setImageDrawable(ContextCompat.getDrawable(context, 2131231572));
                ImageView imageView10 = layout.imgClassic;
                if (imageView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                imageView10.setElevation(AppUtils3.dpToPx(3.0f, context));
                ImageView imageView11 = layout.imgNight;
                if (imageView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                // Night is raised to 6dp while Classic and Light stay at 3dp.
                imageView11.setElevation(AppUtils3.dpToPx(6.0f, context));
                ImageView imageView12 = layout.imgLight;
                if (imageView12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                imageView12.setElevation(AppUtils3.dpToPx(3.0f, context));
                TextView textView4 = layout.txtLight;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtLight");
                    throw null;
                }
                // Light's caption goes back to the text colour, undoing a previous Light
                // selection.
                textView4.setTextColor(ThemeManager.getCurrentTheme().getTextColor(context));
                TextView textView5 = layout.txtNight;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtNight");
                    throw null;
                }
                // Only the Night caption takes the accent colour.
                textView5.setTextColor(ThemeManager.getCurrentTheme().getAccentColor(context));
                TextView textView6 = layout.txtClassic;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtClassic");
                    throw null;
                }
                textView6.setTextColor(ThemeManager.getCurrentTheme().getTextColor(context));
                ThemeActivity findThemeActivity2 = ThemeLayout.findThemeActivity(context);
                if (findThemeActivity2 != null) {
                    // Theme code 2 is applied for Night.
                    ThemeManager.applyTheme(findThemeActivity2, 2, AppUtils3.locationOf(view));
                    PreferenceManager.getDefaultSharedPreferences(findThemeActivity2).edit().putBoolean("IS_SELECTED_THEME_BY_USER", true).apply();
                }
                // Logged after the preference write, whether or not a ThemeActivity was found.
                AnalyticsHelperQ.logThemeSelected("Night");
                return;
            default:
                // Default branch for Classic, reached by any themeIndex other than 0 or 1.
                int i3 = ThemeLayout.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(layout, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                ImageView imageView13 = layout.imgClassic;
                if (imageView13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                // Classic gets its chosen-state drawable; Night and Light get their usual ones.
                imageView13.setImageDrawable(ContextCompat.getDrawable(context, 2131231424));
                ImageView imageView14 = layout.imgNight;
                if (imageView14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                // Night's usual drawable is the same one set in the Light branch.
                imageView14.setImageDrawable(ContextCompat.getDrawable(context, 2131231606));
                ImageView imageView15 = layout.imgLight;
                if (imageView15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                imageView15.setImageDrawable(ContextCompat.getDrawable(context, 2131231572));
                ImageView imageView16 = layout.imgClassic;
                if (imageView16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
                    throw null;
                }
                // Classic is raised to 6dp; Night and Light drop to 3dp.
                imageView16.setElevation(AppUtils3.dpToPx(6.0f, context));
                ImageView imageView17 = layout.imgNight;
                if (imageView17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgNight");
                    throw null;
                }
                imageView17.setElevation(AppUtils3.dpToPx(3.0f, context));
                ImageView imageView18 = layout.imgLight;
                if (imageView18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgLight");
                    throw null;
                }
                imageView18.setElevation(AppUtils3.dpToPx(3.0f, context));
                TextView textView7 = layout.txtLight;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtLight");
                    throw null;
                }
                // Light and Night captions return to the text colour.
                textView7.setTextColor(ThemeManager.getCurrentTheme().getTextColor(context));
                TextView textView8 = layout.txtNight;
                if (textView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtNight");
                    throw null;
                }
                textView8.setTextColor(ThemeManager.getCurrentTheme().getTextColor(context));
                TextView textView9 = layout.txtClassic;
                if (textView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtClassic");
                    throw null;
                }
                // Only the Classic caption takes the accent colour.
                textView9.setTextColor(ThemeManager.getCurrentTheme().getAccentColor(context));
                ThemeActivity findThemeActivity3 = ThemeLayout.findThemeActivity(context);
                if (findThemeActivity3 != null) {
                    // Theme code 3 is applied for every themeIndex that reached this default
                    // branch.
                    ThemeManager.applyTheme(findThemeActivity3, 3, AppUtils3.locationOf(view));
                    PreferenceManager.getDefaultSharedPreferences(findThemeActivity3).edit().putBoolean("IS_SELECTED_THEME_BY_USER", true).apply();
                }
                AnalyticsHelperQ.logThemeSelected("Classic");
                return;
        }
    }
}
