package threadcontext

/**
 * A named marker object (kotlinx.coroutines' internal Symbol).
 */
class ThreadMarker(@JvmField val symbol: String) {
    /**
     * Wraps the symbol in angle brackets: "DONE" prints as "<DONE>".
     */
    override fun toString() = "<$symbol>"
}
