/*
 * Holds a root view with a title, two loading buttons and a guideline, each looked up once by id,
 * and colors them from a ThemeResourceProvider. The constructor applies the current theme right
 * away. Calling applyTheme again restyles the same views. The title's text color comes from the
 * root view's context, and the button backgrounds come from the presenter cast to Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.mybook.R;

public final class ThemedViewHolder2 extends BaseViewHolder2 {

    /**
     * applyTheme casts this to Context. An implementation that is not also a Context makes
     * applyTheme throw ClassCastException.
     */
    public final MainActivityInterface presenter;

    public final View rootView;

    public final TextView titleView;

    public final ButtonWithLoading primaryButton;

    public final ButtonWithLoading secondaryButton;

    public final Guideline guideline;

    public ThemedViewHolder2(MainActivityInterface activityxx, View rootView2) {
        this.presenter = activityxx;
        this.rootView = rootView2;
        this.titleView = (TextView) rootView2.findViewById(R.id.title_text_view);
        this.primaryButton = (ButtonWithLoading) rootView2.findViewById(R.id.positive_button);
        this.secondaryButton = (ButtonWithLoading) rootView2.findViewById(R.id.negative_button);
        this.guideline = (Guideline) rootView2.findViewById(R.id.guideline);
        // Must run after the views are found, because applyTheme dereferences the title and both
        // buttons. A missing id leaves a null field, which throws here.
        applyTheme(ThemeManager.getCurrentTheme());
    }

    @Override // unnamed.BaseViewHolder2
    public final View getRootView() {
        return this.rootView;
    }

    @Override // unnamed.BaseViewHolder2
    public final void applyTheme(ThemeResourceProvider theme) {
    int mainTextColor = theme.getTextColor(this.rootView.getContext());
        this.titleView.setTextColor(mainTextColor);

    MainActivityInterface activity = this.presenter;
    Drawable background = theme.getPrimaryButtonBackground((Context) activity);
        this.primaryButton.setBackground(background);
    Drawable A1 = theme.getSecondaryButtonBackground((Context) activity);
        this.secondaryButton.setBackground(A1);
    }
}
