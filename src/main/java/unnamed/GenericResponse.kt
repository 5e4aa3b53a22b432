/*
 * Holds a response's status code, success flag and message, and toString lists all three.
 */
package unnamed

data class NewGenericResponse(
    val status: Int,
    val isSuccess: Boolean,
    val message: String
) {
    override fun toString(): String {
        return "NewGenericResponse(status=$status, isSuccess=$isSuccess, message=$message)"
    }
}
