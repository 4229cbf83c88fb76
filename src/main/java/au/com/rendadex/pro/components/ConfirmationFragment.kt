package au.com.rendadex.pro.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.rendadex.pro.base.CONFIRMATION_MESSAGE_KEY
import au.com.rendadex.pro.databinding.LayoutConfirmationScreenBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that shows a confirmation message. Callers show it, then dismiss it themselves
 * after a delay.
 */
class ConfirmationFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutConfirmationScreenBinding.inflate(inflater, container, false)
        // The message comes from the arguments, so it survives the sheet being recreated.
        binding.tvConfirmationMessage.text = arguments?.getString(CONFIRMATION_MESSAGE_KEY).orEmpty()
        return binding.root
    }

    /**
     * The callers dismiss from a delayed handler and then finish; the state may be saved by then
     * (screen left), which would make a plain dismiss throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(message: String): ConfirmationFragment {
            return ConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString(CONFIRMATION_MESSAGE_KEY, message)
                }
            }
        }
    }
}
