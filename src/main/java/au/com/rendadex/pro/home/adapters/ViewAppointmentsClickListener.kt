package au.com.rendadex.pro.home.adapters

import android.view.View
import au.com.rendadex.pro.home.data.AppointmentHomeEvent

/**
 * Click listener which sends events to the `AppointmentHomeEvent` stream in the adapter
 */
internal class ViewAppointmentsClickListener(
    private val holder: AppointmentHomeAdapter.ViewAppointmentsViewHolderHome
) : View.OnClickListener {

  /**
   * The clicked view is ignored and may be null; every click emits the same event value.
   */
  override fun onClick(view: View?) {
    holder.adapter._events.onNext(AppointmentHomeEvent.ViewAppointmentsSelectedEvent)
  }
}
