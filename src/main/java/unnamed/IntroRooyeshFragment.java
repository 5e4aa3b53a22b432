/*
 * Full-screen fragment showing an intro screen with a title, description and register button. Its
 * binding lives inside a FrameLayout the fragment creates itself. On a configuration change the
 * fragment empties that frame, inflates a fresh binding through setupLayout, adds it back and
 * reapplies the current theme, while the same container stays in place. The getters throw until
 * onCreateView and setupLayout have assigned the fields.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.databinding.FragmentIntroRooyeshBinding;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import kotlin.jvm.internal.Intrinsics;

public final class IntroRooyeshFragment extends BaseFragment {

    public static final int DEFAULT_MODE = 0;
    public EventFlowBus viewModel;
    public FragmentIntroRooyeshBinding binding;
    public FrameLayout frameLayout;

    @Override
    public void applyTheme(ThemeColors appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        FragmentIntroRooyeshBinding binding = getBinding();
        binding.txtTitle.setTextColor(appTheme.getTextColor(activity));
        binding.txtDescription.setTextColor(appTheme.getTextColor(activity));
    }

    /**
     * Throws UninitializedPropertyAccessException if setupLayout has not run yet, rather than
     * returning null.
     */
    public FragmentIntroRooyeshBinding getBinding() {
        FragmentIntroRooyeshBinding fragmentIntroRooyeshBinding = this.binding;
        if (fragmentIntroRooyeshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fragmentIntroRooyeshBinding;
    }

    /**
     * Same guard for frameLayout, which only onCreateView assigns.
     */
    public FrameLayout getFrameLayout() {
        FrameLayout frameLayout = this.frameLayout;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frameLayout");
            throw null;
        }
        return frameLayout;
    }

    @Override
    public CharSequence getTitle() {
        String string = activity.getResources().getString(R.string.title_intro_rooyesh);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Inflates new views so the layout matches the new configuration. The theme is applied again
     * because the fresh views carry only their layout defaults.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        getFrameLayout().removeAllViews();
        setupLayout();
        getFrameLayout().addView(getBinding().getRoot());
        ThemeColors themeColors = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(themeColors, "getCurrentTheme(...)");
        applyTheme(themeColors);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.frameLayout = new FrameLayout(activity);
        // -1 by -1 is MATCH_PARENT in both directions.
        getFrameLayout().setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        setupLayout();
        getFrameLayout().addView(getBinding().getRoot());
        return getFrameLayout();
    }

    /**
     * Inflates with no parent and without attaching; each caller adds the root to frameLayout
     * itself. Each call replaces binding, so only the newest views are themed or returned.
     */
    public void setupLayout() {
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_intro_rooyesh, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = (FragmentIntroRooyeshBinding) inflate;
        getBinding().btnRegister.setText(activity.getResources().getString(R.string.btn_try_ruyesh));
        getBinding().btnRegister.setOnClickListener(new ClickHandler2(this, 28));
    }
}
