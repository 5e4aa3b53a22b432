/*
 * Loads a web page chosen by an integer type from the fragment arguments: type 1 posts stored form
 * data to its URL, and types 2 to 7 load theirs with a plain GET. onCreate reads the arguments
 * through deserializeBundle, and onCreateView builds the header, configures the WebView in
 * setProperties and starts the load. The page and helper objects then drive purchases, gift shares
 * and closing through the static bridge methods, which reach this class's private members.
 * confirmNeeded, isPaused and isWaitingForPurchase are shared state: back() asks for confirmation
 * while confirmNeeded is set and the fragment is resumed, and finishBrowsing clears the flags
 * before destroying the WebView.
 */
package ir.zennetro.mybook.fragments;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.AndroidEntryPoint;

import io.appmetrica.analytics.AppMetrica;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import unnamed.BookDto;
import unnamed.AnalyticsHelper2;
import unnamed.AnalyticsJsInterface;
import unnamed.BundleFactory2;
import unnamed.DialogCallbacks;
import unnamed.FragmentCallbacks;
import unnamed.FragmentChromeClient;
import unnamed.FragmentWebViewBinding;
import unnamed.MainActivityInterface;
import unnamed.OpenUrlEvent;
import unnamed.OrderRequest;
import unnamed.PostProcessor;
import unnamed.ProtoWriterAdapter;
import unnamed.ResultListener;
import unnamed.ThemeResourceProvider;
import unnamed.TouchFocusListener;
import unnamed.ToastHelper;
import unnamed.WorkerManager;
import unnamed.AppUtils3;

@AndroidEntryPoint
public class WebViewFragment extends Hilt_WebViewFragment<BookDto> {
 /**
  * Argument keys; deserializeBundle reads them and the prepareBundleFor factories pass the same
  * strings, so a rename must change both.
  */
 private static final String BUNDLE_KEY_TYPE = "BUNDLE_KEY_TYPE";
 private static final String CAFEBAZAAR_SKU_PARAM_NAME = "fgluqpixts";
 private static final String CALLBACK_PARAM_NAME = "cb";
 private static final String GIFT_IMAGE_PARAM_NAME = "image";
 private static final String GIFT_SHARE_PARAM_NAME = "bzqinxygpa";
 private static final String GIFT_TITLE_PARAM_NAME = "title";
 private static final String MYKET_SKU_PARAM_NAME = "cxgfthyer";
 private static final String PAYLOAD_PARAM_NAME = "payload";
 private static final String PAYMENT_CALLBACK = "taaghchepaymentcallback.aspx";
 private static final String POST_DATA = "POST_DATA";
 /**
  * Values of type. The bundle factories and the switches use the bare literals, so these numbers
  * must stay in step with them.
  */
 public static final int TYPE_CHARGE = 2;
 public static final int TYPE_EXTERNAL = 6;
 public static final int TYPE_GIFT = 3;
 public static final int TYPE_HELP = 5;
 private static final int TYPE_PAYMENT = 1;
 public static final int TYPE_PHYSICAL_BOOK = 7;
 public static final int TYPE_SUBSCRIPTION = 4;
 private static final String URL = "URL";
 private static final String USSD_PARAM_NAME = "tixwiknmux";
 private static final String UTM_SOURCE = "utm_source";
 private FragmentWebViewBinding binding;
 @Inject
 CommonServiceProxy commonServiceProxy;
 @Inject
 EventFlowBus eventFlowBus;
 /**
  * Set from outside through setConfirmNeeded; while true and not paused, back() shows a confirm
  * dialog instead of leaving.
  */
 private boolean confirmNeeded;
 private boolean isFirstUrlLoad;
 /**
  * Toggled by onPause and onResume so that back() does not open the confirm dialog while the
  * fragment is paused.
  */
 private boolean isPaused;
 /**
  * Raised when a purchase is started in handleInAppPurchase and lowered again only by
  * finishBrowsing.
  */
 private boolean isWaitingForPurchase;
 private final ResultListener onProcessCListener;
 private final View.OnTouchListener onTouchListener;
 private OrderRequest orderBookRequest;
 private String postData;
 private PostProcessor postProcessor;
 @Inject
 Prefs prefs;
 private String purchaseCallback;
 @Inject
 PrivazoAppRepository repository;
 private int type;
 private String url;
 @Inject
 WorkerManager workerManager;

