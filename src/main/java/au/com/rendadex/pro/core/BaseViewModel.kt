/*
 * Gives subclassing view models one CompositeDisposable that is cleared when the ViewModel is
 * cleared, ending every subscription added to it.
 */
package au.com.rendadex.pro.core

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel(), LifecycleObserver {

    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
