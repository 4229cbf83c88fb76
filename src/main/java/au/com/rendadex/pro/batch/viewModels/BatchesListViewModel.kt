/*
 * Empty view model for the batch list screen, which Hilt can inject without dependencies.
 */
package au.com.rendadex.pro.batch.viewModels

import au.com.rendadex.pro.core.BaseViewModel
import javax.inject.Inject

class BatchesListViewModel @Inject constructor() : BaseViewModel() {
}
