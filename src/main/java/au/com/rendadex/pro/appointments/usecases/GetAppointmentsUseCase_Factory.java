/*
 * Dagger factory for GetAppointmentsUseCase with one AppointmentsRepository dependency. get()
 * resolves the repository and calls newInstance, which can also be called directly when a
 * repository is already at hand.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppointmentsUseCase_Factory implements Factory<GetAppointmentsUseCase> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public GetAppointmentsUseCase_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public GetAppointmentsUseCase get() {
    // Builds a new use case on each call, with the repository taken from the provider at that
    // moment.
    return newInstance(appointmentsRepositoryProvider.get());
  }

  public static GetAppointmentsUseCase_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new GetAppointmentsUseCase_Factory(appointmentsRepositoryProvider);
  }

  public static GetAppointmentsUseCase newInstance(
      AppointmentsRepository appointmentsRepository) {
    return new GetAppointmentsUseCase(appointmentsRepository);
  }
}
