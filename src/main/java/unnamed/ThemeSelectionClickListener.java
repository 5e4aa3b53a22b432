package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import carbon.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.privazo.uiutils.theme.ThemeActivity;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.components.ThemeLayout;

/**
 * A tap on one of ThemeLayout's three tiles: themeIndex 0 is Light (theme 1), 1 Night (theme 2),
 * anything else Classic (theme 3). The chosen tile takes its selected image, 6dp elevation and
 * the accent text colour, the others go back to plain; then the theme is applied from the tapped
 * tile's place on screen (the reveal starts there), the choice is remembered as the user's, and
 * the analytics hear which theme was picked.
 */
public final class ThemeSelectionClickListener implements View.OnClickListener {
    public final int themeIndex;
    public final ThemeLayout layout;
    public final Context context;

    public ThemeSelectionClickListener(ThemeLayout layout, Context context, int themeIndex) {
        this.themeIndex = themeIndex;
        this.layout = layout;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        int themeId = themeIndex == 0 ? 1 : themeIndex == 1 ? 2 : 3;
        style(layout.imgLight, layout.txtLight, themeId == 1, R.drawable.theme_light_selected, R.drawable.theme_light);
        style(layout.imgNight, layout.txtNight, themeId == 2, R.drawable.theme_night_selected, R.drawable.theme_night);
        style(layout.imgClassic, layout.txtClassic, themeId == 3, R.drawable.theme_classic_selected, R.drawable.theme_classic);

        ThemeActivity activity = ThemeLayout.findThemeActivity(context);
        if (activity != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            ThemeManager.applyTheme(activity, themeId,
                    new RectBounds(location[0], location[1], view.getWidth(), view.getHeight()));
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putBoolean("IS_SELECTED_THEME_BY_USER", true).apply();
        }
        android.os.Bundle event = new android.os.Bundle();
        event.putString("theme", themeId == 1 ? "Light" : themeId == 2 ? "Night" : "Classic");
        FirebaseAnalytics.getInstance(context).logEvent("theme_selected", event);
    }

    private void style(ImageView image, TextView label, boolean selected, int selectedImage, int plainImage) {
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        float density = context.getResources().getDisplayMetrics().density;
        if (image != null) {
            image.setImageDrawable(ContextCompat.getDrawable(context, selected ? selectedImage : plainImage));
            image.setElevation((selected ? 6f : 3f) * density);
        }
        if (label != null && theme != null) {
            label.setTextColor(selected ? theme.getAccentColor(context) : theme.getTextColor(context));
        }
    }
}
