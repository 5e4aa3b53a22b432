package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Taps on the player's "more" sheet (ir.privazo.player.ui.bottomsheet.PlayerMoreBottomSheetFragment):
 * gift, share and book details. The sheet finds its listener among the fragments of the manager
 * that shows it (the player control screen), or in its arguments (Serializable for that).
 */
interface PlayerMoreClickListener : java.io.Serializable {
    fun onGiftClick(self: DialogFragment)

    fun onShareClick(self: DialogFragment)

    fun onBookDetailsClick(self: DialogFragment)
}
