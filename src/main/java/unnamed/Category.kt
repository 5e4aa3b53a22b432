package unnamed

import java.io.Serializable

/**
 * A category of the store and search menus: its id, where a tap leads (destination), its parent's
 * id, title, colour, icon and view type, and its subcategories (children, never null). A plain
 * class with mutable fields: the menus build it from the server's list and fill in the children.
 * Open: MainActivity's quick-link tree holds QuickLinkCategory, a Category the search page shows.
 */
open class Category @JvmOverloads constructor(
    @JvmField var id: Int = 0,
    var destination: Destination? = null,
    @JvmField var parent: Int = 0,
    @JvmField var title: String? = null,
    @JvmField var color: String? = null,
    @JvmField var iconUrl: String? = null,
    @JvmField var viewType: Int = 0
) : Serializable {

    @JvmField
    var children: ArrayList<Category> = ArrayList()

    fun addChild(child: Category) {
        children.add(child)
    }
}
