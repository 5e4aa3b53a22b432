package ir.zennetro.mybook.reader.epub.ui

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

/** Simple two-line rows for the reader's lists (contents, bookmarks, highlights, search hits). */
internal object EpubListViews {
    class Row(val title: String, val subtitle: String?, val onClick: () -> Unit, val onLongClick: (() -> Unit)? = null)

    fun dp(context: Context, v: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), context.resources.displayMetrics).toInt()

    fun list(context: Context, rows: List<Row>, empty: String): View {
        if (rows.isEmpty()) {
            return TextView(context).apply {
                text = empty
                val p = dp(context, 24)
                setPadding(p, p, p, p)
            }
        }
        val list = ListView(context)
        list.adapter = object : BaseAdapter() {
            override fun getCount() = rows.size
            override fun getItem(position: Int) = rows[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = rows[position]
                val p = dp(context, 12)
                return LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(p, p, p, p)
                    addView(TextView(context).apply {
                        text = row.title
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        setTypeface(typeface, Typeface.BOLD)
                    })
                    if (!row.subtitle.isNullOrEmpty()) {
                        addView(TextView(context).apply {
                            text = row.subtitle
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                            maxLines = 3
                        })
                    }
                }
            }
        }
        list.setOnItemClickListener { _, _, position, _ -> rows[position].onClick() }
        list.setOnItemLongClickListener { _, _, position, _ ->
            val action = rows[position].onLongClick ?: return@setOnItemLongClickListener false
            action()
            true
        }
        return list
    }
}
