package ir.zennetro.mybook.reader.epub.ui.shareText

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.repository.model.InkReaderStorage
import ir.zennetro.mybook.R
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * A quote as an image: the quote and the book's title drawn on a card, shown here and shared as a
 * PNG (written to the app's cache, handed out through the app's FileProvider).
 */
@AndroidEntryPoint
class SharedTextFragment : Hilt_SharedTextFragment() {
    @Inject
    lateinit var inkReaderStorage: InkReaderStorage

    private var image: Bitmap? = null

    override fun getAnalyticPageName(): CharSequence = "epub_share_image"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val quote = arguments?.getString(ARG_QUOTE).orEmpty()
        val title = arguments?.getString(ARG_TITLE).orEmpty()
        val bitmap = render(quote, title)
        image = bitmap
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val p = (16 * resources.displayMetrics.density).toInt()
            setPadding(p, p, p, p)
        }
        column.addView(ImageView(context).apply {
            setImageBitmap(bitmap)
            adjustViewBounds = true
        })
        column.addView(TextView(context).apply {
            setText(R.string.epub_share_image)
            val p = (16 * resources.displayMetrics.density).toInt()
            setPadding(0, p, 0, 0)
            setOnClickListener { share() }
        })
        return column
    }

    /** Draws the card: 1080 px wide, the quote centred, the title below it. */
    private fun render(quote: String, title: String): Bitmap {
        val width = 1080
        val ink = try {
            inkReaderStorage.isInkReaderEnabled()
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        val background = if (ink) Color.WHITE else Color.rgb(0x26, 0x32, 0x38)
        val foreground = if (ink) Color.BLACK else Color.WHITE
        val quotePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { color = foreground; textSize = 52f }
        val titlePaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { color = foreground; textSize = 38f; typeface = Typeface.DEFAULT_BOLD }
        val quoteLayout = StaticLayout("«$quote»", quotePaint, width - 160, Layout.Alignment.ALIGN_CENTER, 1.3f, 0f, false)
        val titleLayout = StaticLayout(title, titlePaint, width - 160, Layout.Alignment.ALIGN_CENTER, 1.2f, 0f, false)
        val height = maxOf(width * 3 / 4, quoteLayout.height + titleLayout.height + 320)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(background)
        val top = (height - quoteLayout.height - titleLayout.height - 80) / 2f
        canvas.save()
        canvas.translate(80f, top)
        quoteLayout.draw(canvas)
        canvas.translate(0f, quoteLayout.height + 80f)
        titleLayout.draw(canvas)
        canvas.restore()
        return bitmap
    }

    private fun share() {
        val bitmap = image ?: return
        val context = requireContext()
        val dir = File(context.cacheDir, "quotes").apply { mkdirs() }
        val file = File(dir, "quote_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, getString(R.string.epub_share_chooser)))
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "SharedTextFragment"
        private const val ARG_QUOTE = "quote"
        private const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(quote: String, bookTitle: String) = SharedTextFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_QUOTE, quote)
                putString(ARG_TITLE, bookTitle)
            }
        }
    }
}
