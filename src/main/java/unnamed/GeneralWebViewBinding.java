/*
 * Builds the web screen's view tree in code from the inflater's context and wraps the three views
 * in a binding. The constructor is private, so inflate is the only way to get one. The spinner
 * starts hidden, and the caller shows it while a page loads.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The views of GeneralWebViewFragment: a frame holding the web view and a centred progress
 * spinner shown while a page loads. Built in code (the screen has no layout resource).
 */
public final class GeneralWebViewBinding {
    public final FrameLayout root;
    public final WebView webView;
    public final ProgressBar progressBar;

    private GeneralWebViewBinding(FrameLayout root, WebView webView, ProgressBar progressBar) {
        this.root = root;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static GeneralWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The web view is added before the spinner, so the spinner draws above it in the frame.
        WebView webView = new WebView(context);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // GONE rather than INVISIBLE, so the hidden spinner takes no space in the layout.
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // With attachToParent false or parent null, the root is returned detached and parent plays
        // no part.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The binding is built the same way whether or not the root was attached.
        return new GeneralWebViewBinding(root, webView, progressBar);
    }
}
