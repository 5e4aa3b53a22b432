/*
 * A full-screen dialog that lets the user buy a book at a shown price or take a subscription
 * instead. The caller sets the price and an OrderDelegate before showing it. Each buy click
 * reports to the delegate, if one is set, and then dismisses the dialog. The subscription icon
 * fades an info text in or out.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

import unnamed.BaseDialogFragment;
import unnamed.ChooseBookOrderOutsideClickListener;
import unnamed.StringUtils;
import unnamed.SubscriptionInfoHideListener;
import unnamed.SubscriptionInfoShowListener;

public class ChooseBookOrderDialog extends BaseDialogFragment {

    @InjectView(R.id.buyText) @Optional
    public TextView buyText;

    @InjectView(R.id.subscriptionInfo)
    @Optional
    public TextView subscriptionInfo;

    @InjectView(R.id.outside)
    @Optional
    public View outside;

    /**
     * Shown as is in buyText; a null or empty price shows blank text.
     */
    public String bookPrice;
    public OrderDelegate delegate;

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.analytics_choose_book_order_screen_view);
    }

    public void setBookPrice(String bookPrice) {
        this.bookPrice = bookPrice;
    }

    public void setDelegate(OrderDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A translucent theme with no title bar lets the inflated layout, including its outside
        // area, cover the whole screen.
        return new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the activity's inflater with no parent, ignoring the inflater and container passed
        // in.
        View view = activity.getLayoutInflater().inflate(R.layout.fragment_choose_book_order_dialog, null);
        ButterKnife.inject(this, view);

        buyText.setText((!StringUtils.isNullOrEmptyString(bookPrice)) ? bookPrice : "");

        outside.setOnClickListener(new ChooseBookOrderOutsideClickListener(this));

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The delegate is dropped on every dismiss, so a caller reusing this instance must call
        // setDelegate again before showing it.
        setDelegate(null);
        // Skipped once the view has been destroyed (DialogFragment's own onDismiss checks that).
        super.onDismiss(dialog);
    }

    @OnClick(R.id.buySubscription)
    @Optional public void onBuySubscriptionClicked(){
        // Checked because the delegate may never have been set, or may already be cleared by
        // onDismiss.
        if (delegate != null){
            delegate.chooseOrderDialogOnSubscriptionClicked();
        }
        dismiss();
    }

    @OnClick(R.id.buyText)
    @Optional public void onBuyFullVersionClicked() {
        if (delegate != null)
            delegate.chooseOrderDialogOnBuyClicked();

        dismiss();
    }

    @OnClick(R.id.subscriptionIcon)
    @Optional public void toggleSubscriptionInfo(){
        if (subscriptionInfo.getVisibility() == View.VISIBLE){
            subscriptionInfo.animate().alpha(0).setDuration(400).setListener(new SubscriptionInfoHideListener(this));
        }else{
            // Made visible at alpha 0 first, so the 400 ms fade-in starts from fully transparent.
            subscriptionInfo.setVisibility(View.VISIBLE);
            subscriptionInfo.setAlpha(0);
            subscriptionInfo.animate().alpha(1).setDuration(400).setListener(new SubscriptionInfoShowListener(this));
        }
    }

    public interface OrderDelegate {
        void chooseOrderDialogOnBuyClicked();
        void chooseOrderDialogOnSubscriptionClicked();
    }
}
