/*
 * Loads the patient's mobile number once when the view model is created and exposes it to the
 * invite screen as an InviteUserUIModel through LiveData. The read runs on the io scheduler and
 * the result is handled on the main thread. The subscription is added to the inherited
 * disposables.
 */
package au.com.rendadex.pro.patient.viewModels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.core.BaseViewModel
import au.com.rendadex.pro.patient.entities.qualifiers.GetPatientPhoneNumber
import au.com.rendadex.pro.patient.uiModels.InviteUserUIModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class InviteUsersViewModel @Inject constructor(
        @GetPatientPhoneNumber private val getPatientMobileNumberUseCase: SingleUseCase<Unit, String>
) : BaseViewModel() {

    private val _liveData = MutableLiveData<InviteUserUIModel>()
    val liveData: LiveData<InviteUserUIModel> get() = _liveData

    init {
        disposables.add(
                getPatientMobileNumberUseCase.execute(Unit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { mobileNumber ->
                                    _liveData.postValue(InviteUserUIModel(mobileNumber))
                                },
                                { error ->
                                    Log.v("getPatientMobileNumber", error.message ?: "")
                                    // On any error the screen still receives a model with an empty
                                    // number, so observers are never left without a value.
                                    _liveData.postValue(InviteUserUIModel(""))
                                }
                        )
        )
    }

}
