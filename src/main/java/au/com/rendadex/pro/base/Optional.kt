package au.com.rendadex.pro.base

/**
 * out T lets None, an Optional<Nothing>, stand in for any Optional<T>.
 */
sealed class Optional<out T> {

    // For Kotlin syntax sugar
    abstract operator fun component1(): T?

    abstract fun toNullable(): T?

    /**
     * onSome with the value for Some, onNone for None.
     */
    fun <R> fold(onNone: () -> R, onSome: (T) -> R): R =
        when (this) {
            is Some -> onSome(value)
            is None -> onNone()
        }

    companion object {

        @JvmStatic
        fun <T : Any> toOptional(value: T?): Optional<T> =
            when (value) {
                null -> None
                else -> Some(value)
            }
    }
}

fun <T : Any> T?.toOptional(): Optional<T> = Optional.toOptional(value = this)
