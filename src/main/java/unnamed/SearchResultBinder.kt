/*
 * Fills one row of search results for a book, in one of two layouts. The constructor that is
 * called sets mode from the binding type: ListItemBinding gives 0 and ItemBinding gives 1. Both
 * bind and applyTheme branch on mode and cast binding to match, so mode and the real binding class
 * must always agree. bind fills the cover, the title with the search term highlighted, authors,
 * rating, an old struck-through price, the current price or a fixed text for a zero price, and an
 * optional left image. It then calls applyTheme with the current theme.
 */
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import ir.privazo.generics.base.MservicesActivity
import ir.privazo.repository.model.shareprefs.RestrictedUtiles

class SearchResultBinder : BaseItemBinder {

    /**
     * 0 for the ListItemBinding layout and 1 for ItemBinding. Only the constructors assign it, and
     * bind and applyTheme send any non-zero value to the ItemBinding branches.
     */
    private val mode: Int
    private val context: Context
    private val activity: MservicesActivity
    /**
     * Held as the general ViewDataBinding type and cast back to the concrete binding according to
     * mode.
     */
    private val binding: ViewDataBinding
    /**
     * Both constructors set it to 1.0f. It reaches BoxAdapter.buildScaledCoverUrl as that call's
     * third argument.
     */
    private val alpha: Float

    /**
     * List-layout constructor: mode 0 makes bind and applyTheme treat binding as a
     * ListItemBinding.
     */
    constructor(
        context: Context,
        activity: MservicesActivity,
        binding: ListItemBinding,
        data: ResultAdapterData
    ) : super(context, binding, data) {
        mode = 0
        this.context = context
        this.activity = activity
        this.binding = binding
        alpha = 1.0f
    }

    /**
     * Item-layout constructor: mode 1 makes bind and applyTheme treat binding as an ItemBinding.
     */
    constructor(
        context: Context,
        activity: MservicesActivity,
        binding: ItemBinding,
        data: ResultAdapterData
    ) : super(context, binding, data) {
        mode = 1
        this.context = context
        this.activity = activity
        this.binding = binding
        alpha = 1.0f
    }

