/*
 * Request payload that carries one contact string.
 */
package unnamed

data class ContactRequest(val contact:String)
