/*
 * Builds the appointments screen from one list of UI models. setData replaces every row,
 * getItemViewType maps each model subtype to one of four view types, and onCreateViewHolder
 * inflates the matching layout. Each holder's bind then casts its model back and fills its text
 * views. The order of month headers, date headers and appointments is exactly the order of the
 * list passed to setData; nothing here sorts or groups. Only appointment rows react to taps,
 * sending OpenAppointmentDetail with the tapped model into the subject that getEvents() exposes.
 */
package au.com.rendadex.pro.appointments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.AppointmentsListEvents
import au.com.rendadex.pro.appointments.data.AppointmentsListTypeViewHolder
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes
import au.com.rendadex.pro.databinding.ItemAppointmentListBinding
import au.com.rendadex.pro.databinding.ItemDateAppointmentsListBinding
import au.com.rendadex.pro.databinding.ItemMonthAppointmentsListBinding
import au.com.rendadex.pro.databinding.ItemSearchNotFoundBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * One flat list of month headers, date headers, appointment rows and "not found" rows; each kind
 * gets its own view type and holder.
 */
class AppointmentsListAdapter : RecyclerView.Adapter<AppointmentsListTypeViewHolder>() {

    /**
     * Each id links one subtype in getItemViewType to one layout and holder in onCreateViewHolder;
     * the two must be changed together.
     */
    companion object {
        const val TYPE_MONTH_ITEM = 0
        const val TYPE_DATE_ITEM = 1
        const val TYPE_APPOINTMENT_ITEM = 2
        const val TYPE_NOT_FOUND_ITEM = 3
    }

    /**
     * Owned by the adapter and filled only by setData; the positions used in getItemViewType and
     * onBindViewHolder index into it.
     */
    private val data: MutableList<AppointmentsListTypes> = mutableListOf()
    /**
     * PublishSubject keeps nothing for late subscribers, so a tap made before anyone subscribes is
     * dropped.
     */
    private val _events = PublishSubject.create<AppointmentsListEvents>()

    /**
     * A function rather than a property: the list screen calls it as getEvents(). hide() keeps
     * callers from pushing events into the subject.
     */
    fun getEvents(): Observable<AppointmentsListEvents> = _events.hide()

    /**
     * Copies the items rather than keeping the caller's list; notifyDataSetChanged redraws every
     * row, and an empty list shows nothing at all, not even a not-found row.
     */
    fun setData(appointmentsList: List<AppointmentsListTypes>) {
        data.clear()
        data.addAll(appointmentsList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // An exhaustive when over the sealed type with no else, so adding a subtype fails to
        // compile here until it gets a view type.
        return when (data[position]) {
            is AppointmentsListTypes.AppointmentMonthUIModel -> TYPE_MONTH_ITEM
            is AppointmentsListTypes.AppointmentDateUIModel -> TYPE_DATE_ITEM
            is AppointmentsListTypes.AppointmentUIModel -> TYPE_APPOINTMENT_ITEM
            is AppointmentsListTypes.AppointmentsNotAvailableUIModel -> TYPE_NOT_FOUND_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentsListTypeViewHolder {
        // Any id outside the four constants throws IllegalArgumentException; getItemViewType only
        // produces those four.
        return when (viewType) {
            TYPE_MONTH_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_month_appointments_list,
                    parent,
                    false
                )
                MonthViewHolder(view)
            }
            TYPE_DATE_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_date_appointments_list,
                    parent,
                    false
                )
                DateViewHolder(view)
            }
            TYPE_APPOINTMENT_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_appointment_list,
                    parent,
                    false
                )
                AppointmentViewHolder(view)
            }
            TYPE_NOT_FOUND_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_search_not_found,
                    parent,
                    false
                )
                NotFoundViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: AppointmentsListTypeViewHolder, position: Int) {
        // bind gets the model at this position; the holder's cast matches because the holder was
        // made for that position's view type.
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class MonthViewHolder(itemView: View) : AppointmentsListTypeViewHolder(itemView) {

        private val binding = ItemMonthAppointmentsListBinding.bind(itemView)

        override fun bind(data: AppointmentsListTypes) {
            // A header row: it sets only the month text and has no click listener.
            val monthData = data as AppointmentsListTypes.AppointmentMonthUIModel
            binding.tvMonth.text = monthData.month
        }
    }

    inner class DateViewHolder(itemView: View) : AppointmentsListTypeViewHolder(itemView) {

        private val binding = ItemDateAppointmentsListBinding.bind(itemView)

        override fun bind(data: AppointmentsListTypes) {
            val dateData = data as AppointmentsListTypes.AppointmentDateUIModel
            binding.tvDate.text = dateData.date
        }
    }

    inner class AppointmentViewHolder(itemView: View) : AppointmentsListTypeViewHolder(itemView) {

        private val binding = ItemAppointmentListBinding.bind(itemView)

        override fun bind(data: AppointmentsListTypes) {
            // The cast holds because this holder is only created for TYPE_APPOINTMENT_ITEM.
            val appointment = data as AppointmentsListTypes.AppointmentUIModel
            with(binding) {
                tvHour.text = appointment.hour
                tvPatientName.text = appointment.patientName
                tvMobile.text = appointment.mobile
                // Replaced on every bind so a recycled row opens the appointment it shows now.
                root.setOnClickListener {
                    // The event carries the whole UI model shown in the row, not only its
                    // position.
                    _events.onNext(AppointmentsListEvents.OpenAppointmentDetail(appointment))
                }
            }
        }
    }

    /**
     * Sets no click listener; RecyclerView reuses holders only within one view type, so an
     * appointment row's listener never ends up on this row.
     */
    inner class NotFoundViewHolder(itemView: View) : AppointmentsListTypeViewHolder(itemView) {

        private val binding = ItemSearchNotFoundBinding.bind(itemView)

        override fun bind(data: AppointmentsListTypes) {
            val notFoundData = data as AppointmentsListTypes.AppointmentsNotAvailableUIModel
            with(binding) {
                tvSearchMessage.text = notFoundData.message
                tvActionMessage.text = notFoundData.action
            }
        }
    }
}
