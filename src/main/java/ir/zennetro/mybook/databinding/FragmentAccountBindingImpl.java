/*
 * Connects the account screen's view tree to an AccountHandler. mapBindings gathers the views into
 * a 144-slot array, which is handed to the superclass as typed fields, and twenty-nine clickable
 * panels get click listeners whenever the handler is set or the binding is invalidated. setHandler
 * and invalidateAll only mark bits in mDirtyFlags and request a rebind; executeBindings later
 * reads and clears those bits under the object lock and then wires the listeners. Each listener
 * class keeps the handler and, on click, goes through the handler's fragment and its activity to
 * log analytics, check connectivity or login, and open a screen, dialog, URL or purchase flow.
 */
package ir.zennetro.mybook.databinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment;
import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet;
import ir.zennetro.mybook.fragments.AboutUsFragment;
import ir.zennetro.mybook.fragments.AccountFragment;
import ir.zennetro.mybook.fragments.AccountHandler;
import ir.zennetro.mybook.fragments.AccountHandlerCallback;
import ir.zennetro.mybook.fragments.ContactUsFragment;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;
import ir.zennetro.mybook.iab.PurchaseRepository;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.components.ThemeLayout;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.ProfileImageView;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.generics.base.MservicesFragment;
import ir.privazo.register.RegisterActivity;

import java.util.ArrayList;

import unnamed.AccountOperationCallback;
import unnamed.Analytics;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsUtils;
import unnamed.AppUtils;
import unnamed.CommonUtils;
import unnamed.ConfirmDialogListener;
import unnamed.EventLogUtils;
import unnamed.LoginUtils;
import unnamed.OpenUrlEvent;
import unnamed.PurchaseCallback;
import unnamed.PurchaseProcessor;
import unnamed.PurchaseRequest;
import unnamed.UserAccount;

