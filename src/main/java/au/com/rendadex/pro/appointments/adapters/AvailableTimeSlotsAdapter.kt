package au.com.rendadex.pro.appointments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.CircleTransform
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.AvailableHoursEvents
import au.com.rendadex.pro.appointments.data.AvailableTimeSlotsTypesViewHolder
import au.com.rendadex.pro.appointments.uiModels.AvailableTimeSlotsTypes
import au.com.rendadex.pro.databinding.ItemAvailableDaysBinding
import au.com.rendadex.pro.databinding.ItemAvailableHoursBinding
import au.com.rendadex.pro.databinding.ItemSelectProviderCalendarBinding
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The weekly hours list: the provider card first, then each day followed by its time slots. A day
 * row can add a slot; a slot row opens the time picker for its start or end time.
 */
class AvailableTimeSlotsAdapter : RecyclerView.Adapter<AvailableTimeSlotsTypesViewHolder>() {

    companion object {
        const val TYPE_PROVIDER_ITEM = 0
        const val TYPE_DAY_ITEM = 1
        const val TYPE_HOURS_ITEM = 2
    }

    private val data: MutableList<AvailableTimeSlotsTypes> = mutableListOf()
    private val _events = PublishSubject.create<AvailableHoursEvents>()

    /**
     * hide() hands out a plain Observable, so callers can listen but cannot push events.
     */
    val events: Observable<AvailableHoursEvents> = _events.hide()

    fun setData(availableTimeSlots: List<AvailableTimeSlotsTypes>) {
        data.clear()
        data.addAll(availableTimeSlots)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is AvailableTimeSlotsTypes.ProviderUIModel -> TYPE_PROVIDER_ITEM
            is AvailableTimeSlotsTypes.DaysUIModel -> TYPE_DAY_ITEM
            is AvailableTimeSlotsTypes.HoursUIModel -> TYPE_HOURS_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableTimeSlotsTypesViewHolder {
        return when (viewType) {
            TYPE_PROVIDER_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_select_provider_calendar,
                    parent,
                    false
                )
                ProviderViewHolder(view)
            }
            TYPE_DAY_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_available_days,
                    parent,
                    false
                )
                AvailableDaysViewHolder(view)
            }
            TYPE_HOURS_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_available_hours,
                    parent,
                    false
                )
                AvailableHoursViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: AvailableTimeSlotsTypesViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ProviderViewHolder(itemView: View) : AvailableTimeSlotsTypesViewHolder(itemView) {

        private val binding = ItemSelectProviderCalendarBinding.bind(itemView)

        override fun bind(data: AvailableTimeSlotsTypes) {
            val (_, picture, name, modality, practiceLocation) =
                data as AvailableTimeSlotsTypes.ProviderUIModel
            with(binding) {
                // An empty picture goes straight to the default drawable; a URL that fails to load
                // falls back to it too.
                if (picture.isNotEmpty()) {
                    Picasso.with(itemView.context)
                        .load(picture)
                        .error(R.drawable.default_image_provider)
                        .transform(CircleTransform())
                        .into(ivProvider)
                } else {
                    Picasso.with(itemView.context)
                        .load(R.drawable.default_image_provider)
                        .transform(CircleTransform())
                        .into(ivProvider)
                }
                tvProviderName.text = name
                tvProviderModality.text = modality
                tvPracticeLocation.text = practiceLocation
                // The card only says whose hours these are; it has no status and no action.
                ivStatus.visibility = View.GONE
            }
        }
    }

    inner class AvailableDaysViewHolder(itemView: View) : AvailableTimeSlotsTypesViewHolder(itemView) {

        private val binding = ItemAvailableDaysBinding.bind(itemView)

        override fun bind(data: AvailableTimeSlotsTypes) {
            val day = data as AvailableTimeSlotsTypes.DaysUIModel
            with(binding) {
                tvAvailableDays.text = day.day
                tvAddTimeSlot.setOnClickListener {
                    _events.onNext(AvailableHoursEvents.AddSlotEvent(day))
                }
            }
        }
    }

    /**
     * The only swipeable row (the screen checks for this class): swiping removes the slot.
     */
    inner class AvailableHoursViewHolder(itemView: View) : AvailableTimeSlotsTypesViewHolder(itemView) {

        private val binding = ItemAvailableHoursBinding.bind(itemView)

        override fun bind(data: AvailableTimeSlotsTypes) {
            val hours = data as AvailableTimeSlotsTypes.HoursUIModel
            with(binding) {
                tvStartTimeContent.text = hours.startTime
                tvEndTimeContent.text = hours.endTime
                // The position is read at tap time, so it still points at this slot after rows
                // above it were added or removed.
                tvStartTimeContent.setOnClickListener {
                    _events.onNext(AvailableHoursEvents.OpenTimePickerEvent(bindingAdapterPosition, true, hours))
                }
                tvEndTimeContent.setOnClickListener {
                    _events.onNext(AvailableHoursEvents.OpenTimePickerEvent(bindingAdapterPosition, false, hours))
                }
            }
        }
    }
}
