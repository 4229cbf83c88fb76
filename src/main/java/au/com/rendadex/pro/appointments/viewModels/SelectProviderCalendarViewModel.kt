/*
 * Loads the providers of the selected practice into list UI state and handles taps on a provider
 * by checking that provider's calendar. setData listens to the selected-practice stream and
 * fetches details for each billing entity in parallel. It then publishes a header row plus one
 * item row per provider to liveData, raising and clearing the loading flag around the work.
 * setProviderEvent sends each tap to a calendar check, which emits one-shot news to either open
 * settings or show an alert. Failures in any of these chains become message news through
 * handleError, and every subscription is kept in the inherited disposables.
 */
package au.com.rendadex.pro.appointments.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.appointments.data.SelectProviderCalendarNews
import au.com.rendadex.pro.appointments.data.SelectProviderEvents
import au.com.rendadex.pro.appointments.entities.qualifiers.CheckProviderCalendar
import au.com.rendadex.pro.appointments.uiModels.SelectProviderTypes
import au.com.rendadex.pro.appointments.uiModels.SelectProviderUIModel
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.Some
import au.com.rendadex.pro.base.data.ProviderDetails
import au.com.rendadex.pro.base.interfaces.ObservableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.core.BaseViewModel
import au.com.rendadex.pro.core.Event
import au.com.rendadex.pro.core.qualifiers.GetProviderDetails
import au.com.rendadex.pro.home.entities.qualifiers.GetSelectedPractice

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

/**
 * setData compares its trigger against this value to decide whether the activate-appointments view
 * is shown.
 */
private const val MENU = "menu"

class SelectProviderCalendarViewModel @Inject constructor(
  @GetProviderDetails private val getProviderDetailsUseCase: SingleUseCase<String, ProviderDetails>,
  @GetSelectedPractice private val getSelectedPracticeUseCase: ObservableUseCase<Unit, Optional<ProAccountsDetails>>,
  @CheckProviderCalendar private val checkProviderCalendarUseCase: SingleUseCase<String, Boolean>,
) : BaseViewModel() {
  
  private val _liveData = MutableLiveData<SelectProviderUIModel>()
  val liveData: LiveData<SelectProviderUIModel> = _liveData
  
  private val _news = MutableLiveData<Event<SelectProviderCalendarNews>>()
  val news: LiveData<Event<SelectProviderCalendarNews>> = _news
  
  init {
    // Every later update copies the current value, so seeding it here gives those copy calls a
    // model to start from.
    _liveData.value = SelectProviderUIModel()
  }
  
  fun setData(triggerItem: String) {
    disposables.add(
      getSelectedPracticeUseCase.execute(Unit)
        .subscribeOn(Schedulers.io())
        .flatMapSingle {
          // A practice that is not Some yields an empty list, so the screen still gets a header
          // row whose count is "0".
          if (it is Some) {
            val billingEntities = it.toNullable().billingEntities
            getProvidersInfo(billingEntities)
          } else {
            Single.just(emptyList())
          }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          // The doOnError, doOnNext and doOnTerminate steps below each clear this flag, so it
          // resets on failure, on each emission and on completion.
          _liveData.value = liveData.value?.copy(isLoading = true)
        }
        .doOnError {
          _liveData.value = liveData.value?.copy(isLoading = false)
        }
        .doOnNext {
          // The practice stream can emit more than once, so the flag is cleared after every list
          // rather than only at the end.
          _liveData.value = liveData.value?.copy(isLoading = false)
        }
        .doOnTerminate {
          _liveData.value = liveData.value?.copy(isLoading = false)
        }
        .subscribe({ list ->
          val finalList: ArrayList<SelectProviderTypes> = arrayListOf()
          // The header carries the item count as text. For example, three providers give "3"
          // followed by three item rows.
          finalList.add(SelectProviderTypes.SelectProviderHeader(list.size.toString()))
          finalList.addAll(list)
          
          // The cast relies on getProvidersInfo building only SelectProviderItem rows. This finds
          // the first linked provider, or null when none is linked.
          val isAppointmentEnabled = list
            .firstOrNull { (it as SelectProviderTypes.SelectProviderItem).isLinked }
          
          // Opened from the menu with no linked provider: show the menu state
          if (isAppointmentEnabled == null && triggerItem == MENU) {
            _liveData.value = liveData.value?.copy(providersInfo = finalList, isActivateAppointmentsViewVisible = true)
          } else {
            // Any other trigger, or at least one linked provider, keeps the activate view hidden.
            _liveData.value = liveData.value?.copy(providersInfo = finalList, isActivateAppointmentsViewVisible = false)
          }
        }, {
          handleError(it)
        })
    )
  }
  
  private fun onNextNews(news: SelectProviderCalendarNews) {
    // Wrapping the news in Event lets an observer handle each message once. postValue delivers it
    // on the main thread.
    _news.postValue(Event(news))
  }
  
  fun showProvidersInfo() {
    // Hides the activate view and reveals the list that is already loaded, without fetching again.
    _liveData.value = liveData.value?.copy(isActivateAppointmentsViewVisible = false)
  }
  
  fun setProviderEvent(providerEvents: Observable<SelectProviderEvents>) {
    disposables.add(
      providerEvents
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Only SelectProvider is acted on here.
          when (it) {
            is SelectProviderEvents.SelectProvider -> {
              attemptToOpenAppointmentSettings(it.provider)
            }
          }
        }, {
          handleError(it)
        })
    )
  }
  
  private fun getProvidersInfo(billingEntities: List<BillingEntity>): Single<List<SelectProviderTypes>> {
    // Each billing entity gets one details request. The item's isLinked value comes from the
    // entity's registeredForAppointments, not from the fetched details.
    val requestList = billingEntities.map { entity ->
      getProviderDetailsUseCase.execute(entity.providerNumber)
        .map {
          SelectProviderTypes.SelectProviderItem(
            it.providerNumber,
            it.image,
            it.providerName,
            it.modality,
            it.practice,
            entity.registeredForAppointments
          )
        }
    }
    
    // Returning early keeps zip from being called with no sources, so an empty practice still
    // produces an empty list.
    if (requestList.isEmpty()) return Single.just(emptyList())
    // zip waits for every request and keeps the order of billingEntities. If any single request
    // fails, the whole list fails.
    return Single.zip(requestList) { array ->
      array.map { it as SelectProviderTypes }
    }
  }
  
  private fun showCalendarConnectedAlert(providerName: String) {
    onNextNews(SelectProviderCalendarNews.ShowCalendarConnectedNews(providerName))
  }
  
  private fun attemptToOpenAppointmentSettings(provider: SelectProviderTypes.SelectProviderItem) {
    disposables.add(
      checkProviderCalendarUseCase.execute(provider.providerNumber)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // A true result opens settings for this provider number. A false result shows the
          // calendar-connected alert using the provider's name.
          if (it) {
            onNextNews(SelectProviderCalendarNews.OpenAppointmentSettings(provider.providerNumber))
          } else {
            showCalendarConnectedAlert(provider.providerName)
          }
        }, {
          handleError(it)
        })
    )
  }
  
  private fun handleError(throwable: Throwable) {
    if (throwable is HttpException) {
      // HTTP failures show the text of the response's error body. Any other failure shows the
      // throwable's message.
      val errorMessage = throwable.response()?.errorBody()?.string()
      onNextNews(SelectProviderCalendarNews.ShowMessageNews(errorMessage.toString()))
    } else {
      onNextNews(SelectProviderCalendarNews.ShowMessageNews(throwable.message.toString()))
    }
  }
}
