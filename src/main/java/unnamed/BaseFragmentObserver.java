/*
 * A one-argument callback for InvitationHistoryFragment whose behavior depends on the kind given
 * at construction, and each kind casts its argument to a different type. Kind 0 takes a count and
 * shows it in the total-count text, with the number's characters colored. Kind 1 takes a string
 * and ends the progress indicator. Kind 2 takes a Configuration and either rebuilds the list in
 * place or reloads it. Any other kind takes an Event2, which drives the progress indicator or
 * shows a dialog. Every branch returns Sentinel.INSTANCE.
 */
package unnamed;

import ir.zennetro.mybook.databinding.NoConnectionScrollableLayoutBinding;

import android.content.res.Configuration;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.FragmentBasePaginationBinding;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.generics.base.MservicesActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BaseFragmentObserver
        extends Lambda implements ValueFunction {

    /**
     * The fragment whose views and state every branch reads and updates.
     */
    public final InvitationHistoryFragment fragment;

    public BaseFragmentObserver(
            final InvitationHistoryFragment fragment, final int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Selects the branch in invoke and so the type that p0 is cast to; a mismatched argument fails
     * with ClassCastException.
     */
    public final int kind;

    @Override
    public final Object invoke(final Object p0) {
        final Sentinel unit = Sentinel.INSTANCE;
        final int kind = this.kind;
        final InvitationHistoryFragment
                fragment = this.fragment;
        switch (kind) {
            case 0: {
                final int num = ((Number) p0).intValue();
                final String template =
                        fragment.getString(
                                R.string.count_goInvite);
                Intrinsics.checkNotNullExpressionValue(
                        template, "getString(...)");
                // The template is filled with the single integer, so for a template such as "%d
                // invites" and num 12 the text becomes "12 invites".
                final String formatted =
                        String.format(
                                template, Arrays.copyOf(new Object[] {Integer.valueOf(num)}, 1));
                Intrinsics.checkNotNullExpressionValue(
                        formatted, "format(...)");
                // formatDigits is applied to the whole formatted text, not only to the number.
                final String countString =
                        DigitUtils.formatDigits(formatted);
                final SpannableStringBuilder spannable =
                        new SpannableStringBuilder(countString);
                final int color =
                        ContextCompat.getColor(
                                fragment.mActivity,
                                R.color.textPrimary);
                // The span covers the first String.valueOf(num).length() characters, so the number
                // is expected at the start of the text: num 12 colors characters 0 to 2, and -5
                // covers the minus sign too. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
                spannable.setSpan(
                        new ForegroundColorSpan(color),
                        0,
                        String.valueOf(num).length(),
                        18);
                final TextView txtTotalCount =
                        fragment.getBinding()
                                .txtTotalCount;
                txtTotalCount.setSpannableStringBuilder(
                        spannable);
                // The base text color comes from the theme manager, while the span keeps
                // textPrimary on the number itself.
                txtTotalCount.setTextColor(
                        ThemeManager.getInstance()
                                .getTextColor(
                                        fragment.mActivity));
                return unit;
            }
            case 1: {
                // p0 must be a String here; the branch ends the progress indicator.
                final String message = (String) p0;
                fragment.finishProgress();
                return unit;
            }
            case 2: {
                final Configuration config =
                        (Configuration) p0;
                // A visible fragment is laid out again in place, while a fragment that is not
                // visible reloads its data instead.
                if (fragment.isVisible()) {
                    // When the list is empty, the content is shown and the item view is inflated
                    // again.
                    if (fragment.isEmpty()) {
                        fragment.showContent();
                        fragment.inflateItemView();
                    } else {
                        final FragmentBasePaginationBinding binding =
                                fragment.getBinding();
                        // Every existing decoration is removed before one is added, so repeated
                        // configuration changes do not stack decorations on the list.
                        while (binding.recycler.getItemDecorationCount()
                                > 0)
                            binding.recycler.removeItemDecorationAt(0);
                        fragment.getBinding()
                                .recycler
                                .addItemDecoration(
                                                fragment.getItemDecoration());
                    }
                } else {
                    fragment.viewModel();
                    // When online, the adapter refresh reloads the paged data; when offline, a
                    // no-connection page takes the center view instead.
                    if (AppUtils.isConnected()) {
                        fragment.showContent();
                        fragment.getAdapter().refresh();
                    } else {
                        fragment.showContent();
                        // The no-connection page is inflated fresh and shown in the list's place.
                        final ViewDataBinding noConnectionBinding =
                                NoConnectionScrollableLayoutBinding.inflate(fragment.getLayoutInflater(), null, false);
                        // A null binding does not show a page and ends in Kotlin's
                        // uninitialized-property exception.
                        if (noConnectionBinding != null) {
                            final View root =
                                    noConnectionBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(
                                    root,
                                    "getRoot(...)");
                            fragment.showCenterView(root);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "noConnectionBinding");
                            throw null;
                        }
                    }
                }
                return unit;
            }
            default: {
                // Any kind other than 0, 1 and 2 lands here, so p0 must be an Event2.
                Event2 res = (Event2) p0;

                // InProgressState carries a flag: true starts the progress indicator and false
                // finishes it.
                if (res instanceof InProgressState) {
                    boolean loading = ((InProgressState) res).state;

                    if (loading) {
                        fragment.startProgress();
                    } else {
                        fragment.finishProgress();
                    }
                } else if (res instanceof OnSuccess) {
                    DialogManager dialogManager = DialogManager.instance;
                    MservicesActivity context = fragment.mActivity;
                    Intrinsics.checkNotNullExpressionValue(context, "access$getActivity$p$s602124811(...)");
                    dialogManager.show(context, (CharSequence) ((OnSuccess) res).data);
                    DialogManager.hide();
                } else {
                    boolean isError = res instanceof OnErrorState;
                }

                return unit;
            }
        }
    }
}
