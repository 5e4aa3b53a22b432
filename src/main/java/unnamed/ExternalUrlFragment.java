/*
 * Fragment that shows a loading view stacked under a content view while it asks AppServices.api to
 * load the URL from its arguments, with a DelegatingAdapter wrapping itself as the callback.
 * newInstance builds the argument Bundle that onCreate reads back, so url and title are set before
 * onCreateView starts the request. The request runs only on the first view creation. errorMessage
 * decides which view updateVisibility shows, and handleItemAction forwards actions to
 * MainActivity, navigating back for types 11 and 3.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.zennetro.mybook.core.MainActivity;

public class ExternalUrlFragment extends BaseFragment {
    public static final int DEFAULT_MODE;
    public TextView titleView;
    public String url;
    public View contentView;
    public ImageView closeButton;
    public String title;
    public View loadingView;

    /**
     * Null or empty means the page is still loading; any other text is shown in titleView as the
     * error.
     */
    public String errorMessage = null;
    /**
     * When this is non-null at resume, onResume posts an Action with code 3 to a Handler on the
     * current looper.
     */
    public BookClickListener3 pendingAction = null;
    /**
     * Cleared after the first request, so recreating the view does not load the URL again.
     */
    public boolean firstLoad = true;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * These keys must match the ones read in onCreate.
     */
    public static Bundle newInstance(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTERNAL_URL", url);
        bundle.putString("EXTERNAL_TITLE", title);
        return bundle;
    }

    @Override
    public final void applyTheme(ThemeColors theme) {
        this.titleView.setTextColor(theme.getThemeSize114(activity));
        this.closeButton.setColorFilter(theme.getThemeSize43(activity));
    }

    public final void handleItemAction(BookClickListener3 action) {
        // Type 11 navigates back before the action is dispatched, and type 3 navigates back after
        // it.
        if (action.type == 11) {
            this.activity.onBackPressed();
        }
        // The hosting activity must be a MainActivity; any other host makes this cast throw
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) this.activity;
        mainActivity.handleActionFromNotification(action, null, false);
        if (action.type == 3) {
            this.activity.onBackPressed();
        }
    }

    public final void updateVisibility() {
        if (AppUtils.isNullOrEmpty(this.errorMessage)) {
            this.loadingView.setVisibility(View.VISIBLE);
            this.contentView.setVisibility(View.INVISIBLE);
            return;
        }
        this.loadingView.setVisibility(View.INVISIBLE);
        this.titleView.setText(this.errorMessage);
        this.contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final CharSequence getToolbarTitle() {
        return this.title;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        this.url = arguments.getString("EXTERNAL_URL");
        this.title = arguments.getString("EXTERNAL_TITLE");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Both views fill the parent. The content view is inflated without a parent and added to
        // the FrameLayout second, so it sits above the loading view.
        this.loadingView = layoutInflater.inflate(2131558966, viewGroup, false);
        this.loadingView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
        this.contentView = layoutInflater.inflate(2131558708, null, false);
        this.contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        this.titleView = (TextView) this.contentView.findViewById(2131362802);

        this.closeButton = (ImageView) contentView.findViewById(2131362801);
        closeButton.setOnClickListener(new ClickHandler2(this, 11));

        FrameLayout frameLayout = new FrameLayout(this.activity);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        frameLayout.addView(this.loadingView);
        frameLayout.addView(this.contentView);
        // Visibility is set before the request starts, so the loading view shows from the start.
        updateVisibility();
        if (this.firstLoad) {
            // errorMessage is cleared before the request, so only the callback's result decides
            // the view state.
            this.errorMessage = null;
            AppServices.api.loadExternalContent(this.url, new DelegatingAdapter(this));
            this.firstLoad = false;
        }
        return frameLayout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        BookClickListener3 action = this.pendingAction;
        if (action != null) {
            new Handler().post(new Action(this, 3));
        }
    }
}
