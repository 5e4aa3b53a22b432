/*
 * Holds a nativeFetch result, and its parameter source name is fixed.
 */
package unnamed

data class NativeFetchResponseParam(val id: String, val status: String, val body: String, val headers: Map<String, String>) : ThemeParamSource {
    override val name: String
        get() = "nativeFetch"
}
