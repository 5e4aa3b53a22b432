/*
 * No-argument function over a WebViewAnalyticsFragment: branch 0 returns the fragment's
 * initWebChromeClient result, and any other branch returns its initWebViewClient result, so each
 * instance is fixed to one of the two.
 */
package unnamed;

import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewInitLambda extends Lambda implements Function0{
  public final int branch;
  public final WebViewAnalyticsFragment instance;
  public WebViewInitLambda(WebViewAnalyticsFragment fragment,int branch){
    super(0);
    this.branch = branch;
    this.instance = fragment;
  }
  @Override
  public final Object invoke(){
    switch (this.branch) {
      case 0: return instance.initWebChromeClient();
      default: return this.instance.initWebViewClient();
    }
  }
}
