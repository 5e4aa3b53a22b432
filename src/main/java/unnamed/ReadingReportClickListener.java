/*
 * Handles two buttons of the reading reminder UI, chosen by the action passed in. Action 0 opens
 * the reading report; any other value asks the controller to run one of two callbacks depending on
 * exact-alarm permission. The report path checks connectivity, builds the report URL from the
 * service proxy's core URL settings and token, and opens it either in an in-app web view fragment
 * or through an OpenUrlEvent. It then logs the click.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;
import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingReportClickListener implements View.OnClickListener {
    public final int action;
    public final ReadingReminderController controller;

    public ReadingReportClickListener(ReadingReminderController readingReminderController, int action) {
        this.action = action;
        this.controller = readingReminderController;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ReadingReminderController controller = this.controller;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                ReadingTimeLayout layout = controller.getParentLayout();
                // When offline, only a message is shown; no progress or logging happens.
                if (!AppUtils.isNetworkConnected(layout.getContext())) {
                    AudioPlayerActivity activity = layout.getParentActivity();
                    String string = layout.getContext().getResources().getString(2131952498);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showMessage(string);
                } else {
                    // Progress starts before the URL is built, and this method does not stop it.
                    layout.getParentActivity().startProgress();
                    MservicesActivity activity = layout.getParentActivity();
                    ReadingReportViewModel readingReportViewModel = controller.getViewModel();
                    CoreUrlResponse response = readingReportViewModel.commonServiceProxy.getCoreUrl();
                    Boolean reportCardWebview = response.reportCardWebview;
                    // A null reportCardWebview throws here, before any navigation happens.
                    Intrinsics.checkNotNullExpressionValue(reportCardWebview, "reportCardWebview");
                    boolean openInWebView = reportCardWebview;
                    String reportCardUrl = response.reportCardUrl;
                    // The web view flag is written into the URL as well as deciding how the URL is
                    // opened.
                    String url = AppUtils.buildUrlWithParams(reportCardUrl, readingReportViewModel.commonServiceProxy.getToken(), openInWebView);
                    Boolean showInWebView = response.reportCardWebview;
                    Intrinsics.checkNotNullExpressionValue(showInWebView, "reportCardWebview");
                    if (showInWebView) {
                        WebViewAnalyticsFragment fragment = new WebViewAnalyticsFragment();
                        Intrinsics.checkNotNull(url);
                        Bundle bundle = new Bundle();
                        // Type 2 and the URL are the arguments handed to the fragment.
                        bundle.putInt("BUNDLE_KEY_TYPE", 2);
                        bundle.putString("URL", url);
                        fragment.setArguments(bundle);
                        activity.startFragment(fragment);
                    } else {
                        Intrinsics.checkNotNull(url);
                        OpenUrlEvent event = new OpenUrlEvent(url);
                        // Without the web view, the URL is posted as an event for whatever handles
                        // OpenUrlEvent.
                        readingReportViewModel.eventFlowBus.postEvent(event);
                    }
                    int userId = readingReportViewModel.commonServiceProxy.getCurrentUser().id;
                    String time = AppUtils.getCurrentTime();
                    EventLogger logger = AppUtils.dskEventLogger;
                    // Logging is skipped silently when no logger has been set.
                    if (logger != null) {
                        logger.logEvent(BundleFactory.create("keyReadingReportClickUserId", userId, "keyReadingReportClickTime", time), "dsk_reading_report_clicked");
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // PermissionCallback kinds 3 and 4 are built here, and the controller decides
                // which of them runs.
                controller.runIfExactAlarmAllowed(new PermissionCallback(controller, 3), new PermissionCallback(controller, 4));
                return;
            }
        }
    }
}
