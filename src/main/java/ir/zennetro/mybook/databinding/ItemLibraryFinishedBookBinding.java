/*
 * Declares the data-binding form of the item_library_finished_book layout as an abstract
 * ViewDataBinding subclass that exposes ten typed views for a finished-book row. The row includes
 * a date, a circle, top and bottom lines, a cover, a title and subtitle, and two image buttons.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind in
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the objects these calls
 * return are concrete subclasses; this class fixes only the field set and the factory methods.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public abstract class ItemLibraryFinishedBookBinding extends ViewDataBinding {
  @NonNull
  public final View finishedBookBottomDateLine;

  /**
   * Two ImageView types appear here: this one is the carbon widget, while finishedBookCloud and
   * finishedBookMoreBtn are android.widget.ImageView. The fully qualified names keep the two
   * apart.
   */
  @NonNull
  public final ImageView finishedBookCircle;

  @NonNull
  public final android.widget.ImageView finishedBookCloud;

  @NonNull
  public final FrameLayout finishedBookCover;

  @NonNull
  public final TextView finishedBookDate;

  @NonNull
  public final LinearLayout finishedBookLinesPanel;

  @NonNull
  public final android.widget.ImageView finishedBookMoreBtn;

  @NonNull
  public final TextView finishedBookSubtitle;

  @NonNull
  public final TextView finishedBookTitle;

  @NonNull
  public final View finishedBookTopDateLine;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the set of observable fields
   * it tracks for this binding.
   */
  public ItemLibraryFinishedBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View finishedBookBottomDateLine, ImageView finishedBookCircle,
      android.widget.ImageView finishedBookCloud, FrameLayout finishedBookCover,
      TextView finishedBookDate, LinearLayout finishedBookLinesPanel,
      android.widget.ImageView finishedBookMoreBtn, TextView finishedBookSubtitle,
      TextView finishedBookTitle, View finishedBookTopDateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishedBookBottomDateLine = finishedBookBottomDateLine;
    this.finishedBookCircle = finishedBookCircle;
    this.finishedBookCloud = finishedBookCloud;
    this.finishedBookCover = finishedBookCover;
    this.finishedBookDate = finishedBookDate;
    this.finishedBookLinesPanel = finishedBookLinesPanel;
    this.finishedBookMoreBtn = finishedBookMoreBtn;
    this.finishedBookSubtitle = finishedBookSubtitle;
    this.finishedBookTitle = finishedBookTitle;
    this.finishedBookTopDateLine = finishedBookTopDateLine;
  }

  @NonNull
  public static ItemLibraryFinishedBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with the default component and inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLibraryFinishedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the parent-taking overload below, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLibraryFinishedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The view is
    // attached to parent only when attachToParent is true.
    return ViewDataBinding.<ItemLibraryFinishedBookBinding>inflateInternal(inflater, R.layout.item_library_finished_book, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemLibraryFinishedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLibraryFinishedBookBinding>inflateInternal(inflater, R.layout.item_library_finished_book, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_library_finished_book layout, since
   * ViewDataBinding.bind is asked for a binding of that layout id.
   */
  public static ItemLibraryFinishedBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryFinishedBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result and throws ClassCastException if the
    // binding built for this layout id is not of this type.
    return (ItemLibraryFinishedBookBinding) ViewDataBinding.bind(component, view, R.layout.item_library_finished_book);
  }
}
