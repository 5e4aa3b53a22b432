package unnamed

/** The state of one search filter in the filter dialog: a switch or a group of chips. */
sealed class FilterValue : java.io.Serializable
