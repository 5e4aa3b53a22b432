package unnamed

/** A row of a sectioned list adapter: the row's model (a section header or a section's content). */
class ItemWrapper(val model: Any?)
