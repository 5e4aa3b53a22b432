/*
 * A theme picker panel inflated from a layout resource: three theme images with labels, a heading
 * with an icon, and a divider. initViews binds each child view to a field and colours the panel
 * from ThemeManager's current theme. It also marks the current theme's image and label as
 * selected, and gives each image a ThemeSelectionClickListener holding this layout, the context
 * and an index. The two apply methods read the current theme on every call, so calling them again
 * restyles the panel for whatever theme is current then.
 */
package ir.zennetro.presentation.components;

import ir.zennetro.mybook.R;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import carbon.widget.ImageView;

import ir.zennetro.presentation.views.TextView;
import com.privazo.uiutils.theme.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ThemeManager;
import unnamed.ThemeSelectionClickListener;
import unnamed.ViewUtils2;

public final class ThemeLayout extends FrameLayout {
    public static final int DEFAULT_THEME = 0;
    /**
     * Each view field stays null until initViews binds it. Every method below checks its fields
     * and throws UninitializedPropertyAccessException if one is still null.
     */
    public LinearLayout themeFrame;
    public android.widget.ImageView themeSettingIcon;
    public View themeDivider;
    public TextView themeSetting;
    public TextView txtLight;
    public TextView txtNight;
    public TextView txtClassic;
    public ImageView imgLight;
    public ImageView imgNight;
    public ImageView imgClassic;

