package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ir.zennetro.mybook.databinding.ItemCommentSubmittedShimmerBinding
import ir.zennetro.mybook.databinding.ItemCommentUnsubmittedShimmerBinding

/**
 * Shimmer placeholders for the comments list. Each row's CommentItem tag picks one of two layouts.
 */
class CommentsShimmerAdapter(viewTypeInfo: ViewTypeInfo?) :
    DialogAdapterBase(viewTypeInfo) {

    override fun getItemViewType(position: Int): Int {
        // Every item must be a CommentItem or this cast throws. Unknown tags fall back to view
        // type 1, the same as the submitted tag.
        val currentType = (items[position] as ShimmerItem).tag
        return when (currentType) {
            "SubmittedCommentFragmentTag" -> 1
            "UnsubmittedCommentFragmentTag" -> 4
            else -> 1
        }
    }


    override fun createSubmittedViewHolder(
        parent: ViewGroup,
        viewTypeInfo: ViewTypeInfo?
    ): RecyclerView.ViewHolder {
        // missingId is set to each ID just before it is looked up. When a lookup returns null, the
        // exception then names exactly that view, so keep each assignment ahead of its lookup.
        val view = LayoutInflater.from(parent.context).inflate(2131558727, parent, false)
        var missingId = 2131363019
        // The two guidelines are checked for presence only; the binding does not keep them.
        if (ViewBindings.findChildViewById<Guideline>(view, 2131363019) != null) {
            missingId = 2131363020
            if (ViewBindings.findChildViewById<Guideline>(view, 2131363020) != null) {
                missingId = 2131364764
                val text1 = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364764)
                if (text1 != null) {
                    missingId = 2131364765
                    val text2 = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364765)
                    if (text2 != null) {
                        missingId = 2131364766
                        val text3 = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364766)
                        if (text3 != null) {
                            missingId = 2131364767
                            val text4 = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364767)
                            if (text4 != null) {
                                // The layout root must be a FrameLayout, or this cast throws
                                // ClassCastException.
                                val binding = ItemCommentSubmittedShimmerBinding.bind(view as FrameLayout) // the decompiled FrameTextsBinding: these views
                                return SubmittedCommentsShimmerViewHolder(binding, this.viewTypeInfo)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when the layout inflated but lacks a required child ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createUnsubmittedViewHolder(
        parent: ViewGroup,
        viewTypeInfo: ViewTypeInfo?
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558729, parent, false)
        var missingId = 2131363019
        if (ViewBindings.findChildViewById<Guideline>(view, 2131363019) != null) {
            missingId = 2131363020
            if (ViewBindings.findChildViewById<Guideline>(view, 2131363020) != null) {
                missingId = 2131364768
                val primary = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364768)
                if (primary != null) {
                    missingId = 2131364769
                    val secondary = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364769)
                    if (secondary != null) {
                        missingId = 2131364770
                        val tertiary = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364770)
                        if (tertiary != null) {
                            // Here the root must be a ConstraintLayout instead.
                            val binding = ItemCommentUnsubmittedShimmerBinding.bind(view as ConstraintLayout) // the decompiled ConstraintTextsBinding: these views
                            return UnsubmittedCommentsShimmerViewHolder(binding, this.viewTypeInfo)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun bindSubmittedShimmer(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SubmittedCommentsShimmerViewHolder
        // The cast result is unused. A wrong item type still fails here with ClassCastException.
        items[position] as ShimmerItem


        // The theme is fetched on every bind, so a rebind picks up the current theme. All four
        // texts get the same colour.
        val theme = ThemeProvider.getCurrentTheme()
        val context = (viewHolder.binding.root as FrameLayout).context

        viewHolder.binding.viewSubmittedCommentBookCoverShimmer.setTextColor(theme.resolveValue66(context))
        viewHolder.binding.viewSubmittedCommentTitleShimmer.setTextColor(theme.resolveValue66(context))
        viewHolder.binding.viewSubmittedCommentSubtitleShimmer.setTextColor(theme.resolveValue66(context))
        viewHolder.binding.viewSubmittedCommentTextShimmer.setTextColor(theme.resolveValue66(context))
    }

    override fun bindUnsubmittedShimmer(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as UnsubmittedCommentsShimmerViewHolder
        items[position] as ShimmerItem

        val theme = ThemeProvider.getCurrentTheme()
        val context = (viewHolder.binding.root as ConstraintLayout).context

        viewHolder.binding.viewUncommentedBookCoverShimmer.setTextColor(theme.resolveValue66(context))
        viewHolder.binding.viewUncommentedBookTitleShimmer.setTextColor(theme.resolveValue66(context))
        viewHolder.binding.viewUncommentedCoverSubtitleShimmer.setTextColor(theme.resolveValue66(context))
    }
}
