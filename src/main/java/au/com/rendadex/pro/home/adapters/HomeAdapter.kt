/*
 * Renders the home screen as a mixed list of HomeType items, each drawn with one of five layouts
 * and a matching inner view holder. setData replaces the list; getItemViewType maps each item's
 * subtype to a constant, and onCreateViewHolder turns that constant back into the right holder,
 * whose bind casts the item back to its subtype. Clicks in every holder push HomeEvent values into
 * one shared subject, which outside code observes through events. The appointments holder hosts a
 * nested adapter and translates its events into HomeEvents on the same stream.
 */
package au.com.rendadex.pro.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.R
import au.com.rendadex.pro.components.HorizontalSpacingItemDecoration
import au.com.rendadex.pro.databinding.ItemAppointmentsModuleHomeBinding
import au.com.rendadex.pro.databinding.ItemHeaderHomeBinding
import au.com.rendadex.pro.databinding.ItemLinkCalendarBinding
import au.com.rendadex.pro.databinding.ItemRowHomeBinding
import au.com.rendadex.pro.databinding.ItemSingleRowHomeBinding
import au.com.rendadex.pro.home.data.AppointmentHomeEvent
import au.com.rendadex.pro.home.data.HomeEvent
import au.com.rendadex.pro.home.data.HomeTypeViewHolder
import au.com.rendadex.pro.home.uiModels.HomeType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class HomeAdapter : RecyclerView.Adapter<HomeTypeViewHolder>() {

    /**
     * Owned by the adapter: setData copies into it, so later changes to the caller's list are not
     * seen until setData is called again.
     */
    private val data: MutableList<HomeType> = mutableListOf()
    /**
     * Internal so the inner holders can emit into it. A PublishSubject only delivers to current
     * subscribers, so clicks made before anyone subscribes to events are dropped.
     */
    internal val _events: PublishSubject<HomeEvent> = PublishSubject.create<HomeEvent>()
    /**
     * hide() returns a plain Observable, so subscribers cannot cast it back to the subject and
     * emit into it.
     */
    val events: Observable<HomeEvent> = _events.hide()

    /**
     * Clears before adding, so an empty list leaves zero rows. notifyDataSetChanged rebinds every
     * visible row without item animations.
     */
    fun setData(newData: List<HomeType>) {
        data.clear()
        data.addAll(newData)
        this.notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it must cover every HomeType subtype; a new subtype
        // needs a constant here and a branch in onCreateViewHolder.
        return when (data[position]) {
            is HomeType.HeaderHome -> TYPE_HOME_HEADER
            is HomeType.AppointmentsModule -> TYPE_APPOINTMENTS_MODULE
            is HomeType.LinkCalendarItem -> TYPE_LINK_CALENDAR
            is HomeType.SingleItemView -> TYPE_SINGLE_ITEM
            is HomeType.RowItemView -> TYPE_ROW_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTypeViewHolder {
        // The view type comes only from getItemViewType, so the else branch is reached only if a
        // new constant is added without a layout here.
        return when (viewType) {
            TYPE_HOME_HEADER -> {
                val view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_header_home, parent, false)
                HeaderHomeViewHolder(view)
            }
            TYPE_APPOINTMENTS_MODULE -> {
                val view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_appointments_module_home, parent, false)
                AppointmentsModuleViewHolder(view)
            }
            TYPE_LINK_CALENDAR -> {
                val view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_link_calendar, parent, false)
                LinkCalendarViewHolder(view)
            }
            TYPE_SINGLE_ITEM -> {
                val view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_single_row_home, parent, false)
                SingleItemViewHolder(view)
            }
            TYPE_ROW_ITEM -> {
                val view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.item_row_home, parent, false)
                RowItemViewHolder(view)
            }
            else -> throw java.lang.IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: HomeTypeViewHolder, position: Int) {
        // Each holder casts the item to its own subtype, which holds because the holder was
        // created for the view type of this same position.
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class RowItemViewHolder(itemView: View) : HomeTypeViewHolder(itemView) {
        private val binding = ItemRowHomeBinding.bind(itemView)
        override fun bind(data: HomeType) {
            val rowItemData = data as HomeType.RowItemView
            // The two cards are hidden independently, so a row can show one card, both, or
            // neither.
            binding.cvFirstItem.visibility = if (rowItemData.isFirstItemVisible) View.VISIBLE else View.GONE
            binding.cvSecondItem.visibility = if (rowItemData.isSecondItemVisible) View.VISIBLE else View.GONE
            binding.ivFirstItemRow.setImageResource(rowItemData.firsImage)
            binding.ivSecondItemRow.setImageResource(rowItemData.secondImage)
            binding.tvFirstItemRowHeader.text = rowItemData.firstHeader
            binding.tvSecondItemRowHeader.text = rowItemData.secondHeader
            binding.tvFirstItemRowContent.text = rowItemData.firstContent
            binding.tvSecondItemRowContent.text = rowItemData.secondContent
            // One isEnabled flag is applied to the row and to both cards alike.
            binding.root.isEnabled = rowItemData.isEnabled
            binding.cvFirstItem.isEnabled = rowItemData.isEnabled
            binding.cvSecondItem.isEnabled = rowItemData.isEnabled

            // Listeners are set again on every bind, so a recycled holder emits the action of the
            // item it now shows, not the earlier one.
            binding.cvFirstItem.setOnClickListener {
                _events.onNext(rowItemData.action)
            }
            binding.cvSecondItem.setOnClickListener {
                _events.onNext(rowItemData.actionSecondItem)
            }
        }
    }

    inner class SingleItemViewHolder(itemView: View) : HomeTypeViewHolder(itemView) {
        private val binding = ItemSingleRowHomeBinding.bind(itemView)
        override fun bind(data: HomeType) {
            val singeItemData = data as HomeType.SingleItemView
            binding.ivSingleRow.setImageResource(singeItemData.image)
            binding.tvSingeRowHeader.text = singeItemData.header
            binding.tvSingleRowContent.text = singeItemData.content
            binding.root.isEnabled = singeItemData.isEnabled

            binding.root.setOnClickListener {
                _events.onNext(singeItemData.action)
            }
        }
    }

    inner class LinkCalendarViewHolder(itemView: View) : HomeTypeViewHolder(itemView) {
        private val binding = ItemLinkCalendarBinding.bind(itemView)
        override fun bind(data: HomeType) {
            val linkCalendarData = data as HomeType.LinkCalendarItem
            binding.ivMain.setImageResource(linkCalendarData.image)
            binding.tvHeader.text = linkCalendarData.header
            binding.tvContent.text = linkCalendarData.content
            // The hide text emits removeItemAction, while a tap anywhere else on the row emits the
            // main action.
            binding.tvHideItem.setOnClickListener {
                _events.onNext(linkCalendarData.removeItemAction)
            }
            binding.root.setOnClickListener {
                _events.onNext(linkCalendarData.action)
            }
        }
    }

    inner class AppointmentsModuleViewHolder(itemView: View) : HomeTypeViewHolder(itemView) {
        /**
         * Set on each bind; the init block never reads it, so it is never accessed before the
         * first bind.
         */
        private lateinit var appointmentsModuleData: HomeType.AppointmentsModule
        private val binding = ItemAppointmentsModuleHomeBinding.bind(itemView)
        private val appointmentsHomeAdapter: AppointmentHomeAdapter = AppointmentHomeAdapter()

        init {
            // Runs once per holder: the spacing decoration and the nested adapter stay attached,
            // and only the layout manager is swapped later in bind.
            binding.rvAppointments.run {
                this@run.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(HorizontalSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_small)))
                adapter = appointmentsHomeAdapter
            }
            // Forward appointment list events to this adapter's event stream
            appointmentsHomeAdapter.events.map {
                // map is used only for its side effect and its Unit result is discarded. Nested
                // event types other than these two produce nothing.
                if (it is AppointmentHomeEvent.AppointmentSelectedEvent) {
                    _events.onNext(HomeEvent.OpenAppointmentDetail(it.appointment.calendarId, it.appointment.id))
                } else if (it is AppointmentHomeEvent.ViewAppointmentsSelectedEvent) {
                    _events.onNext(HomeEvent.OpenAppointmentsList)
                }
            }.subscribe()
        }

        override fun bind(data: HomeType) {
            appointmentsModuleData = data as HomeType.AppointmentsModule
            // Exactly two appointments use a two-column vertical grid, so both sit side by side in
            // one row. Any other count, such as 1 or 3, uses a horizontal scrolling row. The
            // manager is replaced on every bind, even when the count has not changed.
            if (appointmentsModuleData.appointments.size == 2) {
                binding.rvAppointments.layoutManager = GridLayoutManager(itemView.context, 2, RecyclerView.VERTICAL, false)
            } else {
                binding.rvAppointments.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            }

            // Called after the layout manager is chosen, so the new list is laid out by the
            // manager that fits its size.
            appointmentsHomeAdapter.setData(appointmentsModuleData.appointments)
        }
    }

    inner class HeaderHomeViewHolder(itemView: View) : HomeTypeViewHolder(itemView) {
        private val binding = ItemHeaderHomeBinding.bind(itemView)
        override fun bind(data: HomeType) {
            val headerHomeData = data as HomeType.HeaderHome
            // Only the greeting is bound; the header has no click listener and emits no events.
            binding.tvGreeting.text = headerHomeData.greeting
        }
    }

    companion object {
        /**
         * Only the distinct values matter: they are keys that link getItemViewType to
         * onCreateViewHolder.
         */
        const val TYPE_HOME_HEADER = 0
        const val TYPE_APPOINTMENTS_MODULE = 1
        const val TYPE_LINK_CALENDAR = 2
        const val TYPE_SINGLE_ITEM = 3
        const val TYPE_ROW_ITEM = 4
    }
}
