/*
 * A holder is installed through setAudioBookDetailTopCellViewHolder or setVariable, which sets a
 * dirty bit and requests a rebind. executeBindings later consumes the bits and attaches the three
 * click listeners. One listener object per icon is created once and reused, each retargeted at the
 * current holder, and a null holder detaches all three. Gift and bookmark clicks go straight to
 * the holder, while a share click checks connectivity, logs an analytics event when a logger
 * exists, shows progress and starts a share-link request whose callback goes back to the holder.
 * The dirty flags are read and written under the instance lock.
 */
package ir.zennetro.mybook.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.RatingBar;

import unnamed.AnalyticsLogger;
import unnamed.AnalyticsProvider;
import unnamed.AppUtils;
import unnamed.AudioBookHeaderHolder;
import unnamed.AnalyticsBundles;
import unnamed.ShareLinkRequest;
import unnamed.LoginUtils;
import unnamed.ViewHolderCallback;

/**
 * Binds the audio book top-detail layout to one AudioBookHeaderHolder and wires the
 * bookmark, gift and share icons to it. Only the three icons are bound; every other view is just
 * located.
 */
public class LayoutAudioTopDetailBindingImpl extends LayoutAudioTopDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 4 to 14 are found by id this way,
     * slot 0 is the root, and slots 1 to 3 are located through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363769, 4);
        sViewsWithIds.put(2131362064, 5);
        sViewsWithIds.put(2131362055, 6);
        sViewsWithIds.put(2131362589, 7);
        sViewsWithIds.put(2131362061, 8);
        sViewsWithIds.put(2131362615, 9);
        sViewsWithIds.put(2131362616, 10);
        sViewsWithIds.put(2131362590, 11);
        sViewsWithIds.put(2131363674, 12);
        sViewsWithIds.put(2131362481, 13);
        sViewsWithIds.put(2131363561, 14);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private OnClickListenerImpl mAudioBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAudioBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAudioBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new holder and bit 0x2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutAudioTopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the three icons and the eleven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutAudioTopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked. The slot indexes
        // passed here must agree with those in sViewsWithIds, or views land in the wrong fields or
        // fail their casts.
        super(bindingComponent, root, 0, (TextView) bindings[6], (LinearLayout) bindings[8], (RatingBar) bindings[5], (TextView) bindings[13], (View) bindings[7], (View) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[14], (LinearLayout) bindings[12], (LinearLayout) bindings[4]);
        // The tags used to locate the icons are cleared once the icons are mapped.
        this.imageViewBookmark.setTag(null);
        this.imageViewGift.setTag(null);
        this.imageViewShare.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs with a null holder and so leaves all three icons
        // without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, so a pending 0x1 bit is absorbed; both
            // bits fall in the 0x3 mask, so executeBindings behaves the same either way.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout; any other id changes nothing and returns
        // false. A value that is not an AudioBookHeaderHolder fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setAudioBookDetailTopCellViewHolder((AudioBookHeaderHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAudioBookDetailTopCellViewHolder(@Nullable AudioBookHeaderHolder audioBookDetailTopCellViewHolder) {
        this.mAudioBookDetailTopCellViewHolder = audioBookDetailTopCellViewHolder;
        synchronized (this) {
            // Marks the holder as changed; executeBindings tests this bit together with 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter call during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioBookHeaderHolder audioBookDetailTopCellViewHolder = mAudioBookDetailTopCellViewHolder;
        // audioBookDetailTopCellViewHolder != null
        boolean audioBookDetailTopCellViewHolderJavaLangObjectNull = false;
        View.OnClickListener audioBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener audioBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener audioBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener = null;

        // Either bit (0x1 new holder, 0x2 invalidateAll) rebuilds the listeners; with a null
        // holder the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            audioBookDetailTopCellViewHolderJavaLangObjectNull = (audioBookDetailTopCellViewHolder) != (null);
            if (audioBookDetailTopCellViewHolderJavaLangObjectNull) {
                if (mAudioBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener == null) {
                    mAudioBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null holder setValue returns the same listener object, so each icon
                // keeps one listener across rebinds and only its target changes.
                audioBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener = mAudioBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener.setValue(audioBookDetailTopCellViewHolder);
                if (mAudioBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener == null) {
                    mAudioBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                audioBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener = mAudioBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener.setValue(audioBookDetailTopCellViewHolder);
                if (mAudioBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener == null) {
                    mAudioBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                audioBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener = mAudioBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener.setValue(audioBookDetailTopCellViewHolder);
            }
        }
        // Passing null listeners removes earlier ones, so clearing the holder leaves the icons
        // unresponsive to clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageViewBookmark.setOnClickListener(audioBookDetailTopCellViewHolderOnBookmarkClickedAndroidViewViewOnClickListener);
            this.imageViewGift.setOnClickListener(audioBookDetailTopCellViewHolderOnSendGiftClickedAndroidViewViewOnClickListener);
            this.imageViewShare.setOnClickListener(audioBookDetailTopCellViewHolderOnShareBtnClickedAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private AudioBookHeaderHolder value;
        public OnClickListenerImpl setValue(AudioBookHeaderHolder value) {
            this.value = value;
            // Returning null for a null holder lets executeBindings remove the icon's listener
            // instead of keeping one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the holder; this listener is attached only while a
            // holder is set.
            this.value.onSendGiftClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AudioBookHeaderHolder value;
        public OnClickListenerImpl1 setValue(AudioBookHeaderHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            AudioBookHeaderHolder value = this.value;
            // With no connection the activity shows a warning toast, and no event is logged and no
            // request is sent.
            boolean connected = LoginUtils.isConnected();
            MainActivity activity = value.activity;
            if (!connected) {
                activity.showNoConnectionWarningToast();
            } else {
                int bookId = value.book.getId();
                // The book id, the account id from the activity's service proxy and the ownership
                // flag describe this click in the analytics bundle.
                int accountId = activity.commonServiceProxy.getAccount().id;
                boolean userOwned = AppUtils.isFreeOwnedBook(value.book, AppUtils.isLoggedIn(), activity.getRestrictedUtiles().isRestricted());
                // Log the share click before requesting the share content
                AnalyticsLogger logger = AnalyticsProvider.logger;
                // When no logger is provided, logging is skipped but the share request still
                // proceeds.
                if (logger != null) {
                    Bundle bundle = AnalyticsBundles.createBookBundle(bookId, accountId, "Audio");
                    bundle.putBoolean("is_user_owned", userOwned);
                    logger.logEvent(bundle, "bd_click_share");
                }
                // Progress starts before the request; the ViewHolderCallback built from the holder
                // receives the request's result.
                activity.startProgress();
                new ShareLinkRequest(value.appRepository, bookId, value.book.getRefId()).execute(new ViewHolderCallback(value, 1));
            }
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AudioBookHeaderHolder value;
        public OnClickListenerImpl2 setValue(AudioBookHeaderHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Unlike the gift listener, the clicked view is not passed on.
            this.value.onBookmarkClicked();
        }
    }
}
