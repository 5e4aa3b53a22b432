/*
 * Finds the payment web page's views by id in the inflated fragment_webview layout and holds them
 * as public fields for the fragment. Field names differ from the layout ids they read: the action
 * bar fields come from the webHeader ids, the address bar fields from the webAddress ids, and
 * paymentWebview from webView.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/**
 * The views of the payment web page (unnamed.PaymentWebviewFragment) in fragment_webview.xml: the
 * action bar (title, close button; hidden for the full-screen type 6, which shows the second close
 * button instead), the address bar (lock icon, scrolling URL text) and the web view.
 */
public class FragmentWebviewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View webviewActionBarLayout;
    public final View titleHolder;
    public final ImageView webviewActionBarCloseButton;
    public final TextView webviewActionBarTitleText;
    public final ImageView webviewActionBarCloseButton2;
    public final View webViewAddressBar;
    public final View backAddress;
    public final ImageView imgGreenLock;
    public final View hsvAddress;
    public final TextView txtAddress;
    public final WebView paymentWebview;

    private FragmentWebviewBinding(LinearLayout root) {
        this.rootView = root;
        // Field names follow the page's roles rather than the ids; this one holds the header
        // content view.
        this.webviewActionBarLayout = root.findViewById(R.id.webHeaderContent);
        this.titleHolder = root.findViewById(R.id.webHeader);
        this.webviewActionBarCloseButton = root.findViewById(R.id.webHeaderClose);
        this.webviewActionBarTitleText = root.findViewById(R.id.webHeaderTitle);
        this.webviewActionBarCloseButton2 = root.findViewById(R.id.webCloseButton);
        this.webViewAddressBar = root.findViewById(R.id.webAddressBar);
        this.backAddress = root.findViewById(R.id.webAddressScroll);
        this.imgGreenLock = root.findViewById(R.id.webAddressLock);
        this.hsvAddress = root.findViewById(R.id.webAddressScroll);
        this.txtAddress = root.findViewById(R.id.webAddressText);
        this.paymentWebview = root.findViewById(R.id.webView);
    }

    public static FragmentWebviewBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the inflated LinearLayout root is what gets cast and
        // wrapped.
        return inflate(inflater, null, false);
    }

    public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // parent supplies layout params for the root, and attach decides whether the inflater adds
        // the view to parent.
        return new FragmentWebviewBinding((LinearLayout) inflater.inflate(R.layout.fragment_webview, parent, attach));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
