/*
 * Holds typed references to six views of a search result layout and offers static factories that
 * either inflate that layout or wrap a view that is already inflated. Every factory path ends in
 * the data binding library with the same layout resource, and the returned binding is cast to this
 * type. The overloads without a component pass the default component from DataBindingUtil. The
 * constructor only calls the parent constructor and then stores the views that a subclass hands
 * in.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import carbon.widget.RecyclerView;

import ir.zennetro.presentation.views.TextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SearchResultBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat bottomLayout;

    @NonNull
    public final RecyclerView categoryRCV;

    @NonNull
    public final ShimmerFrameLayout categoryShimmerContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchRCV;

    @NonNull
    public final ShimmerFrameLayout suggestionShimmerContainer;

    @NonNull
    public final TextView txtMessage;

    /**
     * _localFieldCount is forwarded to the parent and sets how many observable fields the binding
     * can watch; the subclass in this document passes 0.
     */
    public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat bottomLayout
        , RecyclerView categoryRCV
        , ShimmerFrameLayout categoryShimmerContainer
        , androidx.recyclerview.widget.RecyclerView searchRCV
        , ShimmerFrameLayout suggestionShimmerContainer
        , TextView txtMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.categoryRCV = categoryRCV;
        this.categoryShimmerContainer = categoryShimmerContainer;
        this.searchRCV = searchRCV;
        this.suggestionShimmerContainer = suggestionShimmerContainer;
        this.txtMessage = txtMessage;
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        // The result is cast to this type, so the binding the library builds for this layout must
        // extend SearchResultBinding.
        return (SearchResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558962, root, attachToRoot, component);
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the view is not attached and no parent-specific layout params
        // are applied.
        return (SearchResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558962, null, false, component);
    }

    public static SearchResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the same layout id as the inflate methods so the library picks the binding class
        // for that layout; view is expected to be that layout's root.
        return (SearchResultBinding)bind(component, view, 2131558962);
    }
}
