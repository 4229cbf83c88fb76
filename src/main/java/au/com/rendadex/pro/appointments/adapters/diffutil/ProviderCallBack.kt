/*
 * Tells DiffUtil how two fixed snapshots of provider UI models differ, so only changed rows need
 * updating.
 */
package au.com.rendadex.pro.appointments.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil

import au.com.rendadex.pro.appointments.uiModels.ProviderUIModel

class ProviderCallBack(private val oldList: List<ProviderUIModel>,
                       private val newList: List<ProviderUIModel>) : DiffUtil.Callback() {

    override fun getOldListSize() : Int = oldList.size

    override fun getNewListSize() : Int = newList.size

    /**
     * Item identity uses the model's full equality, but DiffUtil checks contents only for pairs
     * that already pass this test.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Contents count as unchanged when providerNumber alone matches.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].providerNumber == newList[newItemPosition].providerNumber
    }

    /**
     * Returns the base payload, null, so changed rows get a full rebind.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
