package unnamed

import android.widget.LinearLayout
import ir.zennetro.presentation.views.ButtonWithLoading
import ir.zennetro.presentation.views.TextView

/**
 * The views of the search filter dialog (layout search_filter_dialog, looked up by
 * SearchFilterDialogFragment): the rows' container, the reset link and the search button with its
 * title.
 */
class SearchFilterDialogBinding(
    val root: LinearLayout,
    val rootView: LinearLayout,
    val tvBtnSearchWithFilters: TextView,
    val filterContainer: LinearLayout,
    val tvResetFilter: TextView,
    val btnSearchWithFilters: ButtonWithLoading,
)
