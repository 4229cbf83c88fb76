package au.com.rendadex.pro.base

/**
 * out T lets None, an Optional<Nothing>, stand in for any Optional<T>.
 */
sealed class Optional<out T> {

    // For Kotlin syntax sugar
    abstract operator fun component1(): T?

    abstract fun toNullable(): T?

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
