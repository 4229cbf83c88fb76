/*
 * Use case that maps input T to an RxJava stream of R values.
 */
package au.com.rendadex.pro.base.interfaces

import io.reactivex.Observable

abstract class ObservableUseCase<T, R> {
    abstract fun execute(input: T): Observable<R>
}
