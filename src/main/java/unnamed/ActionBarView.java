package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.privazo.generics.base.MservicesActivity;

/**
 * The action bar of MservicesActivity's screens: a back button on the start side, a title, a
 * container for the screen's menu views (leftContainer) and one at each end, and a line at the
 * bottom. A screen may replace the whole content with its own view (setCustomView). The back
 * button reports id -2 to the activity's onActionButtonSelected and then goes back.
 */
public final class ActionBarView extends FrameLayout {
    public static final int BACK_BUTTON_ID = -2;

    public final Context context;
    public final MservicesActivity listener;
    public ThemeResourceProvider theme;
    public final LinearLayout startContainer;
    public final LinearLayout leftContainer;
    public final LinearLayout endContainer;
    public final ImageView backButton;
    public final TextView titleView;
    public final View line;
    private View customView;

    public ActionBarView(Context context, MservicesActivity listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        int height = dp(56);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startContainer = new LinearLayout(context);
        startContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(startContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        leftContainer = new LinearLayout(context);
        leftContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(leftContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.LEFT | Gravity.CENTER_VERTICAL));

        endContainer = new LinearLayout(context);
        endContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(endContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        backButton = new ImageView(context);
        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        backButton.setContentDescription(context.getString(androidx.appcompat.R.string.abc_action_bar_up_description));
        backButton.setOnClickListener(v -> {
            listener.onActionButtonSelected(v, BACK_BUTTON_ID);
            listener.getOnBackPressedDispatcher().onBackPressed();
        });
        addView(backButton, new LayoutParams(height, height, Gravity.RIGHT | Gravity.CENTER_VERTICAL));

        line = new View(context);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2), Gravity.BOTTOM));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setLineVisibility(boolean visible) {
        line.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The line's colour; null gives the theme's divider colour. */
    public void setLineColor(Integer color) {
        if (color != null) {
            line.setBackgroundColor(color);
        } else if (theme != null) {
            line.setBackgroundColor(theme.getDividerColor(context));
        }
    }

    /**
     * Replaces the bar's content by view (null brings the title bar back). The view is held in
     * startContainer, stretched over the bar, so MservicesActivity.applyActionBarState, which
     * empties the containers for each screen, drops it for a screen without one.
     */
    public void setCustomView(View view) {
        if (customView != null && customView.getParent() == startContainer) {
            startContainer.removeView(customView);
        }
        customView = view;
        boolean custom = view != null;
        titleView.setVisibility(custom ? View.GONE : View.VISIBLE);
        backButton.setVisibility(custom ? View.GONE : View.VISIBLE);
        if (custom) {
            leftContainer.setVisibility(View.GONE);
            endContainer.setVisibility(View.GONE);
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            startContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            startContainer.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            startContainer.setVisibility(View.VISIBLE);
        } else {
            leftContainer.setVisibility(View.VISIBLE);
            endContainer.setVisibility(View.VISIBLE);
            startContainer.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
            startContainer.requestLayout();
        }
    }

    /** A click on one of the screen's menu views, reported with the id the screen gave it. */
    public void onMenuItemClick(View view, int id) {
        listener.onActionButtonSelected(view, id);
    }
}
