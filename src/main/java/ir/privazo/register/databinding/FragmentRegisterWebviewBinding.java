/*
 * Binds the fragment_register_webview layout to a typed object that exposes its progress bar and
 * web view. Every static factory ends in ViewDataBinding's inflateInternal or bind, using that
 * layout's resource id. The non-deprecated factories only add DataBindingUtil's default component.
 * A concrete subclass fills the two view fields through the protected constructor.
 */
package ir.privazo.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_register_webview: the web page opened from the register flow (terms, device management) */
public abstract class FragmentRegisterWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The view fields are final and set only here, so a binding always refers to the views of the
     * one layout it was built from. _localFieldCount tells the base class how many observable
     * fields it tracks.
     */
    protected FragmentRegisterWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar progressBar,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public static FragmentRegisterWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component. With attachToRoot true
        // the inflated views are added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterWebviewBinding bind(@NonNull View view) {
        // Wraps views that are already inflated; the view must come from
        // fragment_register_webview, because the layout id passed below decides how its children
        // are found.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterWebviewBinding>inflateInternal(inflater, ir.privazo.register.R.layout.fragment_register_webview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterWebviewBinding>inflateInternal(inflater, ir.privazo.register.R.layout.fragment_register_webview, null, false, component);
    }

    @Deprecated
    public static FragmentRegisterWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast to this type.
        return (FragmentRegisterWebviewBinding) bind(component, view, ir.privazo.register.R.layout.fragment_register_webview);
    }
}
