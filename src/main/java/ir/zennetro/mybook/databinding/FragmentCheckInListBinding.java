/*
 * Gives typed access to the action bar and recycler view of the fragment_check_in_list layout,
 * built on androidx data binding. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding's inflateInternal or bind, and a concrete subclass resolves the
 * views and hands them to the constructor.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.actionbar.CheckInActionbar;

public abstract class FragmentCheckInListBinding extends ViewDataBinding {
  @NonNull
  public final CheckInActionbar actionBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Both views must already be resolved from the inflated root. _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observed-field tracking from it.
   */
  public FragmentCheckInListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckInActionbar actionBar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentCheckInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInListBinding>inflateInternal(inflater, R.layout.fragment_check_in_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentCheckInListBinding>inflateInternal(inflater, R.layout.fragment_check_in_list, null, false, component);
  }

  public static FragmentCheckInListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_check_in_list, since bind
    // picks the binding class by that layout id.
    return (FragmentCheckInListBinding)bind(component, view, R.layout.fragment_check_in_list);
  }
}
