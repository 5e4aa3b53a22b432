/*
 * Binds the contact-us layout's five clickable cards to a ContactUsActions handler through
 * reusable listener stubs. The constructor maps 23 views, clears their tags and calls
 * invalidateAll. After that, setHandler or invalidateAll raises a dirty bit and requests a rebind,
 * and executeBindings later consumes the bits and attaches or clears the click listeners. The
 * dirty flags are the state shared between callers and the bind pass, and they are read and
 * written only under the instance lock. Each stub keeps the handler it was given, and on click
 * most stubs log an analytics event before opening a URL or the dialer.
 */
package ir.zennetro.mybook.databinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.fragments.ContactUsFragment;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.generics.base.MservicesFragment;

import unnamed.MessageDialogs;
import unnamed.Analytics;
import unnamed.AnalyticsLogger;
import ir.zennetro.mybook.fragments.ContactUsActions;
import unnamed.LoginUtils;

/**
 * Data-binding implementation for the contact-us layout. It wires five cards to click listeners
 * that call the bound ContactUsActions. No observable fields are tracked, so only handler changes
 * cause a rebind.
 */
public class FragmentContactUsNewBindingImpl extends FragmentContactUsNewBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 6 through 22 of the bindings array. Slots 0 to 5 are absent
     * here and are filled by mapBindings from the views' layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363851, 6);
        sViewsWithIds.put(2131364098, 7);
        sViewsWithIds.put(2131364100, 8);
        sViewsWithIds.put(2131364099, 9);
        sViewsWithIds.put(2131364097, 10);
        sViewsWithIds.put(2131362204, 11);
        sViewsWithIds.put(2131362211, 12);
        sViewsWithIds.put(2131362206, 13);
        sViewsWithIds.put(2131362203, 14);
        sViewsWithIds.put(2131362071, 15);
        sViewsWithIds.put(2131362073, 16);
        sViewsWithIds.put(2131362072, 17);
        sViewsWithIds.put(2131362070, 18);
        sViewsWithIds.put(2131363982, 19);
        sViewsWithIds.put(2131363984, 20);
        sViewsWithIds.put(2131363983, 21);
        sViewsWithIds.put(2131363981, 22);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView5;
    // listeners
    private OnClickListenerImpl1 mHandlerCallClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerMessageHistoryClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerOnPrivazoGuildClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerSendBookSuggestionBtnClickListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerSendMessageBtnClickListenerAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentContactUsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, indices 0 through 22, matching the largest slot,
        // 22, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, consistent with onFieldChange always
        // returning false. Each cast takes a fixed slot, so these indices must agree with
        // sViewsWithIds and the layout tags.
        super(bindingComponent, root, 0
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (MaterialCardView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (MaterialCardView) bindings[3]
            , (MaterialCardView) bindings[4]
            , (NestedScrollView) bindings[0]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[22]
            , (ImageView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // card1 to card4, mboundView5 and the root nested scroll view are the tagged views in
        // slots 0 to 5. Their tags are cleared once mapping is done.
        this.card1.setTag(null);
        this.card2.setTag(null);
        this.card3.setTag(null);
        this.card4.setTag(null);
        this.mboundView5 = (MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.nested.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from it.
        setRootTag(root);
        // Schedules the first bind pass. With no handler set yet, that pass installs null
        // listeners on all five cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. This loses nothing,
                // because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the one left by the constructor, means a bind pass still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5, the handler, is accepted. Any other id returns false so the caller can
     * see the variable is unknown. A non-ContactUsActions object for id 5 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setHandler((ContactUsActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ContactUsActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Raises only the handler bit, which executeBindings picks up through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id that setVariable accepts for the handler.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a change made during this pass raises
        // a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUsActions handler = mHandler;
        OnClickListenerImpl handlerOnPrivazoGuildClickListener = null;
        OnClickListenerImpl1 handlerCallClickListener = null;
        OnClickListenerImpl2 handlerSendMessageBtnClickListener = null;
        OnClickListenerImpl3 handlerMessageHistoryClickListener = null;
        OnClickListenerImpl4 handlerSendBookSuggestionBtnClickListener = null;

        // Example: after setHandler, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the listeners are
        // rebuilt. After invalidateAll it is 0x2, and 0x2 & 0x3 = 2, with the same result. When
        // the handler is null, all five locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // reuse the cached listener stubs, bound to the current handler
                    if (mHandlerOnPrivazoGuildClickListenerAndroidViewViewOnClickListener == null) {
                        mHandlerOnPrivazoGuildClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnPrivazoGuildClickListener = mHandlerOnPrivazoGuildClickListenerAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerCallClickListenerAndroidViewViewOnClickListener == null) {
                        mHandlerCallClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerCallClickListener = mHandlerCallClickListenerAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerSendMessageBtnClickListenerAndroidViewViewOnClickListener == null) {
                        mHandlerSendMessageBtnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    handlerSendMessageBtnClickListener = mHandlerSendMessageBtnClickListenerAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerMessageHistoryClickListenerAndroidViewViewOnClickListener == null) {
                        mHandlerMessageHistoryClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    handlerMessageHistoryClickListener = mHandlerMessageHistoryClickListenerAndroidViewViewOnClickListener.setValue(handler);
                    if (mHandlerSendBookSuggestionBtnClickListenerAndroidViewViewOnClickListener == null) {
                        mHandlerSendBookSuggestionBtnClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    handlerSendBookSuggestionBtnClickListener = mHandlerSendBookSuggestionBtnClickListenerAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // Uses the same mask, so a null handler removes the earlier click listeners. The mapping
        // is card1 to the guild/FAQ stub, card2 to call, card3 to book suggestion, card4 to
        // message history and mboundView5 to send message.
        if ((dirtyFlags & 0x3L) != 0) {
            this.card1.setOnClickListener(handlerOnPrivazoGuildClickListener);
            this.card2.setOnClickListener(handlerCallClickListener);
            this.card3.setOnClickListener(handlerSendBookSuggestionBtnClickListener);
            this.card4.setOnClickListener(handlerMessageHistoryClickListener);
            this.mboundView5.setOnClickListener(handlerSendMessageBtnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ContactUsActions value;
        public OnClickListenerImpl setValue(ContactUsActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            ContactUsActions handler = this.value;
            AnalyticsLogger logger = Analytics.logger;
            if (logger != null) {
                logger.logEvent(null, "pf_click_faq");
            }
            MservicesFragment fragment = handler.fragment;
            CoreUrlResponse response = fragment.commonServiceProxy.getCoreUrl();
            boolean webview = response.knowledgeWebview;
            handler.openUrl(LoginUtils.buildUrl(response.knowledgeUrl, fragment.commonServiceProxy.getToken(), webview),
                    response.knowledgeWebview);
        }
    }
    /**
     * Listener for card2, which opens the phone dialer instead of a URL.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ContactUsActions value;
        public OnClickListenerImpl1 setValue(ContactUsActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            ContactUsActions handler = this.value;
            AnalyticsLogger logger = Analytics.logger;
            if (logger != null) {
                logger.logEvent(null, "pf_click_callsupport");
            }
            // open the dialer with the support phone number
            Intent intent = new Intent("android.intent.action.DIAL");
            ContactUsFragment fragment = handler.fragment;
            // Uri.encode escapes characters in the number, for example a leading plus sign becomes
            // %2B, so the tel: URI parses intact.
            intent.setData(Uri.parse("tel:" + Uri.encode(ContactUsFragment.getSupportPhoneNumber(fragment))));
            // NEW_TASK starts the dial activity in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                MessageDialogs.instance.prepare(fragment.mActivity, fragment.getResources().getString(2131952599));
                MessageDialogs.show();
            }
        }
    }
    /**
     * Listener for card3. It passes the clicked view straight to suggestBook and logs no analytics
     * event.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private ContactUsActions value;
        public OnClickListenerImpl4 setValue(ContactUsActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.suggestBook(arg0);
        }
    }
    /**
     * Listener for card4. It logs the message-history event and opens messageBoxUrl built with the
     * session token.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ContactUsActions value;
        public OnClickListenerImpl3 setValue(ContactUsActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            ContactUsActions handler = this.value;
            AnalyticsLogger logger = Analytics.logger;
            if (logger != null) {
                logger.logEvent(null, "pf_click_messagehistory");
            }
            MservicesFragment fragment = handler.fragment;
            CoreUrlResponse response = fragment.commonServiceProxy.getCoreUrl();
            boolean webview = response.messageBoxWebview;
            handler.openUrl(LoginUtils.buildUrl(response.messageBoxUrl, fragment.commonServiceProxy.getToken(), webview),
                    response.messageBoxWebview);
        }
    }
    /**
     * Listener for mboundView5. It follows the same flow as the message-history stub but uses
     * messageBoxSendUrl, and both share the messageBoxWebview flag.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ContactUsActions value;
        public OnClickListenerImpl2 setValue(ContactUsActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            ContactUsActions handler = this.value;
            AnalyticsLogger logger = Analytics.logger;
            if (logger != null) {
                logger.logEvent(null, "pf_click_messagesupport");
            }
            MservicesFragment fragment = handler.fragment;
            CoreUrlResponse response = fragment.commonServiceProxy.getCoreUrl();
            boolean webview = response.messageBoxWebview;
            handler.openUrl(LoginUtils.buildUrl(response.messageBoxSendUrl, fragment.commonServiceProxy.getToken(), webview),
                    response.messageBoxWebview);
        }
    }
}
