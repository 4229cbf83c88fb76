/*
 * Use case that maps input T to exactly one R value or an error through a Single.
 */
package au.com.rendadex.pro.base.interfaces

import io.reactivex.Single

abstract class SingleUseCase<T, R> {
    abstract fun execute(input: T): Single<R>
}
