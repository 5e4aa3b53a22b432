package unnamed

/** An on/off filter; event is logged when it is switched on. */
data class SwitchFilterValue(val isChecked: Boolean, val event: FilterEvent?) : FilterValue()