 /**
  * The purchase result listener and the touch listener are built once here and reused by every
  * load, since setProperties re-attaches the same touch listener each time.
  */
 public WebViewFragment() {
  this.isPaused = false;
  this.isFirstUrlLoad = true;
  this.isWaitingForPurchase = false;
  this.confirmNeeded = false;
  this.onProcessCListener = new ProtoWriterAdapter(this, 6);
  this.onTouchListener = new TouchFocusListener(4);
 }

 /**
  * The static methods below only forward to private members, giving code outside the class a way
  * to read and drive this fragment's state.
  */
 public static void onHeaderCloseClick(WebViewFragment viewFragment, View view) {
  viewFragment.closeFromHeader(view);
 }

 public static boolean isFirstUrlLoad(WebViewFragment viewFragment) {
  return viewFragment.isFirstUrlLoad;
 }

 public static OrderRequest getOrderBookRequest(WebViewFragment viewFragment) {
  return viewFragment.orderBookRequest;
 }

 public static PostProcessor getPostProcessor(WebViewFragment viewFragment) {
  return viewFragment.postProcessor;
 }

 public static int getType(WebViewFragment viewFragment) {
  return viewFragment.type;
 }

 public static void setConfirmNeeded(WebViewFragment viewFragment, boolean flag) {
  viewFragment.confirmNeeded = flag;
 }

 public static void clearFirstUrlLoad(WebViewFragment viewFragment) {
  viewFragment.isFirstUrlLoad = false;
 }

 public static void callFinishBrowsing(WebViewFragment viewFragment) {
  viewFragment.finishBrowsing();
 }

 public static void routeExternalLinks(WebViewFragment viewFragment, String url) {
  viewFragment.handleExternalLinks(url);
 }

 public static void routeGiftShare(WebViewFragment viewFragment, String giftLink, String bookImage, String bookTitle) {
  viewFragment.handleGiftShare(giftLink, bookImage, bookTitle);
 }

 public static void routeInAppPurchase(WebViewFragment viewFragment, String sku, String description) {
  viewFragment.handleInAppPurchase(sku, description);
 }

 public static void routePurchaseUrl(WebViewFragment viewFragment, String url) {
  viewFragment.loadPurchaseUrl(url);
 }

 public static void onCloseButtonClick(WebViewFragment viewFragment, View view) {
  viewFragment.closeFromCloseButton(view);
 }

 public static Unit purchaseDismissed(WebViewFragment viewFragment) {
  return viewFragment.dismissPurchase();
 }

 public static void onBackButtonClick(WebViewFragment viewFragment, View view) {
  viewFragment.closeFromBack(view);
 }

 /**
  * Turns a dashed code into a dial string: dashes become stars, a star is prefixed and an encoded
  * hash appended, so "12-34" becomes "*12*34%23".
  */
 private String convertCode(String input) {
  input = input.replace("-", "*");
  StringBuilder builder = new StringBuilder();
  builder.append("*");
  builder.append(input);
  builder.append(Uri.encode("#"));
  return builder.toString();
 }

 public static boolean onTouchFocus(View v, MotionEvent event) {
  return WebViewFragment.handleTouchFocus(v, event);
 }

 /**
  * Flags are cleared before the back press is dispatched, so if that press reaches back() it finds
  * confirmNeeded false and skips the dialog. The WebView is destroyed here, so no load may follow
  * on this binding.
  */
 private void finishBrowsing() {
  this.isWaitingForPurchase = false;
  this.confirmNeeded = false;
  this.finishProgress();
  this.binding.webView.destroy();
  this.mActivity.closeAnyDialogs();
  this.mActivity.getOnBackPressedDispatcher().onBackPressed();
 }

 /**
  * Hands the link to the event bus instead of loading it in this WebView, so the page stays where
  * it is.
  */
 private void handleExternalLinks(String link) {
  this.eventFlowBus.postEvent(new OpenUrlEvent(link));
 }

