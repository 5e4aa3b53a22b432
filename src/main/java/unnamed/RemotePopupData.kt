/*
 * Popup contents where only content is required; title, action and destination are nullable.
 */
package unnamed

data class RemotePopupData(
    val title: String?,
    val content: String,
    val action: String?,
    val destination: Destination?
)
