/*
 * A recycler adapter for subscription plan cards. createHolder inflates the card layout, looks up
 * six text views by id in a fixed order and wraps them in a ContentItemBinding held by a
 * SubscriptionPlansItemViewHolder; if a view is missing, it throws with that view's id name.
 * bindItemHolder fills a holder from the PlansListItem at its position: the title, the free-days
 * text and, only when an off percent is present, the discount labels and note. It then applies the
 * current theme's card, stroke and text colors.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import ir.zennetro.mybook.R

class SubscriptionPlansAdapter(
    viewTypeInfo: ListAdapter2?,
) : BaseRecyclerAdapter(viewTypeInfo) {

    override fun bindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts assume the holder came from createHolder and the list holds only
        // PlansListItem entries; anything else throws ClassCastException.
        val subscriptionPlansItemViewHolder = holder as SubscriptionPlansItemViewHolder
        val plansListItem = items[position] as PlansListItem
        val binding = subscriptionPlansItemViewHolder.binding
        (binding.paint as AppCompatTextView).text = plansListItem.title
        val root: View = binding.rootView as MaterialCardView
        val context = root.context
        val actionConfig = plansListItem.actionConfig
        // A null actionConfig passes null as the format argument instead of skipping the text.
        val format = context.getString(R.string.get_free_days, actionConfig?.offText)
        val dayText: TextView = binding.fifthView as AppCompatTextView
        dayText.text = format
        val actionConfig2 = plansListItem.actionConfig
        val noteText: TextView = binding.thirdView as AppCompatTextView
        val offPercent = actionConfig2?.offPercent
        // An empty or missing offPercent only hides the discount views and leaves the note text
        // untouched, so a recycled holder keeps its earlier note.
        if (offPercent != null && offPercent.length > 0) {
            subscriptionPlansItemViewHolder.withOffVisible(true)
            (binding.sixthView as AppCompatTextView).text = plansListItem.actionConfig.offPercent
            (binding.secondView as AppCompatTextView).text = plansListItem.actionConfig.offPercent
            val note = plansListItem.actionConfig.text
            // Drops the currency word from the note
            noteText.text = note.replace(" \u062a\u0648\u0645\u0627\u0646", "")
        } else {
            subscriptionPlansItemViewHolder.withOffVisible(false)
        }
        // Colors are read from the current theme on every bind, so rows pick up a theme change
        // when they are bound again.
        val theme = ThemeManager.getCurrentTheme()
        val cardBackgroundColor = theme.getCardBackgroundColor(root.context)
        val card = binding.firstView as MaterialCardView
        card.setCardBackgroundColor(cardBackgroundColor)
        card.strokeColor = theme.getAccentColor(root.context)
        val textColor = theme.getPrimaryTextColor(root.context)
        // The day text and title use the primary text color; the note and fourthView below use the
        // accent color, which is also the card's stroke color.
        for (view in arrayOf(dayText, binding.paint as AppCompatTextView)) {
            view.setTextColor(textColor)
        }
        val accentColor = theme.getAccentColor(root.context)
        for (view in arrayOf(noteText, binding.fourthView as AppCompatTextView)) {
            view.setTextColor(accentColor)
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: ListAdapter2?,
    ): ClickableViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_care_plan_v2, parent, false)
        // The layout root must be a MaterialCardView; it is passed as the first two binding
        // arguments.
        val cardView = inflate as MaterialCardView
        // id always holds the id of the lookup in progress, so when one returns null the error
        // below names that view.
        var id = R.id.app_name
        val view = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.app_name)
        if (view != null) {
            id = R.id.title_first
            val view2 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.title_first)
            if (view2 != null) {
                id = R.id.title_second
                val view3 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.title_second)
                if (view3 != null) {
                    id = R.id.title_third
                    val view4 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.title_third)
                    if (view4 != null) {
                        id = R.id.user_rated_description
                        val view5 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.user_rated_description)
                        if (view5 != null) {
                            id = R.id.text_label
                            val view6 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.text_label)
                            if (view6 != null) {
                                // Argument order decides which found view each ContentItemBinding field holds
                                // in bindItemHolder.
                                return SubscriptionPlansItemViewHolder(
                                    ContentItemBinding(
                                        cardView,
                                        cardView,
                                        view,
                                        view2,
                                        view3,
                                        view4,
                                        view5,
                                        view6,
                                        4,
                                    ),
                                    viewType,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; getResourceName turns the int id
        // into a readable name for the message.
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
