/*
 * Shows a web page in a full-screen bottom sheet set up through fragment arguments. createBundle
 * stores the URL and four flags, onCreate reads them back through deserialize, and onCreateView
 * builds a scroll view holding a WebView as tall as the display with an indeterminate progress bar
 * over it. It then applies dark mode, touch blocking and JavaScript according to the flags and
 * loads the URL. Page events go to WebViewBottomSheetClient, which is given this sheet, the
 * activity, the WebView and the progress bar.
 */
package ir.zennetro.mybook.dialogfragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;

import unnamed.AppUtils3;
import unnamed.WebViewBottomSheetClient;

@AndroidEntryPoint
public class WebViewBottomSheet extends Hilt_WebViewBottomSheet {

  /**
   * Argument keys; createBundle and deserialize must use the same constant for each value, or that
   * value reads back as its default.
   */
  private static final String URL = "URL";

  private static final String IS_DARK = "IS_DARK";
  private static final String IS_JAVASCRIPT_ENABLE = "IS_JAVASCRIPT_ENABLE";
  private static final String IS_REDIRECT_ENABLE = "IS_REDIRECT_ENABLE";
  private static final String IS_TOUCH_ENABLE = "IS_TOUCH_ENABLE";

  private String url;
  private boolean isDark;
  private boolean isJavascriptEnable;
  private boolean isRedirectEnable;
  private boolean isTouchEnable;

  /**
   * Call this before the sheet is added: the values are read in onCreate, and arguments set with
   * setArguments are kept when the fragment is recreated.
   */
  public void createBundle(
      String url,
      boolean isDark,
      boolean isJavascriptEnable,
      boolean isRedirectEnable,
      boolean isTouchEnable) {
    Bundle bundle = new Bundle();
    bundle.putString(URL, url);
    bundle.putBoolean(IS_DARK, isDark);
    bundle.putBoolean(IS_JAVASCRIPT_ENABLE, isJavascriptEnable);
    bundle.putBoolean(IS_REDIRECT_ENABLE, isRedirectEnable);
    bundle.putBoolean(IS_TOUCH_ENABLE, isTouchEnable);
    setArguments(bundle);
  }

  private void deserialize() {
    Bundle bundle = getArguments();
       // With no arguments every field keeps its Java default, url null and all flags false;
       // getBoolean likewise gives false for a missing key.
       if (bundle != null) {
           url = bundle.getString(URL);
           isDark = bundle.getBoolean(IS_DARK);
           isJavascriptEnable = bundle.getBoolean(IS_JAVASCRIPT_ENABLE);
           isRedirectEnable = bundle.getBoolean(IS_REDIRECT_ENABLE);
           isTouchEnable = bundle.getBoolean(IS_TOUCH_ENABLE);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle takes effect only if called before the dialog is created, which is why it sits in
    // onCreate.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundCornerBottomSheetFullWebView);
    deserialize();
  }

  @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled", "WebViewClientOnReceivedSslError"})
  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    NestedScrollView rootView = new NestedScrollView(getActivity());
    rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    FrameLayout frameLayout = new FrameLayout(getActivity());
    rootView.addView(frameLayout);

    WebView webView = new WebView(getActivity());
    // A fixed height of the display's pixels is used instead of MATCH_PARENT, since a
    // NestedScrollView measures its child without a height limit.
    webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils3.getDisplayMetrics2(getActivity()).heightPixels));
    frameLayout.addView(webView);

    ProgressBar progressBar =
        new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
    progressBar.setLayoutParams(
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, AppUtils3.dpToPx(10.0F, getActivity())));
    progressBar.setIndeterminate(true);
    frameLayout.addView(progressBar);

    // Where the WebView lacks FORCE_DARK support, neither dark mode nor the background colour is
    // set, whatever isDark says.
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
      if (isDark) {
        WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
        frameLayout.setBackgroundColor(Color.BLACK);
      } else {
        WebSettingsCompat.setForceDark(webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
        frameLayout.setBackgroundColor(Color.WHITE);
      }
    }

    if (!isTouchEnable) {
      // Returning true consumes every touch event, so the WebView itself receives no touch input.
      webView.setOnTouchListener((v, event) -> true);
    }
    webView.setWebViewClient(
        new WebViewBottomSheetClient(this, getActivity(), webView, progressBar));
    if (isJavascriptEnable) {
      // DOM storage is switched on only together with JavaScript, by the same flag.
      webView.getSettings().setDomStorageEnabled(true);
      webView.getSettings().setJavaScriptEnabled(true);
    }
    // The client has been set above, so it already receives the events of this first load.
    webView.loadUrl(url);
    return rootView;
  }

  /**
   * Static accessor that exposes the private redirect flag to code holding an instance.
   */
  public static boolean isRedirectEnabled(WebViewBottomSheet instance) {
    return instance.isRedirectEnable;
  }

  /**
   * Returns true for any view and event, the same result as the touch listener used when touch is
   * disabled.
   */
  public static boolean consumeTouch(View v, MotionEvent event) {
    return consumeAllTouches(v, event);
  }

  private static boolean consumeAllTouches(View v, MotionEvent event) {

    return true;
  }
}