    public ThemeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A null context is rejected with an exception before any inflation.
        Intrinsics.checkNotNullParameter(context, "context");
        this.initViews(context);
    }

    public final void initViews(Context context) {
        // With this view as root and attachToRoot true, inflate returns this layout, so the
        // lookups below search the children just inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.theme_layout, this, true);
        View view2 = view.findViewById(R.id.theme_frame);
        // findViewById returns null when the id is absent from the layout; this check throws right
        // away instead of failing later on the cast.
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.themeFrame = (LinearLayout) view2;
        View view3 = view.findViewById(R.id.theme_setting_icon);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        this.themeSettingIcon = (android.widget.ImageView) view3;
        View view4 = view.findViewById(R.id.img_classic);
        Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
        this.imgClassic = (ImageView) view4;
        View view5 = view.findViewById(R.id.img_night);
        Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
        this.imgNight = (ImageView) view5;
        View view6 = view.findViewById(R.id.img_light);
        Intrinsics.checkNotNullExpressionValue(view6, "findViewById(...)");
        this.imgLight = (ImageView) view6;
        View view7 = view.findViewById(R.id.theme_setting);
        Intrinsics.checkNotNullExpressionValue(view7, "findViewById(...)");
        this.themeSetting = (TextView) view7;
        View view8 = view.findViewById(R.id.txt_light);
        Intrinsics.checkNotNullExpressionValue(view8, "findViewById(...)");
        this.txtLight = (TextView) view8;
        View view9 = view.findViewById(R.id.txt_night);
        Intrinsics.checkNotNullExpressionValue(view9, "findViewById(...)");
        this.txtNight = (TextView) view9;
        View view10 = view.findViewById(R.id.txt_classic);
        Intrinsics.checkNotNullExpressionValue(view10, "findViewById(...)");
        this.txtClassic = (TextView) view10;
        View view11 = view.findViewById(R.id.theme_divider);
        Intrinsics.checkNotNullExpressionValue(view11, "findViewById(...)");
        this.themeDivider = view11;
        // Styling runs only after every field is bound, because both methods read all the fields
        // and throw on any that are still unset.
        this.applyThemeColors(context);
        this.applyThemeIcons(context);
        ImageView imageView = this.imgLight;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgLight");
            throw null;
        }
        // Each image gets a distinct index: light 0, night 1, classic 2.
        imageView.setOnClickListener(new ThemeSelectionClickListener(this, context, 0));
        ImageView imageView2 = this.imgNight;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgNight");
            throw null;
        }
        imageView2.setOnClickListener(new ThemeSelectionClickListener(this, context, 1));
        ImageView imageView3 = this.imgClassic;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
            throw null;
        }
        imageView3.setOnClickListener(new ThemeSelectionClickListener(this, context, 2));
    }

    /**
     * Follows the chain of wrapped base contexts and returns the first ThemeActivity it finds. It
     * returns null on a null context, on an AppCompatActivity that is not a ThemeActivity, and on
     * any context that is not a ContextWrapper. The ThemeActivity check runs first, so a
     * ThemeActivity that is also an AppCompatActivity is still found. For example, a
     * ContextThemeWrapper around a ThemeActivity takes one recursive step and returns that
     * activity.
     */
    public static ThemeActivity findThemeActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof ThemeActivity) {
            return (ThemeActivity) context;
        }
        if (context instanceof AppCompatActivity) {
            return null;
        }
        if (context instanceof ContextWrapper) {
            return ThemeLayout.findThemeActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Colours the frame background, the three labels, the heading text, the heading icon tint and
     * the divider drawable from the current theme.
     */
    public final void applyThemeColors(Context context) {
        LinearLayout linearLayout = this.themeFrame;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeFrame");
            throw null;
        }
        linearLayout.setBackgroundColor(ThemeManager.getCurrentTheme().getBackgroundColor(context));
        TextView textView = this.txtLight;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtLight");
            throw null;
        }
        textView.setTextColor(ThemeManager.getCurrentTheme().getTextColor(context));
        TextView textView2 = this.txtNight;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtNight");
            throw null;
        }
        textView2.setTextColor(ThemeManager.getCurrentTheme().getTextColor(context));
        TextView textView3 = this.txtClassic;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtClassic");
            throw null;
        }
        textView3.setTextColor(ThemeManager.getCurrentTheme().getTextColor(context));
        TextView textView4 = this.themeSetting;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeSetting");
            throw null;
        }
        // The heading uses the accent colour, while the labels first get the plain text colour.
        textView4.setTextColor(ThemeManager.getCurrentTheme().getAccentColor(context));
        android.widget.ImageView imageView = this.themeSettingIcon;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeSettingIcon");
            throw null;
        }
        // setColorFilter with a colour int tints the icon in SRC_ATOP mode, so only its
        // non-transparent pixels take the colour.
        imageView.setColorFilter(ThemeManager.getCurrentTheme().getIconColor(context));
        View view = this.themeDivider;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeDivider");
            throw null;
        }
        view.setBackground(ThemeManager.getCurrentTheme().getDividerDrawable(context));
        TextView textView5 = this.txtLight;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtLight");
            throw null;
        }
        // Each label takes the accent colour only when the theme id matches its own: 1 for light,
        // 2 for night, 3 for classic. For example, with id 2 txtNight is accented and the other
        // two labels keep the text colour.
        textView5.setTextColor(1 == ThemeManager.getCurrentTheme().id() ? ThemeManager.getCurrentTheme().getAccentColor(context) : ThemeManager.getCurrentTheme().getTextColor(context));
        TextView textView6 = this.txtNight;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtNight");
            throw null;
        }
        textView6.setTextColor(2 == ThemeManager.getCurrentTheme().id() ? ThemeManager.getCurrentTheme().getAccentColor(context) : ThemeManager.getCurrentTheme().getTextColor(context));
        TextView textView7 = this.txtClassic;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtClassic");
            throw null;
        }
        textView7.setTextColor(3 == ThemeManager.getCurrentTheme().id() ? ThemeManager.getCurrentTheme().getAccentColor(context) : ThemeManager.getCurrentTheme().getTextColor(context));
    }

    /**
     * Marks the current theme's image: the matching image is raised to 6 dp elevation and shows
     * its selected drawable, while the other two stay at 3 dp with their plain drawables. Ids
     * match as in applyThemeColors, and an id outside 1 to 3 leaves all three images unselected.
     */
    public final void applyThemeIcons(Context context) {
        ImageView imageView = this.imgClassic;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
            throw null;
        }
        // dpToPx converts to pixels because setElevation expects pixels.
        imageView.setElevation(3 == ThemeManager.getCurrentTheme().id() ? ViewUtils2.dpToPx(6.0f, context) : ViewUtils2.dpToPx(3.0f, context));
        ImageView imageView2 = this.imgNight;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgNight");
            throw null;
        }
        imageView2.setElevation(2 == ThemeManager.getCurrentTheme().id() ? ViewUtils2.dpToPx(6.0f, context) : ViewUtils2.dpToPx(3.0f, context));
        ImageView imageView3 = this.imgLight;
        if (imageView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgLight");
            throw null;
        }
        imageView3.setElevation(1 == ThemeManager.getCurrentTheme().id() ? ViewUtils2.dpToPx(6.0f, context) : ViewUtils2.dpToPx(3.0f, context));
        ImageView imageView4 = this.imgLight;
        if (imageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgLight");
            throw null;
        }
        Drawable drawable;
        if (1 == ThemeManager.getCurrentTheme().id()) {
            Intrinsics.checkNotNull(context);
            drawable = ContextCompat.getDrawable(context, R.drawable.theme_light_selected);
        } else {
            Intrinsics.checkNotNull(context);
            drawable = ContextCompat.getDrawable(context, R.drawable.theme_light);
        }
        imageView4.setImageDrawable(drawable);
        ImageView imageView5 = this.imgNight;
        if (imageView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgNight");
            throw null;
        }
        // The drawable is looked up through the context on each call, so a change of theme between
        // calls is picked up.
        Drawable drawable2 = 2 == ThemeManager.getCurrentTheme().id() ? ContextCompat.getDrawable(context, R.drawable.theme_night_selected) : ContextCompat.getDrawable(context, R.drawable.theme_night);
        imageView5.setImageDrawable(drawable2);
        ImageView imageView7 = this.imgClassic;
        if (imageView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgClassic");
            throw null;
        }
        Drawable drawable3 = 3 == ThemeManager.getCurrentTheme().id() ? ContextCompat.getDrawable(context, R.drawable.theme_classic_selected) : ContextCompat.getDrawable(context, R.drawable.theme_classic);
        imageView7.setImageDrawable(drawable3);
    }

    public final void setShowDivider(boolean showDivider) {
        // Like the other methods, this throws if it is called before initViews has bound the
        // divider.
        View view = this.themeDivider;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeDivider");
            throw null;
        }
        // A hidden divider is GONE, so it takes no space.
        view.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the same views as the two-argument constructor, so defStyleAttr affects only this
     * frame and not the inflated children.
     */
    public ThemeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.initViews(context);
    }
}
