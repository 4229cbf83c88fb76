/*
 * Builds a full-width, wrap-height banner for a lost connection, in the same way as the calendars
 * banner. The init block inflates the NoConnectionView layout straight into this ConstraintLayout.
 * It then sets a light background colour and equal medium padding on every side. setButtonListener
 * attaches a click listener supplied by the caller to the retry button.
 */
package au.com.rendadex.pro.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.rendadex.pro.R
import au.com.rendadex.pro.databinding.NoConnectionViewBinding

class NoConnectionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
    private val binding: NoConnectionViewBinding

    init {
        layoutParams = MarginLayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        binding = NoConnectionViewBinding.inflate(
                LayoutInflater.from(context),
                this
        )

        setBackgroundResource(R.color.colorIceBlueTwo)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * Replaces any listener already on the retry button, and the with block returns Unit.
     */
    fun setButtonListener(listener: OnClickListener) = with(binding) {
        buttonRetry.setOnClickListener(listener)
    }
}
