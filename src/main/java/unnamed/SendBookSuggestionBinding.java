/*
 * Inflates the book suggestion form and looks up its views by id. bind requires six views and
 * throws a NullPointerException naming the first one it cannot find. The three dividers are
 * optional and stay null when the layout lacks them. inflate adds the view to the parent only
 * after inflation, and only when asked. setHandler connects the send button to the form's handler.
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

/** View binding of R.layout.send_book_suggestion. */
public final class SendBookSuggestionBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootLayout;
    @NonNull
    public final EditText bookNameInput;
    @NonNull
    public final EditText authorInput;
    @NonNull
    public final EditText publisherInput;
    @NonNull
    public final EditText descriptionInput;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final ProgressBar progress;
    /** The lines between the inputs (themed by the fragment). */
    public View firstDivider;
    /**
     * Like firstDivider, these are null when the layout has no such id. Check them before theming.
     */
    public View secondDivider;
    public View thirdDivider;

    private SendBookSuggestionBinding(@NonNull ScrollView rootLayout, @NonNull EditText bookNameInput, @NonNull EditText authorInput, @NonNull EditText publisherInput, @NonNull EditText descriptionInput, @NonNull Button sendButton, @NonNull ProgressBar progress) {
        this.rootLayout = rootLayout;
        this.bookNameInput = bookNameInput;
        this.authorInput = authorInput;
        this.publisherInput = publisherInput;
        this.descriptionInput = descriptionInput;
        this.sendButton = sendButton;
        this.progress = progress;
    }

    @NonNull
    @Override
    public View getRoot() {
        // This is the same view that bind received, cast to a ScrollView.
        return rootLayout;
    }

    @NonNull
    public static SendBookSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets it supply layout params without attaching the view
        // yet. Attaching happens just below.
        View root = inflater.inflate(R.layout.send_book_suggestion, parent, false);
        // If a null parent is passed with attachToParent true, nothing is attached, but the
        // binding is still returned.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendBookSuggestionBinding bind(@NonNull View root) {
        // Each required lookup fails fast here. The error names the resource of the first missing
        // view, so a layout change shows at once rather than as a later null access.
        EditText bookNameInput = root.findViewById(R.id.suggestion_book_name);
        if (bookNameInput == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.suggestion_book_name));
        }
        EditText authorInput = root.findViewById(R.id.suggestion_author);
        if (authorInput == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.suggestion_author));
        }
        EditText publisherInput = root.findViewById(R.id.suggestion_publisher);
        if (publisherInput == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.suggestion_publisher));
        }
        EditText descriptionInput = root.findViewById(R.id.suggestion_description);
        if (descriptionInput == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.suggestion_description));
        }
        Button sendButton = root.findViewById(R.id.suggestion_send_button);
        if (sendButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.suggestion_send_button));
        }
        ProgressBar progress = root.findViewById(R.id.suggestion_progress);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.suggestion_progress));
        }
        // The root must be a ScrollView. Any other root type throws a ClassCastException here.
        SendBookSuggestionBinding binding = new SendBookSuggestionBinding((ScrollView) root, bookNameInput, authorInput, publisherInput, descriptionInput, sendButton, progress);
        // The dividers are looked up without checks, so their fields hold whatever findViewById
        // returns, null included.
        binding.firstDivider = root.findViewById(R.id.suggestion_divider_first);
        binding.secondDivider = root.findViewById(R.id.suggestion_divider_second);
        binding.thirdDivider = root.findViewById(R.id.suggestion_divider_third);
        return binding;
    }

    /** The send button hands the form to the handler (the layout's data variable). */
    public void setHandler(ir.zennetro.mybook.fragments.SendBookSuggestionSubmitter handler) {
        // Each call replaces the previous click listener. Every later click calls submit on the
        // handler given last.
        sendButton.setOnClickListener(v -> handler.submit());
    }
}
