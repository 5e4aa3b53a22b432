package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ir.zennetro.mybook.fragments.WebViewFragment;

/**
 * Chrome client of WebViewFragment's web view: the page's loading progress shows in the bar under
 * the title (hidden once the page is loaded), and for the external pages (type 6) the page's own
 * title is shown in the header. The int is the decompiled client's case tag (2: WebViewFragment's).
 */
public final class FragmentChromeClient extends WebChromeClient {
    private final WebViewFragment fragment;
    private final int type;

    public FragmentChromeClient(WebViewFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        FragmentWebViewBinding binding = WebViewFragment.getBinding(fragment);
        if (binding == null || binding.progressBar == null) {
            return;
        }
        binding.progressBar.setProgress(newProgress);
        binding.progressBar.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        FragmentWebViewBinding binding = WebViewFragment.getBinding(fragment);
        if (binding != null && title != null && WebViewFragment.getType(fragment) == WebViewFragment.TYPE_EXTERNAL) {
            binding.header.titleText.setText(title);
        }
    }
}
