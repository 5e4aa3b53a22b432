/*
 * Turns a list of profile rows into RecyclerView items, with one layout per NavigationType entry
 * and every user action handed to the host fragment. getItemViewType returns the row type's
 * ordinal. onCreateViewHolder inflates the layout for that ordinal and wraps its child views in a
 * small binding class. onBindViewHolder casts the holder back to that class and fills it from the
 * row and from the host's theme and state. The host is asked again on each bind, so rebinding is
 * how theme, header or subscription changes reach the screen; clicks leave through listener
 * objects that carry the host, the row and an integer code.
 */
package unnamed

import android.graphics.Typeface
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.media.R
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import ir.zennetro.mybook.fragments.BaseProfileFragment
import ir.zennetro.presentation.LProgressWheel
import ir.zennetro.presentation.SwitchButton
import ir.zennetro.presentation.components.ThemeLayout
import ir.zennetro.presentation.views.TextView as PresentationTextView
import ir.zennetro.presentation.views.Button
import ir.zennetro.presentation.views.ButtonWithLoading
import ir.zennetro.presentation.views.CircleImageView
import ir.zennetro.presentation.views.ProfileImageView
import kotlin.NoWhenBranchMatchedException

/**
 * The host supplies the theme, all texts and states, and handles every click; apart from that
 * reference, the adapter holds nothing beyond the list that ListAdapter keeps.
 */
