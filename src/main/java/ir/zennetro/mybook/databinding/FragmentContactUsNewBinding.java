/*
 * Declares the data-binding type for the contact-us layout. Its final fields reference the
 * layout's views, and a protected field holds the ContactUsActions handler. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with the layout id
 * fragment_contact_us_new. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and delegate to the ones that take one. This class never
 * assigns the handler itself: writes go through setHandler and reads through getHandler.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

import ir.zennetro.mybook.fragments.ContactUsActions;

/**
 * Data-binding base for fragment_contact_us_new. It exposes the layout's views plus one bindable
 * ContactUsActions variable. The class is abstract and setHandler has no body here, so an instance
 * only comes from the bind and inflate factories below.
 */
public abstract class FragmentContactUsNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookSuggestionArrow;

  @NonNull
  public final ImageView bookSuggestionIcon;

  @NonNull
  public final TextView bookSuggestionSubtitle;

  @NonNull
  public final TextView bookSuggestionTitle;

  @NonNull
  public final ImageView callArrow;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView callSubtitle;

  @NonNull
  public final TextView callTitle;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final LinearLayout root1;

  @NonNull
  public final ImageView sendMessageArrow;

  @NonNull
  public final ImageView sendMessageIcon;

  @NonNull
  public final TextView sendMessageSubtitle;

  @NonNull
  public final TextView sendMessageTitle;

  @NonNull
  public final ImageView privazoGuidArrow;

  @NonNull
  public final ImageView privazoGuidIcon;

  @NonNull
  public final TextView privazoGuidSubtitle;

  @NonNull
  public final TextView privazoGuidTitle;

  @Bindable
  protected ContactUsActions mHandler;

  /**
   * Called by the concrete binding for this layout. _bindingComponent, _root and _localFieldCount
   * go straight to ViewDataBinding, and each view argument is stored without any null check, in
   * parameter order.
   */
  public FragmentContactUsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookSuggestionArrow, ImageView bookSuggestionIcon,
      TextView bookSuggestionSubtitle, TextView bookSuggestionTitle, ImageView callArrow,
      ImageView callIcon, TextView callSubtitle, TextView callTitle, MaterialCardView card1,
      MaterialCardView card2, MaterialCardView card3, MaterialCardView card4,
      NestedScrollView nested, LinearLayout root1, ImageView sendMessageArrow,
      ImageView sendMessageIcon, TextView sendMessageSubtitle, TextView sendMessageTitle,
      ImageView privazoGuidArrow, ImageView privazoGuidIcon, TextView privazoGuidSubtitle,
      TextView privazoGuidTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookSuggestionArrow = bookSuggestionArrow;
    this.bookSuggestionIcon = bookSuggestionIcon;
    this.bookSuggestionSubtitle = bookSuggestionSubtitle;
    this.bookSuggestionTitle = bookSuggestionTitle;
    this.callArrow = callArrow;
    this.callIcon = callIcon;
    this.callSubtitle = callSubtitle;
    this.callTitle = callTitle;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.nested = nested;
    this.root1 = root1;
    this.sendMessageArrow = sendMessageArrow;
    this.sendMessageIcon = sendMessageIcon;
    this.sendMessageSubtitle = sendMessageSubtitle;
    this.sendMessageTitle = sendMessageTitle;
    this.privazoGuidArrow = privazoGuidArrow;
    this.privazoGuidIcon = privazoGuidIcon;
    this.privazoGuidSubtitle = privazoGuidSubtitle;
    this.privazoGuidTitle = privazoGuidTitle;
  }

  public abstract void setHandler(@Nullable ContactUsActions handler);

  /**
   * Returns the current mHandler, which is null while nothing has assigned it.
   */
  @Nullable
  public ContactUsActions getHandler() {
    return mHandler;
  }

  /**
   * Binds an already inflated view using the default component, which the deprecated overload
   * below then uses.
   */
  public static FragmentContactUsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding library choose the concrete binding for the view; the
    // cast narrows the generic result to this abstract type.
    return (FragmentContactUsNewBinding)ViewDataBinding.<FragmentContactUsNewBinding>bind(component, view, R.layout.fragment_contact_us_new);
  }

  @NonNull
  public static FragmentContactUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload at the end of the
    // class.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to the data binding library,
    // which handles attaching itself instead of following up with addView.
    return ViewDataBinding.<FragmentContactUsNewBinding>inflateInternal(inflater, R.layout.fragment_contact_us_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fixed null root and false attach, so the returned binding's root is not added to any
    // parent.
    return ViewDataBinding.<FragmentContactUsNewBinding>inflateInternal(inflater, R.layout.fragment_contact_us_new, null, false, component);
  }
}
