/*
 * Holds typed references to the check-in timer row: a countdown view, three text views and a
 * detail panel inside a root LinearLayout. inflate builds the view tree, optionally attaches it to
 * a parent and hands it to bind. bind looks up the five children in a fixed order and throws on
 * the first one missing. Once constructed, the binding never re-queries the tree, and every field
 * points at a view found during bind.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.components.countDown.CountdownView;

public final class ItemCheckInTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final TextView txtLastPrize;

  @NonNull
  public final CountdownView txtTimer;

  private ItemCheckInTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull LinearLayout detail, @NonNull TextView purchase, @NonNull TextView txtLastPrize,
      @NonNull CountdownView txtTimer) {
    this.rootView = rootView;
    this.copy = copy;
    this.detail = detail;
    this.purchase = purchase;
    this.txtLastPrize = txtLastPrize;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching happens afterwards, so the
    // returned view is the inflated root and not the parent.
    View root = inflater.inflate(2131558681, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInTimerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on failure the message names exactly that
    // child. For example, if copy is found but detail is not, id still holds the detail identifier
    // when the break lands below.
    missingId: {
      id = 2131362443;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = 2131362516;
      LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = 2131363628;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = 2131364255;
      TextView txtLastPrize = ViewBindings.findChildViewById(rootView, id);
      if (txtLastPrize == null) {
        break missingId;
      }

      id = 2131364358;
      // CountdownView is a custom component, and a different view class at this id causes
      // ClassCastException from the inferred generic return.
      CountdownView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The root cast assumes the tree's top element is a LinearLayout, and any other root throws
      // ClassCastException here.
      return new ItemCheckInTimerBinding((LinearLayout) rootView, copy, detail, purchase,
          txtLastPrize, txtTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
