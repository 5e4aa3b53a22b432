/*
 * Carries a code and new password; toString labels it NewChangePassRequest.
 */
package unnamed

data class ChangePassRequest(val code: String, val newPass: String) {
    override fun toString(): String {
        return "NewChangePassRequest(code=$code, newPass=$newPass)"
    }
}
