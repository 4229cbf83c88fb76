/*
 * Turns a list of detail UI models into RecyclerView rows. setData replaces the rows,
 * getItemViewType maps each model subtype to one of three view types, and onCreateViewHolder
 * inflates the layout for that type. Each holder's bind then casts the model back to its subtype
 * and fills its views. All three holders are inner classes, so the icon row can push into the
 * adapter's shared subject. Only a row with the phone icon emits anything: a CallPatientEvent
 * carrying the row's value text.
 */
package au.com.rendadex.pro.appointments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.AppointmentDetailEvents
import au.com.rendadex.pro.appointments.data.AppointmentDetailsTypesViewHolder
import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsTypes
import au.com.rendadex.pro.databinding.ItemAppointmentCommentsBinding
import au.com.rendadex.pro.databinding.ItemAppointmentInfoBinding
import au.com.rendadex.pro.databinding.ItemAppointmentInfoIconBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Rows of the appointment detail screen: label and value, label and value with an icon, and the
 * comments row. Tapping the phone row asks to call the patient.
 */
class AppointmentDetailsAdapter : RecyclerView.Adapter<AppointmentDetailsTypesViewHolder>() {

    /**
     * Each id pairs one model subtype in getItemViewType with one layout and holder in
     * onCreateViewHolder; changing one side means changing the other.
     */
    companion object {
        const val TYPE_INFO = 0
        const val TYPE_INFO_ICON = 1
        const val TYPE_COMMENTS = 2
    }

    private val data: MutableList<AppointmentDetailsTypes> = mutableListOf()
    /**
     * A PublishSubject does not replay, so a tap made while nothing is subscribed to events is
     * lost.
     */
    private val _events = PublishSubject.create<AppointmentDetailEvents>()

    /**
     * hide() hands out a plain Observable, so callers can listen but cannot push events.
     */
    val events: Observable<AppointmentDetailEvents> = _events.hide()

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * show only after another setData; an empty list leaves no rows.
     */
    fun setData(appointmentDetails: List<AppointmentDetailsTypes>) {
        data.clear()
        data.addAll(appointmentDetails)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so a new AppointmentDetailsTypes subtype will not compile until it
        // gets a view type here.
        return when (data[position]) {
            is AppointmentDetailsTypes.AppointmentInfoUIModel -> TYPE_INFO
            is AppointmentDetailsTypes.AppointmentInfoIconUIModel -> TYPE_INFO_ICON
            is AppointmentDetailsTypes.AppointmentInfoCommentsUIModel -> TYPE_COMMENTS
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentDetailsTypesViewHolder {
        // Any view type other than the three ids throws IllegalArgumentException; getItemViewType
        // only returns those three.
        return when (viewType) {
            TYPE_INFO -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_appointment_info,
                    parent,
                    false
                )
                InfoViewHolder(view)
            }
            TYPE_INFO_ICON -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_appointment_info_icon,
                    parent,
                    false
                )
                InfoIconViewHolder(view)
            }
            TYPE_COMMENTS -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_appointment_comments,
                    parent,
                    false
                )
                CommentsViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: AppointmentDetailsTypesViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class InfoViewHolder(itemView: View) : AppointmentDetailsTypesViewHolder(itemView) {

        private val binding = ItemAppointmentInfoBinding.bind(itemView)

        override fun bind(data: AppointmentDetailsTypes) {
            // The cast holds because this holder is only created for TYPE_INFO, which
            // getItemViewType gives only to AppointmentInfoUIModel.
            val (label, value) = data as AppointmentDetailsTypes.AppointmentInfoUIModel
            with(binding) {
                tvLabel.text = label
                tvAppointmentData.text = value
            }
        }
    }

    inner class InfoIconViewHolder(itemView: View) : AppointmentDetailsTypesViewHolder(itemView) {

        private val binding = ItemAppointmentInfoIconBinding.bind(itemView)

        override fun bind(data: AppointmentDetailsTypes) {
            // icon is a drawable resource id; it both sets the image and decides below whether the
            // row is tappable.
            val (label, value, icon) = data as AppointmentDetailsTypes.AppointmentInfoIconUIModel
            with(binding) {
                tvLabel.text = label
                tvAppointmentData.text = value
                ivIcon.setImageResource(icon)
            }
            // Only the mobile row (phone icon) acts on a tap; the listener is reset on every bind
            // so a recycled row does not keep the phone action.
            if (icon == R.drawable.ic_phone) {
                binding.root.setOnClickListener {
                    // value is the text shown in the row, so the event carries the displayed text.
                    _events.onNext(AppointmentDetailEvents.CallPatientEvent(value))
                }
            } else {
                binding.root.setOnClickListener(null)
                // setOnClickListener makes the view clickable even when given null, so clickable
                // is turned off again after it.
                binding.root.isClickable = false
            }
        }
    }

    inner class CommentsViewHolder(itemView: View) : AppointmentDetailsTypesViewHolder(itemView) {

        private val binding = ItemAppointmentCommentsBinding.bind(itemView)

        override fun bind(data: AppointmentDetailsTypes) {
            val (label, value) = data as AppointmentDetailsTypes.AppointmentInfoCommentsUIModel
            with(binding) {
                tvLabel.text = label
                tvAppointmentData.text = value
            }
        }
    }
}
