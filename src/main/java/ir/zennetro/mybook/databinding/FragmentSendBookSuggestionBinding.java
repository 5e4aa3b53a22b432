/*
 * Abstract data binding for the book suggestion form in fragment_send_book_suggestion. The form
 * has four text fields for name, author, publisher and description, divider views, a send button
 * and the enclosing RelativeLayout. Besides the view fields, it carries one bindable variable, the
 * handler, which the subclass uses to wire the send button. setHandler is left abstract so the
 * subclass can mark it dirty and request a rebind. The overloads without a component forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package ir.zennetro.mybook.databinding;

import ir.zennetro.mybook.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;

public abstract class FragmentSendBookSuggestionBinding extends ViewDataBinding {
  /**
   * Bindable handler variable; it is null until setHandler is called, and getHandler returns it as
   * stored.
   */
  @Bindable
  protected ir.zennetro.mybook.fragments.SendBookSuggestionSubmitter mHandler;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final View sendBookSuggestionDivider10;

  @NonNull
  public final View sendBookSuggestionDivider20;

  @NonNull
  public final View sendBookSuggestionDivider30;

  @NonNull
  public final View sendBookSuggestionDividerTop;

  @NonNull
  public final Button sendBookSuggestionSendBtn;

  @NonNull
  public final EditText suggestedBookAuthor;

  @NonNull
  public final EditText suggestedBookDescription;

  @NonNull
  public final EditText suggestedBookName;

  @NonNull
  public final EditText suggestedBookPublisher;

  /**
   * FragmentSendBookSuggestionBindingImpl passes views from its bindings array in this parameter
   * order, so reordering the parameters means reordering its casts too.
   */
  public FragmentSendBookSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout frame, View sendBookSuggestionDivider10,
      View sendBookSuggestionDivider20, View sendBookSuggestionDivider30,
      View sendBookSuggestionDividerTop, Button sendBookSuggestionSendBtn,
      EditText suggestedBookAuthor, EditText suggestedBookDescription, EditText suggestedBookName,
      EditText suggestedBookPublisher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.sendBookSuggestionDivider10 = sendBookSuggestionDivider10;
    this.sendBookSuggestionDivider20 = sendBookSuggestionDivider20;
    this.sendBookSuggestionDivider30 = sendBookSuggestionDivider30;
    this.sendBookSuggestionDividerTop = sendBookSuggestionDividerTop;
    this.sendBookSuggestionSendBtn = sendBookSuggestionSendBtn;
    this.suggestedBookAuthor = suggestedBookAuthor;
    this.suggestedBookDescription = suggestedBookDescription;
    this.suggestedBookName = suggestedBookName;
    this.suggestedBookPublisher = suggestedBookPublisher;
  }

  @Nullable
  public ir.zennetro.mybook.fragments.SendBookSuggestionSubmitter getHandler() {
    return mHandler;
  }

  /**
   * FragmentSendBookSuggestionBindingImpl stores the handler, sets its dirty bit, notifies
   * observers with property id 5 and requests a rebind.
   */
  public abstract void setHandler(@Nullable ir.zennetro.mybook.fragments.SendBookSuggestionSubmitter handler);

  @NonNull
  public static FragmentSendBookSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendBookSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSendBookSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendBookSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendBookSuggestionBinding>inflateInternal(inflater, ir.zennetro.mybook.R.layout.fragment_send_book_suggestion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSendBookSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendBookSuggestionBinding>inflateInternal(inflater, ir.zennetro.mybook.R.layout.fragment_send_book_suggestion, null, false, component);
  }

  @Deprecated
  public static FragmentSendBookSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view before the result
    // is cast to this type.
    return (FragmentSendBookSuggestionBinding)ViewDataBinding.<FragmentSendBookSuggestionBinding>bind(component, view, ir.zennetro.mybook.R.layout.fragment_send_book_suggestion);
  }
}
