/*
 * Dagger factory for GetListAppointmentsUseCase, whose only dependency is an
 * AppointmentsRepository. The provider is kept from construction, and every get() resolves it and
 * delegates to newInstance to build a fresh use case.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetListAppointmentsUseCase_Factory implements Factory<GetListAppointmentsUseCase> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public GetListAppointmentsUseCase_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public GetListAppointmentsUseCase get() {
    // The repository is looked up at call time; repeated calls give distinct use cases, which may
    // share one repository.
    return newInstance(appointmentsRepositoryProvider.get());
  }

  public static GetListAppointmentsUseCase_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new GetListAppointmentsUseCase_Factory(appointmentsRepositoryProvider);
  }

  public static GetListAppointmentsUseCase newInstance(
      AppointmentsRepository appointmentsRepository) {
    return new GetListAppointmentsUseCase(appointmentsRepository);
  }
}
