/*
 * Binds the direct-message layout's four required child views plus its ScrollView root to typed
 * fields, and wires the send button to a handler. inflate builds the view tree, optionally
 * attaches it to a parent, then passes it to bind. bind looks up each child by id and throws as
 * soon as one is missing, so a returned binding never holds a null field. setHandler should be
 * called after binding, because until then the send button has no click listener from this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ir.zennetro.mybook.R;

/** View binding of R.layout.send_direct_message. */
public final class SendDirectMessageBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootLayout;
    @NonNull
    public final EditText subjectInput;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final ProgressBar progress;

    /**
     * Private, so bind is the only way to build a binding, and its checks ensure no null reaches
     * these fields.
     */
    private SendDirectMessageBinding(@NonNull ScrollView rootLayout, @NonNull EditText subjectInput, @NonNull EditText messageInput, @NonNull Button sendButton, @NonNull ProgressBar progress) {
        this.rootLayout = rootLayout;
        this.subjectInput = subjectInput;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.progress = progress;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the view bind was given, the same tree the child lookups searched.
        return rootLayout;
    }

    @NonNull
    public static SendDirectMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the inflated view as the return value; with true
        // LayoutInflater would return the parent, and bind would then search and cast the parent
        // instead.
        View root = inflater.inflate(R.layout.send_direct_message, parent, false);
        // When attachToParent is true but parent is null, the view is returned unattached rather
        // than failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendDirectMessageBinding bind(@NonNull View root) {
        // The lookups run in this order, and the first missing id throws, so later ids are never
        // checked.
        EditText subjectInput = root.findViewById(R.id.dm_subject_input);
        if (subjectInput == null) {
            // getResourceName gives the id's full package:type/name form, so the message shows
            // which id is absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.dm_subject_input));
        }
        EditText messageInput = root.findViewById(R.id.dm_message_input);
        if (messageInput == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.dm_message_input));
        }
        Button sendButton = root.findViewById(R.id.dm_send_button);
        if (sendButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.dm_send_button));
        }
        ProgressBar progress = root.findViewById(R.id.dm_progress);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.dm_progress));
        }
        // The cast runs only after all four lookups succeed; a root that is not a ScrollView
        // throws ClassCastException here.
        return new SendDirectMessageBinding((ScrollView) root, subjectInput, messageInput, sendButton, progress);
    }

    /** The send button hands the message to the handler (the layout's data variable). */
    public void setHandler(ir.zennetro.mybook.fragments.SendDirectMessageSubmitter handler) {
        // Each call replaces the previous listener; the handler is captured as passed, so a null
        // handler fails only when the button is clicked.
        sendButton.setOnClickListener(v -> handler.submit());
    }
}
