/*
 * Login response carrying the account's UserInfo and SessionInfo on top of ResponseBase.
 */
package unnamed

data class NewLoginResponse (

    val account: UserInfo,

    val sessionInfo: SessionInfo

) : ResponseBase()
