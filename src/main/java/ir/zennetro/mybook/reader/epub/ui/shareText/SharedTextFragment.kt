/*
 * Renders a book quote onto a styled card, lets the user pick a color scheme and switch between a
 * square and a taller card shape, then shares a snapshot of the card as a JPEG through the system
 * chooser. Arguments stored under "data" are read in onCreate and copied into the view model in
 * onViewCreated. Setup then colors the dialog chrome from the reader theme, applies the card shape
 * and colors, and queues a first snapshot. Every later color or shape change goes through
 * setQuoteCardRatio and updateQuoteCard before convertQuoteToBitmap draws clQuoteRoot into a
 * bitmap that Glide shows in diShareText. The view model holds the selected theme and the shape
 * flag, while the binding exists only between onCreateView and onDestroyView.
 */
package ir.zennetro.mybook.reader.epub.ui.shareText

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.service.chooser.ChooserAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.reader.epub.EpubReaderActivity
import ir.privazo.repository.StorageNotFoundException
import ir.privazo.repository.model.InkReaderStorage
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import unnamed.DialogFragmentShareTextBinding
import unnamed.ColorsModel as QuoteColorModel
import unnamed.ReaderThemeResources as ReaderTheme
import unnamed.SharedTextAdapter
import unnamed.ShareStorage
import unnamed.applyNavigationBarColor
import unnamed.applyStatusBarColor
import unnamed.applySystemBarsPadding
import unnamed.createSaveToGalleryIcon
import unnamed.getSharedImageFile
import unnamed.isLightColor
import unnamed.logException
import unnamed.setHeightPx
import unnamed.setSafeOnClickListener
import unnamed.setTintRes
import unnamed.setWidthPx

/**
 * Hilt fills inkReaderStorage before onViewCreated reads it to choose between the ink-reader theme
 * and the book's own theme.
 */
@AndroidEntryPoint
class SharedTextFragment : Hilt_SharedTextFragment() {

    /**
     * Non-null only from a successful onCreateView until onDestroyView; reading binding outside
     * that window throws a NullPointerException from the !! in its getter.
     */
    private var _binding: DialogFragmentShareTextBinding? = null
    /**
     * Null when the fragment was created without a "data" argument, and in that case onViewCreated
     * leaves the view model's shared fields untouched.
     */
    private var args: CopiedModel? = null

    val binding: DialogFragmentShareTextBinding
        get() = _binding!!

    @Inject
    lateinit var inkReaderStorage: InkReaderStorage

    /**
     * Created on first use in onViewCreated; each tapped color row is passed to onItemClicked.
     */
    private val mAdapter by lazy {
        SharedTextAdapter(::onItemClicked)
    }

    /**
     * Keeps the shared author, title, text, publisher and theme, the list of color options, the
     * selected color and the shape flag that setQuoteCardRatio reads.
     */
    private val viewModel: SharedTextViewModel by viewModels()

    override fun getAnalyticPageName() = resources.getString(R.string.share_text_fragment)

    /**
     * The bitmap takes clQuoteRoot's current laid-out size, so it must run after a layout pass,
     * because Bitmap.createBitmap throws IllegalArgumentException for a zero width or height. The
     * whole card hierarchy is drawn into it at that size.
     */
    private fun convertQuoteToBitmap() =
        Bitmap.createBitmap(
            binding.clQuoteRoot.width,
            binding.clQuoteRoot.height,
            Bitmap.Config.ARGB_8888
        ).also { bitmap ->
            binding.clQuoteRoot.draw(Canvas(bitmap))
        }

    /**
     * Takes a fresh snapshot and hands it to Glide, which shows it as the preview in diShareText.
     */
    private fun createAndLoadShareText() {
        val bitmap = convertQuoteToBitmap()

        Glide.with(activity).load(bitmap)
            .into(binding.diShareText)
    }

    /**
     * Reapplies the current shape and recolors the card with the tapped model, then stores it as
     * selectedTheme so the shape toggle and later view creation reuse it. Finally it refreshes the
     * preview from a new snapshot.
     */
    fun onItemClicked(model: QuoteColorModel) {
        setQuoteCardRatio(viewModel.isSelectionEnabled)
        updateQuoteCard(model)
        viewModel.selectedTheme = model

        val bitmap = convertQuoteToBitmap()

        Glide.with(activity).load(bitmap)
            .into(binding.diShareText)
    }

