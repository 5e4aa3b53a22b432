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

            0 -> {
                val adapter = target as SettingsScreen
                val category = payload as CategoryItem

                val activity = adapter.context as MainActivity
                // Category id 8 opens the all-books screen; every other id opens a collection.
                if (category.id == 8) {
                    activity.addFragment(AllBooksFragment())
                } else {
                    // handle collection fragment
                    val collectionId = category.id
                    val collectionTitle = category.title

                    val fragment = MainActivity.newCollectionFragment(collectionId)
                    val bundle = Bundle()
                    // The id is stored with putSerializable, so a reader needs getSerializable
                    // rather than getInt.
                    bundle.putSerializable("COLLECTION_ID", collectionId)
                    bundle.putSerializable("COLLECTION_TITLE", collectionTitle)
                    // -1 marks "no user category". Kind 1 does the reverse: its collection id is
                    // -1 and it carries a real user category.
                    bundle.putInt("USER_CATEGORY", -1)

                    fragment.arguments = bundle

                    activity.addFragment(fragment)
                }
            }

            1 -> {
                val adapter = target as CategoryScreen
                val category = payload as LibraryUserCategory

                val activity = adapter.activity

                val fragment = MainActivity.newCollectionFragment(-1)
                val collectionTitle = category.title
                val categoryId = category.id

                val bundle = Bundle()
                bundle.putSerializable("COLLECTION_ID", -1)
                bundle.putSerializable("COLLECTION_TITLE", collectionTitle)
                bundle.putInt("USER_CATEGORY", categoryId)
                fragment.arguments = bundle
                activity.addFragment(fragment)
            }

            2 -> {
                val state = target as ScopedAction
                val activity = payload as BaseListFragment

                state.button.showLoading()
                // The loader stays visible for 300 ms, then the list refreshes and the loader
                // hides in the same callback.
                Dispatch.runAfter(300L) {
                    activity.refreshBooks()
                    state.button.hideLoading()
                }
            }

            3 -> {
                val state = target as ClickEventHost
                val holder = payload as BookmarkRef

                state.eventBus.post(holder)
            }

            4 -> {
                val activity = target as NewPDFReaderActivity
                val input: AppCompatEditText = payload as EditText

                // The dialog closes before the input is parsed, so bad input also closes it.
                activity.goToPageDialog.dismiss()

                try {
                    val inputStr = input.text.toString()
                    // Empty or non-numeric text throws NumberFormatException. That exception, and
                    // anything goToPage throws, ends in the toast.
                    val page = inputStr.toInt()
                    activity.pageNavigator.goToPage(page)
                } catch (ex: Exception) {
                    Toast.makeText(activity,
                        R.string.error_adding_book_bookmark,
                        Toast.LENGTH_SHORT)
                        .show()
                }
            }

            5 -> {
                val state = target as CardHolder
                val profit = payload as ReminderItem

                // adapterPosition is NO_POSITION (-1) if the holder is no longer bound. The
                // listener is notified before the state update.
                state.clickListener?.onCardClicked(state.adapterPosition, state.binding.cvRemindingDayCard)
                state.updateState(profit.status)
            }

            6 -> {
                val loading = target as ButtonWithLoading
                val state = payload as SliderHolder

                loading.showLoading()

                // With nothing selected, the loader stays shown and no page opens.
                if (state.selectedItem != null) {
                    val activity = state.listener as IntroSliderActivity

                    if (ThemeUtils.isAvailable()) {
                        activity.completeIntro()
                    }

                    // The next page opens 800 ms later on the main thread, whether or not
                    // completeIntro ran.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.openNextPage()
                    }, 800)
                }
            }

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

            8 -> {
                val adapter = target as SortDialog
                val sortOption = payload as SortOption

                with(adapter) {
                    // selectedSort is updated before either listener runs, so both listeners see
                    // the new choice.
                    selectedSort = sortOption.id
                    titleView.text = sortOption.title

                    primaryListener.onSortSelected(sortOption)
                    secondaryListener.onSortSelected(sortOption)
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

            10 -> {
                val holder = target as WrapperHolder
                val coverBook = payload as BookWrapper

                holder.callback.onBookClicked(holder.bookItem, coverBook)
            }

            11 -> {
                val state = target as ScopedAction
                val activity = payload as SearchFragment2

                // A fresh main-dispatcher scope that nothing here cancels; submit can outlive the
                // click.
                CoroutineScope(Dispatchers.Main).launch {
                    activity.submit(state)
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

            13 -> {
                val activity = target as MservicesActivity
                val runnable = payload as Runnable?

                activity.progressDialog.dismiss()
                // The dialog is dismissed before the optional follow-up runs; a null runnable only
                // dismisses.
                runnable?.run()
            }

            14 -> {
                val adapter = target as ItemDialog
                val categoryString = payload as Titled

                with(adapter) {
                    val item = categoryString as OptionItem
                    // The dialog closes before the item's own listener runs, and that listener
                    // receives the clicked view.
                    if (item.dismissOnClick) {
                        dismiss()
                    }
                    item.clickListener?.onClick(view)
                }
            }

            else -> {
                val adapter = target as BookStateSwitcher
                val holder = payload as BookViewHolder

                val downloadState = adapter.currentState()
                val callback = holder.callback

                // The download state picks the action: finished deletes, pending cancels, active
                // starts a download. Any other state, or a null callback, does nothing. The
                // callback must be a MyWorksFragment.
                if (downloadState is FinishedDownloadState) {
                    if (callback != null) {
                        val clickType = BookDetailLayoutClick.DeleteAction
                        val position = holder.absoluteAdapterPosition
                        (callback as MyWorksFragment).onBookAction(clickType, adapter, position)
                    }
                } else if (downloadState is PendingDownloadState) {
                    if (callback != null) {
                        val clickType = BookDetailLayoutClick.CancelAction
                        val position = holder.absoluteAdapterPosition
                        (callback as MyWorksFragment).onBookAction(clickType, adapter, position)
                    }
                } else if (downloadState is ActiveDownloadState && callback != null) {
                    val clickType = BookDetailLayoutClick.StartDownloadAction
                    val position = holder.absoluteAdapterPosition
                    (callback as MyWorksFragment).onBookAction(clickType, adapter, position)
                }
            }
        }
    }
}
