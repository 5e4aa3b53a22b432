/*
 * Binds the send-message fragment layout to a handler object and turns taps on the send button
 * into either a direct message or a feedback submission. Changes are tracked as bits: setHandler
 * sets 0x1 and invalidateAll sets 0x2, and executeBindings reads and clears them under the
 * instance lock before wiring the listener. One click listener is cached in a field and given the
 * current handler on each rebind, and a null handler leaves the button with no listener.
 */
package ir.zennetro.mybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.fragments.SendDirectMessageFragment;

import unnamed.SendMessageCallback;
import unnamed.SendDirectMessageHandler;

public class FragmentSendDirectMessageBindingImpl extends FragmentSendDirectMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values 2, 3 and 4 are slots in the bindings array that mapBindings fills; the
        // constructor reads those slots back as the text view, the plain view and the edit text.
        sViewsWithIds.put(2131363987, 2);
        sViewsWithIds.put(2131363979, 3);
        sViewsWithIds.put(2131362807, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerSendFeedBackSendBtnListenerAndroidViewViewOnClickListener;

    public FragmentSendDirectMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root layout and slot 1 is the send button, which is not in the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSendDirectMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ir.zennetro.presentation.views.EditText) bindings[4]
            , (View) bindings[3]
            , (ir.zennetro.presentation.views.Button) bindings[1]
            , (ir.zennetro.presentation.views.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendDirectMessageSendBtn.setTag(null);
        setRootTag(root);
        // The first pass runs with a null handler, so the button starts with no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-rebind bit; executeBindings
                // tests the mask 0x3, so this bit counts the same as a handler change.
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
        if (5 == variableId) {
            setHandler((SendDirectMessageHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SendDirectMessageHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit if one is already set.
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
        // The setters use the same lock, so a handler set during this pass marks the flags again
        // and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendDirectMessageHandler handler = mHandler;
        android.view.View.OnClickListener handlerSendFeedBackSendBtnListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // The listener is reused, and setValue returns it because the handler is
                    // non-null here.
                    handlerSendFeedBackSendBtnListenerAndroidViewViewOnClickListener = (((mHandlerSendFeedBackSendBtnListenerAndroidViewViewOnClickListener == null) ? (mHandlerSendFeedBackSendBtnListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSendFeedBackSendBtnListenerAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the local value stays null, so this call removes any earlier
            // listener.
            this.sendDirectMessageSendBtn.setOnClickListener(handlerSendFeedBackSendBtnListenerAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SendDirectMessageHandler value;
        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener and
         * clear it.
         */
        public OnClickListenerImpl setValue(SendDirectMessageHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            SendDirectMessageHandler handler = this.value;
            SendDirectMessageFragment fragment = handler.fragment;
            SendDirectMessageFragment.prepareSend(fragment);
            // The check uses trimmed text, so "  " counts as empty, but the send calls below pass
            // the untrimmed text.
            if (SendDirectMessageFragment.getBinding(fragment).feedBackMsg.getText().toString().trim().equals("")) {
                // empty message: show the error text instead of sending
                SendDirectMessageFragment.showMessage(fragment, fragment.getActivity().getResources().getString(2131952083));
            } else {
                fragment.activity.startProgress();
                // startProgress runs first. A direct reply sends to the recipient id and type with
                // callback code 0; otherwise the sender mail and the message go out as feedback
                // with code 1.
                if (SendDirectMessageFragment.isDirectReply(fragment)) {
                    fragment.repository.messageApi.sendDirectMessage(SendDirectMessageFragment.getRecipientId(fragment), SendDirectMessageFragment.getRecipientType(fragment),
                            SendDirectMessageFragment.getBinding(fragment).feedBackMsg.getText().toString(), new SendMessageCallback(handler, 0));
                } else {
                    fragment.repository.messageApi.sendFeedback(SendDirectMessageFragment.getBinding(fragment).senderMail.getText().toString(),
                            SendDirectMessageFragment.getBinding(fragment).feedBackMsg.getText().toString(), new SendMessageCallback(handler, 1));
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
