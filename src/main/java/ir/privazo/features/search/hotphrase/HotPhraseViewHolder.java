/*
 * A view holder that passes its context, binding and click listener to the base holder, keeps the
 * listener in a public field, and then runs CommonUtils checks on the context, the binding and the
 * ThemeManager.getInstance() result.
 */
package ir.privazo.features.search.hotphrase;

import android.content.Context;

import javax.inject.Inject;

import unnamed.BaseViewHolder;
import unnamed.CommonUtils;
import unnamed.HotPhraseBinding;
import unnamed.ItemClickListener;
import unnamed.ThemeManager;

public final class HotPhraseViewHolder extends BaseViewHolder {

    public final ItemClickListener onItemClickListener;

    @Inject
    public HotPhraseViewHolder(Context context, HotPhraseBinding binding, ItemClickListener onItemClickListener) {
        super(context, binding, onItemClickListener);

        // These checks run only after the base constructor has already received context and
        // binding, because Java requires the super call first.
        CommonUtils.checkParameterNotNull(context, "context");
        CommonUtils.checkParameterNotNull(binding, "binding");
        this.onItemClickListener = onItemClickListener;
        CommonUtils.checkNotNull(ThemeManager.getInstance());
    }
}