    /**
     * When wrapper.value is not a SearchResultItem, no view is touched. Both branches fill the
     * same fields, and every visibility or label is set on both paths of its check, so a later
     * bind fully replaces what an earlier item showed.
     */
    override fun bind(wrapper: ItemWrapper, position: Int) {
        when (mode) {
            0 -> {
                val value = wrapper.value
                if (value is SearchResultItem) {
                    // The cast has no check, so a search item that is not a BookSearchItem throws
                    // ClassCastException here.
                    val searchItem = value.searchItem as BookSearchItem
                    val bookItem = searchItem.bookItem
                    val term = value.term
                    val listBinding = binding as ListItemBinding
                    // This branch passes true to setPlaceholderMode and buildScaledCoverUrl, and
                    // the ItemBinding branch passes false.
                    listBinding.bookCover.setPlaceholderMode(true, bookItem.isRtl)
                    val url = BoxAdapter.buildScaledCoverUrl(true, bookItem.coverUri, alpha)
                    listBinding.bookCover.setCoverUrl(url, bookItem.showOverlay, bookItem.isRtl)
                    // Joins a string resource and the book title with a single space.
                    listBinding.bookCover.contentDescription = context.getString(2131951717) + " " + bookItem.title
                    // A null or empty sticker hides the off label, and any other sticker is shown
                    // on the cover.
                    if (!AppHelper.isNullOrEmpty(bookItem.sticker)) {
                        listBinding.bookCover.setOffLabel(bookItem.sticker)
                    } else {
                        listBinding.bookCover.hideOffLabel()
                    }
                    val title = bookItem.title
                    // An empty title clears bookTitle and adds no layout listener.
                    if (title.isNotEmpty()) {
                        // Position of the search term in the title, -1 when it is absent
                        val index = if (term == null) -1 else title.indexOf(term)
                        val textView = listBinding.bookTitle
                        // indexOf is case-sensitive and returns the first match, so only that
                        // occurrence is coloured. For example, the title "abcabc" with term "bc"
                        // gives index 1 and a span over 1 until 1 + 2 = 3.
                        if (index != -1) {
                            val builder = SpannableStringBuilder(title)
                            // With SPAN_INCLUSIVE_INCLUSIVE, text later inserted at either edge of
                            // the range also takes the highlight colour.
                            builder.setSpan(
                                ForegroundColorSpan(ThemeResourceProvider.currentTheme().highlightColor(context)),
                                index,
                                index + term.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            textView.setSpannableStringBuilder(builder)
                        } else textView.setText(title)
                        // The listener gets the text view, the value 1 and this binder. A failure
                        // to register it is only logged, so the authors, rating and price below
                        // are still bound.
                        try {
                            textView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutAction(textView, 1, this))
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    } else {
                        listBinding.bookTitle.setText(title)
                    }
                    // Only null hides the authors row, so an empty but non-null statement still
                    // shows an empty row.
                    val authorsStatement = bookItem.bookDetailsAuthorsStatement
                    if (authorsStatement != null) {
                        listBinding.authors.setText(authorsStatement)
                        listBinding.authors.visibility = View.VISIBLE
                    } else {
                        listBinding.authors.visibility = View.GONE
                    }
                    // A null rating resets the bar to 0 instead of keeping the previous item's
                    // stars.
                    val rating = bookItem.rating
                    if (rating != null) {
                        listBinding.ratingBar.rating = rating.toFloat()
                    } else {
                        listBinding.ratingBar.rating = 0.0f
                    }
                    listBinding.rateCounts.text = NumberFormatter.formatCount(bookItem.rateCounts)
                    // Supplies the RTL-digit flag, price formatting and the currency unit used by
                    // every price text below.
                    val theme: RestrictedUtiles = activity.restrictedUtiles
                    // A before-discount price of exactly 0.0f hides the old-price row. For any
                    // other value, the formatted price p and the unit u are joined as "p u" and
                    // passed through NumberFormatter.format with the RTL-digit flag. The result is
                    // drawn struck through, with a fixed colour and dimension resource.
                    if (bookItem.getCurrentBeforeOffPrice(theme.isRtlDigits) == 0.0f) {
                        listBinding.offPrice.visibility = View.GONE
                    } else {
                        val offBuilder = MultiTypeHolder(15)
                        val offPriceText = NumberFormatter.format(
                            theme.formatPrice(bookItem.getCurrentBeforeOffPrice(theme.isRtlDigits)) + " " + theme.currencyUnit(),
                            theme.isRtlDigits
                        )
                        offBuilder.appendStrikethrough(
                            ContextCompat.getColor(this.activity, 2131100661),
                            this.activity.resources.getDimension(2131166824).toInt(),
                            offPriceText
                        )
                        listBinding.offPrice.setSpannableStringBuilder(offBuilder.buildSpannable())
                        listBinding.offPrice.visibility = View.VISIBLE
                    }
                    // The price row is made visible for every item, including ones with a zero
                    // price.
                    listBinding.price.visibility = View.VISIBLE
                    val builder = MultiTypeHolder(15)
                    // A current price of exactly 0.0f shows a string resource in place of digits,
                    // sized by its own dimension. In every price run, a non-empty priceColor is
                    // parsed with AppHelper.parseColorSafe, and otherwise a default colour
                    // resource is used.
                    if (bookItem.getCurrentPrice(theme.isRtlDigits) == 0.0f) {
                        val priceText = this.activity.resources.getString(2131952325)
                        builder.appendText(
                            if (!AppHelper.isNullOrEmpty(bookItem.priceColor)) AppHelper.parseColorSafe(bookItem.priceColor)
                            else ContextCompat.getColor(this.activity, 2131100362),
                            this.activity.resources.getDimension(2131166833).toInt(),
                            priceText
                        )
                    } else {
                        // A non-zero price is built from three runs: the formatted amount, one
                        // space in its own colour, and the currency unit. Unlike the old price,
                        // the currency unit here is not passed through NumberFormatter.format.
                        val priceText = NumberFormatter.format(
                            theme.formatPrice(bookItem.getCurrentPrice(theme.isRtlDigits)),
                            theme.isRtlDigits
                        )
                        builder.appendText(
                            if (!AppHelper.isNullOrEmpty(bookItem.priceColor)) AppHelper.parseColorSafe(bookItem.priceColor)
                            else ContextCompat.getColor(this.activity, 2131100362),
                            this.activity.resources.getDimension(2131166821).toInt(),
                            priceText
                        )
                        builder.appendText(
                            ContextCompat.getColor(this.activity, 2131100668),
                            this.activity.resources.getDimension(2131166824).toInt(),
                            " "
                        )
                        val currencyText = theme.currencyUnit()
                        // With RTL digits the unit uses the amount's dimension, and otherwise the
                        // spacer's dimension.
                        builder.appendText(
                            if (!AppHelper.isNullOrEmpty(bookItem.priceColor)) AppHelper.parseColorSafe(bookItem.priceColor)
                            else ContextCompat.getColor(this.activity, 2131100362),
                            if (theme.isRtlDigits) this.activity.resources.getDimension(2131166821).toInt()
                            else activity.resources.getDimension(2131166824).toInt(),
                            currencyText
                        )
                    }
                    listBinding.price.setSpannableStringBuilder(builder.buildSpannable())
                    // The left image shows only when the URL is non-null and non-empty, and it is
                    // then loaded through the Glide request manager for this context. A null or
                    // empty URL hides the view.
                    val leftImageUrl = searchItem.leftImageUrl
                    val leftImageView = listBinding.leftImage
                    if (leftImageUrl != null) {
                        if (searchItem.leftImageUrl!!.length > 0) {
                            leftImageView.visibility = View.VISIBLE
                            val requestManager = GlideUtils.getGlideRequestManager(this.context)
                            requestManager.load(searchItem.leftImageUrl).into(leftImageView)
                        } else leftImageView.visibility = View.GONE
                    } else leftImageView.visibility = View.GONE
                    // Theme colours are applied last, after every field is filled, from whichever
                    // theme ThemeResourceProvider reports as current.
                    applyTheme(ThemeResourceProvider.currentTheme())
                }
            }
            else -> {
                // Handles mode 1 and any other non-zero mode against ItemBinding. Apart from the
                // false flag for the cover calls, it differs from the list branch in four ways:
                // another content-description resource, 7 passed to GlobalLayoutAction, rate
                // counts set before rating, and applyTheme tinting no icon.
                val value = wrapper.value
                if (value is SearchResultItem) {
                    // As in the list branch, the cast has no check, so any other search item type
                    // throws ClassCastException.
                    val searchItem = value.searchItem as BookSearchItem
                    val bookItem = searchItem.bookItem
                    val term = value.term
                    val listBinding = binding as ItemBinding
                    listBinding.bookCover.setPlaceholderMode(false, bookItem.isRtl)
                    val url = BoxAdapter.buildScaledCoverUrl(false, bookItem.coverUri, alpha)
                    listBinding.bookCover.setCoverUrl(url, bookItem.showOverlay, bookItem.isRtl)
                    listBinding.bookCover.contentDescription = this.context.getString(2131953421) + " " + bookItem.title
                    if (!AppHelper.isNullOrEmpty(bookItem.sticker)) {
                        listBinding.bookCover.setOffLabel(bookItem.sticker)
                    } else {
                        listBinding.bookCover.hideOffLabel()
                    }
                    val title = bookItem.title
                    // Title rules match the list branch: an empty title is set as it is, and a
                    // non-empty one gets the case-sensitive first-match highlight and a layout
                    // listener.
                    if (title.isNotEmpty()) {
                        // Position of the search term in the title, -1 when it is absent
                        val index = if (term == null) -1 else title.indexOf(term)
                        val textView = listBinding.bookTitle
                        if (index != -1) {
                            val builder = SpannableStringBuilder(title)
                            builder.setSpan(
                                ForegroundColorSpan(ThemeResourceProvider.currentTheme().highlightColor(context)),
                                index,
                                index + term.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            textView.setSpannableStringBuilder(builder)
                        } else textView.setText(title)
                        try {
                            // A failure to register is logged so that the rest of the item still
                            // binds.
                            textView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutAction(textView, 7, this))
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    } else {
                        listBinding.bookTitle.setText(title)
                    }
                    val authorsStatement = bookItem.bookDetailsAuthorsStatement
                    if (authorsStatement != null) {
                        listBinding.authors.setText(authorsStatement)
                        listBinding.authors.visibility = View.VISIBLE
                    } else {
                        listBinding.authors.visibility = View.GONE
                    }
                    // Rating and old-price rules below match the list branch: a null rating gives
                    // 0 stars, and a 0.0f old price hides the struck-through row.
                    listBinding.rateCounts.text = NumberFormatter.formatCount(bookItem.rateCounts)
                    val rating = bookItem.rating
                    if (rating != null) {
                        listBinding.ratingBar.rating = rating.toFloat()
                    } else {
                        listBinding.ratingBar.rating = 0.0f
                    }
                    val theme = activity.restrictedUtiles
                    if (bookItem.getCurrentBeforeOffPrice(theme.isRtlDigits) == 0.0f) {
                        listBinding.offPrice.visibility = View.GONE
                    } else {
                        val offBuilder = MultiTypeHolder(15)
                        val offPriceText = NumberFormatter.format(
                            theme.formatPrice(bookItem.getCurrentBeforeOffPrice(theme.isRtlDigits)) + " " + theme.currencyUnit(),
                            theme.isRtlDigits
                        )
                        offBuilder.appendStrikethrough(
                            ContextCompat.getColor(this.activity, 2131100661),
                            this.activity.resources.getDimension(2131166824).toInt(),
                            offPriceText
                        )
                        listBinding.offPrice.setSpannableStringBuilder(offBuilder.buildSpannable())
                        listBinding.offPrice.visibility = View.VISIBLE
                    }
                    listBinding.price.visibility = View.VISIBLE
                    val priceBuilder = MultiTypeHolder(15)
                    // A zero current price shows the string resource, and otherwise the amount,
                    // spacer and unit runs follow the same size and colour rules as the list
                    // branch.
                    if (bookItem.getCurrentPrice(theme.isRtlDigits) == 0.0f) {
                        val priceText = this.activity.resources.getString(2131952325)
                        priceBuilder.appendText(
                            if (!AppHelper.isNullOrEmpty(bookItem.priceColor)) AppHelper.parseColorSafe(bookItem.priceColor)
                            else ContextCompat.getColor(this.activity, 2131100362),
                            this.activity.resources.getDimension(2131166833).toInt(),
                            priceText
                        )
                    } else {
                        val priceText = NumberFormatter.format(theme.formatPrice(bookItem.getCurrentPrice(theme.isRtlDigits)), theme.isRtlDigits)
                        priceBuilder.appendText(
                            if (!AppHelper.isNullOrEmpty(bookItem.priceColor)) AppHelper.parseColorSafe(bookItem.priceColor)
                            else ContextCompat.getColor(this.activity, 2131100362),
                            this.activity.resources.getDimension(2131166821).toInt(),
                            priceText
                        )
                        priceBuilder.appendText(
                            ContextCompat.getColor(this.activity, 2131100668),
                            this.activity.resources.getDimension(2131166824).toInt(),
                            " "
                        )
                        val currencyText = theme.currencyUnit()
                        priceBuilder.appendText(
                            if (!AppHelper.isNullOrEmpty(bookItem.priceColor)) AppHelper.parseColorSafe(bookItem.priceColor)
                            else ContextCompat.getColor(this.activity, 2131100362),
                            if (theme.isRtlDigits) this.activity.resources.getDimension(2131166821).toInt()
                            else activity.resources.getDimension(2131166824).toInt(),
                            currencyText
                        )
                    }
                    listBinding.price.setSpannableStringBuilder(priceBuilder.buildSpannable())
                    val leftImageUrl = searchItem.leftImageUrl
                    val leftImageView = listBinding.leftImage
                    // A null or empty URL hides the left image, and otherwise Glide loads it into
                    // the view.
                    if (leftImageUrl != null) {
                        if (searchItem.leftImageUrl!!.length > 0) {
                            leftImageView.visibility = View.VISIBLE
                            val requestManager = GlideUtils.getGlideRequestManager(this.context)
                            requestManager.load(searchItem.leftImageUrl).into(leftImageView)
                        } else leftImageView.visibility = View.GONE
                    } else leftImageView.visibility = View.GONE
                    // The current theme is reapplied after all content is set, as in the list
                    // branch.
                    applyTheme(ThemeResourceProvider.currentTheme())
                }
            }
        }
    }

    /**
     * In both modes it sets the background, the title's base text colour and the divider colour
     * from the given theme. The title's span supplies only the highlight, so the rest of the title
     * takes its colour from here.
     */
    override fun applyTheme(theme: ThemeResourceProvider) {
        when (mode) {
            0 -> {
                // Only the list layout has an icon, and it is tinted to the primary text colour.
                val listBinding = binding as ListItemBinding
                listBinding.background.setBackgroundColor(theme.backgroundColor(context))
                listBinding.bookTitle.setTextColor(theme.primaryTextColor(context))
                listBinding.divider.setBackgroundColor(theme.dividerColor(context))
                val colorFilter = PorterDuffColorFilter(theme.primaryTextColor(context), PorterDuff.Mode.SRC_IN)
                // mutate() gives this view its own drawable state, so the SRC_IN filter does not
                // tint other users of the same drawable resource. That filter repaints every
                // opaque pixel in the primary text colour. If the resource cannot be loaded, icon
                // is null and the image view is cleared.
                val icon: Drawable? = ContextCompat.getDrawable(context, 2131231354)?.mutate()?.apply {
                    setColorFilter(colorFilter)
                }
                listBinding.icon.setImageDrawable(icon)
            }
            else -> {
                // The item layout has no icon, so only the background, title and divider colours
                // are set.
                val listBinding = binding as ItemBinding
                listBinding.background.setBackgroundColor(theme.backgroundColor(context))
                listBinding.bookTitle.setTextColor(theme.primaryTextColor(context))
                listBinding.divider.setBackgroundColor(theme.dividerColor(context))
            }
        }
    }

}
