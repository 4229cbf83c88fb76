/*
 * Synchronous use case: execute maps input T directly to result R.
 */
package au.com.rendadex.pro.base.interfaces

abstract class UseCase<T, R> {
    abstract fun execute(input: T): R
}
