/*
 * Reusable toolbar view that wraps a MaterialToolbar and a separate title TextView. At
 * construction it reads from the CustomToolbar styleable whether to show a back arrow. Callers
 * then set a menu, a title, a back-button action and a menu-click listener. Horizontal padding
 * depends on whether a menu and a navigation icon are present, and it is recomputed only when a
 * menu is set.
 */
package au.com.rendadex.pro.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import au.com.rendadex.pro.R
import au.com.rendadex.pro.databinding.CustomToolbarBinding
import com.google.android.material.appbar.MaterialToolbar

class CustomToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
    private val binding: CustomToolbarBinding

    val toolbar: MaterialToolbar
    private val rootView: LinearLayout
    /**
     * Holds the last inflated menu resource, where -1 means none. setPaddingForToolbar reads it to
     * choose the padding.
     */
    var toolbarMenuId: Int = -1

    init {
        layoutParams = MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding = CustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        toolbar = binding.toolbarCustom
        rootView = binding.root

        setBackgroundResource(R.color.colorWhite)

        // Index 0 is the first attribute of the CustomToolbar styleable and defaults to false when
        // absent. The typed array must be recycled once it has been read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)
        val hasBackButton = array.getBoolean(0, false)
        setBackButton(hasBackButton)
        array.recycle()
    }

    /**
     * Drops padding on whichever side already has a control. For example, with a back arrow but no
     * menu only end padding is applied, and with both no padding is added.
     */
    private fun setPaddingForToolbar() {
        when {
            toolbarMenuId != -1 && toolbar.navigationIcon != null -> {
                toolbar.setPadding(0, 0, 0, 0)
            }
            toolbar.navigationIcon != null -> {
                toolbar.setPadding(0, 0, padding, 0)
            }
            toolbarMenuId != -1 -> {
                toolbar.setPadding(padding, 0, 0, 0)
            }
            else -> {
                toolbar.setPadding(padding, 0, padding, 0)
            }
        }
    }

    fun setToolbarMenu(menuId: Int) {
        // Clearing first stops items from an earlier menu from piling up alongside the new ones.
        toolbar.menu.clear()
        toolbar.inflateMenu(menuId)
        toolbarMenuId = menuId
        setPaddingForToolbar()
    }

    fun setOnMenuItemClickListener(listener: Toolbar.OnMenuItemClickListener) {
        toolbar.setOnMenuItemClickListener(listener)
    }

    /**
     * Leaves toolbarMenuId and the current padding unchanged.
     */
    fun removeToolbarMenu() {
        toolbar.menu.clear()
    }

    private fun setBackButton(hasBackButton: Boolean) {
        toolbar.navigationIcon = if (hasBackButton) ContextCompat.getDrawable(context, R.drawable.ic_arrow_back) else null
    }

    fun setTitle(title: String?) {
        // Sets the custom title view rather than the MaterialToolbar's own title.
        binding.tvToolbarTitle.text = title
    }

    fun setBackButtonListener(listener: () -> Unit) {
        toolbar.setNavigationOnClickListener { listener() }
    }
}
