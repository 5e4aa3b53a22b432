package ir.privazo.player.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The player's two small pickers (sleep timer and playback speed) are built in code: a title and a
 * column of rows, the chosen row marked in bold with a check.
 */
internal object PlayerDialogViews {
    const val STORAGE = " ir.privazo.player.persistence.STORAGE"

    fun column(context: Context, inkMode: Boolean): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val pad = dp(context, 16)
        setPadding(pad, pad, pad, pad)
        // E-ink screens get plain black on white; otherwise the sheet keeps its theme background.
        if (inkMode) setBackgroundColor(Color.WHITE)
    }

    fun title(context: Context, text: String): TextView = TextView(context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setTypeface(typeface, Typeface.BOLD)
        gravity = Gravity.CENTER
        setPadding(0, 0, 0, dp(context, 12))
    }

    fun row(context: Context, text: String, selected: Boolean): TextView = TextView(context).apply {
        this.text = if (selected) "\u2713  $text" else text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTypeface(typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        minHeight = dp(context, 48)
        isSelected = selected
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        isClickable = true
        isFocusable = true
    }

    fun dp(context: Context, value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}
