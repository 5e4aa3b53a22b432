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

            7 -> {
                val adapter = target as SortDialog
                val holder = payload as SortList

                with(adapter) {
                    val items = ArrayList<Any>()

                    for (i in 0 until holder.options.size) {
                        val it = holder.options[i] as SortOption
                        // Each row gets a kind 8 handler bound to this dialog; only the option
                        // whose id equals selectedSort is marked selected.
                        items.add(SelectableOption(it.title, it.id == selectedSort, ClickHandler3(8, this, it)))
                    }

                    menu.setItems(items)
                }
            }

            9 -> {
                val provider = target as ResolutionHolder
                val resolution = payload as Exception

                try {
                    // The payload must be a ResolvableApiException; only SendIntentException is
                    // swallowed.
                    val result = resolution as ResolvableApiException
                    val activity = provider.host as Activity
                    // The outcome is delivered to the activity's result callback with request code
                    // 1116.
                    result.startResolutionForResult(activity, 1116)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }

            12 -> {
                val fragment = target as PaginatedListFragment
                val loading = payload as ButtonWithLoading

                loading.showLoading()

                // When isAvailable is true, paging is reset and reloaded and the loader hides at
                // once. Otherwise the loader shows for 300 ms and nothing reloads.
                if (ThemeUtils.isAvailable()) {
                    fragment.resetPaging()
                    fragment.loadFirstPage()
                    loading.hideLoading()
                } else {
                    Handler().postDelayed({
                        loading.hideLoading()
                    }, 300)
                }
            }

            // The other kinds belonged to screens that are left out or that no caller builds;
            // kinds 7 (BookListFragment), 9 (DispatchCallback) and 12 (PaginatedListFragment)
            // are the ones built.
            else -> throw IllegalStateException("ClickHandler3 kind $kind")
        }
    }
}
