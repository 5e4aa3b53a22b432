/*
 * RecyclerView adapter for the reading desk, built on BaseRecyclerAdapter over BookWrapper items,
 * which calls back into the create and bind hooks below. getViewType picks a type number from the
 * position and showShimmer. Each bind hook casts its holder to one of the three holder classes
 * that the create hooks build: BookShimmerViewHolder, ReadingDeskBookHolder or
 * ReadingDeskFooterViewHolder. Book holders share the view model, the activity and two callbacks;
 * the footer holder gets the view model and onFooterClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.R
import ir.zennetro.mybook.databinding.ItemReadingDeskBookBinding
import ir.zennetro.mybook.databinding.ItemReadingDeskBookShimmerBinding
import ir.zennetro.mybook.databinding.ItemReadingDeskFooterBinding
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.ui.activity.AudioPlayerActivity

class ReadingDeskAdapter(
    private val activity: AudioPlayerActivity,
    private val viewModel: ReadingDeskViewModel,
    private val onFooterClick: ListAdapter2,
    private val actionsCallback: DeskEventListener,
    private val rateDialogCallback: ReadingTimeView
) : BaseRecyclerAdapter<BookWrapper>(onFooterClick) {
    /**
     * When true, getViewType returns placeholder types and onBindBookViewHolder binds shimmers.
     * Because onBindBookViewHolder reads the current value, a holder created under the other value
     * would not match its cast.
     */
    var showShimmer = false

    /**
     * Same binding as onBindBookShimmerViewHolder: the item at this position goes to bindShimmer.
     */
    override fun onBindShimmerViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BookShimmerViewHolder).bindShimmer(items[position])

    }

    override fun onBindBookShimmerViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BookShimmerViewHolder).bindShimmer(items[position])

    }

    override fun onBindFooterViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val footerViewHolder = viewHolder as ReadingDeskFooterViewHolder
        val book = items[position]
        // Counts the books beyond the first 20, the same 20 that getViewType gives type 2; for
        // example, 27 sorted books show 7.
        val otherBooksNum = footerViewHolder.viewModel.deskBooks.getSortedBooks().size - 20
        footerViewHolder.binding.run {
            readingDeskMoreBookNum.text = root.context.resources.getString(R.string.readingDesk_footer,
                AppUtils.formatIntPersian(otherBooksNum))

            // Only the card container forwards taps to the holder's onClick.
            cvDeskBookMoreContainer.setOnClickListener { footerViewHolder.onClick() }


            // Colours and the icon are read from the current theme on every bind, so a theme
            // change shows once the footer is bound again.
            val theme = ThemeUtils.getCurrentTheme()
            val context = root.context

            imgReadingDeskAllBooksIcon.setImageResource(theme.themeSize78)
            cvDeskBookMoreContainer.strokeWidth = 2
            cvDeskBookMoreContainer.strokeColor = theme.getThemeSize95(context)
            cvDeskBookMoreContainer.setCardBackgroundColor(theme.getThemeSize82(context))
            clDeskBookMoreContainer.setBackgroundColor(theme.getThemeSize82(context))
            AppUtils.setTextColors(
                theme.getThemeSize73(context),
                readingDeskMoreBookNum,
                readingDeskMoreBookText
            )
            AppUtils.setTextColors(
                theme.getThemeSize101(context),
                txtReadingDeskSeeMore
            )
            AppUtils.setImageTint(theme.getThemeSize101(context),imgReadingDeskMoreIcon)

        }
    }

    override fun onBindBookViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast follows showShimmer, so the holder must have been created under the same value.
        if (showShimmer) {
            val viewHolder = holder as BookShimmerViewHolder
            viewHolder.bindShimmer(items[position])

        } else {
            val bookHolder = holder as ReadingDeskBookHolder
            bookHolder.bind(items[position])
        }
    }
    override fun onBindBookOnlyViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bookHolder = holder as ReadingDeskBookHolder
        bookHolder.bind(items[position])

    }

    override fun onCreateShimmerViewHolder(parent: ViewGroup): ClickableViewHolder {
        return BookShimmerViewHolder(
            ItemReadingDeskBookShimmerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            ).apply {
                // Gives each shimmer card a 16dp gap on its right; the shimmer-only variant below
                // sets no layout params.
                root.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, AppUtils.dpToPx(16, parent.context), 0)

                }
            }
        )
    }

    override fun onCreateShimmerOnlyViewHolder(
        parent: ViewGroup, ec: ListAdapter2
    ): ClickableViewHolder {
        return BookShimmerViewHolder(
            ItemReadingDeskBookShimmerBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup): ClickableViewHolder {
        val binding = ItemReadingDeskFooterBinding.inflate(
            LayoutInflater.from(
                parent.context
            )
        )
        binding.root.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {

            // The footer's 16dp gap is on its left, while book and shimmer cards take theirs on
            // the right.
            setMargins(AppUtils.dpToPx(16, parent.context), 0, 0, 0)
        }
        return ReadingDeskFooterViewHolder(
            binding,
            viewModel,
            onFooterClick
        )
    }


    override fun onCreateBookViewHolder(parent: ViewGroup): ClickableViewHolder {

        return ReadingDeskBookHolder(
            ItemReadingDeskBookBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            ).apply {
                root.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0, 0, AppUtils.dpToPx(16, parent.context), 0
                    )
                }
            }, viewModel, activity, actionsCallback,rateDialogCallback
        )
    }



    /**
     * Same holder as onCreateBookViewHolder, but without the margin layout params.
     */
    override fun onCreateBookOnlyViewHolder(
        parent: ViewGroup, ec: ListAdapter2
    ): ClickableViewHolder {
        return ReadingDeskBookHolder(
            ItemReadingDeskBookBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            ), viewModel, activity, actionsCallback,rateDialogCallback
        )

    }

    override fun getViewType(position: Int): Int {
        // Position 0 gets 5 while shimmering and 0 otherwise. Position 20 gets 2 even while
        // shimmering, because it is tested before showShimmer. Every other position gets 4 while
        // shimmering and 1 otherwise, so position 3 gives 4 or 1.
        return when {
            position == 0 && showShimmer -> 5
            position == 0 -> 0
            position == 20 -> 2
            showShimmer -> 4
            else -> 1
        }

    }

}
