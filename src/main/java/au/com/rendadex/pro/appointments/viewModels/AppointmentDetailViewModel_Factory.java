/*
 * Builds AppointmentDetailViewModel for Dagger from five providers. The constructor or create only
 * stores the providers. Each get call then resolves every provider once and hands the results, in
 * a fixed order, to newInstance, which calls the view model constructor. The factory holds no
 * other state, so get can run any number of times. Whether repeated calls share dependencies
 * depends on how each binding is scoped where it is declared.
 */
package au.com.rendadex.pro.appointments.viewModels;

import au.com.rendadex.pro.appointments.entities.data.Appointment;
import au.com.rendadex.pro.appointments.entities.data.CalendarEvent;
import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsTypes;
import au.com.rendadex.pro.base.interfaces.CompletableUseCase;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;
import au.com.rendadex.pro.base.interfaces.UseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AppointmentDetailViewModel_Factory implements Factory<AppointmentDetailViewModel> {
  /**
   * Providers are kept instead of resolved values so that nothing is created until get runs; all
   * five fields are final and assigned only in the constructor.
   */
  private final Provider<AppResources> appResourcesProvider;

  private final Provider<CompletableUseCase<CalendarEvent>> deleteAppointmentUseCaseProvider;

  private final Provider<SingleUseCase<CalendarEvent, Appointment>> getAppointmentDetailsUseCaseProvider;

  private final Provider<CompletableUseCase<String>> savePatientPhoneNumberUseCaseProvider;

  private final Provider<UseCase<Appointment, List<AppointmentDetailsTypes>>> mapAppointmentToAppointmentDetailsUIModelUseCaseProvider;

  public AppointmentDetailViewModel_Factory(
      Provider<AppResources> appResourcesProvider,
      Provider<CompletableUseCase<CalendarEvent>> deleteAppointmentUseCaseProvider,
      Provider<SingleUseCase<CalendarEvent, Appointment>> getAppointmentDetailsUseCaseProvider,
      Provider<CompletableUseCase<String>> savePatientPhoneNumberUseCaseProvider,
      Provider<UseCase<Appointment, List<AppointmentDetailsTypes>>> mapAppointmentToAppointmentDetailsUIModelUseCaseProvider) {
    this.appResourcesProvider = appResourcesProvider;
    this.deleteAppointmentUseCaseProvider = deleteAppointmentUseCaseProvider;
    this.getAppointmentDetailsUseCaseProvider = getAppointmentDetailsUseCaseProvider;
    this.savePatientPhoneNumberUseCaseProvider = savePatientPhoneNumberUseCaseProvider;
    this.mapAppointmentToAppointmentDetailsUIModelUseCaseProvider = mapAppointmentToAppointmentDetailsUIModelUseCaseProvider;
  }

  @Override
  public AppointmentDetailViewModel get() {
    // Resolves providers left to right in the view model constructor's parameter order. The two
    // CompletableUseCase providers differ only in their type argument, CalendarEvent versus
    // String, so swapping them fails to compile instead of silently passing the wrong use case.
    return newInstance(appResourcesProvider.get(), deleteAppointmentUseCaseProvider.get(), getAppointmentDetailsUseCaseProvider.get(), savePatientPhoneNumberUseCaseProvider.get(), mapAppointmentToAppointmentDetailsUIModelUseCaseProvider.get());
  }

  /**
   * Gives the same result as the constructor; no provider is resolved here, only stored for later
   * get calls.
   */
  public static AppointmentDetailViewModel_Factory create(
      Provider<AppResources> appResourcesProvider,
      Provider<CompletableUseCase<CalendarEvent>> deleteAppointmentUseCaseProvider,
      Provider<SingleUseCase<CalendarEvent, Appointment>> getAppointmentDetailsUseCaseProvider,
      Provider<CompletableUseCase<String>> savePatientPhoneNumberUseCaseProvider,
      Provider<UseCase<Appointment, List<AppointmentDetailsTypes>>> mapAppointmentToAppointmentDetailsUIModelUseCaseProvider) {
    return new AppointmentDetailViewModel_Factory(appResourcesProvider, deleteAppointmentUseCaseProvider, getAppointmentDetailsUseCaseProvider, savePatientPhoneNumberUseCaseProvider, mapAppointmentToAppointmentDetailsUIModelUseCaseProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model without providers;
   * get goes through this method too, so both paths construct it the same way.
   */
  public static AppointmentDetailViewModel newInstance(AppResources appResources,
      CompletableUseCase<CalendarEvent> deleteAppointmentUseCase,
      SingleUseCase<CalendarEvent, Appointment> getAppointmentDetailsUseCase,
      CompletableUseCase<String> savePatientPhoneNumberUseCase,
      UseCase<Appointment, List<AppointmentDetailsTypes>> mapAppointmentToAppointmentDetailsUIModelUseCase) {
    return new AppointmentDetailViewModel(appResources, deleteAppointmentUseCase, getAppointmentDetailsUseCase, savePatientPhoneNumberUseCase, mapAppointmentToAppointmentDetailsUIModelUseCase);
  }
}
