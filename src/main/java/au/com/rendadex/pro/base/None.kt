/*
 * Empty Optional singleton whose accessors both return null and that prints as None.
 */
package au.com.rendadex.pro.base

object None : Optional<Nothing>() {

    override fun component1(): Nothing? = null

    override fun toNullable(): Nothing? = null

    override fun toString(): String = "None"
}