 /**
  * If decoding fails, the exception is printed and the raw URL is passed on unchanged. Without a
  * post processor set, the share is silently dropped.
  */
 private void handleGiftShare(String url, String imageUrl, String bookTitle) {
  try {
   url = URLDecoder.decode(url, "UTF-8");
  }
  catch (UnsupportedEncodingException | IllegalArgumentException e) {
   e.printStackTrace();
  }
  if(this.postProcessor != null) {
   Bundle data = new Bundle();
   data.putString("GIFT_URL", url);
   data.putString("GIFT_IMAGE", imageUrl);
   data.putString("GIFT_TITLE", bookTitle);
   this.postProcessor.process(data);
  }

 }

 /**
  * Three outcomes: billing ready starts the purchase with the shared result listener; a billing
  * provider that is installed but not initialised shows one message; no provider shows another.
  * The last two also report to AppMetrica.
  */
 private void handleInAppPurchase(String sku, String desc) {
  String errorMessage;
  if(((MainActivityInterface)this.mActivity).isIabInitialized()) {
   this.isWaitingForPurchase = true;
   ((MainActivityInterface)this.mActivity).startInAppPurchase(sku, desc, this.onProcessCListener);
  }
  else if(((MainActivityInterface)this.mActivity).isIabProviderInstalled()) {
   ToastHelper.INSTANCE.showToast(this.mActivity, this.getResources().getString(0x7F130313), this.getResources().getString(0x7F130115), new DialogCallbacks(this, 0));
   // The service id serves as both the error group and the message suffix: id 12 gives group "12"
   // and message "WebviewFragment::handleInAppPurchase:Iab Provider error-12".
   String groupId = String.valueOf(this.commonServiceProxy.getServiceInfo().id);
   StringBuilder message = new StringBuilder();
   message.append("WebviewFragment::handleInAppPurchase:Iab Provider error-");
   message.append(this.commonServiceProxy.getServiceInfo().id);
   errorMessage = message.toString();
   Intrinsics.checkNotNullParameter(groupId, "groupIdentifier");
   // Reporting errors are caught and printed, so a failed report never breaks the purchase flow.
   try {
    AppMetrica.reportError(groupId, errorMessage, null);
   }
   catch(Exception e) {
    e.printStackTrace();
   }
  }
  else {
   ToastHelper.INSTANCE.showToast(this.mActivity, this.getResources().getString(0x7F130317), this.getResources().getString(0x7F130115), new DialogCallbacks(this, 1));
   String groupId = String.valueOf(this.commonServiceProxy.getServiceInfo().id);
   StringBuilder message = new StringBuilder();
   message.append("WebviewFragment::handleInAppPurchase:Iab Not Installed-");
   message.append(this.commonServiceProxy.getServiceInfo().id);
   errorMessage = message.toString();
   Intrinsics.checkNotNullParameter(groupId, "groupIdentifier");
   try {
    AppMetrica.reportError(groupId, errorMessage, null);
   }
   catch(Exception e) {
    e.printStackTrace();
   }
  }
 }

 public static Unit iabDismissed(WebViewFragment viewFragment) {
  return viewFragment.dismissIab();
 }

 private void closeFromBack(View v) {
  this.finishBrowsing();
 }

 private Unit dismissIab() {
  this.finishBrowsing();
  return null;
 }

 private Unit dismissPurchase() {
  this.finishBrowsing();
  return null;
 }

 // Gives the touched view focus on press or release so that web inputs can take keyboard input.
 private static boolean handleTouchFocus(View v, MotionEvent e) {
  int action = e.getAction();
  // Action 0 is ACTION_DOWN and 1 is ACTION_UP; focus is requested only when the view lacks it.
  // Returning false leaves the event for the WebView to handle as usual.
  if((((action == 0 ? 1 : 0) | ((action == 1 ? 1 : 0)))) != 0 && !v.hasFocus()) {
   v.requestFocus();
  }

  return false;
 }

 private void closeFromCloseButton(View v) {
  this.finishBrowsing();
 }

