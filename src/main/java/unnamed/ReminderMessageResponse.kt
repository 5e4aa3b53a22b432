/*
 * Response holding keyed app messages.
 */
package unnamed

data class ReminderMessageResponse(val appMessages: List<AppMessage>) : AuthResponse() {
    /**
     * Returns the value of the first message whose key matches, or null when none does.
     */
    fun getMessage(key: String): String? {
        appMessages.forEach { message ->
            if (message.key == key) return message.value
        }
        return null
    }

    companion object {
        const val REMINDER_TIME_KEY = "ReadingNotification"
    }
}
