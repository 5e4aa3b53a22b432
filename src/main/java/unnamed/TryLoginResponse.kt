/*
 * Response carrying a single loginWithPassword flag on top of ResponseBase.
 */
package unnamed

data class TryLoginResponse (

    val loginWithPassword: Boolean

) : ResponseBase()
