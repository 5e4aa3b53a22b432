/*
 * Declares the analytics web page's views as fields that a subclass constructor sets, and provides
 * inflate methods that create the concrete binding for fragment_webview_analytic through
 * DataBindingUtil.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_webview_analytic (WebViewAnalyticsFragment): the page's own bar (back,
 * title, close) over the web view.
 */
public abstract class FragmentWebviewAnalyticBinding extends ViewDataBinding {
    public final FrameLayout actionBar;
    public final ImageView btnBack;
    public final ImageView btnClose;
    public final TextView txtTitle;
    public final WebView webView;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already found in the inflated tree.
     */
    protected FragmentWebviewAnalyticBinding(Object bindingComponent, View root, int localFieldCount,
                                             FrameLayout actionBar, ImageView btnBack, ImageView btnClose,
                                             TextView txtTitle, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.txtTitle = txtTitle;
        this.webView = webView;
    }

    @NonNull
    public static FragmentWebviewAnalyticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns the binding type registered for it,
        // which is returned here as the declared type; attachToRoot adds the view to root.
        return DataBindingUtil.inflate(inflater, ir.zennetro.mybook.R.layout.fragment_webview_analytic, root, attachToRoot);
    }

    @NonNull
    public static FragmentWebviewAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }
}
