package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.zennetro.mybook.R;

/**
 * View binding of fragment_webview (WebViewFragment): header is the page header of the external
 * pages (contentFrame holding headerBar with closeIcon and titleText, then footerBar); titleView and
 * closeButton the title row of the payment/charge/help pages; addressBar the page's address (the
 * lock icon of https pages and the URL, PaymentWebViewClient keeps it current); divider, the
 * loading progressBar and the webView.
 */
public final class FragmentWebViewBinding {
    private final View root;
    public final Header header;
    public final AddressBar addressBar;
    public final TextView titleView;
    public final ImageView closeButton;
    public final View divider;
    public final ProgressBar progressBar;
    public final WebView webView;

    /** The header of the external pages. */
    public static final class Header {
        public final FrameLayout contentFrame;
        public final LinearLayout headerBar;
        public final ImageView closeIcon;
        public final TextView titleText;
        public final LinearLayout footerBar;

        Header(View root) {
            this.contentFrame = root.findViewById(R.id.webHeaderContent);
            this.headerBar = root.findViewById(R.id.webHeaderBar);
            this.closeIcon = root.findViewById(R.id.webHeaderClose);
            this.titleText = root.findViewById(R.id.webHeaderTitle);
            this.footerBar = root.findViewById(R.id.webHeaderFooter);
        }
    }

    /** The address row under the title. */
    public static final class AddressBar {
        public final LinearLayout root;
        public final ImageView lockIcon;
        public final HorizontalScrollView urlScroll;
        public final TextView urlText;

        AddressBar(View root) {
            this.root = root.findViewById(R.id.webAddressBar);
            this.lockIcon = root.findViewById(R.id.webAddressLock);
            this.urlScroll = root.findViewById(R.id.webAddressScroll);
            this.urlText = root.findViewById(R.id.webAddressText);
        }
    }

    private FragmentWebViewBinding(View root) {
        this.root = root;
        this.header = new Header(root);
        this.addressBar = new AddressBar(root);
        this.titleView = root.findViewById(R.id.webTitle);
        this.closeButton = root.findViewById(R.id.webCloseButton);
        this.divider = root.findViewById(R.id.webDivider);
        this.progressBar = root.findViewById(R.id.webProgress);
        this.webView = root.findViewById(R.id.webView);
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentWebViewBinding(inflater.inflate(R.layout.fragment_webview, parent, attach));
    }

    public View getRoot() {
        return root;
    }
}
