/*
 * Dagger factory for GetAppointmentDetailsUseCase, backed by an AppointmentsRepository provider.
 * The provider is stored once in the constructor, and get() reads it each time to build a new use
 * case through newInstance.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppointmentDetailsUseCase_Factory implements Factory<GetAppointmentDetailsUseCase> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public GetAppointmentDetailsUseCase_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public GetAppointmentDetailsUseCase get() {
    // Calling get() twice gives two distinct use cases; whether they share a repository depends on
    // how the provider is bound.
    return newInstance(appointmentsRepositoryProvider.get());
  }

  public static GetAppointmentDetailsUseCase_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new GetAppointmentDetailsUseCase_Factory(appointmentsRepositoryProvider);
  }

  public static GetAppointmentDetailsUseCase newInstance(
      AppointmentsRepository appointmentsRepository) {
    return new GetAppointmentDetailsUseCase(appointmentsRepository);
  }
}
