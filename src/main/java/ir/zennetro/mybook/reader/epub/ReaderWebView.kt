package ir.zennetro.mybook.reader.epub

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

/**
 * The EPUB reader's page: a WebView whose text-selection menu also offers the reader's actions
 * (highlight, note, share); [onSelectionAction] receives the chosen action's id.
 */
@SuppressLint("SetJavaScriptEnabled")
class ReaderWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /** Labels of the reader's selection actions, by id. */
    var selectionActions: List<Pair<Int, String>> = emptyList()

    var onSelectionAction: ((Int) -> Unit)? = null

    override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? =
        super.startActionMode(wrap(callback), type)

    override fun startActionMode(callback: ActionMode.Callback?): ActionMode? =
        super.startActionMode(wrap(callback))

    private fun wrap(callback: ActionMode.Callback?): ActionMode.Callback? {
        if (callback == null) return null
        val base = callback
        val wrapped = object : ActionMode.Callback2() {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                val created = base.onCreateActionMode(mode, menu)
                selectionActions.forEachIndexed { order, (id, label) -> menu.add(Menu.NONE, id, order, label) }
                return created
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = base.onPrepareActionMode(mode, menu)

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                if (selectionActions.any { it.first == item.itemId }) {
                    onSelectionAction?.invoke(item.itemId)
                    mode.finish()
                    return true
                }
                return base.onActionItemClicked(mode, item)
            }

            override fun onDestroyActionMode(mode: ActionMode) = base.onDestroyActionMode(mode)

            override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && base is ActionMode.Callback2) {
                    base.onGetContentRect(mode, view, outRect)
                } else {
                    super.onGetContentRect(mode, view, outRect)
                }
            }
        }
        return wrapped
    }
}
