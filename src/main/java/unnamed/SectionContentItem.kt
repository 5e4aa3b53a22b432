package unnamed

/** The model of a row inside a section (ListDividerDecoration: no divider between it and its header). */
interface SectionContentItem