    /**
     * The taller card shape: the casts require clQuoteRoot's layout params to be ConstraintLayout
     * ones, and the params are changed in place, so they take effect only on the next layout pass.
     */
    private fun setQuoteCardExpanded() {
        (binding.clQuoteRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = resources.getDimension(R.dimen.height_ninety_three).toInt()
        }
        (binding.clQuoteRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = resources.getDimension(R.dimen.nineteen_point_seven_five_dip).toInt()
        }

        // The top and bottom padding differ here, whereas the square shape pads all four sides
        // equally.
        binding.ivQuoteCard.setPadding(
            resources.getDimension(R.dimen.sixteen_dip).toInt(),
            resources.getDimension(R.dimen.thirty_five_dip).toInt(),
            resources.getDimension(R.dimen.sixteen_dip).toInt(),
            resources.getDimension(R.dimen.thirty_nine_dip).toInt(),
        )

        binding.historyTopPostView.setWidthPx(
            resources.getDimension(R.dimen.thirty_point_five_dip).toInt()
        )
        // Gives the bottom view a real height again after the square shape collapsed it to zero.
        binding.historyBottomPostView.setHeightPx(
            resources.getDimension(R.dimen.thirty_point_five_dip).toInt()
        )
    }

    /**
     * True selects the square card and false the taller one; callers pass
     * viewModel.isSelectionEnabled, so that flag means "square".
     */
    private fun setQuoteCardRatio(isSquare: Boolean) {
        if (isSquare) {
            setQuoteCardSquare()
        } else {
            setQuoteCardExpanded()
        }
    }

    /**
     * Width and height come from the same dimension, which keeps the card square whatever that
     * dimension resolves to.
     */
    private fun setQuoteCardSquare() {

        (binding.clQuoteRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = resources.getDimension(R.dimen.height_one_hundred).toInt()
        }
        (binding.clQuoteRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = resources.getDimension(R.dimen.height_one_hundred).toInt()
        }

        binding.ivQuoteCard.apply {
            val padding = resources.getDimension(R.dimen.sixteen_dip).toInt()
            setPadding(padding, padding, padding, padding)
        }

        binding.historyTopPostView.setWidthPx(
            resources.getDimension(R.dimen.height_one_hundred_and_fifty_nine).toInt()
        )
        // A zero height collapses the bottom view, so it takes no space in the square card or in
        // its snapshot.
        binding.historyBottomPostView.setHeightPx(0)
    }

