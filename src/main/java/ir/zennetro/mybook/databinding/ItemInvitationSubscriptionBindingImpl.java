/*
 * Writes a Prize into the invitation subscription row: the activation title as a colored spannable
 * built with a drawable, the description as plain text, and the expiration date through a
 * formatted string resource. setPrize and invalidateAll set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits and, if either bit
 * is set, reads the prize once and rewrites all three text views. A null prize or a null title or
 * date clears that text, and a null description is passed on as null.
 */
package ir.zennetro.mybook.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.zennetro.mybook.BR;

import unnamed.IconSpanner;
import unnamed.Prize;
import unnamed.TextFormatter;

public class ItemInvitationSubscriptionBindingImpl extends ItemInvitationSubscriptionBinding {

    /**
     * Both sIncludes and sViewsWithIds are null because the layout has no included layouts and no
     * views found only by id; mapBindings locates every bound view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemInvitationSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array. Slot 0 is the root layout, 1 the description, 2 the
        // activation title and 3 the expiration date, and the private constructor's casts read the
        // slots in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInvitationSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (carbon.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (ir.zennetro.presentation.views.TextView) bindings[1]
            , (ir.zennetro.presentation.views.TextView) bindings[3]
            );
        // The tags are cleared once the views are mapped, because they were needed only for the
        // lookup in mapBindings.
        this.carbonLayout.setTag(null);
        this.txtActivationTitle.setTag(null);
        this.txtDescription.setTag(null);
        this.txtExpirationDate.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row gets its content, or cleared text, even before any
        // prize is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending prize bit. That does no harm, because 0x2 alone
                // passes the 0x3 test in executeBindings and triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.prize, which tells the caller the variable does not
     * belong to this layout. A value for BR.prize that is not a Prize fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.prize == variableId) {
            setPrize((Prize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrize(@Nullable Prize Prize) {
        // The field is written before the dirty bit is set, so the pending bind reads the new
        // prize. notifyPropertyChanged lets observers of the bindable prize react.
        this.mPrize = Prize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prize);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setPrize that arrives mid-bind
            // sets a fresh bit and triggers another pass instead of being lost. For example, after
            // setPrize dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so every view is rewritten.
            // With nothing pending, dirtyFlags is 0 and no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activationTitle = null;
        // The prize is read once into a local, so all three views are filled from the same object
        // even if setPrize runs during the bind.
        unnamed.Prize prize = mPrize;
        java.lang.String androidStringTxtExpirationDate = null;
        java.lang.String description = null;
        java.lang.String expirationDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (prize != null) {
                    // read prize.description
                    description = prize.getDescription();
                    // read prize.persianExpirationDate
                    expirationDate = prize.getPersianExpirationDate();
                    // read prize.activationTitle
                    activationTitle = prize.getActivationTitle();
                }

                // expiration date text, formatted from a string resource; a prize without a date
                // has none, and the row's text is cleared (below)
                if (expirationDate != null) androidStringTxtExpirationDate = txtExpirationDate.getResources().getString(2131952181, expirationDate);
        }
        // This uses the same mask as the block above, so the views are written only in a pass
        // where those values were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextView activationTitleView = this.txtActivationTitle;
            // A null title clears the text.
            if (activationTitle != null) {
                Context context = activationTitleView.getContext();
                Drawable drawable = ContextCompat.getDrawable(context, 2131231260);
                // The title goes through TextFormatter before it is combined with the drawable
                // into the spannable that the span below colors.
                SpannableString titleText = unnamed.DimensionUtils.buildIconSpannable(context, TextFormatter.format(activationTitle), drawable);
                // color everything except the last character
                titleText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131100299)), 0,
                        titleText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                activationTitleView.setText(titleText);
            } else {
                activationTitleView.setText(null);
            }
            // A null description, whether from a null prize or a null field, is passed to the
            // adapter as is.
            TextViewBindingAdapter.setText(this.txtDescription, description);
            TextView expirationDateView = this.txtExpirationDate;
            if (androidStringTxtExpirationDate != null) {
                // The resource-formatted date also goes through TextFormatter, as the title does.
                expirationDateView.setText(TextFormatter.format(androidStringTxtExpirationDate));
            } else {
                expirationDateView.setText(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prize
        flag 1 (0x2L): null
    flag mapping end*/
}
