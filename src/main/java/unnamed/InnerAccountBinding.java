/*
 * Inflates the account layout and checks that its row list exists before wrapping it. inflate
 * passes the new view on to bind. bind can also wrap a view that was already inflated, and it
 * fails at once when the list id is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/** View binding of R.layout.fragment_inner_account: the account screens' root and row list. */
public final class InnerAccountBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView list;

    private InnerAccountBinding(@NonNull FrameLayout root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static InnerAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false: the parent's layout params apply, but adding the view is left to
        // the caller.
        View view = inflater.inflate(R.layout.fragment_inner_account, parent, false);
        return bind(view);
    }

    @NonNull
    public static InnerAccountBinding bind(@NonNull View view) {
        // The list is the only child bind requires; without it the binding cannot be built.
        RecyclerView list = view.findViewById(R.id.profile_row_list);
        if (list == null) {
            // The message names the missing id through its resource name, so the failing layout
            // can be found. No binding is returned.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.profile_row_list));
        }
        // The view passed in must itself be the FrameLayout root; otherwise this cast throws
        // ClassCastException.
        return new InnerAccountBinding((FrameLayout) view, list);
    }
}
