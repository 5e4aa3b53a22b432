package unnamed

/** The model of a section's header row (ListDividerDecoration draws no divider right after it). */
interface SectionHeaderItem