class ProfileAdapter(
    @JvmField val host: BaseProfileFragment
) : ListAdapter<ProfileRow, RecyclerView.ViewHolder>(ITEM_CALLBACK as DiffUtil.ItemCallback<ProfileRow>) {

    companion object {
        /**
         * One callback is shared by every adapter instance. When a list is submitted, ListAdapter
         * uses it to decide which rows are the same and which changed, and it computes that diff
         * off the main thread. Because the callback sits in the companion, it already exists when
         * the superclass constructor receives it.
         */
        @JvmField
        val ITEM_CALLBACK = ItemDiffCallback()
    }

    /** Public for SectionShadowDecoration, which reads each row's edges. */
    public override fun getItem(position: Int): ProfileRow = super.getItem(position)

    /**
     * The ordinal doubles as the view type, and onCreateViewHolder switches on these same
     * ordinals, so reordering NavigationType changes which layout each row gets. For example,
     * ordinal 3 always builds an ActionViewHolder, so only NavRow rows may carry a type with that
     * ordinal.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    /**
     * Binding looks one row ahead to decide on a divider. It resets margins, then fills the holder
     * branch by branch, reading theme colours and state from the host each time rather than
     * caching them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The last row has no successor and so never shows a divider. Example: a NavRow followed
        // by a ToggleRow, with the NavRow's bottomSpacing and the ToggleRow's topSpacing both
        // null, shows its divider; giving the NavRow a bottomSpacing hides it.
        val nextItem = if (position == itemCount - 1) null else getItem(position + 1)
        // A divider is drawn only between list-style rows that have no spacing between them
        val shouldShowDivider = nextItem != null && (
            (nextItem.type == NavigationType.NAV || nextItem.type == NavigationType.GENERIC || nextItem.type == NavigationType.TOGGLE || nextItem.type == NavigationType.THEME)
                && item.bottomSpacing == null && nextItem.topSpacing == null
            )
        val context = holder.itemView.context
        val resources = holder.itemView.resources
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Both margins are written on every bind, to 0 when no spacing is given, because a
            // recycled item view still carries the margins of the row it showed before.
            topMargin = item.topSpacing?.let { resources.getDimensionPixelSize(it.dimenRes) } ?: 0
            bottomMargin = item.bottomSpacing?.let { resources.getDimensionPixelSize(it.dimenRes) } ?: 0
            // Assigning the params back makes the view request a new layout with the changed
            // margins.
            holder.itemView.layoutParams = this
        }
        // Each branch casts the holder to the class that onCreateViewHolder built for the row's
        // type ordinal; a row whose type points at another layout fails with a ClassCastException
        // here.
        when (item) {
            is ToolbarRow -> {
                holder as AvatarViewHolder
                // The toolbar row's second image takes the theme's toolbar icon colour and sends
                // click code 1; the first image shows the notification icon and sends code 2.
                val theme = host.theme()
                (holder.binding.second as ImageView).setColorFilter(theme.toolbarIconColor(context))
                // The badge version of the notification drawable is used only while the host
                // reports unseen notifications, so it switches back on the next bind once that is
                // false.
                val drawable =
                    if (host.hasUnseenNotifications()) theme.notificationBadgeDrawable(context) else theme.notificationDrawable(
                        context
                    )
                val notificationIcon = holder.binding.first as ImageView
                notificationIcon.setImageDrawable(drawable)
                (holder.binding.second as ImageView).setOnClickListener(ProfileClickListener(host, 1))
                notificationIcon.setOnClickListener(ProfileClickListener(host, 2))
            }

            is HeaderRow -> {
                holder as HeaderViewHolder2
                val theme = host.theme()
                val state = host.loggedInHeaderState()
                // Name, phone and e-mail are collected in that order, skipping null or empty ones.
                // The first survivor becomes the title and the second the subtitle, so when all
                // three are present the e-mail is not shown.
                val states = RowTextList()
                if (state.displayName?.isNotEmpty() == true) {
                    states.add(FilterGroup(state.displayName, 0))
                }
                val phoneNumber = state.phoneNumber
                if (phoneNumber != null && phoneNumber.length != 0) {
                    // The phone is turned to a String and passed through NumberFormatter before
                    // display; the e-mail and name are shown as given.
                    states.add(FilterGroup(NumberFormatter.format(phoneNumber.toString()), 1))
                }
                state.email?.takeIf { it.isNotEmpty() }?.apply {
                    states.add(FilterGroup(this, 2))
                }
                val textPair = ListHelpers.build(states)
                val titleText = holder.binding.titleText as PresentationTextView
                titleText.text = if (!textPair.isEmpty()) textPair[0].value as CharSequence else ""
                val subtitle: CharSequence = if (textPair.size > 1) textPair[1].value as CharSequence else ""
                val subtitleText = holder.binding.subtitleText as PresentationTextView
                subtitleText.text = subtitle
                // GONE, not INVISIBLE, so an empty subtitle takes no room under the title.
                subtitleText.visibility = if (subtitle.length > 0) View.VISIBLE else View.GONE
                (holder.binding.infoText as PresentationTextView).text = state.info
                val actionText = holder.binding.actionText as TextView
                actionText.text = state.actionLabel
                val textColor = theme.primaryTextColor(context)
                (holder.binding.titleText as PresentationTextView).setTextColor(textColor)
                subtitleText.setTextColor(theme.secondaryTextColor(context))
                holder.binding.divider.setBackgroundColor(theme.headerDividerColor(context))
                (holder.binding.tintedIcon as ImageView).setColorFilter(theme.toolbarIconColor(context))
                (holder.binding.profileImage as ProfileImageView).apply {
                    setImageViewElevation(0f)
                    // Every avatar input comes from the host's header state; the null last
                    // argument leaves that option unset.
                    avatarImage.loadImage(
                        state.avatarUrl,
                        state.avatarPlaceholder,
                        state.avatarLabel,
                        state.avatarHighlighted,
                        state.avatarHighlighted,
                        null
                    )
                    // INVISIBLE keeps the avatar's space in the header, so the texts beside it do
                    // not shift when it is hidden.
                    visibility = if (state.avatarVisible) View.VISIBLE else View.INVISIBLE
                    setOnClickListener(ProfileClickListener(host, 7))
                }
                // While the header state is loading, the progress wheel stands in place of the
                // action text; the action button has its own loading flag, isButtonLoading, and is
                // switched independently.
                actionText.visibility = if (state.isLoading) View.GONE else View.VISIBLE
                (holder.binding.progressWheel as LProgressWheel).visibility =
                    if (!state.isLoading) View.GONE else View.VISIBLE
                val actionButton = holder.binding.actionButton as ButtonWithLoading
                if (state.isButtonLoading) {
                    actionButton.showLoading()
                } else {
                    actionButton.showContent()
                }
                // profileLink is the header's root view, so a tap anywhere on the header that no
                // child consumes sends code 3. The icon, the action text, the button and the
                // avatar send codes 4, 5, 6 and 7.
                holder.binding.profileLink.setOnClickListener(ProfileClickListener(host, 3))
                (holder.binding.secondaryIcon as ImageView).setOnClickListener(ProfileClickListener(host, 4))
                actionText.setOnClickListener(ProfileClickListener(host, 5))
                actionButton.setOnClickListener(ProfileClickListener(host, 6))
            }

            is GuestHeaderRow -> {
                holder as BindingViewHolder2
                val theme = host.theme()
                (holder.binding.second as ImageView).setImageDrawable(theme.guestBannerDrawable(context))
                (holder.binding.fourth as PresentationTextView).setTextColor(theme.primaryTextColor(context))
                val firstButton = holder.binding.first as PresentationTextView
                firstButton.apply {
                    background = theme.primaryButtonBackground(context)
                    // The first button's text colour comes from one fixed colour resource and not
                    // from the theme, unlike the second button's.
                    setTextColor(ContextCompat.getColor(context, 2131100686))
                }
                val secondButton = holder.binding.third as PresentationTextView
                secondButton.apply {
                    background = theme.secondaryButtonBackground(context)
                    setTextColor(theme.secondaryButtonTextColor(context))
                }
                // The two guest buttons send click codes 8 and 9.
                firstButton.setOnClickListener(ProfileClickListener(host, 8))
                secondButton.setOnClickListener(ProfileClickListener(host, 9))
            }

            is NavRow -> {
                holder as ActionViewHolder
                val theme = host.theme()
                val binding = holder.binding
                (binding.title as PresentationTextView).text = host.titleFor(item)
                val icon = binding.icon as ImageView
                icon.setImageResource(item.iconRes)
                val value = host.valueFor(item)
                // A null value and an empty value are treated alike; in both cases the value area,
                // the badge and the value icon are all hidden.
                val hasValue = value != null && value.length != 0
                (binding.valueContainer as LinearLayout).visibility = if (hasValue) View.VISIBLE else View.GONE
                val valueText = binding.value as PresentationTextView
                // The text is only written when there is a value; otherwise the previous row's
                // text stays in the view, but its container is GONE.
                if (hasValue) {
                    valueText.text = value
                }
                binding.badge.visibility = if (hasValue && host.hasBadge(item)) View.VISIBLE else View.GONE
                val valueIconRes = item.valueIconRes
                // A value icon needs both a nonzero resource id and a value; 0 is the marker for
                // "no icon".
                val showValueIcon = valueIconRes != 0 && hasValue
                val valueIcon = binding.valueIcon as ImageView
                valueIcon.visibility = if (showValueIcon) View.VISIBLE else View.GONE
                if (showValueIcon) {
                    valueIcon.setImageResource(valueIconRes)
                }
                val arrowRes = host.arrowFor(item)
                val arrow = binding.arrow as ImageView
                // A missing arrow is made INVISIBLE rather than GONE, so it keeps its space at the
                // row's end.
                arrow.visibility = if (arrowRes == 0) View.INVISIBLE else View.VISIBLE
                if (arrowRes != 0) {
                    arrow.setImageResource(arrowRes)
                }
                val divider = binding.divider
                divider.visibility = if (!shouldShowDivider) View.GONE else View.VISIBLE
                val container = binding.container as LinearLayout
                // Code 16 falls into ItemClickListener's default branch, which passes the row to
                // host.onRowClick.
                container.setOnClickListener(ItemClickListener(16, host, item))
                container.background = theme.rowBackground(context)
                icon.setColorFilter(theme.rowIconColor(context))
                arrow.setColorFilter(theme.arrowColor(context))
                (binding.title as PresentationTextView).setTextColor(theme.rowTitleColor(context))
                // The value colour is chosen in order: an explicit colour resource wins, then a
                // highlighted row uses the title colour, and otherwise the theme's value colour
                // applies. For example, a row with valueColorRes 0 and highlighted true gets the
                // title colour.
                val valueColorRes = item.valueColorRes
                valueText.setTextColor(
                    if (valueColorRes != 0) ContextCompat.getColor(context, valueColorRes)
                    else if (item.highlighted) theme.rowTitleColor(context)
                    else theme.rowValueColor(context)
                )
                divider.background = theme.dividerDrawable(context)
            }

            is GenericRow -> {
                // Generic rows reuse the nav-row layout and binding, so every view a nav row can
                // show must be set or hidden here.
                holder as GenericRowViewHolder
                val theme = host.theme()
                val binding = holder.binding
                (binding.title as PresentationTextView).text =
                    HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
                val subtitle = item.subtitle
                val hideSubtitle = subtitle.isNullOrEmpty()
                (binding.valueContainer as LinearLayout).visibility = if (!hideSubtitle) View.VISIBLE else View.GONE
                val subtitleText = binding.value as PresentationTextView
                if (!subtitle.isNullOrEmpty()) {
                    // Like the header phone, the subtitle goes through NumberFormatter before
                    // display.
                    subtitleText.text = NumberFormatter.format(subtitle)
                }
                // Generic rows never use the badge or the value icon, but a recycled nav-row view
                // may have left them visible, so both are hidden on every bind.
                binding.badge.visibility = View.GONE
                (binding.valueIcon as ImageView).visibility = View.GONE
                val image = binding.icon as ImageView
                image.apply {
                    val imageUrl = item.imageUrl
                    val shouldHideImageView = imageUrl.isNullOrEmpty()
                    // INVISIBLE keeps the icon's space when there is no image URL, so titles stay
                    // lined up with rows that have one.
                    visibility = if (!shouldHideImageView) View.VISIBLE else View.INVISIBLE
                    // Clearing cancels any Glide request still pending for the previous row bound
                    // to this recycled view, so its image cannot arrive after the new one is set.
                    Glide.with(this).clear(this)
                    setImageDrawable(null)
                    if (!shouldHideImageView) {
                        if (!imageUrl.isNullOrEmpty()) {
                            Glide.with(this).load(imageUrl).into(this)
                        } else {
                            setImageResource(0)
                        }
                    }
                }
                val arrowRes = host.arrowFor(item)
                val arrow = binding.arrow as ImageView
                arrow.visibility = if (arrowRes == 0) View.INVISIBLE else View.VISIBLE
                if (arrowRes != 0) {
                    arrow.setImageResource(arrowRes)
                }
                val divider = binding.divider
                divider.visibility = if (!shouldShowDivider) View.GONE else View.VISIBLE
                val container = binding.container as LinearLayout
                // Code 14 makes ItemClickListener call host.onGenericClick with this row.
                container.setOnClickListener(ItemClickListener(14, host, item))
                container.background = theme.rowBackground(context)
                arrow.setColorFilter(theme.arrowColor(context))
                (binding.title as PresentationTextView).setTextColor(theme.rowTitleColor(context))
                // The row icon tint is also applied to images loaded by Glide, not only to
                // resource icons.
                image.setColorFilter(theme.rowIconColor(context))
                subtitleText.setTextColor(theme.rowValueColor(context))
                divider.background = theme.dividerDrawable(context)
            }

            is ImageRow -> {
                holder as ImageViewHolder
                val image = holder.binding.first as ImageView
                (image.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The "H," prefix tells ConstraintLayout to compute the height from the width.
                    // For example, a ratio of 2 gives "H,2:1", so a view 600 pixels wide is 300
                    // tall.
                    val ratio = "H,${item.ratio}:1"
                    // Params are only reassigned when the ratio string changes, which avoids a
                    // layout request on every rebind of a row with the same ratio.
                    if (dimensionRatio != ratio) {
                        dimensionRatio = ratio
                        image.layoutParams = this
                    }
                }
                image.apply {
                    // The previous request is cleared and the drawable emptied first, so a
                    // recycled view never shows the last banner while the new one loads.
                    Glide.with(this).clear(this)
                    setImageDrawable(null)
                    Glide.with(this).load(item.imageUrl).into(this)
                }
                // A banner counts as clickable when it has an action or a non-empty link.
                // Otherwise both the clickable flag and the listener are cleared, so a recycled
                // view does not keep the previous banner's tap.
                val clickable = item.action != null || !item.link.isNullOrEmpty()
                (holder.binding.second as ConstraintLayout).apply {
                    isClickable = clickable
                    // Code 13 makes ItemClickListener cast the row to ImageRow and call
                    // host.onBannerClick.
                    setOnClickListener(if (clickable) ItemClickListener(13, host, item) else null)
                }
            }

            is ToggleRow -> {
                holder as ProfileItemViewHolder
                val theme = host.theme()
                val binding = holder.binding
                (binding.fifth as PresentationTextView).text = host.titleFor(item)
                val icon = binding.second as ImageView
                icon.setImageResource(item.iconRes)
                val divider = binding.first
                divider.visibility = if (!shouldShowDivider) View.GONE else View.VISIBLE
                val switchButton = binding.fourth as SwitchButton
                switchButton.apply {
                    // The listener is detached before the bound state is written, so the listener
                    // left from the previous row cannot see this assignment as a change.
                    setOnCheckedChangeListener(null)
                    isChecked = host.isChecked(item)
                    // A fresh listener tied to this row is attached only after the state is set. A
                    // tap on the row's container flips this same switch through
                    // HolderClickListener.
                    setOnCheckedChangeListener(CheckBoxClickListener(13, host, item))
                }
                (binding.container as LinearLayout).setOnClickListener(HolderClickListener(holder, 13))
                (binding.third as LinearLayout).background = theme.rowBackground(context)
                icon.setColorFilter(theme.rowIconColor(context))
                (binding.fifth as PresentationTextView).setTextColor(theme.rowTitleColor(context))
                divider.background = theme.dividerDrawable(context)
                // The default colours are overridden with theme colours, stored on the switch, and
                // then applied to it.
                // SwitchButton takes its colours as on (the accent), off (the track) and thumb.
                switchButton.applyColors(theme.switchAccentColor(context), theme.switchTrackColor(context), theme.switchThumbColor(context))
            }

            is SubscriptionRow -> {
                holder as SubscriptionViewHolder
                val theme = host.theme()
                // The whole subscription look, including icon tint, spinner, texts and button,
                // follows this one state object fetched from the host on each bind.
                val subscriptionState = host.subscriptionStateFor(item)
                val binding = holder.binding
                (binding.third as ImageView).setImageResource(item.iconRes)
                val button = binding.second as Button
                button.apply {
                    // The button's typeface is loaded by name through TypefaceCache and set bold
                    // on every bind.
                    setTypeface(TypefaceCache.loadTypeface(button.context, "Nazanintar"), Typeface.BOLD)
                    // Code 17 passes the row to host.onRowClick through ItemClickListener's
                    // default branch.
                    setOnClickListener(ItemClickListener(17, host, item))
                }
                (binding.third as ImageView).apply {
                    val tint = if (subscriptionState.isActive) theme.accentColor(context) else theme.inactiveIconColor(context)
                    setColorFilter(tint)
                    // The background resource is set only while the subscription is active; 0
                    // removes it, so an inactive row carries no background.
                    setBackgroundResource(if (subscriptionState.isActive) 2131230877 else 0)
                }

                // The remaining-amount text needs an active state that is not loading and asks for
                // the remainder to be shown; any other combination hides it.
                val showExpiredTip =
                    !subscriptionState.isLoading && subscriptionState.isActive && subscriptionState.showRemaining
                val progressWheel = binding.fourth as LProgressWheel
                progressWheel.apply {
                    setBarColor(theme.accentColor(context))
                    visibility = if (subscriptionState.isLoading) View.VISIBLE else View.GONE
                }
                val remainingText = binding.first as PresentationTextView
                remainingText.visibility = if (showExpiredTip) View.VISIBLE else View.GONE
                progressWheel.apply {
                    // While loading, the wheel spins indeterminately; otherwise it is stopped and
                    // its progress reset to 0, although it is also GONE then.
                    if (subscriptionState.isLoading) {
                        setIndeterminate(true)
                    } else {
                        setIndeterminate(false)
                        progress = 0f
                    }
                }
                (binding.fifth as PresentationTextView).apply {
                    setTextColor(theme.rowTitleColor(context))
                    // The title is picked in order. An inactive state shows the host's title. An
                    // active state that is not loading and does not show the remainder gets the
                    // first fixed string. Every other active case, loading or showing the
                    // remainder, gets the second string. Example: active, not loading,
                    // showRemaining true gives the second string.
                    text = when {
                        !subscriptionState.isActive -> {
                            host.titleFor(item)
                        }

                        !subscriptionState.isLoading && !subscriptionState.showRemaining -> {
                            context.resources.getString(2131953012)
                        }

                        else -> {
                            context.resources.getString(2131953013)
                        }
                    }
                }
                // The remainder is turned to a String and formatted only when it is shown; while
                // hidden, the view keeps its old text.
                if (showExpiredTip) {
                    remainingText.text =
                        NumberFormatter.format(subscriptionState.remaining.toString())
                }
                // Active and inactive states differ in the button's text resource, background and
                // text colour, each taken from the theme.
                if (subscriptionState.isActive) {
                    button.setText(2131952999)
                    button.background = theme.activeButtonBackground(context)
                    button.setTextColor(theme.activeButtonTextColor(context))
                } else {
                    button.setText(2131952996)
                    button.background = theme.inactiveButtonBackground(context)
                    button.setTextColor(theme.inactiveButtonTextColor(context))
                }
            }

            is ThemeRow -> {
                holder as ThemeViewHolder
                holder.themeLayout.apply {
                    // The host configures the theme row's layout itself; the adapter only passes
                    // in the layout and sets whether its divider shows.
                    host.onThemeRowBound(this)
                    setShowDivider(shouldShowDivider)
                }
            }

            is LinkRow -> {
                // Code 15 sends this row to host.onRowClick through ItemClickListener's default
                // branch.
                holder as TextLinkViewHolder
                (holder.binding.content as PresentationTextView).background =
                    host.theme().rowBackground(holder.itemView.context)
                (holder.binding.content as PresentationTextView).setOnClickListener(ItemClickListener(15, host, item))
            }

            is VersionRow -> {
                holder as VersionViewHolder
                val tintColor = host.theme().rowIconColor(context)
                val versionText = holder.binding.first as PresentationTextView
                // The version label comes from the host and goes through NumberFormatter like the
                // other numbers on this screen.
                versionText.text = NumberFormatter.format(host.versionLabel().toString())
                versionText.setTextColor(host.theme().rowValueColor(context))
                val fourthIcon = holder.binding.fourth as ImageView
                fourthIcon.setColorFilter(tintColor)
                val secondIcon = holder.binding.second as ImageView
                secondIcon.setColorFilter(tintColor)
                val thirdIcon = holder.binding.third as ImageView
                thirdIcon.setColorFilter(tintColor)
                // All three icons share the row icon tint; the binding's fourth, second and third
                // slots send click codes 10, 11 and 12.
                fourthIcon.setOnClickListener(ProfileClickListener(host, 10))
                secondIcon.setOnClickListener(ProfileClickListener(host, 11))
                thirdIcon.setOnClickListener(ProfileClickListener(host, 12))
            }
        }
    }

    /**
     * Each branch inflates its layout without attaching it, since RecyclerView attaches item views
     * itself. It then looks up the required children one by one. missingId always holds the id
     * being looked up, so the exception names the first child that is absent.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Because entries[viewType].ordinal equals viewType, this switches on the raw view type.
        // An index outside entries throws IndexOutOfBoundsException before the when, and an
        // ordinal above 10 reaches the else branch.
        return when (NavigationType.entries[viewType].ordinal) {
            0 -> {
                val view = inflater.inflate(2131558817, parent, false)
                val layout = view as FrameLayout
                var missingId = 2131363664
                val firstImage = ViewBindings.findChildViewById<ImageView>(view, 2131363664)
                if (firstImage != null) {
                    missingId = 2131364277
                    val secondImage = ViewBindings.findChildViewById<ImageView>(view, 2131364277)
                    if (secondImage != null) {
                        // The image with id 2131363664 goes in the first slot, which the bind step
                        // uses for the notification icon; the other image goes in the second,
                        // tinted slot.
                        return AvatarViewHolder(ImagePairBinding(layout, firstImage, 13, secondImage))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            1 -> {
                val view = inflater.inflate(2131558818, parent, false)
                var missingId = 2131361859
                val linkText = ViewBindings.findChildViewById<TextView>(view, 2131361859)
                if (linkText != null) {
                    missingId = 2131361860
                    val loadingButton = ViewBindings.findChildViewById<ButtonWithLoading>(view, 2131361860)
                    if (loadingButton != null) {
                        missingId = 2131361861
                        val profileImage = ViewBindings.findChildViewById<ProfileImageView>(view, 2131361861)
                        if (profileImage != null) {
                            missingId = 2131361863
                            val detailText = ViewBindings.findChildViewById<PresentationTextView>(view, 2131361863)
                            if (detailText != null) {
                                missingId = 2131362553
                                val separator = ViewBindings.findChildViewById<View>(view, 2131362553)
                                if (separator != null) {
                                    missingId = 2131362951
                                    val progressWheel = ViewBindings.findChildViewById<LProgressWheel>(view, 2131362951)
                                    if (progressWheel != null) {
                                        missingId = 2131363124
                                        val startIcon = ViewBindings.findChildViewById<ImageView>(view, 2131363124)
                                        if (startIcon != null) {
                                            missingId = 2131363531
                                            // This view and the ones looked up at 2131363825 and
                                            // 2131364323 are only checked for presence. Inflation
                                            // fails without them, but they are not kept in the
                                            // binding.
                                            if (ViewBindings.findChildViewById<LinearLayout>(view, 2131363531) != null) {
                                                missingId = 2131363825
                                                if (ViewBindings.findChildViewById<ImageView>(view, 2131363825) != null) {
                                                    missingId = 2131363826
                                                    val endIcon = ViewBindings.findChildViewById<ImageView>(view, 2131363826)
                                                    if (endIcon != null) {
                                                        missingId = 2131364267
                                                        val secondText =
                                                            ViewBindings.findChildViewById<PresentationTextView>(view, 2131364267)
                                                        if (secondText != null) {
                                                            missingId = 2131364323
                                                            if (ViewBindings.findChildViewById<ImageView>(view, 2131364323) != null) {
                                                                // The title's id is taken from the androidx.media R
                                                                // class rather than from a number like the other
                                                                // lookups.
                                                                missingId = R.id.title
                                                                val titleText =
                                                                    ViewBindings.findChildViewById<PresentationTextView>(view, R.id.title)
                                                                if (titleText != null) {
                                                                    val layout = view as LinearLayout
                                                                    // Arguments go in HeaderBinding's constructor order,
                                                                    // which decides which view the bind step treats as
                                                                    // the action text, the divider, the tinted icon and
                                                                    // so on.
                                                                    val binding = HeaderBinding(
                                                                        layout, linkText, loadingButton, profileImage,
                                                                        detailText, separator, progressWheel, startIcon,
                                                                        endIcon, secondText, titleText
                                                                    )
                                                                    return HeaderViewHolder2(binding)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            2 -> {
                val view = inflater.inflate(2131558819, parent, false)
                var missingId = 2131362200
                val firstButton = ViewBindings.findChildViewById<PresentationTextView>(view, 2131362200)
                if (firstButton != null) {
                    missingId = 2131363035
                    val bannerImage = ViewBindings.findChildViewById<ImageView>(view, 2131363035)
                    if (bannerImage != null) {
                        missingId = 2131363036
                        // This image and the CircleImageView after it must exist but are not
                        // stored, so the bind step cannot change them.
                        if (ViewBindings.findChildViewById<ImageView>(view, 2131363036) != null) {
                            missingId = 2131363037
                            if (ViewBindings.findChildViewById<CircleImageView>(view, 2131363037) != null) {
                                val layout = view as LinearLayout
                                missingId = 2131363972
                                val secondButton = ViewBindings.findChildViewById<PresentationTextView>(view, 2131363972)
                                if (secondButton != null) {
                                    missingId = 2131364853
                                    val titleText = ViewBindings.findChildViewById<PresentationTextView>(view, 2131364853)
                                    if (titleText != null) {
                                        // The banner sits in the second slot and the title in the
                                        // fourth; the bind step relies on this order for its
                                        // casts.
                                        val binding = FourViewBinding(layout, firstButton, bannerImage, secondButton, titleText, 2)
                                        return BindingViewHolder2(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            3 -> {
                // Nav rows and generic rows inflate the same layout through
                // BookItemViewHolder2.inflate and differ only in how they are bound.
                val binding = BookItemViewHolder2.inflate(inflater, parent)
                ActionViewHolder(binding)
            }

            4 -> {
                val view = inflater.inflate(2131558825, parent, false)
                var missingId = 2131364015
                val divider = ViewBindings.findChildViewById<View>(view, 2131364015)
                if (divider != null) {
                    missingId = 2131364016
                    val icon = ViewBindings.findChildViewById<ImageView>(view, 2131364016)
                    if (icon != null) {
                        val layout = view as LinearLayout
                        missingId = 2131364020
                        val switchButton = ViewBindings.findChildViewById<SwitchButton>(view, 2131364020)
                        if (switchButton != null) {
                            missingId = 2131364022
                            val title = ViewBindings.findChildViewById<PresentationTextView>(view, 2131364022)
                            if (title != null) {
                                // The root is passed as both the container and the third slot, so
                                // the row background set on the third slot lands on the root
                                // itself.
                                val binding = FiveViewBinding(layout, divider, icon, layout, switchButton, title, 3)
                                return ProfileItemViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            5 -> {
                val view = inflater.inflate(2131558823, parent, false)
                var missingId = 2131363978
                val remainingText = ViewBindings.findChildViewById<PresentationTextView>(view, 2131363978)
                if (remainingText != null) {
                    missingId = 2131364014
                    val button = ViewBindings.findChildViewById<Button>(view, 2131364014)
                    if (button != null) {
                        missingId = 2131364016
                        val icon = ViewBindings.findChildViewById<ImageView>(view, 2131364016)
                        if (icon != null) {
                            val layout = view as LinearLayout
                            missingId = 2131364018
                            val progressWheel = ViewBindings.findChildViewById<LProgressWheel>(view, 2131364018)
                            if (progressWheel != null) {
                                missingId = 2131364022
                                val title = ViewBindings.findChildViewById<PresentationTextView>(view, 2131364022)
                                if (title != null) {
                                    // The slots hold, in order, the remaining text, the button,
                                    // the icon, the progress wheel and the title, as the
                                    // subscription bind step expects.
                                    val binding = FiveViewBinding(layout, remainingText, button, icon, progressWheel, title, 2)
                                    return SubscriptionViewHolder(binding)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            6 -> {
                val layout = inflater.inflate(2131558824, parent, false)
                // The inflated root must be a ThemeLayout, because ThemeViewHolder casts it when
                // the holder is built.
                ThemeViewHolder(layout)
            }

            7 -> {
                val view = inflater.inflate(2131558820, parent, false)
                val linkText = ViewBindings.findChildViewById<PresentationTextView>(view, 2131363530)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131363530)
                    )
                val layout = view as LinearLayout
                // Only the link text is looked up; it is the view the bind step gives a background
                // and a click listener.
                TextLinkViewHolder(SingleViewBinding(6, layout, false, linkText))
            }

            8 -> {
                val view = inflater.inflate(2131558822, parent, false)
                // The version row's root is carbon's LinearLayout, not the Android one, so the
                // layout's root element must be of that type.
                val layout = view as carbon.widget.LinearLayout
                var missingId = 2131361947
                val versionText = ViewBindings.findChildViewById<PresentationTextView>(view, 2131361947)
                if (versionText != null) {
                    missingId = 2131364218
                    val firstIcon = ViewBindings.findChildViewById<ImageView>(view, 2131364218)
                    if (firstIcon != null) {
                        missingId = 2131364219
                        val secondIcon = ViewBindings.findChildViewById<ImageView>(view, 2131364219)
                        if (secondIcon != null) {
                            missingId = 2131364220
                            val thirdIcon = ViewBindings.findChildViewById<ImageView>(view, 2131364220)
                            if (thirdIcon != null) {
                                // The version text takes the first slot and the three icons the
                                // second to fourth, in the order of their ids.
                                val binding = TextWithIconsBinding(layout, versionText, firstIcon, secondIcon, thirdIcon, 3)
                                return VersionViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            9 -> {
                // Built exactly like the nav-row holder in branch 3; only the holder class
                // differs, which lets the bind step tell the two row kinds apart.
                val binding = BookItemViewHolder2.inflate(inflater, parent)
                GenericRowViewHolder(binding)
            }

            10 -> {
                val view = inflater.inflate(2131558814, parent, false)
                val image = ViewBindings.findChildViewById<ImageView>(view, 2131361973)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131361973)
                    )
                val layout = view as ConstraintLayout
                // The root goes in the second slot as well, and it is the view the banner bind
                // step makes clickable.
                ImageViewHolder(ViewPairBinding(layout, image, 14, layout))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    // ---- The holders and view bindings of the rows (as the rows' layouts hold them); the nested
    // classes shadow same-named classes of the package that serve other lists.

    class ImagePairBinding(val root: FrameLayout, val first: Any, val tag: Int, val second: Any)

    /**
     * Every child except the divider is typed Any, so each use in the bind step casts it to its
     * concrete view class.
     */
    class HeaderBinding(
        val root: LinearLayout, val actionText: Any, val actionButton: Any, val profileImage: Any,
        val infoText: Any, val divider: View, val progressWheel: Any, val tintedIcon: Any,
        val secondaryIcon: Any, val subtitleText: Any, val titleText: Any
    ) {
        /** The header's own area opens the user's page. */
        val profileLink: View get() = root
    }

    /**
     * Slot meaning depends on the caller: guest header rows use first and third for the buttons,
     * second for the banner and fourth for the title.
     */
    class FourViewBinding(val root: LinearLayout, val first: Any, val second: Any, val third: Any, val fourth: Any, val tag: Int)

    /**
     * The container must be a View, because the holders built from this class pass it to
     * RecyclerView.ViewHolder as the item view.
     */
    class FiveViewBinding(val container: Any, val first: View, val second: Any, val third: Any, val fourth: Any, val fifth: Any, val tag: Int)

    /**
     * Only the root and the content are read by the bind step.
     */
    class SingleViewBinding(val tag: Int, val root: LinearLayout, val merged: Boolean, val content: Any)

    /**
     * The version row fills first with its text and second to fourth with its icons.
     */
    class TextWithIconsBinding(val root: View, val first: Any, val second: Any, val third: Any, val fourth: Any, val tag: Int)

    /**
     * The image row passes the same root as both root and second.
     */
    class ViewPairBinding(val root: ConstraintLayout, val first: Any, val tag: Int, val second: Any)

    /** The nav-row layout's views, read from BookItemViewHolder2.inflate's slots in its lookup order. */
    class NavRowBinding(b: BookItemViewHolder2) {
        /**
         * Each BookItemViewHolder2 slot is given the name of its use in a nav row. NavRow and
         * GenericRow binding both read only these names, so this mapping ties both row kinds to
         * that layout.
         */
        val root: View = b.root as View
        val arrow: Any = b.coverView
        val divider: View = b.numberView as View
        val icon: Any = b.titleView
        val container: Any = b.authorView
        val title: Any = b.discountView
        val value: Any = b.priceView
        val badge: View = b.oldPriceView as View
        val valueIcon: Any = b.dividerView
        val valueContainer: Any = b.host
    }

    /**
     * Each holder only keeps its binding so the bind step can reach the child views without new
     * lookups.
     */
    class AvatarViewHolder(val binding: ImagePairBinding) : RecyclerView.ViewHolder(binding.root)
    class HeaderViewHolder2(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class BindingViewHolder2(val binding: FourViewBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Holders built on BookItemViewHolder2 wrap it in a NavRowBinding once, at creation, rather
     * than on every bind.
     */
    class ActionViewHolder(b: BookItemViewHolder2) : RecyclerView.ViewHolder(b.root as View) {
        val binding = NavRowBinding(b)
    }
    class GenericRowViewHolder(b: BookItemViewHolder2) : RecyclerView.ViewHolder(b.root as View) {
        val binding = NavRowBinding(b)
    }
    /**
     * Toggle and subscription holders take the binding's container as the item view, which is also
     * the root the margins are applied to.
     */
    class ProfileItemViewHolder(val binding: FiveViewBinding) : RecyclerView.ViewHolder(binding.container as View)
    class SubscriptionViewHolder(val binding: FiveViewBinding) : RecyclerView.ViewHolder(binding.container as View)
    /**
     * The cast fails at holder creation if the inflated root is not a ThemeLayout.
     */
    class ThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val themeLayout: ThemeLayout = view as ThemeLayout
    }
    class TextLinkViewHolder(val binding: SingleViewBinding) : RecyclerView.ViewHolder(binding.root)
    class VersionViewHolder(val binding: TextWithIconsBinding) : RecyclerView.ViewHolder(binding.root)
    class ImageViewHolder(val binding: ViewPairBinding) : RecyclerView.ViewHolder(binding.root)

    /** A text of the header with its place (0 name, 1 phone, 2 e-mail). */
    class FilterGroup(val value: Any?, val index: Int)

    /**
     * A plain ArrayList type for collecting header texts before they are copied out.
     */
    class RowTextList : ArrayList<FilterGroup>()

    /**
     * toList makes a new list, so later changes to the source list do not show in the copy the
     * header reads.
     */
    object ListHelpers {
        /** The texts in the order they were added, read-only. */
        fun build(list: RowTextList): List<FilterGroup> = list.toList()
    }

    /** Taps on a row: 13 a banner, 14 a server-made row, 15 a link, 16 a nav row, 17 the subscription button. */
    class ItemClickListener(private val type: Int, private val host: BaseProfileFragment, private val item: ProfileRow) :
        View.OnClickListener {
        /**
         * The code picks the host method. 13 and 14 cast the row to ImageRow and GenericRow, so
         * those codes must only be paired with such rows, as the bind step does. Every other code
         * goes to onRowClick.
         */
        override fun onClick(view: View) {
            when (type) {
                13 -> host.onBannerClick(item as ImageRow)
                14 -> host.onGenericClick(item as GenericRow)
                else -> host.onRowClick(item)
            }
        }
    }

    /** A switch row's change goes to the host. */
    class CheckBoxClickListener(private val type: Int, private val host: BaseProfileFragment, private val item: ToggleRow) :
        SwitchButtonListener {
        /**
         * The new checked state is passed on together with the row that was bound when this
         * listener was attached.
         */
        override fun onSwitchChanged(sb: SwitchButton, enabled: Boolean) {
            host.onCheckedChange(item, enabled)
        }
    }

    /** A tap on a switch row's area flips its switch. */
    class HolderClickListener(private val holder: ProfileItemViewHolder, private val type: Int) : View.OnClickListener {
        /**
         * This reads the switch from the holder's binding and flips it, so the same switch the
         * bind step wired up changes.
         */
        override fun onClick(view: View) {
            (holder.binding.fourth as SwitchButton).toggle()
        }
    }
}
