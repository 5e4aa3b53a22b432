/*
 * Shows a subscription info screen: a banner built from a raw JSON resource, and a subscribe
 * button that starts or cancels a book order request. onCreate loads the boxes and the adapter
 * once, and onCreateView draws the banner into frameBox when the data has an image background.
 * subscribe and resetButtons switch the button between its idle and in-progress looks, and
 * orderRequest tells whether a request is still awaiting its response. Between onStart and onStop
 * the fragment is registered with RY.getDefault(), and onEvent reruns subscribe when
 * pendingSubscribe is set.
 */
package ir.zennetro.mybook.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.mybook.taghchecore.data.netobject.BooksBoxesWrapper;
import ir.zennetro.mybook.taghchecore.data.request.OrderBookRequest;
import ir.zennetro.mybook.taghchecore.data.response.OrderBookResponse;
import ir.zennetro.mybook.taghchecore.events.LoggedInEvent;

import java.io.IOException;

import unnamed.AccountManager;
import unnamed.AnalyticsTracker;
import unnamed.BannerViewHolder;
import unnamed.BaseScreenFragment;
import unnamed.BoxItem;
import unnamed.CoverSizes;
import unnamed.DialogHelper;
import unnamed.OrderBookCallback;
import unnamed.RY;
import unnamed.RequestCall;
import unnamed.StreamUtils;
import unnamed.StringUtils;
import unnamed.SubscriptionBoxesAdapter;
import unnamed._g;
import unnamed.hT;

public class SubscriptionInfoFragment extends BaseScreenFragment {
    public BooksBoxesWrapper boxes;
    public CoverSizes boxAdapter;
    /**
     * Null before the first order; while its response has not arrived, the next subscribe cancels
     * it instead of sending a new one.
     */
    public RequestCall<OrderBookResponse> orderRequest;

    @InjectView(2131231728)
    @Optional
    public FrameLayout frameBox = null;

    @InjectView(2131231725)
    @Optional
    public View buttonProgress = null;

    @InjectView(2131231726)
    @Optional
    public View buttonText = null;

    @InjectView(2131231724)
    @Optional
    public View button = null;
    /**
     * Read and cleared only in onEvent; when set, the next LoggedInEvent runs subscribe once.
     */
    public boolean pendingSubscribe = false;

    /**
     * Uses the same id as the button field; the injector also attaches a listener to that view.
     */
    @OnClick({2131231724})
    @Optional
    public void subscribe() {
        // Sent before the request state is checked, so every call is reported, including ones that
        // cancel or stop for lack of network.
        AnalyticsTracker.getInstance(this.activity).sendEvent(this.activity.getResources().getString(2131690220), "ثبت نام در کتابخانه همگانی", String.valueOf(AccountManager.getInstance(this.activity).getAccount().id));
        if (this.orderRequest == null || this.orderRequest.isResponseReceived()) {
            // With no network only the message is shown, so the button stays enabled and no
            // request is stored.
            if (!StringUtils.isNetworkAvailable()) {
                DialogHelper.showMessage(this, 2131689929, null, null);
                return;
            }
            // 8 and 0 are View.GONE and View.VISIBLE: the label hides and the progress view shows
            // while the button is disabled.
            this.button.setEnabled(false);
            this.buttonText.setVisibility(8);
            this.buttonProgress.setVisibility(0);
            // The callback is stored before the request is sent, so a later subscribe sees it as
            // in flight.
            this.orderRequest = new OrderBookCallback(this);
            Communicator.orderBook(new OrderBookRequest(this.activity, 0, false, true), true, this.orderRequest);
            return;
        }
        // A tap while the order is still pending cancels it
        this.orderRequest.cancel();
        resetButtons(this);
    }

    /**
     * Undoes the three view changes made when an order starts; it is static, so code holding only
     * the fragment can call it.
     */
    public static void resetButtons(SubscriptionInfoFragment fragment) {
        fragment.button.setEnabled(true);
        fragment.buttonProgress.setVisibility(8);
        fragment.buttonText.setVisibility(0);
    }

    public void onEvent(LoggedInEvent event) {
        if (this.pendingSubscribe) {
            // The flag is cleared before subscribe runs, so a repeated event does not place the
            // order again.
            this.pendingSubscribe = false;
            subscribe();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = null;
        // On an IOException only the stack trace is printed, and json stays null.
        try {
            json = StreamUtils.readInputStream(this.activity.getResources().openRawResource(2131623962));
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.boxes = new hT().fromJson(json, BooksBoxesWrapper.class);
        // UI properties from CoverSizes.boxUiProperties are cached only when boxes were produced.
        if (this.boxes != null) {
            this.boxes.cacheUiProperties(CoverSizes.boxUiProperties);
        }
        // The same page-name string serves as the adapter's analytics name and as the event
        // category in subscribe.
        this.boxAdapter = new SubscriptionBoxesAdapter(this, this.activity, -1, (String) getAnalyticPageName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View res = inflater.inflate(2131427471, container, false);
        ButterKnife.inject(this, res);
        // Without boxes or an image background, frameBox keeps its layout visibility and stays
        // empty.
        if (this.boxes != null && this.boxes.hasImageBackground()) {
            this.frameBox.setVisibility(0);
            // View type 2 is used both to create and to bind, and it must yield a BannerViewHolder
            // for the cast to hold; position 0 and a BoxItem wrapping the boxes supply the data.
            BannerViewHolder holder = (BannerViewHolder) this.boxAdapter.onCreateViewHolder(this.frameBox, 2);
            BoxItem boxItem = new BoxItem();
            boxItem.box = this.boxes;
            this.boxAdapter.onBindViewHolder(holder, 0, 2, boxItem);
            // The banner is made inert: not clickable, a fully transparent foreground in place of
            // any touch highlight, and no click listener.
            holder.bannerContainer.setClickable(false);
            holder.bannerContainer.setForeground(new ColorDrawable(0));
            holder.bannerContainer.setOnClickListener(null);
            this.frameBox.addView(holder.getView());
            this.frameBox.requestLayout();
            // measure(0, 0) passes unspecified measure specs, so the frame's measured size
            // reflects the added banner at once.
            this.frameBox.measure(0, 0);
        }
        return res;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(2131690220);
    }

    @Override
    public int getFragmentID() {
        return -1;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return null;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public int getActionBarState() {
        return 4;
    }

    @Override
    public int getTabBarState() {
        return 0;
    }

    @Override
    public int getCustomActionBarColor() {
        return _g.getColor(this.activity, 2131034304);
    }

    @Override
    public void onStart() {
        this.mCalled = true;
        // The isRegistered check keeps a repeated onStart from registering twice, and onStop
        // unregisters only when registered.
        if (!RY.getDefault().isRegistered(this)) {
            RY.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (RY.getDefault().isRegistered(this)) {
            RY.getDefault().unregister(this);
        }
        this.mCalled = true;
    }
}
