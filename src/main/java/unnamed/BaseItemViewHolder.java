/*
 * Abstract RecyclerView holder built from a ViewBinding, whose root view's clicks go to a
 * ClickRouter that holds this holder. Subclasses supply bind for a ListItem and applyTheme. The
 * constructor null-checks context but does not store it.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {

    public static final int stableFlags;

    /**
     * Optional two-argument callback, stored unchecked and possibly null.
     */
    public final Function2 callback;

    static {
        stableFlags = 0;
    }

    public BaseItemViewHolder(Context context, ViewBinding viewBinding, Function2 function2) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        this.callback = function2;
        // Every row's click goes through a ClickRouter that holds this holder.
        viewBinding.getRoot().setOnClickListener(new ClickRouter(this, 6));
    }

    public abstract void bind(ListItem item);

    public abstract void applyTheme(ThemeProvider themeProvider);

}
