package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import ir.zennetro.presentation.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

/**
 * View holder for a title plus positive and negative loading buttons, recolored through
 * applyTheme.
 */
public final class ThemedViewHolder2 extends BaseViewHolder2 {

    public final MainActivityInterface activityInstance;

    public final View rootView;

    public final TextView titleView;

    public final ButtonWithLoading positiveButton;

    public final ButtonWithLoading negativeButton;

    public final Guideline guideline;

    public ThemedViewHolder2(MainActivityInterface activityxx, View rootView2) {
        this.activityInstance = activityxx;
        this.rootView = rootView2;
        this.titleView = (TextView) rootView2.findViewById(R.id.title_text_view);
        this.positiveButton = (ButtonWithLoading) rootView2.findViewById(R.id.positive_button);
        this.negativeButton = (ButtonWithLoading) rootView2.findViewById(R.id.negative_button);
        this.guideline = (Guideline) rootView2.findViewById(R.id.guideline);
        // Must run after every view lookup above, since applyTheme uses titleView and both
        // buttons.
        applyTheme(Utils.currentTheme());
    }

    @Override // unnamed.BaseViewHolder2
    public final View getRootView() {
        return this.rootView;
    }

    @Override // unnamed.BaseViewHolder2
    public final void applyTheme(ThemeResourceProvider theme) {
    // The title color resolves against the root view's context.
    int mainTextColor = theme.textColor(this.rootView.getContext());
        this.titleView.setTextColor(mainTextColor);

    MainActivityInterface activity = this.activityInstance;
    // Button backgrounds resolve against the activity, which is cast to Context, so the activity
    // must be a Context.
    Drawable background = theme.primaryButtonBackground((Context) activity);
        this.positiveButton.setBackground(background);
    Drawable A1 = theme.secondaryButtonBackground((Context) activity);
        this.negativeButton.setBackground(A1);
    }
}
