package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ir.zennetro.mybook.R
import ir.zennetro.mybook.fragments.BaseProfileFragment
import ir.zennetro.presentation.components.ThemeLayout

/**
 * The account tab's row adapter. The view type is the row's NavigationType ordinal; each kind has
 * its own layout (R.layout.profile_row_*). What a row shows (texts, values, switch states,
 * subscription state, colours) and what its clicks do comes from the host fragment.
 */
class ProfileAdapter(
    @JvmField val host: BaseProfileFragment
) : ListAdapter<ProfileRow, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    companion object {
        /** Rows are compared by identity and kind: a rebuilt list redraws rows of the same key. */
        @JvmField
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<ProfileRow>() {
            override fun areItemsTheSame(oldItem: ProfileRow, newItem: ProfileRow): Boolean =
                oldItem.key == newItem.key && oldItem.type == newItem.type && oldItem.javaClass == newItem.javaClass &&
                    oldItem !is GenericRow && oldItem !is ImageRow

            // Values (name, credit, switch states) come from the host, not from the row: redraw.
            override fun areContentsTheSame(oldItem: ProfileRow, newItem: ProfileRow): Boolean = false
        }
    }

    /** Exposed for SectionShadowDecoration. */
    public override fun getItem(position: Int): ProfileRow = super.getItem(position)

    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        fun inflate(layout: Int): View = inflater.inflate(layout, parent, false)
        return when (NavigationType.values()[viewType]) {
            NavigationType.HEADER_BAR -> ToolbarHolder(inflate(R.layout.profile_row_toolbar))
            NavigationType.HEADER -> HeaderHolder(inflate(R.layout.profile_row_header))
            NavigationType.GUEST_HEADER -> GuestHolder(inflate(R.layout.profile_row_guest))
            NavigationType.NAV, NavigationType.GENERIC -> NavHolder(inflate(R.layout.profile_row_nav))
            NavigationType.TOGGLE -> ToggleHolder(inflate(R.layout.profile_row_toggle))
            NavigationType.SUBSCRIPTION -> SubscriptionHolder(inflate(R.layout.profile_row_subscription))
            NavigationType.THEME -> ThemeHolder(inflate(R.layout.profile_row_theme))
            NavigationType.LINK -> LinkHolder(inflate(R.layout.profile_row_link))
            NavigationType.SOCIAL -> VersionHolder(inflate(R.layout.profile_row_version))
            NavigationType.IMAGE -> ImageHolder(inflate(R.layout.profile_row_image))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val next = if (position == itemCount - 1) null else getItem(position + 1)
        // A divider goes between list rows of one group (no edge between them).
        val showDivider = next != null && item.bottomEdge == null && next.topEdge == null &&
            (next.type == NavigationType.NAV || next.type == NavigationType.GENERIC ||
                next.type == NavigationType.TOGGLE || next.type == NavigationType.THEME)
        val res = holder.itemView.resources
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
            // Group edges leave a gap between groups; spacing adds to it. Recycled holders are reset.
            lp.topMargin = (item.topSpacing?.let { res.getDimensionPixelSize(it.dimenRes) } ?: 0) +
                (item.topEdge?.let { res.getDimensionPixelSize(it.first) / 2 } ?: 0)
            lp.bottomMargin = (item.bottomSpacing?.let { res.getDimensionPixelSize(it.dimenRes) } ?: 0) +
                (item.bottomEdge?.let { res.getDimensionPixelSize(it.first) / 2 } ?: 0)
            holder.itemView.layoutParams = lp
        }
        val context = holder.itemView.context
        val theme = host.theme()
        when (holder) {
            is ToolbarHolder -> {
                holder.support.setColorFilter(theme.toolbarIconColor(context))
                holder.notification.setImageDrawable(
                    if (host.hasUnseenNotifications()) theme.notificationBadgeDrawable(context)
                    else theme.notificationDrawable(context)
                )
                holder.support.setOnClickListener(ProfileClickListener(host, 1))
                holder.notification.setOnClickListener(ProfileClickListener(host, 2))
            }

            is HeaderHolder -> {
                val state = host.loggedInHeaderState()
                // Name, phone and e-mail in that order, the non-empty ones: the first is the
                // title, the second the subtitle.
                val lines = listOfNotNull(
                    state.displayName?.takeIf { it.isNotEmpty() },
                    state.phoneNumber?.takeIf { it.isNotEmpty() }?.let { NumberFormatter.format(it) },
                    state.email?.takeIf { it.isNotEmpty() }
                )
                holder.title.text = lines.getOrNull(0) ?: ""
                val subtitle = lines.getOrNull(1) ?: ""
                holder.subtitle.text = subtitle
                holder.subtitle.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
                holder.info.text = state.info
                holder.action.text = state.actionLabel
                holder.title.setTextColor(theme.primaryTextColor(context))
                holder.subtitle.setTextColor(theme.secondaryTextColor(context))
                holder.info.setTextColor(theme.secondaryTextColor(context))
                holder.action.setTextColor(theme.accentColor(context))
                holder.divider.setBackgroundColor(theme.headerDividerColor(context))
                holder.itemView.background = theme.rowBackground(context)
                loadAvatar(holder.avatar, state.avatarUrl, state.avatarPlaceholder)
                holder.avatar.visibility = if (state.avatarVisible) View.VISIBLE else View.INVISIBLE
                holder.action.visibility = if (state.isLoading) View.GONE else View.VISIBLE
                holder.progress.visibility = if (state.isLoading || state.isButtonLoading) View.VISIBLE else View.GONE
                holder.charge.isEnabled = !state.isButtonLoading
                holder.charge.background = theme.primaryButtonBackground(context)
                holder.charge.setTextColor(theme.primaryButtonTextColor(context))
                holder.title.setOnClickListener(ProfileClickListener(host, 3))
                holder.profileLink.setOnClickListener(ProfileClickListener(host, 3))
                holder.avatar.setOnClickListener(ProfileClickListener(host, 4))
                holder.action.setOnClickListener(ProfileClickListener(host, 5))
                holder.charge.setOnClickListener(ProfileClickListener(host, 6))
            }

            is GuestHolder -> {
                holder.banner.setImageDrawable(theme.guestBannerDrawable(context))
                holder.title.setTextColor(theme.primaryTextColor(context))
                holder.login.background = theme.primaryButtonBackground(context)
                holder.login.setTextColor(theme.primaryButtonTextColor(context))
                holder.register.background = theme.secondaryButtonBackground(context)
                holder.register.setTextColor(theme.secondaryButtonTextColor(context))
                holder.login.setOnClickListener(ProfileClickListener(host, 8))
                holder.register.setOnClickListener(ProfileClickListener(host, 9))
            }

            is NavHolder -> bindNav(holder, item, showDivider)

            is ToggleHolder -> {
                val row = item as ToggleRow
                holder.title.text = host.titleFor(row)
                holder.icon.setImageResource(row.iconRes)
                holder.icon.setColorFilter(theme.rowIconColor(context))
                holder.title.setTextColor(theme.rowTitleColor(context))
                holder.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
                holder.divider.background = theme.dividerDrawable(context)
                holder.itemView.background = theme.rowBackground(context)
                // Detached while the state is restored, or binding would act as a user toggle.
                holder.switch.setOnCheckedChangeListener(null)
                holder.switch.isChecked = host.isChecked(row)
                holder.switch.setOnCheckedChangeListener { _, checked -> host.onCheckedChange(row, checked) }
                holder.itemView.setOnClickListener { holder.switch.toggle() }
            }

            is SubscriptionHolder -> {
                val row = item as SubscriptionRow
                val state = host.subscriptionStateFor(row)
                holder.icon.setImageResource(row.iconRes)
                holder.icon.setColorFilter(if (state.isActive) theme.accentColor(context) else theme.inactiveIconColor(context))
                holder.title.setTextColor(theme.rowTitleColor(context))
                holder.title.text = when {
                    !state.isActive -> host.titleFor(row)
                    !state.isLoading && !state.showRemaining -> context.getString(R.string.profile_subscription_active)
                    else -> context.getString(R.string.profile_subscription_remaining)
                }
                holder.progress.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                val showRemaining = !state.isLoading && state.isActive && state.showRemaining
                holder.remaining.visibility = if (showRemaining) View.VISIBLE else View.GONE
                if (showRemaining) {
                    holder.remaining.text = context.getString(R.string.profile_subscription_days,
                        NumberFormatter.format(state.remaining.toString()))
                }
                holder.remaining.setTextColor(theme.rowValueColor(context))
                if (state.isActive) {
                    holder.button.setText(R.string.profile_subscription_extend)
                    holder.button.background = theme.activeButtonBackground(context)
                    holder.button.setTextColor(theme.activeButtonTextColor(context))
                } else {
                    holder.button.setText(R.string.profile_subscription_buy)
                    holder.button.background = theme.inactiveButtonBackground(context)
                    holder.button.setTextColor(theme.inactiveButtonTextColor(context))
                }
                holder.itemView.background = theme.rowBackground(context)
                holder.button.setOnClickListener { host.onRowClick(row) }
                holder.itemView.setOnClickListener { host.onRowClick(row) }
            }

            is ThemeHolder -> {
                host.onThemeRowBound(holder.themeLayout)
                holder.themeLayout.setShowDivider(showDivider)
            }

            is LinkHolder -> {
                holder.text.background = theme.rowBackground(context)
                holder.text.setTextColor(theme.accentColor(context))
                holder.text.setOnClickListener { host.onRowClick(item) }
            }

            is VersionHolder -> {
                val tint = theme.rowIconColor(context)
                holder.version.text = NumberFormatter.format(host.versionLabel().toString())
                holder.version.setTextColor(theme.rowValueColor(context))
                holder.twitter.setColorFilter(tint)
                holder.instagram.setColorFilter(tint)
                holder.telegram.setColorFilter(tint)
                holder.twitter.setOnClickListener(ProfileClickListener(host, 10))
                holder.instagram.setOnClickListener(ProfileClickListener(host, 11))
                holder.telegram.setOnClickListener(ProfileClickListener(host, 12))
            }

            is ImageHolder -> {
                val row = item as ImageRow
                (holder.image.layoutParams as ConstraintLayout.LayoutParams).let { lp ->
                    val ratio = "H,${row.ratio}:1"
                    if (lp.dimensionRatio != ratio) {
                        lp.dimensionRatio = ratio
                        holder.image.layoutParams = lp
                    }
                }
                Glide.with(holder.image).clear(holder.image)
                holder.image.setImageDrawable(null)
                if (!row.imageUrl.isNullOrEmpty()) {
                    Glide.with(holder.image).load(row.imageUrl).into(holder.image)
                }
                val clickable = row.action != null || !row.link.isNullOrEmpty()
                holder.itemView.isClickable = clickable
                holder.itemView.setOnClickListener(if (clickable) View.OnClickListener { host.onBannerClick(row) } else null)
            }
        }
    }

    private fun bindNav(holder: NavHolder, item: ProfileRow, showDivider: Boolean) {
        val context = holder.itemView.context
        val theme = host.theme()
        holder.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        holder.divider.background = theme.dividerDrawable(context)
        holder.itemView.background = theme.rowBackground(context)
        holder.icon.setColorFilter(theme.rowIconColor(context))
        holder.arrow.setColorFilter(theme.arrowColor(context))
        holder.title.setTextColor(theme.rowTitleColor(context))
        if (item is NavRow) {
            holder.title.text = host.titleFor(item)
            Glide.with(holder.icon).clear(holder.icon)
            holder.icon.visibility = View.VISIBLE
            holder.icon.setImageResource(item.iconRes)
            val value = host.valueFor(item)
            val hasValue = !value.isNullOrEmpty()
            holder.valueContainer.visibility = if (hasValue) View.VISIBLE else View.GONE
            if (hasValue) {
                holder.value.text = value
            }
            holder.badge.visibility = if (hasValue && host.hasBadge(item)) View.VISIBLE else View.GONE
            val showValueIcon = item.valueIconRes != 0 && hasValue
            holder.valueIcon.visibility = if (showValueIcon) View.VISIBLE else View.GONE
            if (showValueIcon) {
                holder.valueIcon.setImageResource(item.valueIconRes)
            }
            // Value colour: the row's own colour, the title colour when highlighted, else the theme's.
            holder.value.setTextColor(
                when {
                    item.valueColorRes != 0 -> ContextCompat.getColor(context, item.valueColorRes)
                    item.highlighted -> theme.rowTitleColor(context)
                    else -> theme.rowValueColor(context)
                }
            )
            setArrow(holder.arrow, host.arrowFor(item))
            holder.itemView.setOnClickListener { host.onRowClick(item) }
        } else if (item is GenericRow) {
            holder.title.text = HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
            val subtitle = item.subtitle
            holder.valueContainer.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!subtitle.isNullOrEmpty()) {
                holder.value.text = NumberFormatter.format(subtitle)
            }
            holder.value.setTextColor(theme.rowValueColor(context))
            holder.badge.visibility = View.GONE
            holder.valueIcon.visibility = View.GONE
            // The server's icon image: cleared first so a recycled row never shows the last one.
            Glide.with(holder.icon).clear(holder.icon)
            holder.icon.setImageDrawable(null)
            holder.icon.clearColorFilter()
            if (item.imageUrl.isNullOrEmpty()) {
                holder.icon.visibility = View.INVISIBLE
            } else {
                holder.icon.visibility = View.VISIBLE
                Glide.with(holder.icon).load(item.imageUrl).into(holder.icon)
            }
            setArrow(holder.arrow, host.arrowFor(item))
            holder.itemView.setOnClickListener { host.onGenericClick(item) }
        }
    }

    private fun setArrow(arrow: ImageView, res: Int) {
        // INVISIBLE keeps titles aligned with rows that have an arrow.
        arrow.visibility = if (res == 0) View.INVISIBLE else View.VISIBLE
        if (res != 0) {
            arrow.setImageResource(res)
        }
    }

    private fun loadAvatar(view: ImageView, url: String?, placeholder: Int) {
        Glide.with(view).clear(view)
        if (url.isNullOrEmpty()) {
            view.setImageResource(placeholder)
        } else {
            Glide.with(view).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholder)).into(view)
        }
    }

    class ToolbarHolder(view: View) : RecyclerView.ViewHolder(view) {
        val support: ImageView = view.findViewById<ImageView>(R.id.profile_toolbar_support)!!
        val notification: ImageView = view.findViewById<ImageView>(R.id.profile_toolbar_notification)!!
    }

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById<ImageView>(R.id.profile_header_avatar)!!
        val title: TextView = view.findViewById<TextView>(R.id.profile_header_title)!!
        val subtitle: TextView = view.findViewById<TextView>(R.id.profile_header_subtitle)!!
        val info: TextView = view.findViewById<TextView>(R.id.profile_header_info)!!
        val profileLink: TextView = view.findViewById<TextView>(R.id.profile_header_link)!!
        val action: TextView = view.findViewById<TextView>(R.id.profile_header_action)!!
        val charge: Button = view.findViewById<Button>(R.id.profile_header_charge)!!
        val progress: ProgressBar = view.findViewById<ProgressBar>(R.id.profile_header_progress)!!
        val divider: View = view.findViewById<View>(R.id.profile_header_divider)!!
    }

    class GuestHolder(view: View) : RecyclerView.ViewHolder(view) {
        val banner: ImageView = view.findViewById<ImageView>(R.id.profile_guest_banner)!!
        val title: TextView = view.findViewById<TextView>(R.id.profile_guest_title)!!
        val login: Button = view.findViewById<Button>(R.id.profile_guest_login)!!
        val register: Button = view.findViewById<Button>(R.id.profile_guest_register)!!
    }

    class NavHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.profile_row_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.profile_row_title)!!
        val valueContainer: View = view.findViewById<View>(R.id.profile_row_value_container)!!
        val value: TextView = view.findViewById<TextView>(R.id.profile_row_value)!!
        val valueIcon: ImageView = view.findViewById<ImageView>(R.id.profile_row_value_icon)!!
        val badge: View = view.findViewById<View>(R.id.profile_row_badge)!!
        val arrow: ImageView = view.findViewById<ImageView>(R.id.profile_row_arrow)!!
        val divider: View = view.findViewById<View>(R.id.profile_row_divider)!!
    }

    class ToggleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.profile_row_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.profile_row_title)!!
        val switch: SwitchCompat = view.findViewById<SwitchCompat>(R.id.profile_row_switch)!!
        val divider: View = view.findViewById<View>(R.id.profile_row_divider)!!
    }

    class SubscriptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.profile_row_icon)!!
        val title: TextView = view.findViewById<TextView>(R.id.profile_row_title)!!
        val remaining: TextView = view.findViewById<TextView>(R.id.profile_subscription_remaining)!!
        val progress: ProgressBar = view.findViewById<ProgressBar>(R.id.profile_subscription_progress)!!
        val button: Button = view.findViewById<Button>(R.id.profile_subscription_button)!!
    }

    class ThemeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val themeLayout: ThemeLayout = view.findViewById<ThemeLayout>(R.id.profile_theme_layout)!!
    }

    class LinkHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById<TextView>(R.id.profile_link_text)!!
    }

    class VersionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val version: TextView = view.findViewById<TextView>(R.id.profile_version_text)!!
        val twitter: ImageView = view.findViewById<ImageView>(R.id.profile_social_twitter)!!
        val instagram: ImageView = view.findViewById<ImageView>(R.id.profile_social_instagram)!!
        val telegram: ImageView = view.findViewById<ImageView>(R.id.profile_social_telegram)!!
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.profile_banner_image)!!
    }
}
