/*
 * Shows a dialog with a quote card built from a parcelable passed under the "data" argument, lets
 * the user pick a card colour scheme and toggle an expanded layout, and can render the card to a
 * bitmap for preview. onCreate reads the argument; onViewCreated copies it into the view model,
 * wires listeners and the colour list, then styles the window bars and toolbar from a reader theme
 * and the card from the selected colour scheme. Every view access goes through binding, which
 * exists only between onCreateView and onDestroyView, and inkReaderStorage must be assigned before
 * onViewCreated runs.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.res.Configuration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import com.bumptech.glide.Glide
import ir.zennetro.mybook.R
import ir.zennetro.mybook.databinding.FragmentSharedTextBinding
import ir.zennetro.mybook.reader.epub.EpubReaderActivity
import ir.zennetro.mybook.reader.epub.ui.shareText.CopiedModel
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel

class SharedTextDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views once they
     * are gone; every use is binding!!, so any call outside that window throws a
     * NullPointerException.
     */
    private var binding: FragmentSharedTextBinding? = null
    /**
     * Must be assigned before onViewCreated reads isInkReaderActive, or a lateinit
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var inkReaderStorage: InkReaderSettings

    /**
     * Stays null when the arguments lack a "data" entry; onViewCreated then leaves the view
     * model's shared fields untouched.
     */
    private var copiedModel: CopiedModel? = null

    /**
     * One lazily resolved owner is handed to the store, extras and factory providers below, so all
     * three come from the same owner.
     */
    private val ownerHolder = lazy(DeferredProvider(FragmentLambda(this, 11), 8))
    /**
     * Created on first access; onViewCreated is the first reader, so the owner is resolved no
     * earlier than that.
     */
    private val viewModel: SharedTextViewModel by this.createViewModelLazy(
        SharedTextViewModel::class,
        StoreProvider(ownerHolder, 7),
        DefaultViewModelExtrasProvider(ownerHolder),
        FactoryProvider(this, ownerHolder))

    /**
     * Built on first access and cast to ColorAdapter at each use; a different runtime type would
     * throw ClassCastException there.
     */
    private val colorAdapter by lazy(MultiCaseFunction(this, 15))
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = arguments
        copiedModel = bundle?.getParcelable("data")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSharedTextBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The copy happens before super.onViewCreated and before any view reads the shared fields,
        // so the texts and theme set below use the argument's values.
        copiedModel?.let {

            viewModel.sharedAuthor = it.author
            viewModel.sharedPublisher = it.title
            viewModel.sharedTitle = it.text
            viewModel.sharedText = it.publisher
            viewModel.sharedTheme = it.theme
        }
        super.onViewCreated(view, savedInstanceState)

        // The same listener class serves all three controls, each built around this fragment with
        // its own second argument.
        binding!!.ivToggleExpand.setOnClickListener(QuoteShareClickListener2(this, 0))

        binding!!.ivBack.setOnClickListener(QuoteShareClickListener2(this, 1))

        binding!!.btnShare.setClickHandler(QuoteShareClickListener2(this, 2))

        binding!!.rvColors.adapter = colorAdapter as ColorAdapter

        (colorAdapter as ColorAdapter).submitList(viewModel.themes)

        // In ink mode the fixed "InkReader" key replaces the book's shared theme; the colour
        // picker is hidden further down in the same mode.
        if (inkReaderStorage.isInkReaderActive) {
            applyThemeColors(EpubReaderActivity.primaryReaderView("InkReader"))
        } else {
            applyThemeColors(EpubReaderActivity.primaryReaderView(viewModel.sharedTheme))
        }
        // Layout-param changes made here apply on the next layout pass, and the runnable posted
        // afterwards runs on the UI queue only after this method returns.
        setExpanded(viewModel.selectionEnabled)
        applyColorScheme(viewModel.selectedTheme)

        binding!!.clQuoteRoot.post(QuotePostRunnable(this, 1))

        binding!!.tvAuthor.text = viewModel.sharedAuthor
        binding!!.tvBookName.text = viewModel.sharedPublisher
        // The resource string is a format pattern whose placeholder is filled with sharedText,
        // using the default locale.
        binding!!.tvPublisher.text = String.format(
            getString(R.string.shareDialogPublisher), viewModel.sharedText
        )
        binding!!.tvSelectedCharactersRoot.text = viewModel.sharedTitle

        // The list and its label are always shown or hidden together, so ink mode never shows a
        // label without colours.
        if (inkReaderStorage.isInkReaderActive) {
            binding!!.rvColors.visibility = View.GONE
            binding!!.tvChoseColor.visibility = View.GONE
        } else {
            binding!!.rvColors.visibility = View.VISIBLE
            binding!!.tvChoseColor.visibility = View.VISIBLE
        }


    }

    /**
     * Draws the card at its current laid-out size; before layout width or height is 0 and
     * Bitmap.createBitmap throws IllegalArgumentException.
     */
    fun captureQuoteBitmap(): Bitmap {
        val binder = binding!!
        val quoteView = binder.clQuoteRoot
        val width = quoteView.width
        val height = quoteView.height
        // ARGB_8888 takes 4 bytes per pixel, so a 600 by 600 card needs 1,440,000 bytes.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        quoteView.draw(Canvas(bmp))
        return bmp
    }

    fun showQuotePreview() {
        val bmp = captureQuoteBitmap()
        // Glide loads the freshly drawn bitmap into the preview image, using the base class's
        // mContext.
        Glide.with(mContext).load(bmp).into(binding!!.ivQuoteCardPreview)
    }

    fun getSharedTextViewModel(): SharedTextViewModel {
        return viewModel
    }

    /**
     * Expanded mode makes the card square from one dimension with equal padding on all sides;
     * collapsed mode uses separate width and height and a taller bottom padding.
     */
    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            (binding!!.clQuoteRoot.layoutParams as ConstraintLayout.LayoutParams).width =
                resources.getDimension(R.dimen.share_text_expand_width).toInt()
            (binding!!.clQuoteRoot.layoutParams as ConstraintLayout.LayoutParams).height =
                resources.getDimension(R.dimen.share_text_expand_width).toInt()
            binding!!.ivCardRoot.setPadding(
                resources.getDimension(R.dimen.share_text_padding_sides).toInt(),
                resources.getDimension(R.dimen.share_text_padding_sides).toInt(),
                resources.getDimension(R.dimen.share_text_padding_sides).toInt(),
                resources.getDimension(R.dimen.share_text_padding_sides).toInt()
            )
            // AppUtils takes the margin first and the target view second.
            AppUtils.setMarginTop(
                resources.getDimension(R.dimen.share_text_icon_margin_expand).toInt(),
                binding!!.ivQuoteRoot
            )
            // Expanded mode drops this bottom margin to 0; collapsed mode restores it to the icon
            // margin.
            AppUtils.setMarginBottom(0, binding!!.ivPrivazoRoot)
        } else {
            (binding!!.clQuoteRoot.layoutParams as ConstraintLayout.LayoutParams).width =
                resources.getDimension(R.dimen.share_text_width).toInt()
            (binding!!.clQuoteRoot.layoutParams as ConstraintLayout.LayoutParams).height =
                resources.getDimension(R.dimen.share_text_height).toInt()
            // getDimension returns pixels as a float and toInt truncates, so 24.75px becomes 24.
            binding!!.ivCardRoot.setPadding(
                resources.getDimension(R.dimen.share_text_padding_sides).toInt(),
                resources.getDimension(R.dimen.margin_24).toInt(),
                resources.getDimension(R.dimen.share_text_padding_sides).toInt(),
                resources.getDimension(R.dimen.margin_30).toInt()
            )
            AppUtils.setMarginTop(
                resources.getDimension(R.dimen.share_text_icon_margin).toInt(),
                binding!!.ivQuoteRoot
            )
            AppUtils.setMarginBottom(
                resources.getDimension(R.dimen.share_text_icon_margin).toInt(),
                binding!!.ivPrivazoRoot
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun getTitle(): CharSequence? {
        return resources.getString(R.string.textChooser)
    }

    /**
     * The same instance is dismissed and shown again under its existing tag, then a runnable is
     * posted on the card view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        this.dismiss()
        this.show(requireActivity().supportFragmentManager, this.tag)

        binding!!.clQuoteRoot.post(QuotePostRunnable(this, 0))


    }

    /**
     * Needs a shown dialog with a window; both are unwrapped with !! and throw if absent.
     */
    fun applyThemeColors(config: ReaderConfig) {
        val window = dialog!!.window!!

        val statusColor = config.systemBarColor()
        // The light status-bar icon flag exists only from API 23, so the bar colour and icon
        // contrast are set together behind that check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            @Suppress("DEPRECATION")
            window.statusBarColor = statusColor

            val decorView = window.decorView
            val flags = decorView.systemUiVisibility

            // Dark status bar icons on light backgrounds, light icons otherwise
            if (ThemeUtils.isLightColor(statusColor)) {
                // The visibility is written only when the bit actually has to change.
                if ((flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0) {
                    decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else if ((flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                // inv() clears just this bit: flags 0x2010 become 0x0010, leaving the light
                // navigation-bar bit intact.
                decorView.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }


        // The navigation bar takes the same colour as the status bar, and that colour is set on
        // every API level.
        val navColor = config.systemBarColor()
        @Suppress("DEPRECATION")
        window.navigationBarColor = navColor
        // The light navigation-bar flag needs API 26; unlike the status bar, the flag is always
        // rewritten here rather than only when it changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            val nd = window.decorView
            var flags = nd.systemUiVisibility
            flags = if (ThemeUtils.isLightColor(navColor)) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
            @Suppress("DEPRECATION")
            nd.systemUiVisibility = flags
        }

        // Toolbar, container and preview share the theme background, while text and the two icons
        // take their own theme colours.
        binding!!.toolbar.setBackgroundColor(config.backgroundColor(mContext))
        binding!!.linearLayout.setBackgroundColor(config.backgroundColor(mContext))

        binding!!.tvPageTitle.setTextColor(config.textColor(mContext))
        binding!!.tvChoseColor.setTextColor(config.textColor(mContext))

        binding!!.ivBack.setColorFilter(config.navigationIconColor(mContext))

        binding!!.ivQuoteCardPreview.setBackgroundColor(config.backgroundColor(mContext))

        binding!!.ivToggleExpand.setColorFilter(config.actionIconColor(mContext))
    }

    /**
     * color and checkIconColor are colour resource ids resolved through ContextCompat; color fills
     * the card surfaces and checkIconColor draws the stroke, divider, icon tints and all text.
     */
    fun applyColorScheme(colorsModel: ColorsModel) {
        binding!!.ivCardRoot.setBackgroundColor(
            ContextCompat.getColor(
                binding!!.root.context, colorsModel.color
            )
        )

        (binding!!.ivCardRoot.drawable as GradientDrawable).setStroke(
            1, ContextCompat.getColor(binding!!.root.context, colorsModel.checkIconColor)
        )


        binding!!.ivPrivazoRoot.setBackgroundColor(
            ContextCompat.getColor(
                binding!!.root.context, colorsModel.color
            )
        )
        binding!!.ivQuoteRoot.setBackgroundColor(
            ContextCompat.getColor(
                binding!!.root.context, colorsModel.color
            )
        )
        binding!!.viewRoot.setBackgroundColor(
            ContextCompat.getColor(
                binding!!.root.context, colorsModel.checkIconColor
            )
        )
        // Tinting uses the same colour as the text so the icons match it on the card background.
        AppUtils.tintImage(binding!!.ivPrivazoRoot, colorsModel.checkIconColor)
        AppUtils.tintImage(binding!!.ivQuoteRoot, colorsModel.checkIconColor)

        binding!!.tvBookName.setTextColor(
            ContextCompat.getColor(binding!!.root.context, colorsModel.checkIconColor)
        )
        binding!!.tvAuthor.setTextColor(
            ContextCompat.getColor(binding!!.root.context, colorsModel.checkIconColor)
        )
        binding!!.tvSelectedCharactersRoot.setTextColor(
            ContextCompat.getColor(binding!!.root.context, colorsModel.checkIconColor)
        )
        binding!!.tvPublisher.setTextColor(
            ContextCompat.getColor(binding!!.root.context, colorsModel.checkIconColor)
        )
        binding!!.tvDivider.setTextColor(
            ContextCompat.getColor(binding!!.root.context, colorsModel.checkIconColor)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }


}