/**
 * Binds a single variable, the AccountHandler, and watches no observable fields, so setHandler and
 * invalidateAll are the only triggers for a rebind.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * Null because the layout includes no sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views that carry only a resource ID and store each one at a fixed slot
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource IDs and values are slot indexes. The values run from 30 up to 143
        // with no gaps, after the tagged views that occupy slots 0 to 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361989, 30);
        sViewsWithIds.put(2131363181, 31);
        sViewsWithIds.put(2131364576, 32);
        sViewsWithIds.put(2131363678, 33);
        sViewsWithIds.put(2131361892, 34);
        sViewsWithIds.put(2131364124, 35);
        sViewsWithIds.put(2131361886, 36);
        sViewsWithIds.put(2131361905, 37);
        sViewsWithIds.put(2131362891, 38);
        sViewsWithIds.put(2131363545, 39);
        sViewsWithIds.put(2131363531, 40);
        sViewsWithIds.put(2131363351, 41);
        sViewsWithIds.put(2131364584, 42);
        sViewsWithIds.put(2131362522, 43);
        sViewsWithIds.put(2131362525, 44);
        sViewsWithIds.put(2131362524, 45);
        sViewsWithIds.put(2131362523, 46);
        sViewsWithIds.put(2131361894, 47);
        sViewsWithIds.put(2131361896, 48);
        sViewsWithIds.put(2131361893, 49);
        sViewsWithIds.put(2131361897, 50);
        sViewsWithIds.put(2131361895, 51);
        sViewsWithIds.put(2131362574, 52);
        sViewsWithIds.put(2131363825, 53);
        sViewsWithIds.put(2131363824, 54);
        sViewsWithIds.put(2131363828, 55);
        sViewsWithIds.put(2131363827, 56);
        sViewsWithIds.put(2131362573, 57);
        sViewsWithIds.put(2131363197, 58);
        sViewsWithIds.put(2131363199, 59);
        sViewsWithIds.put(2131363198, 60);
        sViewsWithIds.put(2131362570, 61);
        sViewsWithIds.put(2131364204, 62);
        sViewsWithIds.put(2131364206, 63);
        sViewsWithIds.put(2131364205, 64);
        sViewsWithIds.put(2131362566, 65);
        sViewsWithIds.put(2131361863, 66);
        sViewsWithIds.put(2131361866, 67);
        sViewsWithIds.put(2131361865, 68);
        sViewsWithIds.put(2131362575, 69);
        sViewsWithIds.put(2131361871, 70);
        sViewsWithIds.put(2131361873, 71);
        sViewsWithIds.put(2131361872, 72);
        sViewsWithIds.put(2131362576, 73);
        sViewsWithIds.put(2131361867, 74);
        sViewsWithIds.put(2131361869, 75);
        sViewsWithIds.put(2131361868, 76);
        sViewsWithIds.put(2131362565, 77);
        sViewsWithIds.put(2131363930, 78);
        sViewsWithIds.put(2131363932, 79);
        sViewsWithIds.put(2131363931, 80);
        sViewsWithIds.put(2131364583, 81);
        sViewsWithIds.put(2131361888, 82);
        sViewsWithIds.put(2131361887, 83);
        sViewsWithIds.put(2131361890, 84);
        sViewsWithIds.put(2131361889, 85);
        sViewsWithIds.put(2131362564, 86);
        sViewsWithIds.put(2131361880, 87);
        sViewsWithIds.put(2131361879, 88);
        sViewsWithIds.put(2131361882, 89);
        sViewsWithIds.put(2131361881, 90);
        sViewsWithIds.put(2131362571, 91);
        sViewsWithIds.put(2131361901, 92);
        sViewsWithIds.put(2131361900, 93);
        sViewsWithIds.put(2131361903, 94);
        sViewsWithIds.put(2131361902, 95);
        sViewsWithIds.put(2131362572, 96);
        sViewsWithIds.put(2131361875, 97);
        sViewsWithIds.put(2131361877, 98);
        sViewsWithIds.put(2131361876, 99);
        sViewsWithIds.put(2131362569, 100);
        sViewsWithIds.put(2131362542, 101);
        sViewsWithIds.put(2131362544, 102);
        sViewsWithIds.put(2131362543, 103);
        sViewsWithIds.put(2131364585, 104);
        sViewsWithIds.put(2131363795, 105);
        sViewsWithIds.put(2131363796, 106);
        sViewsWithIds.put(2131363797, 107);
        sViewsWithIds.put(2131363794, 108);
        sViewsWithIds.put(2131363793, 109);
        sViewsWithIds.put(2131364065, 110);
        sViewsWithIds.put(2131364066, 111);
        sViewsWithIds.put(2131364067, 112);
        sViewsWithIds.put(2131364064, 113);
        sViewsWithIds.put(2131364063, 114);
        sViewsWithIds.put(2131362475, 115);
        sViewsWithIds.put(2131362474, 116);
        sViewsWithIds.put(2131362477, 117);
        sViewsWithIds.put(2131362476, 118);
        sViewsWithIds.put(2131362479, 119);
        sViewsWithIds.put(2131364507, 120);
        sViewsWithIds.put(2131364511, 121);
        sViewsWithIds.put(2131364509, 122);
        sViewsWithIds.put(2131364508, 123);
        sViewsWithIds.put(2131362577, 124);
        sViewsWithIds.put(2131364163, 125);
        sViewsWithIds.put(2131364586, 126);
        sViewsWithIds.put(2131363249, 127);
        sViewsWithIds.put(2131363251, 128);
        sViewsWithIds.put(2131363250, 129);
        sViewsWithIds.put(2131362578, 130);
        sViewsWithIds.put(2131362207, 131);
        sViewsWithIds.put(2131362209, 132);
        sViewsWithIds.put(2131362208, 133);
        sViewsWithIds.put(2131362567, 134);
        sViewsWithIds.put(2131364644, 135);
        sViewsWithIds.put(2131364646, 136);
        sViewsWithIds.put(2131364645, 137);
        sViewsWithIds.put(2131362568, 138);
        sViewsWithIds.put(2131361825, 139);
        sViewsWithIds.put(2131361827, 140);
        sViewsWithIds.put(2131361826, 141);
        sViewsWithIds.put(2131361899, 142);
        // This is the highest slot, 143, which is why the constructor asks mapBindings for an
        // array of 144 entries; adding another ID-only view means taking slot 144 and raising that
        // size to 145.
        sViewsWithIds.put(2131363359, 143);
    }
    /**
     * Each of these twenty-nine fields caches one listener instance. The instance is created on
     * the first bind with a non-null handler and reused after that; a rebind only swaps the
     * handler inside it through setValue.
     */
    private OnClickListenerImpl25 mHandlerChangeProfileImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlerBtnCheckForUpdateListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerAllMyLikedBtnListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnTwitterClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mHandlerOnInstagramClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl27 mHandlerOnTelegramClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerTransactionClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl24 mHandlerOnDeviceManagementClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl21 mHandlerOnChangePasswordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mHandlerOnContactUsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mHandlerLogOutBtnListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl23 mHandlerOnGenreSelectionAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mHandlerOnAccountEmailClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl26 mHandlerAllMyCommentsBtnListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlerAllMyQuoteBtnListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl19 mHandlerOnCurrencyUnitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mHandlerOnSocialBlogClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mHandlerNotificationClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mHandlerGiftCodeClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mHandlerOnAccountPhoneClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl22 mHandlerOnStartInvitationFragmentAndroidViewViewOnClickListener;
    private OnClickListenerImpl18 mHandlerOnKetabgardiClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mHandlerOnUserNameClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl28 mHandlerDebugPanelClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerIncreaseWalletBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mHandlerAllRooyeshBtnListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerCheckInClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mHandlerReportCardBtnListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl20 mHandlerOnAboutUsClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full invalidation. Starting at -1
     * makes hasPendingBindings report true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * 144 is the number of view slots: tagged views 0 to 29 plus the ID-only views 30 to 143
     * listed in sViewsWithIds.
     */
    public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 144, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pulls one slot out of the array and passes it in the exact order of the superclass
     * constructor's parameters, so slot numbers and positions must stay in step. The 0 after root
     * tells ViewDataBinding there are no observable local fields to watch.
     */
    private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[139]
            , (ImageView) bindings[141]
            , (TextView) bindings[140]
            , (LinearLayout) bindings[25]
            , (ImageView) bindings[66]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[68]
            , (TextView) bindings[67]
            , (ImageView) bindings[74]
            , (ImageView) bindings[76]
            , (TextView) bindings[75]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[70]
            , (ImageView) bindings[72]
            , (TextView) bindings[71]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[97]
            , (ImageView) bindings[99]
            , (TextView) bindings[98]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[88]
            , (ImageView) bindings[87]
            , (ImageView) bindings[90]
            , (TextView) bindings[89]
            , (LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (ButtonWithLoading) bindings[1]
            , (TextView) bindings[36]
            , (TextView) bindings[83]
            , (ImageView) bindings[82]
            , (ImageView) bindings[85]
            , (TextView) bindings[84]
            , (LinearLayout) bindings[15]
            , (ProfileImageView) bindings[34]
            , (TextView) bindings[49]
            , (ImageView) bindings[47]
            , (ImageView) bindings[51]
            , (ImageView) bindings[48]
            , (TextView) bindings[50]
            , (LinearLayout) bindings[7]
            , (carbon.widget.LinearLayout) bindings[142]
            , (TextView) bindings[93]
            , (ImageView) bindings[92]
            , (ImageView) bindings[95]
            , (TextView) bindings[94]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[37]
            , (AppBarLayout) bindings[30]
            , (ImageView) bindings[131]
            , (ImageView) bindings[133]
            , (TextView) bindings[132]
            , (LinearLayout) bindings[23]
            , (FrameLayout) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[116]
            , (ImageView) bindings[115]
            , (ImageView) bindings[118]
            , (TextView) bindings[117]
            , (LinearLayout) bindings[20]
            , (View) bindings[119]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[43]
            , (View) bindings[46]
            , (ImageView) bindings[45]
            , (TextView) bindings[44]
            , (ImageView) bindings[101]
            , (ImageView) bindings[103]
            , (TextView) bindings[102]
            , (LinearLayout) bindings[19]
            , (View) bindings[86]
            , (View) bindings[77]
            , (View) bindings[65]
            , (View) bindings[134]
            , (View) bindings[138]
            , (View) bindings[100]
            , (View) bindings[61]
            , (View) bindings[91]
            , (View) bindings[96]
            , (View) bindings[57]
            , (View) bindings[52]
            , (View) bindings[69]
            , (View) bindings[73]
            , (View) bindings[124]
            , (View) bindings[130]
            , (LProgressWheel) bindings[38]
            , (ImageView) bindings[5]
            , (CollapsingToolbarLayout) bindings[31]
            , (ImageView) bindings[58]
            , (ImageView) bindings[60]
            , (TextView) bindings[59]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[127]
            , (ImageView) bindings[129]
            , (TextView) bindings[128]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[41]
            , (FrameLayout) bindings[143]
            , (TextView) bindings[26]
            , (NestedScrollView) bindings[40]
            , (FrameLayout) bindings[3]
            , (carbon.widget.ImageView) bindings[39]
            , (ImageView) bindings[33]
            , (View) bindings[109]
            , (ImageView) bindings[108]
            , (LinearLayout) bindings[105]
            , (SwitchButton) bindings[106]
            , (TextView) bindings[107]
            , (android.widget.TextView) bindings[54]
            , (ImageView) bindings[53]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[56]
            , (TextView) bindings[55]
            , (ImageView) bindings[78]
            , (ImageView) bindings[80]
            , (TextView) bindings[79]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[27]
            , (View) bindings[114]
            , (ImageView) bindings[113]
            , (LinearLayout) bindings[110]
            , (SwitchButton) bindings[111]
            , (TextView) bindings[112]
            , (ImageView) bindings[35]
            , (ThemeLayout) bindings[125]
            , (ImageView) bindings[62]
            , (ImageView) bindings[64]
            , (TextView) bindings[63]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[120]
            , (ImageView) bindings[123]
            , (TextView) bindings[122]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[121]
            , (LinearLayout) bindings[32]
            , (carbon.widget.LinearLayout) bindings[81]
            , (carbon.widget.LinearLayout) bindings[42]
            , (carbon.widget.LinearLayout) bindings[104]
            , (carbon.widget.LinearLayout) bindings[126]
            , (ImageView) bindings[135]
            , (ImageView) bindings[137]
            , (TextView) bindings[136]
            , (LinearLayout) bindings[24]
        );
        // Slots 0 to 29 hold the views reached through their layout tags; once mapped, each of
        // those thirty tags is reset to null, the coordinator layout's included.
        this.aboutUsPanel.setTag(null);
        this.accountAllMyCommentsBtn.setTag(null);
        this.accountAllMyFavouritePanel.setTag(null);
        this.accountAllMyQuotePanel.setTag(null);
        this.accountChangePassPanel.setTag(null);
        this.accountEmailPanel.setTag(null);
        this.accountGiftCode.setTag(null);
        this.accountIncreaseWalletBtn.setTag(null);
        this.accountPhonePanel.setTag(null);
        this.accountRooyeshPanel.setTag(null);
        this.accountUserNamePanel.setTag(null);
        this.callSupportPanel.setTag(null);
        this.checkIn.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.currencyUnitPanel.setTag(null);
        this.debugPanel.setTag(null);
        this.deviceManagementPanel.setTag(null);
        this.imageCapture.setTag(null);
        this.invitationPanel.setTag(null);
        this.ketabgardiPanel.setTag(null);
        this.logOut.setTag(null);
        this.notification.setTag(null);
        this.reportCardBtn.setTag(null);
        this.selectGenrePanel.setTag(null);
        this.socialInstagram.setTag(null);
        this.socialTelegram.setTag(null);
        this.socialTwitter.setTag(null);
        this.transactionPanel.setTag(null);
        this.updateVersionPanel.setTag(null);
        this.weblogPanel.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings pass. That pass
        // is what attaches the click listeners, so until it runs no panel has one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending handler bit is overwritten.
                // That is harmless because 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the work; the listener wiring happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting, including the initial value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the ID this binding uses for the handler variable, the same ID setHandler notifies.
        // Any other ID returns false so the caller can tell the value was not applied.
        if (5 == variableId) {
            setHandler((AccountHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AccountHandler Handler) {
        // The field is written before the dirty bit is set under the lock, so a rebind that sees
        // bit 0x1 also sees the new handler. A null handler is accepted and later removes every
        // click listener.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 5 that the handler changed, then asks for a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setHandler call during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once so every listener in this pass gets the same one, even if
        // setHandler runs at the same time.
        AccountHandler Handler = mHandler;
        // All locals start as null. If the handler is null they stay null, and each panel's
        // listener is removed below.
        OnClickListenerImpl allMyQuoteListener = null;
        OnClickListenerImpl1 transactionClickedListener = null;
        OnClickListenerImpl2 allMyLikedListener = null;
        OnClickListenerImpl3 increaseWalletListener = null;
        OnClickListenerImpl4 twitterClickedListener = null;
        OnClickListenerImpl5 checkInClickedListener = null;
        OnClickListenerImpl6 checkForUpdateListener = null;
        OnClickListenerImpl7 reportCardListener = null;
        OnClickListenerImpl8 allRooyeshListener = null;
        OnClickListenerImpl9 notificationClickedListener = null;
        OnClickListenerImpl10 giftCodeClickedListener = null;
        OnClickListenerImpl11 accountPhoneClickListener = null;
        OnClickListenerImpl12 userNameClickListener = null;
        OnClickListenerImpl13 contactUsClickListener = null;
        OnClickListenerImpl14 instagramClickedListener = null;
        OnClickListenerImpl15 accountEmailClickListener = null;
        OnClickListenerImpl16 socialBlogClickListener = null;
        OnClickListenerImpl17 logOutListener = null;
        OnClickListenerImpl18 ketabgardiClickListener = null;
        OnClickListenerImpl19 currencyUnitClickListener = null;
        OnClickListenerImpl20 aboutUsClickListener = null;
        OnClickListenerImpl21 changePasswordClickListener = null;
        OnClickListenerImpl22 startInvitationListener = null;
        OnClickListenerImpl23 genreSelectionListener = null;
        OnClickListenerImpl24 deviceManagementClickListener = null;
        OnClickListenerImpl25 changeProfileImageListener = null;
        OnClickListenerImpl26 allMyCommentsListener = null;
        OnClickListenerImpl27 telegramClickedListener = null;
        OnClickListenerImpl28 debugPanelClickedListener = null;
        // 0x3 covers both the handler bit and the invalidate bit, so either one rewires all
        // twenty-nine listeners. With neither bit set the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Handler != null) {
                // Creates the cached listener lazily, then setValue swaps in the current handler
                // and returns the same instance, so repeated rebinds allocate nothing new.
                if (this.mHandlerAllMyQuoteBtnListenerAndroidViewViewOnClickListener == null) {
                    this.mHandlerAllMyQuoteBtnListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                allMyQuoteListener = this.mHandlerAllMyQuoteBtnListenerAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerTransactionClickedAndroidViewViewOnClickListener == null) {
                    this.mHandlerTransactionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                transactionClickedListener = this.mHandlerTransactionClickedAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerAllMyLikedBtnListenerAndroidViewViewOnClickListener == null) {
                    this.mHandlerAllMyLikedBtnListenerAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                allMyLikedListener = this.mHandlerAllMyLikedBtnListenerAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerIncreaseWalletBtnAndroidViewViewOnClickListener == null) {
                    this.mHandlerIncreaseWalletBtnAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                increaseWalletListener = this.mHandlerIncreaseWalletBtnAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnTwitterClickedAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnTwitterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                twitterClickedListener = this.mHandlerOnTwitterClickedAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerCheckInClickedAndroidViewViewOnClickListener == null) {
                    this.mHandlerCheckInClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                checkInClickedListener = this.mHandlerCheckInClickedAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerBtnCheckForUpdateListenerAndroidViewViewOnClickListener == null) {
                    this.mHandlerBtnCheckForUpdateListenerAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                checkForUpdateListener = this.mHandlerBtnCheckForUpdateListenerAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerReportCardBtnListenerAndroidViewViewOnClickListener == null) {
                    this.mHandlerReportCardBtnListenerAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                }
                reportCardListener = this.mHandlerReportCardBtnListenerAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerAllRooyeshBtnListenerAndroidViewViewOnClickListener == null) {
                    this.mHandlerAllRooyeshBtnListenerAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                }
                allRooyeshListener = this.mHandlerAllRooyeshBtnListenerAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerNotificationClickedAndroidViewViewOnClickListener == null) {
                    this.mHandlerNotificationClickedAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                }
                notificationClickedListener = this.mHandlerNotificationClickedAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerGiftCodeClickedAndroidViewViewOnClickListener == null) {
                    this.mHandlerGiftCodeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                }
                giftCodeClickedListener = this.mHandlerGiftCodeClickedAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnAccountPhoneClickAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnAccountPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                }
                accountPhoneClickListener = this.mHandlerOnAccountPhoneClickAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnUserNameClickAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnUserNameClickAndroidViewViewOnClickListener = new OnClickListenerImpl12();
                }
                userNameClickListener = this.mHandlerOnUserNameClickAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnContactUsClickAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnContactUsClickAndroidViewViewOnClickListener = new OnClickListenerImpl13();
                }
                contactUsClickListener = this.mHandlerOnContactUsClickAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnInstagramClickedAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnInstagramClickedAndroidViewViewOnClickListener = new OnClickListenerImpl14();
                }
                instagramClickedListener = this.mHandlerOnInstagramClickedAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnAccountEmailClickAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnAccountEmailClickAndroidViewViewOnClickListener = new OnClickListenerImpl15();
                }
                accountEmailClickListener = this.mHandlerOnAccountEmailClickAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnSocialBlogClickAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnSocialBlogClickAndroidViewViewOnClickListener = new OnClickListenerImpl16();
                }
                socialBlogClickListener = this.mHandlerOnSocialBlogClickAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerLogOutBtnListenerAndroidViewViewOnClickListener == null) {
                    this.mHandlerLogOutBtnListenerAndroidViewViewOnClickListener = new OnClickListenerImpl17();
                }
                logOutListener = this.mHandlerLogOutBtnListenerAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnKetabgardiClickAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnKetabgardiClickAndroidViewViewOnClickListener = new OnClickListenerImpl18();
                }
                ketabgardiClickListener = this.mHandlerOnKetabgardiClickAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnCurrencyUnitClickAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnCurrencyUnitClickAndroidViewViewOnClickListener = new OnClickListenerImpl19();
                }
                currencyUnitClickListener = this.mHandlerOnCurrencyUnitClickAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnAboutUsClickAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnAboutUsClickAndroidViewViewOnClickListener = new OnClickListenerImpl20();
                }
                aboutUsClickListener = this.mHandlerOnAboutUsClickAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnChangePasswordClickAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnChangePasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl21();
                }
                changePasswordClickListener = this.mHandlerOnChangePasswordClickAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnStartInvitationFragmentAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnStartInvitationFragmentAndroidViewViewOnClickListener = new OnClickListenerImpl22();
                }
                startInvitationListener = this.mHandlerOnStartInvitationFragmentAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnGenreSelectionAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnGenreSelectionAndroidViewViewOnClickListener = new OnClickListenerImpl23();
                }
                genreSelectionListener = this.mHandlerOnGenreSelectionAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnDeviceManagementClickAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnDeviceManagementClickAndroidViewViewOnClickListener = new OnClickListenerImpl24();
                }
                deviceManagementClickListener = this.mHandlerOnDeviceManagementClickAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerChangeProfileImageAndroidViewViewOnClickListener == null) {
                    this.mHandlerChangeProfileImageAndroidViewViewOnClickListener = new OnClickListenerImpl25();
                }
                changeProfileImageListener = this.mHandlerChangeProfileImageAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerAllMyCommentsBtnListenerAndroidViewViewOnClickListener == null) {
                    this.mHandlerAllMyCommentsBtnListenerAndroidViewViewOnClickListener = new OnClickListenerImpl26();
                }
                allMyCommentsListener = this.mHandlerAllMyCommentsBtnListenerAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerOnTelegramClickedAndroidViewViewOnClickListener == null) {
                    this.mHandlerOnTelegramClickedAndroidViewViewOnClickListener = new OnClickListenerImpl27();
                }
                telegramClickedListener = this.mHandlerOnTelegramClickedAndroidViewViewOnClickListener.setValue(Handler);
                if (this.mHandlerDebugPanelClickedAndroidViewViewOnClickListener == null) {
                    this.mHandlerDebugPanelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl28();
                }
                debugPanelClickedListener = this.mHandlerDebugPanelClickedAndroidViewViewOnClickListener.setValue(Handler);
            }

            // These calls run even when the handler is null; they then pass null and clear each
            // panel's listener. coordinatorLayout gets no listener.
            this.aboutUsPanel.setOnClickListener(aboutUsClickListener);
            this.accountAllMyCommentsBtn.setOnClickListener(allMyCommentsListener);
            this.accountAllMyFavouritePanel.setOnClickListener(allMyLikedListener);
            this.accountAllMyQuotePanel.setOnClickListener(allMyQuoteListener);
            this.accountChangePassPanel.setOnClickListener(changePasswordClickListener);
            this.accountEmailPanel.setOnClickListener(accountEmailClickListener);
            this.accountGiftCode.setOnClickListener(giftCodeClickedListener);
            this.accountIncreaseWalletBtn.setOnClickListener(increaseWalletListener);
            this.accountPhonePanel.setOnClickListener(accountPhoneClickListener);
            this.accountRooyeshPanel.setOnClickListener(allRooyeshListener);
            this.accountUserNamePanel.setOnClickListener(userNameClickListener);
            this.callSupportPanel.setOnClickListener(contactUsClickListener);
            this.checkIn.setOnClickListener(checkInClickedListener);
            this.currencyUnitPanel.setOnClickListener(currencyUnitClickListener);
            this.debugPanel.setOnClickListener(debugPanelClickedListener);
            this.deviceManagementPanel.setOnClickListener(deviceManagementClickListener);
            this.imageCapture.setOnClickListener(changeProfileImageListener);
            this.invitationPanel.setOnClickListener(startInvitationListener);
            this.ketabgardiPanel.setOnClickListener(ketabgardiClickListener);
            this.logOut.setOnClickListener(logOutListener);
            this.notification.setOnClickListener(notificationClickedListener);
            this.reportCardBtn.setOnClickListener(reportCardListener);
            this.selectGenrePanel.setOnClickListener(genreSelectionListener);
            this.socialInstagram.setOnClickListener(instagramClickedListener);
            this.socialTelegram.setOnClickListener(telegramClickedListener);
            this.socialTwitter.setOnClickListener(twitterClickedListener);
            this.transactionPanel.setOnClickListener(transactionClickedListener);
            this.updateVersionPanel.setOnClickListener(checkForUpdateListener);
            this.weblogPanel.setOnClickListener(socialBlogClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler set by setValue is read at click time, so a later setValue changes what an
         * existing listener acts on.
         */
        private ir.zennetro.mybook.fragments.AccountHandler value;
        /**
         * Returns null for a null handler so executeBindings leaves the view without a listener;
         * otherwise returns this same instance.
         */
        public OnClickListenerImpl setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Quotes entry: logs the profile-section click. Offline it shows the no-connection toast;
         * if the account has no valid ID it asks for login; otherwise it opens the quote list with
         * first argument 1, the user's own account ID, 0, a title string and true.
         */
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logProfileSectionClick("quotes");
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                UserAccount account = fragment.commonServiceProxy.getAccount();
                // Login is checked only after connectivity, so an offline user sees the toast and
                // never the login prompt.
                if (!account.hasValidAccountId()) {
                    LoginUtils.messages.show(fragment.activity, fragment.getResources().getString(2131952434));
                    LoginUtils.requestLogin();
                } else {
                    ((MainActivity) fragment.activity)
                            .startQuoteFragment(1, account.id, 0, fragment.getResources().getString(2131952555), true);
                }
            }
        }
    }
    /**
     * Transaction history: offline shows the toast, online asks MainActivity to open the
     * transaction screen. No login check is made here.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl1 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                ((MainActivity) fragment.activity).startTransactionFragment();
            }
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl10 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            Analytics analytics = EventLogUtils.analytics;
            if (analytics != null) {
                // Logs pf_click_charge with type "code"; the cash-charge listener logs the same
                // event with type "cash".
                AnalyticsUtils.logWithParam("type", "code", analytics, "pf_click_charge");
            }
            AccountFragment fragment = value.fragment;
            // A callback that exists and has not finished means an earlier purchase is still open,
            // so it is resumed instead of starting a second one. This check comes before the
            // connectivity check, so resuming also happens offline.
            if (AccountFragment.getGiftCodeCallback(fragment) != null && !AccountFragment.getGiftCodeCallback(fragment).finished) {
                AccountFragment.getGiftCodeCallback(fragment).resume();
            } else if (!AppUtils.isOnline()) {
                fragment.activity.showNoConnectionWarningToast();
            } else if (AppUtils.canPurchase()) {
                AccountFragment.startGiftCodeProgress(fragment);
                // The callback must be stored before the request is built, because it is read back
                // from the fragment just below and handed to startPurchase. Its second argument is
                // 0, while the cash-charge callback is created with 1.
                AccountFragment.setGiftCodeCallback(fragment, new AccountOperationCallback(value, 0));
                PurchaseProcessor processor = AccountFragment.getPurchaseProcessor(fragment);
                // The fifth argument is true when MainActivity reports no in-app billing provider
                // installed, and the sixth passes the restriction state. The third argument is -1
                // here, while the cash charge passes 0.
                PurchaseRequest request = new PurchaseRequest("", 0, -1, null, !((MainActivity) fragment.activity).isIabProviderInstalled(),
                        fragment.restrictedUtiles.isRestricted());
                PurchaseCallback callback = AccountFragment.getGiftCodeCallback(fragment);
                // The processor is cast to PurchaseRepository to reach startPurchase, which
                // receives the request, true and the stored callback.
                PurchaseRepository repository = (PurchaseRepository) processor;
                repository.startPurchase(request, true, callback);
            }
        }
    }
    /**
     * Phone setting: logs the click and, when online, opens AddPhoneDialogFragment set up from the
     * current account.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl11 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logAccountSettingClick("phone");
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                UserAccount account = fragment.commonServiceProxy.getAccount();
                AddPhoneDialogFragment dialog = new AddPhoneDialogFragment();
                // An empty phone selects -1 with a null third argument. A present phone selects -2
                // and passes whether an email also exists; for example, a phone with an empty
                // email gives (-2, phone, false).
                if (CommonUtils.isEmpty(account.phone)) {
                    dialog.setBundleArgument(-1, account.phone, null);
                } else {
                    dialog.setBundleArgument(-2, account.phone, !CommonUtils.isEmpty(account.email));
                }
                // The dialog is shown on the activity's fragment manager with an empty tag, not on
                // this fragment's child manager.
                dialog.show(fragment.getActivity().getSupportFragmentManager(), "");
            }
        }
    }
    /**
     * Nickname setting: after logging, opens the change-name dialog through MainActivity when
     * online.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl12 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logAccountSettingClick("nickname");
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                ((MainActivity) fragment.activity).showChangeUserNameDialog();
            }
        }
    }
    /**
     * Contact us: logs pf_click_contactus with status 1 when analytics is present, then opens
     * ContactUsFragment. No connectivity check is made.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl13 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            AnalyticsLogger analytics = EventLogUtils.analytics;
            // EventLogUtils.analytics may be null; the event is then skipped, but navigation still
            // happens.
            if (analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("status", 1);
                analytics.logEvent(bundle, "pf_click_contactus");
            }
            value.fragment.activity.startFragment(new ContactUsFragment());
        }
    }
    /**
     * Social link: logs the click and posts an OpenUrlEvent carrying one URL field of the core URL
     * response to the fragment's event bus, whatever the connection state. The response is fetched
     * again on each click.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl14 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logSocialClick("instagram");
            // Only MservicesFragment members are used here, so the fragment is held through that
            // base type.
            MservicesFragment fragment = value.fragment;
            CoreUrlResponse response = fragment.commonServiceProxy.getCoreUrls();
            fragment.eventFlowBus.post(new OpenUrlEvent(response.instagram));
        }
    }
    /**
     * Email setting, the mirror of the phone panel: opens AddEmailDialogFragment when online.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl15 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logAccountSettingClick("email");
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                UserAccount account = fragment.commonServiceProxy.getAccount();
                AddEmailDialogFragment dialog = new AddEmailDialogFragment();
                // An empty email selects -1 with only the email. Otherwise it selects -2 plus
                // whether a phone exists; for example, an account with both email and phone gives
                // (-2, email, true).
                if (CommonUtils.isEmpty(account.email)) {
                    dialog.setBundleArgument(-1, account.email);
                } else {
                    dialog.setBundleArgument(-2, account.email, !CommonUtils.isEmpty(account.phone));
                }
                dialog.show(fragment.getActivity().getSupportFragmentManager(), "");
            }
        }
    }
    /**
     * Blog link: logs pf_click_blog, then posts an OpenUrlEvent for the response's helpUrl field.
     * No connectivity check is made.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl16 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            AnalyticsLogger analytics = EventLogUtils.analytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("status", 1);
                analytics.logEvent(bundle, "pf_click_blog");
            }
            MservicesFragment fragment = value.fragment;
            CoreUrlResponse response = fragment.commonServiceProxy.getCoreUrls();
            fragment.eventFlowBus.post(new OpenUrlEvent(response.helpUrl));
        }
    }
    /**
     * Log-out only asks for confirmation here; what runs after the user answers is left to the
     * ConfirmDialogListener built with the handler and 13.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl17 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            AccountFragment fragment = value.fragment;
            // The title is null and the three strings are resources read from the fragment, so the
            // fragment must still be attached when the click arrives.
            fragment.activity.showConfirmDialog(null, fragment.getString(2131952462), fragment.getString(2131951906),
                    fragment.getString(2131951793), new ConfirmDialogListener(value, 13));
        }
    }
    /**
     * Ketabgardi entry: opens the quote list with first argument 3 and -1 for both numeric
     * arguments that the quotes panel fills with the account ID and 0. There is no connectivity,
     * login or analytics step.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl18 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountFragment fragment = value.fragment;
            ((MainActivity) fragment.activity).startQuoteFragment(3, -1, -1, fragment.getResources().getString(2131952183), true);
        }
    }
    /**
     * Currency unit: goes straight to MainActivity's change-currency dialog without a connectivity
     * check.
     */
    public static class OnClickListenerImpl19 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl19 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            ((MainActivity) value.fragment.activity).showChangeCurrencyDialog();
        }
    }
    /**
     * Favorites entry: the same path as the quotes listener, but it logs "favorites" and opens the
     * quote list with first argument 2 and its own title string.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl2 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logProfileSectionClick("favorites");
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                UserAccount account = fragment.commonServiceProxy.getAccount();
                if (!account.hasValidAccountId()) {
                    LoginUtils.messages.show(fragment.activity, fragment.getResources().getString(2131952434));
                    LoginUtils.requestLogin();
                } else {
                    ((MainActivity) fragment.activity)
                            .startQuoteFragment(2, account.id, 0, fragment.getResources().getString(2131952418), true);
                }
            }
        }
    }
    /**
     * About us: logs pf_click_aboutus with status 1 when analytics is present and opens
     * AboutUsFragment in every case.
     */
    public static class OnClickListenerImpl20 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl20 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            AnalyticsLogger analytics = EventLogUtils.analytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("status", 1);
                analytics.logEvent(bundle, "pf_click_aboutus");
            }
            value.fragment.activity.startFragment(new AboutUsFragment());
        }
    }
    /**
     * Change password: logs the click and, when online, starts RegisterActivity with the
     * fragment's activity, four boolean flags and a null last argument.
     */
    public static class OnClickListenerImpl21 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl21 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logAccountSettingClick("changepass");
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                RegisterActivity.startActivity(fragment.activity, false, false, true, true, null);
            }
        }
    }
    /**
     * Invitation: online it opens the invitation screen through MainActivity; offline it shows the
     * toast.
     */
    public static class OnClickListenerImpl22 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl22 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                ((MainActivity) fragment.activity).startInvitationFragment();
            }
        }
    }
    /**
     * Genre selection: when online, shows the genre picker with false as its only argument.
     */
    public static class OnClickListenerImpl23 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl23 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                ((MainActivity) fragment.activity).showGenreSelection(false);
            }
        }
    }
    /**
     * Device management: logs the click and opens the device management screen when online.
     */
    public static class OnClickListenerImpl24 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl24 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logAccountSettingClick("devicemanagement");
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                ((MainActivity) fragment.activity).showDeviceManagementFragment();
            }
        }
    }
    /**
     * Profile picture: logs pf_click_picture with no parameters, then shows
     * ChooseProfileAvatarBottomSheet when online.
     */
    public static class OnClickListenerImpl25 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl25 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            AnalyticsLogger analytics = EventLogUtils.analytics;
            if (analytics != null) {
                analytics.logEvent(null, "pf_click_picture");
            }
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                // The sheet uses the fragment's child fragment manager, so it belongs to this
                // fragment rather than the activity, unlike the phone and email dialogs.
                new ChooseProfileAvatarBottomSheet().show(fragment.getChildFragmentManager(), null);
            }
        }
    }
    /**
     * Own reviews: the same offline and login checks as the quotes entry, with the account read
     * inline, then opens the comment screen.
     */
    public static class OnClickListenerImpl26 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl26 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logProfileSectionClick("reviews");
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else if (!fragment.commonServiceProxy.getAccount().hasValidAccountId()) {
                LoginUtils.messages.show(fragment.activity, fragment.getResources().getString(2131952434));
                LoginUtils.requestLogin();
            } else {
                ((MainActivity) fragment.activity).startCommentFragment();
            }
        }
    }
    /**
     * Social link handled like the other two social listeners; only the logged label and the URL
     * field read differ.
     */
    public static class OnClickListenerImpl27 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl27 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logSocialClick("telegram");
            MservicesFragment fragment = value.fragment;
            CoreUrlResponse response = fragment.commonServiceProxy.getCoreUrls();
            fragment.eventFlowBus.post(new OpenUrlEvent(response.telegram));
        }
    }
    /**
     * Debug panel: hands the whole action to the handler's showDebugPanel.
     */
    public static class OnClickListenerImpl28 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl28 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showDebugPanel();
        }
    }
    /**
     * Wallet cash charge. It follows the gift-code flow with three differences: resuming also
     * calls onCashChargeResumed, there is no canPurchase check, and the callback and request carry
     * 1 and 0 where the gift code uses 0 and -1.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl3 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            Analytics analytics = EventLogUtils.analytics;
            if (analytics != null) {
                AnalyticsUtils.logWithParam("type", "cash", analytics, "pf_click_charge");
            }
            AccountFragment fragment = value.fragment;
            // An unfinished callback is resumed before any connectivity check, so a pending charge
            // can be continued offline. The extra onCashChargeResumed call lets the fragment react
            // to the resume.
            if (AccountFragment.getCashChargeCallback(fragment) != null && !AccountFragment.getCashChargeCallback(fragment).finished) {
                AccountFragment.getCashChargeCallback(fragment).resume();
                AccountFragment.onCashChargeResumed(fragment);
            } else if (!AppUtils.isOnline()) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                AccountFragment.startCashChargeProgress(fragment);
                // Stored before it is read back into callback below. Setting it replaces any
                // finished callback left from an earlier charge.
                AccountFragment.setCashChargeCallback(fragment, new AccountOperationCallback(value, 1));
                PurchaseProcessor processor = AccountFragment.getPurchaseProcessor(fragment);
                PurchaseRequest request = new PurchaseRequest("", 0, 0, null, !((MainActivity) fragment.activity).isIabProviderInstalled(),
                        fragment.restrictedUtiles.isRestricted());
                PurchaseCallback callback = AccountFragment.getCashChargeCallback(fragment);
                PurchaseRepository repository = (PurchaseRepository) processor;
                repository.startPurchase(request, true, callback);
            }
        }
    }
    /**
     * Social link; as with the other two, only the label and the URL field differ.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl4 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logSocialClick("twitter");
            MservicesFragment fragment = value.fragment;
            CoreUrlResponse response = fragment.commonServiceProxy.getCoreUrls();
            fragment.eventFlowBus.post(new OpenUrlEvent(response.twitter));
        }
    }
    /**
     * Check-in: starts the check-in through MainActivity first and logs pf_click_konjkav
     * afterwards, so the event is logged only if startCheckIn returns normally. No connectivity
     * check is made.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl5 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            ((MainActivity) value.fragment.activity).startCheckIn();
            AnalyticsLogger analytics = EventLogUtils.analytics;
            if (analytics != null) {
                analytics.logEvent(null, "pf_click_konjkav");
            }
        }
    }
    /**
     * Update check: logs pf_click_update. When online it starts the fragment's progress and passes
     * checkForUpdate the package names of apps that can open two VIEW URIs, with
     * AccountHandlerCallback(value, 1) taking the result.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl6 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            AnalyticsLogger analytics = EventLogUtils.analytics;
            if (analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("status", 1);
                analytics.logEvent(bundle, "pf_click_update");
            }
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                // Progress starts before the package queries and the network call, and nothing in
                // this listener stops it.
                fragment.startProgress();
                // One Intent is reused: after the first query, setData replaces its URI, so the
                // second query sees only the second URI.
                Intent intent = new Intent("android.intent.action.VIEW");
                // Both URIs come from string resources. Each query yields a list whose entries are
                // cast to String and compared below.
                intent.setData(Uri.parse(fragment.getResources().getString(2131952289)));
                ArrayList packages = CommonUtils.queryActivityPackages(fragment.activity, intent);
                intent.setData(Uri.parse(fragment.getResources().getString(2131952556)));
                ArrayList otherPackages = CommonUtils.queryActivityPackages(fragment.activity, intent);
                // drop packages that already appear in the first list
                try {
                    // The comparison ignores case. After removing index i the loop steps i back,
                    // so the element that slid into i is checked next. Example: packages [a, b]
                    // and otherPackages [B, c]; B matches b and is removed, i goes to -1 then 0, c
                    // matches nothing, and the merge gives [a, b, c].
                    for (int i = 0; i < otherPackages.size(); i++) {
                        for (int j = 0; j < packages.size(); j++) {
                            if (((String) packages.get(j)).equalsIgnoreCase((String) otherPackages.get(i))) {
                                otherPackages.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception during the filtering is printed, and the merge below still
                    // runs with whatever otherPackages holds at that point.
                    e.printStackTrace();
                }
                packages.addAll(otherPackages);
                // The merged list keeps the first query's order followed by the remaining
                // second-query entries.
                fragment.repository.api.checkForUpdate(packages, new AccountHandlerCallback(value, 1));
            }
        }
    }
    /**
     * Report card: checks connectivity with CommonUtils.isNetworkAvailable on the activity, not
     * with AppUtils.isOnline.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl7 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logProfileSectionClick("report");
            AccountFragment fragment = value.fragment;
            if (!CommonUtils.isNetworkAvailable(fragment.activity)) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                CoreUrlResponse response = fragment.commonServiceProxy.getCoreUrls();
                boolean openInWebView = response.reportCardWebview;
                // The URL is built from the configured report-card URL, the session token and the
                // web-view flag, so it depends on how it will be opened.
                String url = AppUtils.buildUrl(response.reportCardUrl, fragment.commonServiceProxy.getToken(), openInWebView);
                // True opens an in-app WebViewAnalyticsFragment with report arguments; false posts
                // an OpenUrlEvent with the same URL.
                if (response.reportCardWebview) {
                    WebViewAnalyticsFragment webViewFragment = new WebViewAnalyticsFragment();
                    webViewFragment.setArguments(WebViewAnalyticsFragment.prepareBundleForReport(url));
                    fragment.activity.startFragment(webViewFragment);
                } else {
                    fragment.eventFlowBus.post(new OpenUrlEvent(url));
                }
            }
        }
    }
    /**
     * Rooyesh entry: the report-card path using the rooyesh fields and prepareBundleForRooyesh,
     * but with AppUtils.isOnline as its connectivity check.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl8 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            EventLogUtils.logProfileSectionClick("rooyesh");
            boolean online = AppUtils.isOnline();
            AccountFragment fragment = value.fragment;
            if (!online) {
                fragment.activity.showNoConnectionWarningToast();
            } else {
                CoreUrlResponse response = fragment.commonServiceProxy.getCoreUrls();
                boolean openInWebView = response.rooyeshWebview;
                // Built the same way as the report-card URL, from the rooyesh URL, the token and
                // the rooyesh web-view flag.
                String url = AppUtils.buildUrl(response.rooyeshUrl, fragment.commonServiceProxy.getToken(), openInWebView);
                if (response.rooyeshWebview) {
                    WebViewAnalyticsFragment webViewFragment = new WebViewAnalyticsFragment();
                    webViewFragment.setArguments(WebViewAnalyticsFragment.prepareBundleForRooyesh(url));
                    fragment.activity.startFragment(webViewFragment);
                } else {
                    fragment.eventFlowBus.post(new OpenUrlEvent(url));
                }
            }
        }
    }
    /**
     * Notifications: logs pf_click_notifications with no parameters and opens the notification
     * list through MainActivity without a connectivity check.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private ir.zennetro.mybook.fragments.AccountHandler value;
        public OnClickListenerImpl9 setValue(ir.zennetro.mybook.fragments.AccountHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            AccountHandler value = this.value;
            AnalyticsLogger analytics = EventLogUtils.analytics;
            if (analytics != null) {
                analytics.logEvent(null, "pf_click_notifications");
            }
            ((MainActivity) value.fragment.activity).startMyNotificationFragment();
        }
    }
}
