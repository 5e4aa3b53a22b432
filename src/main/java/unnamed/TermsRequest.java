package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.privazo.register.R;

/**
 * Navigation from the login screen to the terms page in the register web view. The page is an
 * external link: finishing it goes back to the login screen.
 */
public final class TermsRequest implements NavDirections {
    public final String url;
    public final boolean isBottomSheet;

    public TermsRequest(String url, boolean isBottomSheet) {
        this.url = url;
        this.isBottomSheet = isBottomSheet;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_register_webview;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putInt("TYPE", 1);
        bundle.putBoolean("splash", isBottomSheet);
        bundle.putBoolean("isExternalLink", true);
        return bundle;
    }
}
