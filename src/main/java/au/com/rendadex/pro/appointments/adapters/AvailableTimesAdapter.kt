/*
 * Builds one vertical list that mixes month headers, date headers and rows of bookable times, all
 * taken from a flat list of AvailableTimesTypes. getItemViewType maps each model subtype to a view
 * type constant, onCreateViewHolder inflates the matching layout and holder, and each holder's
 * bind casts the model back to the subtype it expects, so these three mappings must stay in step.
 * Each time row hosts its own horizontal RecyclerView driven by a HoursAdapter. That adapter's
 * events are forwarded into this adapter's shared subject and reach callers through events.
 */
package au.com.rendadex.pro.appointments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.AvailableTimesEvents
import au.com.rendadex.pro.appointments.data.AvailableTimesTypeViewHolder
import au.com.rendadex.pro.appointments.uiModels.AvailableTimesTypes
import au.com.rendadex.pro.components.HorizontalSpacingItemDecoration
import au.com.rendadex.pro.databinding.ItemAvailableAppointmentsBinding
import au.com.rendadex.pro.databinding.ItemDateAppointmentsListBinding
import au.com.rendadex.pro.databinding.ItemMonthAppointmentsListBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class AvailableTimesAdapter : RecyclerView.Adapter<AvailableTimesTypeViewHolder>() {

    companion object {
        const val TYPE_MONTH_ITEM = 0
        const val TYPE_DATE_ITEM = 1
        const val TYPE_AVAILABLE_TIMES = 2
    }

    /**
     * Holds the rows in display order. setData replaces them all at once with a full refresh and
     * no per-item diffing.
     */
    private val data: MutableList<AvailableTimesTypes> = mutableListOf()
    /**
     * One subject fed by every hours row; a PublishSubject passes on only the events emitted after
     * a subscriber attaches.
     */
    private val _events = PublishSubject.create<AvailableTimesEvents>()

    /**
     * hide() hands out a plain Observable, so callers can subscribe but cannot push events or cast
     * it back to the subject.
     */
    val events: Observable<AvailableTimesEvents> = _events.hide()

    fun setData(availableTimesTypes: List<AvailableTimesTypes>) {
        data.clear()
        data.addAll(availableTimesTypes)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only while it covers every
        // AvailableTimesTypes subtype; a new subtype needs a branch here and a matching one in
        // onCreateViewHolder.
        return when(data[position]) {
            is AvailableTimesTypes.MonthUIModel -> TYPE_MONTH_ITEM
            is AvailableTimesTypes.DateUIModel -> TYPE_DATE_ITEM
            is AvailableTimesTypes.AvailableHours -> TYPE_AVAILABLE_TIMES
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableTimesTypeViewHolder {
        return when(viewType) {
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
            TYPE_AVAILABLE_TIMES -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_available_appointments,
                    parent,
                    false
                )
                AvailableHoursViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: AvailableTimesTypeViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class MonthViewHolder(
        itemView: View
    ) : AvailableTimesTypeViewHolder(itemView) {

        private val binding = ItemMonthAppointmentsListBinding.bind(itemView)
        private lateinit var monthData: AvailableTimesTypes.MonthUIModel

        override fun bind(data: AvailableTimesTypes) {
            // The cast holds because this holder is only created for TYPE_MONTH_ITEM, which
            // getItemViewType returns only for MonthUIModel; any other model here would throw
            // ClassCastException.
            monthData = data as AvailableTimesTypes.MonthUIModel

            with(binding) {
                tvMonth.text = monthData.month
            }
        }
    }

    inner class DateViewHolder(
        itemView: View
    ) : AvailableTimesTypeViewHolder(itemView) {

        private val binding = ItemDateAppointmentsListBinding.bind(itemView)
        private lateinit var dateData: AvailableTimesTypes.DateUIModel

        override fun bind(data: AvailableTimesTypes) {
            dateData = data as AvailableTimesTypes.DateUIModel

            with(binding) {
                tvDate.text = dateData.date
            }
        }
    }

    inner class AvailableHoursViewHolder(
        itemView: View
    ) : AvailableTimesTypeViewHolder(itemView) {

        private val binding = ItemAvailableAppointmentsBinding.bind(itemView)
        private val hoursAdapter = HoursAdapter()
        private lateinit var hoursData: AvailableTimesTypes.AvailableHours

        /**
         * Runs once per holder, so the layout manager, spacing decoration and inner adapter are
         * kept across rebinds instead of being added again on each bind.
         */
        init {
            with(binding) {
                rvAvailableAppointments.layoutManager = LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                rvAvailableAppointments.addItemDecoration(
                    HorizontalSpacingItemDecoration(
                        binding.rvAvailableAppointments.resources.getDimensionPixelSize(
                            R.dimen.spacing_small
                        )
                    )
                )
                rvAvailableAppointments.adapter = hoursAdapter

                // Pipes every event from this row's HoursAdapter into the outer subject; each
                // created holder adds one such subscription.
                hoursAdapter.events.subscribe(_events)
            }
        }

        override fun bind(data: AvailableTimesTypes) {
            hoursData = data as AvailableTimesTypes.AvailableHours

            // A rebind reuses the same inner adapter and only swaps its list of times.
            hoursAdapter.setData(hoursData.times)
        }
    }
}
