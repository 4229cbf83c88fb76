/*
 * Holds a non-null value; the data class component1 fulfils Optional's abstract destructuring.
 */
package au.com.rendadex.pro.base

data class Some<T : Any>(val value: T) : Optional<T>() {

    override fun toNullable(): T = value

    override fun toString(): String = "Some($value)"
}
