/*
 * Observer that passes an event's content to the callback only when the event is non-null and
 * contentIfNotHandled returns a non-null value.
 */
package au.com.rendadex.pro.core

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {

    override fun onChanged(event: Event<out T>?) {
        event?.contentIfNotHandled?.let {
            onEventUnhandledContent(it)
        }
    }
}
