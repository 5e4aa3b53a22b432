/*
 * Loads shortcut tags stored in shared preferences as a ";"-separated string, shows them in a
 * horizontal list, and opens a tag's destination when it is clicked. loadTags must run first,
 * because it fills tags and initializes the lateinit subscription to ShortcutTagsEvent from the
 * view model. When nothing is stored and the network is connected, ten placeholder items are shown
 * and the event subscription is renewed. Clicks made while placeholders are shown, or while there
 * is no network, do not navigate.
 */
package unnamed

import android.content.Context
import android.view.View
import ir.zennetro.mybook.core.MainActivity
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager

class ShortcutTagsAdapter(private val parentLayout: ReadingTimeView) : OnItemClickListener {

    lateinit var subscription: Subscription
    private val shortcutTagAdapter: ShortcutTagAdapter = ShortcutTagAdapter(this)
    private val tags: ArrayList<ShortcutTagItem> = ArrayList()

    override fun onItemClick(position: Int, view: View?) {
        if (!AppUtils.isNetworkAvailable()) {
            parentLayout.getParentActivity().showErrorSnackbar()
            return
        }
        // Placeholders are never added to tags, so this check also keeps the tags lookup from
        // going out of range while placeholders are shown.
        if (!shortcutTagAdapter.isShimmer) {
            val destination = tags[position].destination
            if (null != destination) {
                (parentLayout.getParentActivity() as MainActivity).openDestination(destination, view, false)
            }
        }
    }

    fun showTags(list: ArrayList<ShortcutTagItem>) {
        val layoutManager: BaseLinearLayoutManager = RecyclerViewHelper.createLayoutManager(parentLayout.context,
            LayoutOrientation.HORIZONTAL,
            true,
            true
        )
        RecyclerViewHelper.attachAdapter(layoutManager, parentLayout.shortcutBinding.rvShortcutTags, shortcutTagAdapter)
        shortcutTagAdapter.setItems(list, true)
    }

    fun loadTags() {
        // On repeated calls the previous subscription is ended so events are not handled twice;
        // the isInitialized guard avoids the lateinit exception on the first call.
        if (::subscription.isInitialized) subscription.unregister()
        subscription = parentLayout.readingTimeViewModel.events.of(ShortcutTagsEvent::class.java)
            .observe(ShortcutTagCallback(this, 0))

        // Theme changes are observed for the parent activity's lifecycle through callback variant
        // 1, while events use variant 0.
        ThemeUtils.getThemeLiveData().observe(parentLayout.getParentActivity(), LiveDataCallback(5, ShortcutTagCallback(this, 1)))
        tags.clear()
        val readingTimeSettings = parentLayout.context.getSharedPreferences(
            " ir.privazo.readingtime.persistence.STORAGE",
            Context.MODE_PRIVATE
        )

        val s: String? = readingTimeSettings.getString("keyShortcutTags", "")
        // For example, "a;;b" gives "a", "" and "b", and the empty part is dropped below, so an
        // unset key adds no tags.
        val strings = if (s != null) StringUtil.split(s, arrayOf(";")) else null
        val newTags: ArrayList<ShortcutTagItem> = ArrayList()
        strings?.forEach {
            if (it.isNotEmpty()) newTags.add(ShortcutTagItem(it, null))
        }
        tags.addAll(newTags)

        // With stored tags, placeholder mode is turned off before they are shown, so clicks reach
        // the navigation in onItemClick.
        if (tags.size > 0) {
            shortcutTagAdapter.isShimmer = false
            parentLayout.shortcutBinding.shortcutShimmerContainer.e()
            parentLayout.shortcutBinding.shortcutShimmerContainer.a()
            showTags(tags)
        } else {
            // With no stored tags and no connection, nothing is shown and no placeholders are
            // created.
            if (AppUtils.isNetworkConnected(parentLayout.context)) {
                shortcutTagAdapter.isShimmer = true
                parentLayout.shortcutBinding.shortcutShimmerContainer.d()

                // Replaces the subscription set above, which is ended first.
                subscription.unregister()
                subscription = parentLayout.readingTimeViewModel.events.of(ShortcutTagsEvent::class.java)
                    .observe(ShortcutTagCallback(this, 0))
                var shimmers: ArrayList<ShortcutTagItem> = ArrayList()
                // Each placeholder gets its own Destination and is shown without being added to
                // tags.
                for (i in 0..9) shimmers.add(ShortcutTagItem("shimmer", Destination()))
                showTags(shimmers)
            }
        }
    }
}
