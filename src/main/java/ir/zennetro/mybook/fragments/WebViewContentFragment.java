/*
 * Shows one HTML text body in a WebView, laid out right to left with a bundled font and a text
 * colour that follows the current theme. setBundleArguments stores the title and body in the
 * arguments, onCreate reads them back, and onCreateView wraps the body in a styled page and loads
 * it. syncTheme uses the WebView, so it only works after onCreateView has run.
 */
package ir.zennetro.mybook.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.BundleFactory2;
import unnamed.ContentJsBridge;
import unnamed.ContentWebViewClient;
import unnamed.MainActivityInterface;
import unnamed.Strings2;
import unnamed.TextConcat;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class WebViewContentFragment extends Hilt_WebViewContentFragment {
 private static final String ESSAY_MESSAGE = "ESSAY_MESSAGE";
 private static final String ESSAY_TITLE = "ESSAY_TITLE";
 private String content;
 WebView webview;
 private String title;

 private void deserializeBundle() {
  Bundle bundle = this.getArguments();
  // Keys must match those written in setBundleArguments; a missing key leaves the field null.
  this.title = bundle.getString("ESSAY_TITLE");
  this.content = bundle.getString("ESSAY_MESSAGE");
 }

 public CharSequence getAnalyticPageName()  {
  return this.getString(0x7F13022C);
 }

 public CharSequence getFragmentSubTitle()  {
  return null;
 }

 public CharSequence getFragmentTitle()  {
  return this.title;
 }

 public int getFragmentID()  {
  return 0x400;
 }

 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  this.deserializeBundle();
 }

 @SuppressLint(value={"SetJavaScriptEnabled, WebViewClientOnReceivedSslError", "AddJavascriptInterface"})
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  this.webview = (WebView)inflater.inflate(0x7F0D00EF, null);
  ContentJsBridge jsBridge = new ContentJsBridge((MainActivityInterface)this.mActivity);
  this.webview.getSettings().setJavaScriptEnabled(true);
  this.webview.addJavascriptInterface(jsBridge, "injectedObject");
  this.webview.setWebViewClient(new ContentWebViewClient(this.mActivity));
  // Theme id 2 gets white text and every other theme gets black, so a theme added with a dark
  // background would need a case here.
  String textColor = ThemeManager.getCurrentTheme().id() == 2 ? "#ffffff" : "#000000";
  String tmpHtml = BundleFactory2.concat("<html dir=\"rtl\"><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/Nazanintar.ttf\")}body {color :", textColor, ";font-family: MyFont;font-size: medium;text-align: right; line-height:1.4em;}</style></head><body>");
  // Only the style header goes through normalize; the body is appended unchanged between the
  // header and the closing tags.
  String html = TextConcat.concat(Strings2.normalize(tmpHtml), this.content, "</body></html>");
  // With the asset base URL, relative paths inside the body resolve against the app's assets
  // folder.
  this.webview.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", null);
  return this.webview;
 }

 /**
  * Must be called before the fragment is attached, because onCreate reads these arguments; the
  * platform rejects setArguments on a fragment already added whose state is saved.
  */
 public void setBundleArguments(String title, String message) {
  Bundle args = new Bundle();
  args.putString("ESSAY_TITLE", title);
  args.putString("ESSAY_MESSAGE", message);
  this.setArguments(args);
 }

 /**
  * Needs webview set by onCreateView; calling this earlier dereferences null.
  */
 public void syncTheme(ThemeResourceProvider provider) {
  // The page sits on the theme's content background.
  this.webview.setBackgroundColor(provider.backgroundColor(this.mActivity));
 }
}
