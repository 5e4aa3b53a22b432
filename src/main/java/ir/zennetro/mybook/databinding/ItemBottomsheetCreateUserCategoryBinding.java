/*
 * Declares the data-binding contract for the create-user-category bottom sheet. It exposes a
 * loading button, an edit text and its input layout, plus a bindable handler variable. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout, and the bind overloads
 * reach ViewDataBinding.bind. The overloads without an explicit component fall back to
 * DataBindingUtil.getDefaultComponent. setHandler is left abstract, so a subclass decides how a
 * new handler marks state dirty and schedules a rebind.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.dialogfragments.UserCategoryHandler;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

public abstract class ItemBottomsheetCreateUserCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ButtonWithLoading buttonWithLoading;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @Bindable
  protected UserCategoryHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; it is
   * forwarded unchanged to ViewDataBinding.
   */
  public ItemBottomsheetCreateUserCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonWithLoading buttonWithLoading, EditText inputEditText,
      TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWithLoading = buttonWithLoading;
    this.inputEditText = inputEditText;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Implementations must store the handler in mHandler so that getHandler returns it.
   */
  public abstract void setHandler(@Nullable UserCategoryHandler handler);

  @Nullable
  public UserCategoryHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemBottomsheetCreateUserCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with a null root and attachToRoot false, the result is not
    // added to any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomsheetCreateUserCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomsheetCreateUserCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the root's layout_ attributes get no parent-generated
    // LayoutParams.
    return ViewDataBinding.<ItemBottomsheetCreateUserCategoryBinding>inflateInternal(inflater, R.layout.item_bottomsheet_create_user_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBottomsheetCreateUserCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomsheetCreateUserCategoryBinding>inflateInternal(inflater, R.layout.item_bottomsheet_create_user_category, root, attachToRoot, component);
  }

  public static ItemBottomsheetCreateUserCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomsheetCreateUserCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the data-binding mapper registered for this layout returns a subclass of
    // this type; it throws ClassCastException otherwise.
    return (ItemBottomsheetCreateUserCategoryBinding)bind(component, view, R.layout.item_bottomsheet_create_user_category);
  }
}
