/*
 * Abstract RecyclerView holder base, letting differing row views each bind a SelectProviderTypes
 * item.
 */
package au.com.rendadex.pro.appointments.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.appointments.uiModels.SelectProviderTypes

abstract class SelectProviderTypesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * Each subclass fills its own views from the given item.
     */
    abstract fun bind(data: SelectProviderTypes)
}