 private void closeFromHeader(View v) {
  this.finishBrowsing();
 }

 /**
  * Every load method calls setProperties first, which stops any load in progress and installs
  * fresh clients.
  */
 private void loadExternalUrl() {
  this.setProperties();
  this.binding.webView.loadUrl(this.url);
 }

 private void loadHelpUrl() {
  this.setProperties();
  this.binding.webView.loadUrl(this.url);
 }

 /**
  * postData comes from the POST_DATA argument, which prepareBundleForBuyBook supplies; a type-1
  * bundle without it leaves postData null and this load fails.
  */
 private void loadPaymentUrl() {
  this.setProperties();
  // "BASE64" is no charset: the legacy EncodingUtils.getBytes fell back to the default charset.
  this.binding.webView.postUrl(this.url, this.postData.getBytes());
 }

 private void loadPurchaseUrl(String url) {
  this.setProperties();
  this.binding.webView.loadUrl(url);
 }

 /**
  * Builds a type-1 bundle; the order request key must match the one read back in
  * deserializeBundle.
  */
 public static Bundle prepareBundleForBuyBook(String url, String data, OrderRequest orderRequest) {
  Bundle returnBundle = BundleFactory2.create(1, "BUNDLE_KEY_TYPE", "URL", url);
  returnBundle.putSerializable("ir.zennetro.mybook.ORDER_REQUESTV2", orderRequest);
  returnBundle.putString("POST_DATA", data);
  return returnBundle;
 }

 public static Bundle prepareBundleForChargeAccount(String url) {
  return BundleFactory2.create(2, "BUNDLE_KEY_TYPE", "URL", url);
 }

 public static Bundle prepareBundleForExternalUrl(String url) {
  return BundleFactory2.create(6, "BUNDLE_KEY_TYPE", "URL", url);
 }

 public static Bundle prepareBundleForGift(String url) {
  return BundleFactory2.create(3, "BUNDLE_KEY_TYPE", "URL", url);
 }

 public static Bundle prepareBundleForHelp(String url) {
  return BundleFactory2.create(5, "BUNDLE_KEY_TYPE", "URL", url);
 }

 public static Bundle prepareBundleForSubscription(String url) {
  return BundleFactory2.create(4, "BUNDLE_KEY_TYPE", "URL", url);
 }

 /**
  * Accepts any type; a value outside 1 to 7 leaves url null in deserializeBundle and the switch in
  * onCreateView loads nothing.
  */
 public static Bundle prepareBundleForUrl(int tabType, String url) {
  return BundleFactory2.create(tabType, "BUNDLE_KEY_TYPE", "URL", url);
 }

 @SuppressLint(value={"SetJavaScriptEnabled"})
 private void setProperties() {
  this.binding.webView.getSettings().setJavaScriptEnabled(true);
  this.binding.webView.getSettings().setDomStorageEnabled(true);
  this.binding.webView.getSettings().setLoadWithOverviewMode(false);
  this.binding.webView.getSettings().setUseWideViewPort(false);
  this.binding.webView.stopLoading();
  // 130 is View.FOCUS_DOWN.
  this.binding.webView.requestFocus(130);
  this.binding.webView.setOnTouchListener(this.onTouchListener);
  this.binding.webView.setWebChromeClient(this.initWebChromeClient());
  this.binding.webView.setWebViewClient(this.initWebViewClient());
  // Lets pages in this WebView set and send cookies for other domains.
  CookieManager.getInstance().setAcceptThirdPartyCookies(this.binding.webView, true);
 }

 public static FragmentWebViewBinding getBinding(WebViewFragment viewFragment) {
  return viewFragment.binding;
 }

