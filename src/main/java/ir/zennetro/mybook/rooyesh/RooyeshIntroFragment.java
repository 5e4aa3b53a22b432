/*
 * Builds a centred title, description and single button in code. The button's label is reset from
 * the login state on each resume. A click either starts registration through the host MainActivity
 * or posts an OpenUrlEvent carrying a link built from the core rooyesh URL and the session token.
 */
package ir.zennetro.mybook.rooyesh;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;

import unnamed.LoginUtils;
import unnamed.OpenUrlEvent;
import unnamed.RegisterBottomSheetRequest;
import unnamed.ThemeResourceProvider;

/**
 * The introduction of the "rooyesh" pages, shown instead of them to a user who is not logged in
 * (or when they do not open in the app): a guest is asked to log in, a logged-in user goes on to
 * the pages in the browser.
 */
@AndroidEntryPoint
public class RooyeshIntroFragment extends Hilt_RooyeshIntroFragment {
    /**
     * These stay null until onCreateView runs; syncTheme() checks titleView to know whether the
     * views exist yet.
     */
    public TextView titleView;
    public TextView descriptionView;
    public Button actionButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Converts 24 dp to pixels, truncated by the cast: at density 2.0 it is 48 px, and at 1.33
        // it is 31.92, cut to 31.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(requireContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(R.string.rooyesh_intro_title);
        descriptionView = new TextView(requireContext());
        descriptionView.setGravity(Gravity.CENTER);
        descriptionView.setText(R.string.rooyesh_intro_description);
        actionButton = new Button(requireContext());
        actionButton.setOnClickListener(v -> onAction());
        root.addView(titleView);
        root.addView(descriptionView);
        root.addView(actionButton);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume rather than once at creation, so coming back after logging in
        // switches the label without rebuilding the view.
        actionButton.setText(LoginUtils.isLoggedIn() ? R.string.rooyesh_intro_open : R.string.rooyesh_intro_login);
    }

    private void onAction() {
        if (!LoginUtils.isLoggedIn()) {
            ((MainActivity) requireActivity()).startRegisterBottomSheetActivity(new RegisterBottomSheetRequest());
            return;
        }
        CoreUrlResponse urls = commonServiceProxy.getCoreUrl();
        // Combines the core rooyesh URL with the session token. The page is opened by whatever
        // handles OpenUrlEvent on the bus, not by this fragment.
        String link = LoginUtils.buildUrl(urls.rooyeshUrl, commonServiceProxy.getToken(), false);
        eventFlowBus.postEvent(new OpenUrlEvent(link));
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getString(R.string.rooyesh_intro_title);
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        // Both views are created together in onCreateView, so checking titleView alone also covers
        // descriptionView.
        if (titleView == null) {
            return;
        }
        titleView.setTextColor(theme.getPrimaryTextColor(requireContext()));
        descriptionView.setTextColor(theme.getSecondaryTextColor(requireContext()));
    }
}
