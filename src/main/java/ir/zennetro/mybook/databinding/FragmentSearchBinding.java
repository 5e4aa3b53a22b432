/*
 * Declares typed fields for the search screen layout on top of the data binding base class,
 * leaving the rebind cycle to a concrete subclass. Each inflate and bind overload ends in a
 * base-class call that takes the layout id R.layout.fragment_search and a binding component. When
 * no component is given, the one from DataBindingUtil is used. The result is cast to this type, so
 * callers get the eleven views without lookups of their own.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.viewholder.MySearchViewHolder;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.EditText;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final ImageView btnSearchIcon;

  @NonNull
  public final RecyclerView defaultSearch;

  @NonNull
  public final LinearLayout hotLinear;

  @NonNull
  public final TextView hotTxt;

  @NonNull
  public final MySearchViewHolder mySearchViewHolder;

  /**
   * Typed as the carbon library's LinearLayout, unlike hotLinear and topLinear, which are the
   * framework's.
   */
  @NonNull
  public final carbon.widget.LinearLayout searchPanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final ImageView whitePage;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields it tracks;
   * FragmentSearchBindingImpl passes 0.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseSearch, ImageView btnSearchIcon, RecyclerView defaultSearch,
      LinearLayout hotLinear, TextView hotTxt, MySearchViewHolder mySearchViewHolder,
      carbon.widget.LinearLayout searchPanel, TextView title, LinearLayout topLinear,
      EditText txtSearch, ImageView whitePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSearch = btnCloseSearch;
    this.btnSearchIcon = btnSearchIcon;
    this.defaultSearch = defaultSearch;
    this.hotLinear = hotLinear;
    this.hotTxt = hotTxt;
    this.mySearchViewHolder = mySearchViewHolder;
    this.searchPanel = searchPanel;
    this.title = title;
    this.topLinear = topLinear;
    this.txtSearch = txtSearch;
    this.whitePage = whitePage;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which reaches inflateInternal with no parent
    // and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast holds only when that
    // binding is a FragmentSearchBinding.
    return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root is neither attached nor given layout params from a container.
    return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Binds a root view that was inflated elsewhere, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can match the view against R.layout.fragment_search
    // before the result is cast.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
