/*
 * Inflates or wraps the account tab's layout and checks that its row list is present; inflate goes
 * through bind, so both paths share the same check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/** View binding of R.layout.fragment_account: the account tab's root and its row list (AccountFragment). */
public final class FragmentAccountBinding implements ViewBinding {
    @NonNull
    public final View rootLayout;
    @NonNull
    public final RecyclerView rowList;

    private FragmentAccountBinding(@NonNull View rootLayout, @NonNull RecyclerView rowList) {
        this.rootLayout = rootLayout;
        this.rowList = rowList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the caller must add the root to parent itself; parent only
        // supplies the layout parameters here.
        return bind(inflater.inflate(R.layout.fragment_account, parent, false));
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View view) {
        // A missing list throws at bind time with the id's resource name, instead of failing later
        // at the first use of rowList.
        RecyclerView rowList = view.findViewById(R.id.acct_row_list);
        if (rowList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.acct_row_list));
        }
        return new FragmentAccountBinding(view, rowList);
    }
}
