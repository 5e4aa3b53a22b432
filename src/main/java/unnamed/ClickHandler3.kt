package unnamed

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.common.api.ResolvableApiException
import ir.zennetro.mybook.R
import ir.zennetro.mybook.core.MainActivity
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity
import ir.zennetro.mybook.slider.IntroSliderActivity
import ir.zennetro.presentation.views.ButtonWithLoading
import ir.zennetro.presentation.views.EditText
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.dataprovider.data.LibraryUserCategory
import ir.privazo.generics.base.MservicesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * `kind` decides how both `target` and `payload` are cast; a mismatched pair throws
 * ClassCastException on click.
 */
class ClickHandler3(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            // 0 cut: it needs AllBooksFragment, CategoryItem, SettingsScreen in no file of the tree.

            // 1 cut: it needs CategoryScreen in no file of the tree.

            // 2 cut: it needs Dispatch, ScopedAction in no file of the tree; BaseListFragment left out.

            // 3 cut: it needs BookmarkRef, ClickEventHost in no file of the tree.

            // 4 cut: nothing creates kind 4; the built (first-commit) NewPDFReaderActivity has no goToPageDialog/pageNavigator (its private gotoDialog handles the ok click in place) and R.string.error_adding_book_bookmark is in no values file.

            // 5 cut: it needs ReminderItem in no file of the tree.

            6 -> {
                val loading = target as ButtonWithLoading
                val state = payload as RetryView

                loading.showLoading()

                // With no listener, the loader stays shown and nothing is retried.
                if (state.onRetryClickedListener != null) {
                    val activity = state.onRetryClickedListener as IntroSliderActivity

                    if (FeatureFlags.isAvailable()) {
                        activity.networkAvailable()
                    }

                    // The loader stops 800 ms later on the main thread, whether or not
                    // networkAvailable ran.
                    Handler(Looper.getMainLooper()).postDelayed({
                        loading.hideLoading()
                    }, 800)
                }
            }

            // 7 cut: it needs SelectableOption, SortDialog, SortList in no file of the tree.

            // 8 cut: it needs SortDialog in no file of the tree.

            // 9 cut: it needs ResolutionHolder in no file of the tree.

            // 10 cut: nothing creates kind 10, and the built WrapperHolder is another class (no callback, bookItem).

            // 11 cut: it needs ScopedAction in no file of the tree; SearchFragment2 left out.

            // 12 cut: it needs PaginatedListFragment left out.

            13 -> {
                val activity = target as MservicesActivity
                val runnable = payload as Runnable?

                activity.stopProgress() // progressDialog is private; stopProgress dismisses it
                // The dialog is dismissed before the optional follow-up runs; a null runnable only
                // dismisses.
                runnable?.run()
            }

            // 14 cut: it needs ItemDialog, OptionItem in no file of the tree.

            // else (the my-works download-state switch) cut: it needs ActiveDownloadState, BookDetailLayoutClick, BookStateSwitcher, FinishedDownloadState, MyWorksFragment, PendingDownloadState in no file of the tree.
            else -> throw IllegalStateException("ClickHandler3 kind $kind")
        }
    }
}
