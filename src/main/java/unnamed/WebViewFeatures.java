/*
 * Holds the feature names reported by the WebView provider, read once when the class loads.
 */
package unnamed;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Arrays;
import java.util.HashSet;

public abstract class WebViewFeatures {
   public static final HashSet supportedFeatures = new HashSet(Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()));
}
