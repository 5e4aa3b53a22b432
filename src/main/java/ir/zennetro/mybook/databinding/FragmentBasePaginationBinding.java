/*
 * Abstract binding for a paginated list screen. It exposes the app bar, coordinator, swipe-refresh
 * container, recycler, progress wheel, total-count text and container views as final fields, plus
 * one bindable PaginationViewModel. A subclass supplies the views through the constructor and
 * implements the view-model setter. Each static inflate or bind overload ends in a deprecated one
 * that passes the same layout resource id to ViewDataBinding, with DataBindingUtil's default
 * component filled in when none is given.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.components.CustomSwipeRefreshLayout;

import unnamed.PaginationViewModel;

public abstract class FragmentBasePaginationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final LProgressWheel progressWheel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtTotalCount;

  /**
   * Null until the setter runs; the getter returns exactly this reference.
   */
  @Bindable
  protected PaginationViewModel mViewModel;

  /**
   * Views are stored as given, in parameter order, without checks; _localFieldCount sizes the base
   * class's observer slots.
   */
  public FragmentBasePaginationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FrameLayout centerContainer,
      CoordinatorLayout coordinator, LinearLayout mainLinearLayout, LProgressWheel progressWheel,
      RecyclerView recycler, CustomSwipeRefreshLayout swipeRefresh, TextView txtTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.centerContainer = centerContainer;
    this.coordinator = coordinator;
    this.mainLinearLayout = mainLinearLayout;
    this.progressWheel = progressWheel;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.txtTotalCount = txtTotalCount;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable PaginationViewModel viewModel);

  @Nullable
  public PaginationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentBasePaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached tree with no parent layout parameters.
   */
  @NonNull
  public static FragmentBasePaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static FragmentBasePaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasePaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentBasePaginationBinding>inflateInternal(inflater, 2131558596, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBasePaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePaginationBinding>inflateInternal(inflater, 2131558596, null, false, component);
  }

  @Deprecated
  public static FragmentBasePaginationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (FragmentBasePaginationBinding)bind(component, view, 2131558596);
  }
}
