/*
 * Concrete binding for the book suggestion form that connects the send button to the handler
 * variable. The constructor maps the view tree into eleven slots, hands them to the abstract
 * parent and calls invalidateAll. setHandler and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings reads and clears those bits under the lock, then installs or clears
 * the button's click listener. A click runs OnClickListenerImpl.onClick, which checks the book
 * name and either shows an error or starts progress and sends the fields through the fragment's
 * repository.
 */
package ir.zennetro.mybook.databinding;

import ir.zennetro.mybook.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.zennetro.mybook.fragments.SendBookSuggestionFragment;

import unnamed.BookSuggestionCallback;
import unnamed.SendBookSuggestionHandler;

public class FragmentSendBookSuggestionBindingImpl extends FragmentSendBookSuggestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 come from view ids. Slot 0 is the root RelativeLayout and slot 1 is the
        // send button; they have no entry here and are found by their binding tags, which the
        // constructor then clears.
        sViewsWithIds.put(ir.zennetro.mybook.R.id.frame, 2);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.sendBookSuggestionDividerTop, 3);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.suggestedBookName, 4);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.sendBookSuggestionDivider10, 5);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.suggestedBookAuthor, 6);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.sendBookSuggestionDivider20, 7);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.suggestedBookPublisher, 8);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.sendBookSuggestionDivider30, 9);
        sViewsWithIds.put(ir.zennetro.mybook.R.id.suggestedBookDescription, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerSendBookSuggestionSendBtnListenerAndroidViewViewOnClickListener;

    public FragmentSendBookSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSendBookSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (ir.zennetro.presentation.views.Button) bindings[1]
            , (ir.zennetro.presentation.views.EditText) bindings[6]
            , (ir.zennetro.presentation.views.EditText) bindings[10]
            , (ir.zennetro.presentation.views.EditText) bindings[4]
            , (ir.zennetro.presentation.views.EditText) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendBookSuggestionSendBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag from the mapping below; it replaces the initial
                // all-ones value so only known bits remain.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id setHandler passes to notifyPropertyChanged; any other id is reported
        // back as not set.
        if (5 == variableId) {
            setHandler((unnamed.SendBookSuggestionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable unnamed.SendBookSuggestionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler dirty, and the OR keeps a pending full invalidate: flags
            // of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Copying and clearing the flags together under the lock means a setHandler that
            // arrives during the rebind sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.SendBookSuggestionHandler handler = mHandler;
        android.view.View.OnClickListener handlerSendBookSuggestionSendBtnAndroidViewViewOnClickListener = null;

        // Either bit, 0x1 for the handler or 0x2 for invalidate, rebuilds the listener. With a
        // null handler it stays null, and the button's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    handlerSendBookSuggestionSendBtnAndroidViewViewOnClickListener = (((mHandlerSendBookSuggestionSendBtnListenerAndroidViewViewOnClickListener == null) ? (mHandlerSendBookSuggestionSendBtnListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSendBookSuggestionSendBtnListenerAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.sendBookSuggestionSendBtn.setOnClickListener(handlerSendBookSuggestionSendBtnAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private unnamed.SendBookSuggestionHandler value;
        public OnClickListenerImpl setValue(unnamed.SendBookSuggestionHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        // Validates the book name, then submits the suggestion.
        @Override
        public void onClick(android.view.View arg0) {
            SendBookSuggestionHandler value = this.value;
            SendBookSuggestionFragment fragment = value.fragment;
            // prepareSubmit runs before the name check, so it happens on every click.
            SendBookSuggestionFragment.prepareSubmit(fragment);
            // A name of only spaces counts as empty: "  " trims to "" and shows the error instead
            // of sending.
            if (SendBookSuggestionFragment.getBinding(fragment).suggestedBookName.getText().toString().trim().equals("")) {
                SendBookSuggestionFragment.showError(fragment, fragment.getActivity().getResources().getString(2131952083));
            } else {
                // Progress starts before the request, and the BookSuggestionCallback built from
                // the handler receives the result.
                fragment.activity.startProgress();
                // Name, author and publisher are trimmed; the description is sent as typed.
                fragment.repository.dataSource.sendBookSuggestion(
                        SendBookSuggestionFragment.getBinding(fragment).suggestedBookName.getText().toString().trim(),
                        SendBookSuggestionFragment.getBinding(fragment).suggestedBookAuthor.getText().toString().trim(),
                        SendBookSuggestionFragment.getBinding(fragment).suggestedBookPublisher.getText().toString().trim(),
                        SendBookSuggestionFragment.getBinding(fragment).suggestedBookDescription.getText().toString(),
                        new BookSuggestionCallback(value));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