    /**
     * Each of the three failure points logs the exception and returns false before any intent is
     * built; true means the chooser was started.
     */
    private fun shareBitmap(context: Context, bitmap: Bitmap): Boolean {
        val file = try {
            // If getSharedImageFile throws StorageNotFoundException, nothing is written and no
            // chooser appears.
            getSharedImageFile(ShareStorage.instance.sharedImageName(), context)
        } catch (e: StorageNotFoundException) {
            logException(e)
            return false
        }

        try {
            // Any earlier snapshot under the same name is removed first, so every share replaces
            // it.
            if (file.exists())
                file.delete()
            file.createNewFile()
            val fos = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting, and because JPEG has no alpha channel, any
            // transparent pixels of the ARGB bitmap are flattened.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
        } catch (e: IOException) {
            logException(e)
            return false
        }

        val apkURI: Uri
        try {
            val packageName = context.packageName
            // The authority is img_shr_provider formatted with the package name; if it matches no
            // FileProvider whose paths cover this file, getUriForFile throws, and the catch below
            // turns that into a false return.
            apkURI = FileProvider.getUriForFile(
                context, context.getString(R.string.img_shr_provider, packageName), file
            )
        } catch (e: Exception) {
            logException(e)
            return false
        }

        context.grantUriPermission(
            context.packageName, apkURI, Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        // The read-grant flag lets whichever app the user picks open the content URI passed in
        // EXTRA_STREAM.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, apkURI)
            type = "image/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // An explicit broadcast to SaveToGalleryReceiver carries the URI as a string under
        // "media_uri".
        val saveIntent = Intent(context, SaveToGalleryReceiver::class.java)
        saveIntent.putExtra("media_uri", apkURI.toString())
        val saveIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Request code 0 with FLAG_UPDATE_CURRENT means every share reuses one PendingIntent and
        // overwrites its extras with the newest URI, while FLAG_IMMUTABLE stops other apps from
        // changing it.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, saveIntent, saveIntentFlags)

        // On Android 14+ the chooser gets an extra "save to gallery" action
        val customAction =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ChooserAction.Builder(
                    createSaveToGalleryIcon(context),
                    getString(R.string.save_to_another_apps),
                    pendingIntent
                ).build()
            } else {
                null
            }

        val chooserIntent = Intent.createChooser(
            shareIntent,
            context.resources.getString(R.string.share_quote_title)
        )
        // This check uses the same version bound that produced a non-null customAction, so a null
        // is never placed in the array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            chooserIntent.putExtra(Intent.EXTRA_CHOOSER_CUSTOM_ACTIONS, arrayOf(customAction))
        }
        context.startActivity(chooserIntent)
        return true
    }

    /**
     * Shares whatever the card currently shows at its laid-out size and ignores the boolean
     * result.
     */
    private fun shareBitmapToAnotherApps() {
        val bitmap = convertQuoteToBitmap()
        val context = requireContext()
        shareBitmap(context, bitmap)
    }

    /**
     * Both model fields are color resource ids resolved through ContextCompat: color fills the
     * card and both decorative views, while checkIconColor is used for the stroke, divider, tints
     * and all five text views.
     */
    private fun updateQuoteCard(chosenQuoteModel: QuoteColorModel) {
        with(binding) {
            ivQuoteCard.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    chosenQuoteModel.color
                )
            )

            (ivQuoteCard.drawable as GradientDrawable).apply {
                setStroke(
                    1,
                    ContextCompat.getColor(root.context, chosenQuoteModel.checkIconColor)
                )
            }

            val expandedPostBackgroundColor =
                ContextCompat.getColor(root.context, chosenQuoteModel.color)
            historyBottomPostView.setBackgroundColor(
                expandedPostBackgroundColor
            )
            val squarePostBackgroundColor =
                ContextCompat.getColor(root.context, chosenQuoteModel.color)
            historyTopPostView.setBackgroundColor(
                squarePostBackgroundColor
            )

            val dividerBackgroundColor =
                ContextCompat.getColor(root.context, chosenQuoteModel.checkIconColor)
            dividerView.setBackgroundColor(
                dividerBackgroundColor
            )

            historyBottomPostView.setTintRes(chosenQuoteModel.checkIconColor)
            historyTopPostView.setTintRes(chosenQuoteModel.checkIconColor)

            tvBookTitle.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    chosenQuoteModel.checkIconColor
                )
            )

            tvBookWriter.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    chosenQuoteModel.checkIconColor
                )
            )

            tvQuote.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    chosenQuoteModel.checkIconColor
                )
            )

            tvPageNumber.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    chosenQuoteModel.checkIconColor
                )
            )

            tvMybookUrl.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    chosenQuoteModel.checkIconColor
                )
            )
        }
    }

    /**
     * Instead of adapting in place, the dialog is removed synchronously and the same instance is
     * shown again with no tag, so its views are inflated afresh for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.dismissNow()
        this.show(activity.supportFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parcelable is read here, before any view exists, so onViewCreated can copy it into
        // the view model.
        args = arguments?.getParcelable("data")
    }

    /**
     * Builds the binding by hand. missingId always holds the id currently being looked up, so when
     * a lookup returns null, return@run leaves the block with that id still set and the exception
     * after it names the missing view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_share_text, container, false)
        // The first missing child view is reported by its id
        var missingId = R.id.btnShare
        run {
            val btnShare =
                ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            val clContainer = view as ConstraintLayout
            missingId = R.id.clQuoteRoot
            val clQuoteRoot =
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.ivLogo
            // ivLogo is only checked for presence; the binding does not keep it.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.ivQuoteCard
            val ivQuoteCard =
                ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.diShareText
            val diShareText =
                ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.historyTopPostView
            val historyTopPostView =
                ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.historyBottomPostView
            val historyBottomPostView =
                ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.ftQuoteCardScale
            val ftQuoteCardScale =
                ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.llQuoteBoxContainer
            val llQuoteBoxContainer =
                ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.rvQuoteBox
            val rvQuoteBox =
                ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: return@run
            missingId = R.id.tvBookWriter
            val tvBookWriter =
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvBookTitle
            val tvBookTitle =
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvQuoteBoxTitle
            val tvQuoteBoxTitle =
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvMybookUrl
            val tvMybookUrl =
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvShareTextWarning
            val tvShareTextWarning =
                ViewBindings.findChildViewById<ir.zennetro.presentation.views.TextView>(view, missingId)
                    ?: return@run
            missingId = R.id.tvPageNumber
            val tvPageNumber =
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvQuote
            val tvQuote = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.dividerView
            val dividerView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The root is passed twice because the root itself is clContainer.
            _binding = DialogFragmentShareTextBinding(
                clContainer, btnShare, clContainer,
                clQuoteRoot, ivClose, ivQuoteCard, diShareText,
                historyTopPostView, historyBottomPostView, ftQuoteCardScale,
                llQuoteBoxContainer, rvQuoteBox, toolbar,
                tvBookWriter, tvBookTitle, tvQuoteBoxTitle, tvMybookUrl,
                tvShareTextWarning, tvPageNumber, tvQuote, dividerView
            )
            return binding.root
        }
        // Reached only when a lookup above failed, and the resulting message names the view by its
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the destroyed view hierarchy; from here on binding
        // throws until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments are copied on every view creation but selectedTheme is not, so a color
        // chosen earlier is kept while the text fields are reset to the arguments.
        args?.let {
            viewModel.sharedAuthor = it.author
            viewModel.sharedTitle = it.title
            viewModel.sharedText = it.text
            viewModel.sharedPublisher = it.publisher
            viewModel.sharedTheme = it.theme
        }
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        binding.rvQuoteBox.adapter = mAdapter
        mAdapter.submitList(viewModel.themeOptions)

        // With the ink reader on, the fixed "InkReader" profile replaces the book's theme for the
        // dialog chrome.
        if (inkReaderStorage.isInkReaderEnabled()) {
            syncTheme(EpubReaderActivity.getThemeFromProfile("InkReader"))
        } else {
            syncTheme(EpubReaderActivity.getThemeFromProfile(viewModel.sharedTheme))
        }
        // Shape and colors are applied before the snapshot is queued, so the first preview already
        // matches the stored choices.
        setQuoteCardRatio(viewModel.isSelectionEnabled)
        updateQuoteCard(viewModel.selectedTheme)

        // Posting defers the snapshot to a later main-thread message, so the text assignments
        // below are already in place and clQuoteRoot has been laid out with a non-zero size when
        // it is drawn.
        binding.clQuoteRoot.post {
            createAndLoadShareText()
        }

        binding.tvBookWriter.text = viewModel.sharedAuthor
        binding.tvBookTitle.text = viewModel.sharedTitle

        // sharedPublisher is inserted into the page_number format string using the default locale.
        val pageNumber = viewModel.sharedPublisher
        binding.tvPageNumber.text = String.format(
            getString(R.string.page_number), pageNumber
        )
        binding.tvQuote.text = viewModel.sharedText

        // In ink-reader mode the color picker and its title are hidden, so the card keeps the
        // stored selected theme.
        if (inkReaderStorage.isInkReaderEnabled()) {
            binding.rvQuoteBox.visibility = View.GONE
            binding.tvQuoteBoxTitle.visibility = View.GONE
        } else {
            binding.rvQuoteBox.visibility = View.VISIBLE
            binding.tvQuoteBoxTitle.visibility = View.VISIBLE
        }

        // Pads the root by the system bar insets and returns them unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContainer) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.applySystemBarsPadding(systemBars)
            insets
        }
    }

    private fun setListeners() {
        // The card is recolored, the flag flipped and the shape applied; the snapshot is posted
        // rather than taken directly so it is not drawn in the same turn as the size change, and
        // requestLayout makes the new layout params take effect.
        binding.ftQuoteCardScale.setOnClickListener {
            with(binding) {
                updateQuoteCard(viewModel.selectedTheme)
                viewModel.isSelectionEnabled = !viewModel.isSelectionEnabled
                setQuoteCardRatio(viewModel.isSelectionEnabled)
                clQuoteRoot.post {
                    createAndLoadShareText()
                }
                clQuoteRoot.requestLayout()
            }
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnShare.setSafeOnClickListener {
            shareBitmapToAnotherApps()
        }
    }

    /**
     * A null theme leaves the dialog unchanged. The value of pref.getWidth(activity) serves as the
     * background color and pref.getSpacing() as the system bar color.
     */
    fun syncTheme(pref: ReaderTheme?) {
        pref ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            dialog?.window.applyStatusBarColor(pref.getWidth(activity))

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 through 34 the window must draw system bar backgrounds for statusBarColor
            // to take effect.
            val androidWindow = dialog!!.window!!
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                androidWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val statusBarColor: Int =
                    pref.getSpacing()
                androidWindow.statusBarColor = statusBarColor
                val decorView = androidWindow.decorView
                val mask = decorView.systemUiVisibility
                // The light-status-bar bit (0x2000) picks dark icons on a light bar: a light color
                // with mask 0 gives 0 or 0x2000 = 0x2000, and a dark color with mask 0x2000 gives
                // 0x2000 and not 0x2000 = 0. The bit is written only when it has to change.
                if (statusBarColor.isLightColor()) {
                    if (mask and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                        decorView.systemUiVisibility =
                            mask or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                } else {
                    if (mask and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
                        decorView.systemUiVisibility =
                            mask and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
            }
        }
        // Unlike the status bar, the navigation bar color is applied on every API level.
        dialog.applyNavigationBarColor(pref.getSpacing())
        // Backgrounds use the getWidth color, the warning and picker title use the accent color,
        // and the close and scale icons are tinted from getTitleColor and getCornerSize.
        with(binding) {
            toolbar.setBackgroundColor(pref.getWidth(activity))
            llQuoteBoxContainer.setBackgroundColor(pref.getWidth(activity))
            clContainer.setBackgroundColor(pref.getWidth(activity))
            tvShareTextWarning.setTextColor(pref.getAccentColor(activity))
            tvQuoteBoxTitle.setTextColor(pref.getAccentColor(activity))
            ivClose.setColorFilter(pref.getTitleColor(activity))
            diShareText.setBackgroundColor(pref.getWidth(activity))
            ftQuoteCardScale.setColorFilter(pref.getCornerSize(activity))
        }
    }
}
