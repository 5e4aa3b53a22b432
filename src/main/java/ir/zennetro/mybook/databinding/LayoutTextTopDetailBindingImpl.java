/*
 * Maps the inflated header tree into a fixed array of slots and keeps a dirty-bit word guarded by
 * the object's monitor. On each executeBindings pass it installs three click listeners drawn from
 * the current EbookHeaderHolder. Setting the holder sets bit 0x1 and asks for a rebind, and
 * invalidateAll sets 0x2. executeBindings snapshots and clears the word under the lock, then
 * rewires the bookmark, gift and share images when either bit is set. Each listener object is
 * created once per binding and rebound to each new holder, so repeated rebinds do not allocate.
 */
package ir.zennetro.mybook.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.BR;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;

import unnamed.Analytics;
import unnamed.AnalyticsLogger;
import unnamed.AppUtils;
import unnamed.AnalyticsBundles;
import unnamed.ShareLinkRequest;
import unnamed.LoginUtils;
import unnamed.EbookHeaderHolder;
import unnamed.ViewHolderCallback;

public class LayoutTextTopDetailBindingImpl extends LayoutTextTopDetailBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indexes 4 to 15 come from this
        // table; 0 to 3 (the root and the three action images) are left out, and those are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingBarPanel, 4);
        sViewsWithIds.put(R.id.bookDetailsRatingBar, 5);
        sViewsWithIds.put(R.id.bookDetailsCommentNumber, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.bookDetailsTypeImage, 8);
        sViewsWithIds.put(R.id.bookDetailsDurationPanel, 9);
        sViewsWithIds.put(R.id.durationHourValue, 10);
        sViewsWithIds.put(R.id.durationMinuteValue, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.pricePanel, 13);
        sViewsWithIds.put(R.id.currentPrice, 14);
        sViewsWithIds.put(R.id.oldPrice, 15);
    }
    /**
     * Slot 0, the layout root. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached listeners, created lazily in executeBindings and reused for later holders.
     */
    private OnClickListenerImpl mTextBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mTextBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mTextBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener;

    public LayoutTextTopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, one more than the highest index (15) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutTextTopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local observable fields, onFieldChange never has anything to react to. Each cast
        // must match the view type at that slot in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ir.zennetro.presentation.views.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (ir.zennetro.presentation.views.RatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (ir.zennetro.presentation.views.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (ir.zennetro.presentation.views.TextView) bindings[10]
            , (ir.zennetro.presentation.views.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ir.zennetro.presentation.views.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            );
        // After mapping, the tags on slots 0 to 3 are cleared, and setRootTag then records this
        // binding on the root view.
        this.imageViewBookmark.setTag(null);
        this.imageViewGift.setTag(null);
        this.imageViewShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first full bind. No click listener is set until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits are replaced by the
                // full-refresh bit 0x2, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, for example 0x2 right after construction or
            // 0x1 after a holder change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the holder variable is known here. Any other id leaves state untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.textBookDetailTopCellViewHolder == variableId) {
            setTextBookDetailTopCellViewHolder((unnamed.EbookHeaderHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextBookDetailTopCellViewHolder(@Nullable unnamed.EbookHeaderHolder EbookHeaderHolder) {
        // The field is written before the dirty bit, so an executeBindings pass triggered by this
        // change reads the new holder.
        this.mTextBookDetailTopCellViewHolder = EbookHeaderHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable property and then schedules executeBindings. The
        // listener changes happen there, not here.
        notifyPropertyChanged(BR.textBookDetailTopCellViewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever invalidates this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock the setters use. A holder set while
            // this pass runs sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every listener in this pass is bound to the same holder.
        unnamed.EbookHeaderHolder textBookDetailTopCellViewHolder = mTextBookDetailTopCellViewHolder;
        OnClickListenerImpl textBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 textBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 textBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the holder bit 0x1 and the refresh bit 0x2. For example, after
        // setTextBookDetailTopCellViewHolder the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null holder this block is skipped and the locals stay null. The cached
                // listener fields keep their previous holder but are not attached.
                if (textBookDetailTopCellViewHolder != null) {
                    // read EbookHeaderHolder::onSendGiftClicked
                    textBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener = (mTextBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener == null) ? (mTextBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTextBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener;
                    // For a non-null holder, setValue returns the listener itself.
                    textBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener = textBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener.setValue(textBookDetailTopCellViewHolder);
                    // read EbookHeaderHolder::onBookmarkClicked
                    textBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener = (mTextBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener == null) ? (mTextBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mTextBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener;
                    textBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener = textBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener.setValue(textBookDetailTopCellViewHolder);
                    // read EbookHeaderHolder::onShareBtnClicked
                    textBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener = (mTextBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener == null) ? (mTextBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mTextBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener;
                    textBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener = textBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener.setValue(textBookDetailTopCellViewHolder);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes the click handler, so the images no longer forward clicks
            // when the holder is null.
            this.imageViewBookmark.setOnClickListener(textBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener);
            this.imageViewGift.setOnClickListener(textBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener);
            this.imageViewShare.setOnClickListener(textBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click on the gift image to the holder's onSendGiftClicked, passing along the
     * clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private unnamed.EbookHeaderHolder value;
        public OnClickListenerImpl setValue(unnamed.EbookHeaderHolder value) {
            this.value = value;
            // Returning null for a null holder lets executeBindings attach nothing, rather than a
            // listener whose onClick would dereference a null value.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendGiftClicked(arg0); 
        }
    }
    /**
     * Forwards a bookmark click to onBookmarkClicked; the view argument is not used.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private unnamed.EbookHeaderHolder value;
        public OnClickListenerImpl1 setValue(unnamed.EbookHeaderHolder value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBookmarkClicked(); 
        }
    }
    /**
     * Handles the share click inline. It checks the network, logs an analytics event and starts a
     * share-link request whose result arrives through a ViewHolderCallback.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private unnamed.EbookHeaderHolder value;
        public OnClickListenerImpl2 setValue(unnamed.EbookHeaderHolder value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            EbookHeaderHolder viewHolder = this.value;
            // Without a connection the user only sees a warning toast; nothing is logged and no
            // request is sent.
            boolean isConnected = LoginUtils.isNetworkConnected();
            MainActivity activity = viewHolder.mainActivity;
            if (!isConnected) {
                activity.showNoConnectionWarningToast();
            } else {
                int bookId = viewHolder.book.getId();
                int accountId = activity.commonServiceProxy.getAccount().id;
                // Owned status depends on login and restriction state, and it is used only in the
                // analytics bundle below.
                boolean isUserOwned = AppUtils.isFreeOwnedBook(viewHolder.book, AppUtils.isLoggedIn(), activity.getRestrictedUtiles().isRestricted());
                AnalyticsLogger logger = Analytics.logger;
                // Logging is skipped when no analytics logger is set, but the share request still
                // goes ahead.
                if (logger != null) {
                    Bundle bundle = AnalyticsBundles.createBookBundle(bookId, accountId, "Text");
                    bundle.putBoolean("is_user_owned", isUserOwned);
                    logger.logEvent(bundle, "bd_click_share");
                }
                // Progress is shown before the request starts, and this method does not stop it.
                activity.startProgress();
                // the share action continues in the callback once loading finishes
                new ShareLinkRequest(viewHolder.appRepository, bookId, viewHolder.book.getRefId()).execute(new ViewHolderCallback(viewHolder, 2));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
