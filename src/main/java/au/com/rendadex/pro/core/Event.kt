package au.com.rendadex.pro.core

/**
 * Wraps a value posted through LiveData so that it is acted on once, even when the observer is
 * attached again (for example after a configuration change).
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * The content on the first read, null on every later one.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
