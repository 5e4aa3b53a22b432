/*
 * View holder for the reading desk footer row. It keeps its binding, view model and click
 * callback, and passes the binding and callback to the base class as well.
 */
package unnamed;

import ir.zennetro.mybook.databinding.ItemReadingDeskFooterBinding;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingDeskFooterViewHolder extends ClickableViewHolder {
    public final ItemReadingDeskFooterBinding binding;
    public final ReadingDeskViewModel viewModel;
    public final ListAdapter2 onClick;

    /**
     * Zero constant for the footer type; no code in this class reads it.
     */
    public static final int TYPE_FOOTER = 0;

    public ReadingDeskFooterViewHolder(ItemReadingDeskFooterBinding binding, ReadingDeskViewModel viewModel, ListAdapter2 onClick) {
        super(binding, onClick);
        // Only the view model and callback are checked for null; the binding is not.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.viewModel = viewModel;
        this.onClick = onClick;
    }


}
