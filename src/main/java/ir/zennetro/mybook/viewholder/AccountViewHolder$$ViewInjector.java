/*
 * Binds the account panel's views to the public fields of an AccountViewHolder and wires their
 * clicks to its handler methods. inject looks up each view by id in source through the ButterKnife
 * finder, casts it to the field's type and stores it. For clickable views it then attaches a
 * listener that calls the matching holder method. Every lookup is optional, so a layout without an
 * id leaves that field null and skips its listener. reset nulls every field that inject assigns.
 */
package ir.zennetro.mybook.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ir.zennetro.mybook.R;

public class AccountViewHolder$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it, and each listener keeps the holder
   * reachable for as long as the view keeps the listener. The one local view is reused for every
   * lookup, so each listener block must come right after its own lookup.
   */
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.viewholder.AccountViewHolder target, Object source) {
    View view;
    // findOptionalView returns null instead of throwing when source has no view with this id.
    view = finder.findOptionalView(source, R.id.userEditText);
    // Casting null succeeds, so a missing view gives a null field. A view of another class throws
    // ClassCastException here.
    target.userEditText = (ir.zennetro.presentation.views.EditText) view;
    view = finder.findOptionalView(source, R.id.orPanel);
    target.orPanel = view;
    view = finder.findOptionalView(source, R.id.orLeft);
    target.orLeft = view;
    view = finder.findOptionalView(source, R.id.orRight);
    target.orRight = view;
    view = finder.findOptionalView(source, R.id.orText);
    target.orText = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, R.id.loginBtn);
    target.loginBtn = view;
    // This guard means a layout without this button gets no listener instead of a
    // NullPointerException.
    if (view != null) {
      // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double
      // tap reaches the handler once.
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            // p0 is unused, because the handler takes no arguments and reads the holder's own
            // fields.
            target.loginBtnListener();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.loginBtnText);
    target.loginBtnText = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, R.id.loginBtnProgress);
    target.loginBtnProgress = view;
    view = finder.findOptionalView(source, R.id.googleLoginBtn);
    target.googleLoginBtn = view;
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.loginWithGoogleBtnListener();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.gImage);
    target.gImage = view;
    view = finder.findOptionalView(source, R.id.googleLoginBtnText);
    target.googleLoginBtnText = view;
    view = finder.findOptionalView(source, R.id.googleLoginBtnProgress);
    target.googleLoginBtnProgress = view;
    view = finder.findOptionalView(source, R.id.failMsg);
    // failMsg is a plain android TextView, while titleMsg and orText use the presentation
    // library's TextView. Each cast must match the field's declared class.
    target.failMsg = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.titleMsg);
    target.titleMsg = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, R.id.passwordEditText);
    target.passwordEditText = (ir.zennetro.presentation.views.PasswordEditText) view;
    view = finder.findOptionalView(source, R.id.loginForgotPassBtn);
    target.loginForgotPassBtn = (android.widget.TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.forgotPassBtnListener();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.txtConfirmationCode);
    target.txtConfirmationCode = (ir.zennetro.presentation.views.EditText) view;
    view = finder.findOptionalView(source, R.id.btnConfirm);
    target.btnConfirm = view;
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.sendConfirmListener();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.txtConfirmText);
    target.txtConfirmText = view;
    view = finder.findOptionalView(source, R.id.confirmButtonProgress);
    target.confirmButtonProgress = view;
    view = finder.findOptionalView(source, R.id.txtRetryConfirmationCode);
    target.txtRetryConfirmationCode = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.btnRetryConfirm);
    target.btnRetryConfirm = view;
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.retryConfirmListener();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.confirmRetryButtonProgress);
    target.confirmRetryButtonProgress = view;
    view = finder.findOptionalView(source, R.id.orText1);
    view = finder.findOptionalView(source, R.id.supportTV);
    target.supportTV = (android.widget.TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.onSupportClick();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.aboutUsTV);
    target.aboutUsTV = (android.widget.TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.onAboutUs();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.changeCurrency);
    target.changeCurrency = (android.widget.TextView) view;
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(
            android.view.View p0
          ) {
            target.onChangeCurrencyClicked();
          }
        });
    }
  }

  /**
   * Nulls the same fields that inject assigned, which drops the holder's references to the views.
   * The click listeners stay attached to the views and still point at the holder.
   */
  public static void reset(ir.zennetro.mybook.viewholder.AccountViewHolder target) {
    target.userEditText = null;
    target.orPanel = null;
    target.orLeft = null;
    target.orRight = null;
    target.orText = null;
    target.loginBtn = null;
    target.loginBtnText = null;
    target.loginBtnProgress = null;
    target.googleLoginBtn = null;
    target.gImage = null;
    target.googleLoginBtnText = null;
    target.googleLoginBtnProgress = null;
    target.failMsg = null;
    target.titleMsg = null;
    target.passwordEditText = null;
    target.loginForgotPassBtn = null;
    target.txtConfirmationCode = null;
    target.btnConfirm = null;
    target.txtConfirmText = null;
    target.confirmButtonProgress = null;
    target.txtRetryConfirmationCode = null;
    target.btnRetryConfirm = null;
    target.confirmRetryButtonProgress = null;
    target.supportTV = null;
    target.aboutUsTV = null;
    target.changeCurrency = null;
  }
}
