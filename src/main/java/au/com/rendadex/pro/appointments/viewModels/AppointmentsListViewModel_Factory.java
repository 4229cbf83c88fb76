/*
 * Builds AppointmentsListViewModel for Dagger from six providers: AppResources, a date use case,
 * an owner lookup, an appointments fetch and two mappers to list UI models. The constructor or
 * create stores the providers. Each get call resolves all six once and passes them, in constructor
 * order, to newInstance. No other state is held, and the sharing of dependencies across get calls
 * depends on binding scopes.
 */
package au.com.rendadex.pro.appointments.viewModels;

import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.appointments.entities.data.Appointment;
import au.com.rendadex.pro.appointments.entities.data.ProviderCalendar;
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes;
import au.com.rendadex.pro.base.Optional;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;
import au.com.rendadex.pro.base.interfaces.UseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class AppointmentsListViewModel_Factory implements Factory<AppointmentsListViewModel> {
  private final Provider<AppResources> appResourcesProvider;

  /**
   * Unit input means no meaningful argument; the result is a String.
   */
  private final Provider<UseCase<Unit, String>> getCurrentDateUseCaseProvider;

  /**
   * Optional here is au.com.rendadex.pro.base.Optional, not java.util.Optional, so any
   * absent-owner case is expressed through that type.
   */
  private final Provider<SingleUseCase<Unit, Optional<BillingEntity>>> getOwnerProviderUseCaseProvider;

  /**
   * Takes a ProviderCalendar and yields a list of Appointment, the same type the mapper below
   * accepts.
   */
  private final Provider<SingleUseCase<ProviderCalendar, List<Appointment>>> getAppointmentsListUseCaseProvider;

  /**
   * One of two mappers with the same output, List<AppointmentsListTypes>; this one starts from a
   * list of Appointment.
   */
  private final Provider<UseCase<List<Appointment>, List<AppointmentsListTypes>>> mapAppointmentsListToUIModelUseCaseProvider;

  /**
   * The second mapper starts from a String instead. Its field drops the UseCase suffix, but it is
   * the dependency passed as mapEmptyListAppointmentsToUIModelUseCase.
   */
  private final Provider<UseCase<String, List<AppointmentsListTypes>>> mapEmptyListAppointmentsToUIModelProvider;

  public AppointmentsListViewModel_Factory(Provider<AppResources> appResourcesProvider,
      Provider<UseCase<Unit, String>> getCurrentDateUseCaseProvider,
      Provider<SingleUseCase<Unit, Optional<BillingEntity>>> getOwnerProviderUseCaseProvider,
      Provider<SingleUseCase<ProviderCalendar, List<Appointment>>> getAppointmentsListUseCaseProvider,
      Provider<UseCase<List<Appointment>, List<AppointmentsListTypes>>> mapAppointmentsListToUIModelUseCaseProvider,
      Provider<UseCase<String, List<AppointmentsListTypes>>> mapEmptyListAppointmentsToUIModelProvider) {
    this.appResourcesProvider = appResourcesProvider;
    this.getCurrentDateUseCaseProvider = getCurrentDateUseCaseProvider;
    this.getOwnerProviderUseCaseProvider = getOwnerProviderUseCaseProvider;
    this.getAppointmentsListUseCaseProvider = getAppointmentsListUseCaseProvider;
    this.mapAppointmentsListToUIModelUseCaseProvider = mapAppointmentsListToUIModelUseCaseProvider;
    this.mapEmptyListAppointmentsToUIModelProvider = mapEmptyListAppointmentsToUIModelProvider;
  }

  @Override
  public AppointmentsListViewModel get() {
    // Resolves providers in the view model constructor's order. The two mappers share an output
    // type but differ in input, List<Appointment> versus String, so swapping them is a compile
    // error.
    return newInstance(appResourcesProvider.get(), getCurrentDateUseCaseProvider.get(), getOwnerProviderUseCaseProvider.get(), getAppointmentsListUseCaseProvider.get(), mapAppointmentsListToUIModelUseCaseProvider.get(), mapEmptyListAppointmentsToUIModelProvider.get());
  }

  /**
   * Equivalent to the constructor; stores the six providers without resolving them.
   */
  public static AppointmentsListViewModel_Factory create(
      Provider<AppResources> appResourcesProvider,
      Provider<UseCase<Unit, String>> getCurrentDateUseCaseProvider,
      Provider<SingleUseCase<Unit, Optional<BillingEntity>>> getOwnerProviderUseCaseProvider,
      Provider<SingleUseCase<ProviderCalendar, List<Appointment>>> getAppointmentsListUseCaseProvider,
      Provider<UseCase<List<Appointment>, List<AppointmentsListTypes>>> mapAppointmentsListToUIModelUseCaseProvider,
      Provider<UseCase<String, List<AppointmentsListTypes>>> mapEmptyListAppointmentsToUIModelProvider) {
    return new AppointmentsListViewModel_Factory(appResourcesProvider, getCurrentDateUseCaseProvider, getOwnerProviderUseCaseProvider, getAppointmentsListUseCaseProvider, mapAppointmentsListToUIModelUseCaseProvider, mapEmptyListAppointmentsToUIModelProvider);
  }

  /**
   * Creates the view model from already-resolved dependencies; get delegates here, so both routes
   * build it the same way.
   */
  public static AppointmentsListViewModel newInstance(AppResources appResources,
      UseCase<Unit, String> getCurrentDateUseCase,
      SingleUseCase<Unit, Optional<BillingEntity>> getOwnerProviderUseCase,
      SingleUseCase<ProviderCalendar, List<Appointment>> getAppointmentsListUseCase,
      UseCase<List<Appointment>, List<AppointmentsListTypes>> mapAppointmentsListToUIModelUseCase,
      UseCase<String, List<AppointmentsListTypes>> mapEmptyListAppointmentsToUIModelUseCase) {
    return new AppointmentsListViewModel(appResources, getCurrentDateUseCase, getOwnerProviderUseCase, getAppointmentsListUseCase, mapAppointmentsListToUIModelUseCase, mapEmptyListAppointmentsToUIModelUseCase);
  }
}
