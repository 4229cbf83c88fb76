/*
 * Feeds a RecyclerView from one mixed list of appointment entries and a view-appointments entry.
 * setData replaces the list and redraws it. getItemViewType maps each entry's subtype to a type
 * code, onCreateViewHolder builds the matching holder, and each holder casts the entry back to its
 * subtype when bound. Both kinds of tap end in the one PublishSubject behind events. Appointment
 * cards emit from their inner holder, while the nested view-appointments holder is handed the
 * adapter so its click listener can reach the subject.
 */
package au.com.rendadex.pro.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.R
import au.com.rendadex.pro.databinding.ItemAppointmentBinding
import au.com.rendadex.pro.databinding.ItemViewAppointmentsBinding
import au.com.rendadex.pro.home.data.AppointmentHomeEvent
import au.com.rendadex.pro.home.data.AppointmentHomeTypeViewHolder
import au.com.rendadex.pro.home.uiModels.AppointmentHomeTypes
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The home appointments module: appointment cards (current, next) and the "view appointments"
 * card. Taps reach callers through events.
 */
class AppointmentHomeAdapter : RecyclerView.Adapter<AppointmentHomeTypeViewHolder>() {

    private val data: MutableList<AppointmentHomeTypes> = mutableListOf()
    /**
     * Internal so ViewAppointmentsClickListener can emit into it.
     */
    internal val _events: PublishSubject<AppointmentHomeEvent> = PublishSubject.create<AppointmentHomeEvent>()
    /**
     * hide() gives callers an Observable they can subscribe to but not push into; being a
     * PublishSubject underneath, it replays no past taps.
     */
    val events: Observable<AppointmentHomeEvent> = _events.hide()

    /**
     * The passed entries are copied in; notifyDataSetChanged then rebinds every card without item
     * animations.
     */
    fun setData(newData: List<AppointmentHomeTypes>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch, so AppointmentHomeTypes is sealed and a new subtype must be given a view
        // type here.
        return when (data[position]) {
            is AppointmentHomeTypes.AppointmentDetailUiModel -> TYPE_APPOINTMENT
            is AppointmentHomeTypes.AppointmentViewUiModel -> TYPE_VIEW_APPOINTMENTS
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentHomeTypeViewHolder {
        // Unknown codes throw; getItemViewType only returns the two constants.
        return when (viewType) {
            TYPE_APPOINTMENT -> {
                val view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_appointment, parent, false)
                AppointmentViewHolderHome(view)
            }
            TYPE_VIEW_APPOINTMENTS -> {
                val view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_view_appointments, parent, false)
                // The holder is a nested, not inner, class, so it has no reference to the adapter
                // unless one is passed in.
                ViewAppointmentsViewHolderHome(view, this)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: AppointmentHomeTypeViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Inner, so it reaches the enclosing adapter's _events directly.
     */
    inner class AppointmentViewHolderHome(itemView: View) : AppointmentHomeTypeViewHolder(itemView) {
        private val binding = ItemAppointmentBinding.bind(itemView)

        override fun bind(dataAppointment: AppointmentHomeTypes) {
            // The cast holds because this holder is only made for TYPE_APPOINTMENT, which is given
            // only to AppointmentDetailUiModel entries.
            val appointment = dataAppointment as AppointmentHomeTypes.AppointmentDetailUiModel
            binding.tvHeader.text = appointment.header
            binding.tvTime.text = appointment.time
            binding.tvDay.text = appointment.day
            binding.tvPatient.text = appointment.patientName
            binding.tvComments.text = appointment.comments

            // Replaced on every bind so a recycled card sends the appointment it shows now.
            binding.layoutAppointment.setOnClickListener {
                // The full model is sent, so the subscriber gets the appointment without looking
                // it up by position.
                _events.onNext(AppointmentHomeEvent.AppointmentSelectedEvent(appointment))
            }
        }
    }

    /**
     * Holds its adapter so the shared click listener can reach the adapter's event stream.
     */
    class ViewAppointmentsViewHolderHome(
        itemView: View,
        val adapter: AppointmentHomeAdapter
    ) : AppointmentHomeTypeViewHolder(itemView) {
        private val binding = ItemViewAppointmentsBinding.bind(itemView)

        init {
            // Every tap sends the same event, so the listener is set once per holder.
            binding.layoutViewAppointment.setOnClickListener(ViewAppointmentsClickListener(this))
        }

        /**
         * Only the text changes per bind; the click listener set in init is left as it is.
         */
        override fun bind(dataAppointment: AppointmentHomeTypes) {
            val viewAppointments = dataAppointment as AppointmentHomeTypes.AppointmentViewUiModel
            binding.tvViewAppointments.text = viewAppointments.appointmentsText
        }
    }

    companion object {
        const val TYPE_APPOINTMENT = 0
        const val TYPE_VIEW_APPOINTMENTS = 1
    }
}
