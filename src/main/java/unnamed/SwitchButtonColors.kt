package unnamed

import ir.zennetro.presentation.SwitchButton

/**
 * The colours of a filter switch: start = the track when on, first = the thumb when on, offset =
 * the track when off (the thumb stays white when off).
 */
class SwitchButtonColors {
    var start: Int = 0xFF1E88E5.toInt()
    var first: Int = 0xFF1E88E5.toInt()
    var offset: Int = 0xFFBDBDBD.toInt()

    /** Paints the switch with these colours for its current state. */
    fun applyTo(button: SwitchButton) {
        button.applyColors(start, offset, if (button.isChecked) first else 0xFFFFFFFF.toInt())
    }
}
