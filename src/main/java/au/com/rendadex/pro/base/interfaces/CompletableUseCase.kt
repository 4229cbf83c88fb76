/*
 * Use case that takes input T and signals only completion or error through a Completable.
 */
package au.com.rendadex.pro.base.interfaces

import io.reactivex.Completable

abstract class CompletableUseCase<T> {
    abstract fun execute(input: T): Completable
}
