package unnamed

/**
 * A filter of a search tab, the key of the filter maps: its key sent to the server (keyValue),
 * its type (TYPE_SWITCH or TYPE_CHIPS), its shown name and the name of the option that reset
 * selects.
 */
data class SearchFilter(
    val keyValue: String,
    val type: Int,
    val name: String,
    val defaultValueName: String,
) : java.io.Serializable {
    companion object {
        const val TYPE_SWITCH = 1
        const val TYPE_CHIPS = 2
    }
}