 /**
  * For types other than 5 and 6, back only asks for confirmation when confirmNeeded is set and the
  * fragment is not paused; otherwise it leaves through super.back() without walking the page
  * history. Types 5 and 6 step back through the WebView history first and leave only when it is
  * empty.
  */
 public boolean back()  {
  if(this.type != 5 && this.type != 6) {
   AnalyticsHelper2 analytics = AnalyticsHelper2.getInstance(this.mActivity);
   this.getResources().getString(0x7F1304F8);
   this.getResources().getString(0x7F1304F6);
   OrderRequest request = this.orderBookRequest;
   String.valueOf(request != null ? request.bookId : 0);
   analytics.getClass();
   if(this.confirmNeeded && !this.isPaused) {
    this.mActivity.showConfirmDialog(null, this.getResources().getString(0x7F130770), this.getResources().getString(0x7F13077B), this.getResources().getString(0x7F130469), new FragmentCallbacks(this, 2));
    return true;
   }
  }
  else if((this.binding.webView != null) && (this.binding.webView.canGoBack())) {
   this.binding.webView.goBack();
   return true;
  }

  return super.back();
 }

 public void deserializeBundle() {
  Bundle arguments = this.getArguments();
  this.type = arguments.getInt("BUNDLE_KEY_TYPE");
  String referrer = this.mActivity.getCurrentReferrer();
  String utmSourceParam = referrer != null ? "&utm_source=".concat(referrer) : "";
  switch(this.type) {
   case 1: {
    StringBuilder builder = new StringBuilder();
    builder.append(arguments.getString("URL"));
    builder.append(utmSourceParam);
    this.url = builder.toString();
    this.postData = arguments.getString("POST_DATA");
    this.orderBookRequest = (OrderRequest)arguments.getSerializable("ir.zennetro.mybook.ORDER_REQUESTV2");
    break;
   }
   case 2: 
   case 3: 
   case 4: 
   case 5: 
   case 6: 
   case 7: {
    StringBuilder builder = new StringBuilder();
    builder.append(arguments.getString("URL"));
    builder.append(utmSourceParam);
    this.url = builder.toString();
    break;
   }
  }
 }

 /**
  * Type 2 and any unmatched type fall through to the default title.
  */
 public CharSequence getFragmentTitle()  {
  if(this.type == 1) {
   return this.getResources().getString(0x7F1300B5);
  }
  if(this.type == 3) {
   return this.getResources().getString(0x7F13068A);
  }
  if(this.type == 4) {
   return this.getResources().getString(0x7F1300BD);
  }
  if(this.type == 5) {
   return this.getString(0x7F1306FA);
  }
  if(this.type == 6) {
   return this.getString(0x7F1306F7);
  }
  if(this.type == 7) {
   return this.getString(0x7F1300BE);
  }
  else {
   return this.getResources().getString(0x7F130326);
  }
 }

 public int getFragmentID()  {
  return 0x3F8;
 }

 public CharSequence getFragmentSubTitle()  {
  return null;
 }

 public WebChromeClient initWebChromeClient() {
  return new FragmentChromeClient(this, 2);
 }

 public WebViewClient initWebViewClient() {

  return new PaymentWebViewClient(this, this.mActivity);
 }

 public boolean isActionBarVisible()  {
  return false;
 }

 public boolean isCloseOnFail()  {
  return true;
 }

 public boolean isCriticalFragment()  {
  return true;
 }

 public boolean isTabBarVisible()  {
  return false;
 }

 public void loadChargeUrl() {
  this.setProperties();
  this.binding.webView.loadUrl(this.url);
 }

 /**
  * Flags are reset before the arguments are read so a recreated fragment starts from the
  * first-load state.
  */
 public void onCreate(Bundle saveInstanceState) {
  super.onCreate(saveInstanceState);
  this.isFirstUrlLoad = true;
  this.confirmNeeded = false;
  this.deserializeBundle();
 }

 @SuppressLint(value={"SetJavaScriptEnabled"})
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

  // type is already set by onCreate, so the layout choices below can depend on it.
  this.binding = FragmentWebViewBinding.inflate(inflater);
  AppUtils3.setAssistBlocked(this.binding.webView);
  // Type 5 hides the whole header frame.
  if(this.type == 5) {
   this.binding.header.contentFrame.setVisibility(View.GONE);
  }

