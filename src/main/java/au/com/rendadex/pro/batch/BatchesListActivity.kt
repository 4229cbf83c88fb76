/*
 * Hosts the Medicare batch screen. onCreate sets the view-binding root as the content view. It
 * then wires the custom toolbar as the support action bar, with a date-selection menu, a title and
 * back handling. Choosing the date menu item opens a date picker limited to present and future
 * dates. The chosen year, month and day are written into a Calendar that is local to
 * showDatePickerDialog.
 */
package au.com.rendadex.pro.batch

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import au.com.rendadex.pro.R
import au.com.rendadex.pro.batch.viewModels.BatchesListViewModel
import au.com.rendadex.pro.components.utils.viewBinding
import au.com.rendadex.pro.components.views.CustomToolbar
import au.com.rendadex.pro.databinding.ActivityBatchesListBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class BatchesListActivity : AppCompatActivity() {
    /**
     * Hilt's view-model factory supplies this because the activity is an Android entry point, and
     * the instance survives configuration changes.
     */
    private val viewModel: BatchesListViewModel by viewModels()
    /**
     * This is inflated lazily on first access, which happens at setContentView in onCreate.
     */
    private val binding: ActivityBatchesListBinding by viewBinding(ActivityBatchesListBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initializeToolbar()
    }

    private fun initializeToolbar() = with(binding.toolbarMedicareBatches) {
        setSupportActionBar(toolbar)
        setToolbarMenu(R.menu.menu_select_time)
        setTitle(getString(R.string.medicare_batch_process))
        setBackButtonListener { onBackPressed() }

        // Returning true marks the date item as handled. Any other item is passed to the
        // activity's default onOptionsItemSelected.
        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.select_date -> {
                    showDatePickerDialog()
                    return@setOnMenuItemClickListener true
                }
                else -> {
                    return@setOnMenuItemClickListener super.onOptionsItemSelected(it)
                }
            }
        }
    }

    /**
     * Inflates the same menu resource into the options menu as well, and returning true lets that
     * menu be displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_select_time, menu)

        return true
    }

    private fun showDatePickerDialog() {
        // The calendar starts at the current moment, so the dialog opens on today's date. The
        // listener later overwrites its year, month and day.
        val calendar: Calendar = Calendar.getInstance()

        val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            // monthOfYear is zero-based, the same as Calendar.MONTH, so it is stored without
            // adjustment.
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }

        val datePicker = DatePickerDialog(this, R.style.DatePicker, listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        // Past dates cannot be picked
        datePicker.datePicker.minDate = System.currentTimeMillis() - 1000
        datePicker.show()
    }
}