  // Type 6 pads the header on top, right and bottom; other types pad left, right and bottom and
  // instead animate the title.
  if(this.type == 6) {
   this.binding.divider.setVisibility(View.GONE);
   this.binding.header.contentFrame.setPadding(0, this.mActivity.getResources().getDimensionPixelOffset(0x7F07064C), this.mActivity.getResources().getDimensionPixelOffset(0x7F07064C), this.mActivity.getResources().getDimensionPixelOffset(0x7F07064C));
  }
  else {
   // The title starts transparent and shifted down by half a dimension, then slides to rest in the
   // animation below.
   this.binding.titleView.setAlpha(0f);
   this.binding.titleView.setTranslationY(((float)(this.mActivity.getResources().getDimensionPixelSize(0x7F07034A) / 2)));
   this.binding.header.contentFrame.setPadding(this.mActivity.getResources().getDimensionPixelOffset(0x7F07064C), 0, this.mActivity.getResources().getDimensionPixelOffset(0x7F07064C), this.mActivity.getResources().getDimensionPixelOffset(0x7F07064C));
  }

  // Reset again because the view can be rebuilt without a new onCreate, and each new view starts a
  // fresh load.
  this.isFirstUrlLoad = true;
  this.confirmNeeded = false;
  // Only types 1 to 7 start a load; any other value leaves the WebView empty.
  switch(this.type) {
   case 1: {
    this.loadPaymentUrl();
    break;
   }
   case 2: 
   case 3: 
   case 4: 
   case 7: {
    this.loadChargeUrl();
    break;
   }
   case 5: {
    this.loadHelpUrl();
    break;
   }
   case 6: {
    this.loadExternalUrl();
    break;
   }
  }

  // Type 6 uses the header's close icon; every other type uses the separate close button and shows
  // the animated title.
  if(this.type != 6) {
   this.binding.titleView.setText(this.getFragmentTitle());
   this.binding.titleView.animate().alpha(1f).translationY(0f).setDuration(359L).start();
   this.binding.header.closeIcon.setVisibility(View.GONE);
   this.binding.closeButton.setVisibility(View.VISIBLE);
   this.binding.closeButton.setOnClickListener(new FragmentCallbacks(this, 0));
  }
  else {
   this.binding.closeButton.setVisibility(View.GONE);
   this.binding.header.closeIcon.setVisibility(View.VISIBLE);
   this.binding.header.closeIcon.setOnClickListener(new FragmentCallbacks(this, 1));
  }
  this.binding.webView.addJavascriptInterface(new AnalyticsJsInterface(), "AnalyticsWebInterface");
  return this.binding.getRoot();
 }

 public void onDestroyView() {
  super.onDestroyView();
 }

 /**
  * isPaused gates the confirm dialog in back().
  */
 public void onPause() {
  super.onPause();
  this.isPaused = true;
 }

 public void onResume() {
  super.onResume();
  this.isPaused = false;
 }

 /**
  * Must be set before a gift share arrives, or handleGiftShare drops it.
  */
 public void setPostProcessor(PostProcessor processor) {
  this.postProcessor = processor;
 }

 public boolean showBackButton()  {
  return false;
 }

 /**
  * Theme id 1 is skipped, so that theme keeps the colours set in the layout.
  */
 public void syncTheme(ThemeResourceProvider themeProvider) {
  if(themeProvider.id() != 1) {
   this.binding.titleView.setBackgroundColor(themeProvider.surfaceColor(this.mActivity));
   this.binding.header.headerBar.setBackgroundColor(themeProvider.surfaceColor(this.mActivity));
   this.binding.titleView.setTextColor(themeProvider.primaryTextColor(this.mActivity));
   this.binding.header.titleText.setTextColor(themeProvider.primaryTextColor(this.mActivity));
   this.binding.closeButton.setColorFilter(themeProvider.iconColor(this.mActivity));
   this.binding.header.contentFrame.setBackgroundColor(themeProvider.surfaceColor(this.mActivity));
   // The footer panel takes the theme's card background (the theme has no separate panel entry).
   this.binding.header.footerBar.setBackground(themeProvider.cardBackground(this.mActivity));
   this.binding.divider.setBackgroundColor(themeProvider.surfaceColor(this.mActivity));
  }

 }
}
