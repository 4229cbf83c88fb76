/*
 * Dagger factory for DeleteAppointmentUseCase with a single AppointmentsRepository dependency.
 * get() resolves the repository from the stored provider and delegates construction to
 * newInstance, which is also usable on its own.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAppointmentUseCase_Factory implements Factory<DeleteAppointmentUseCase> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public DeleteAppointmentUseCase_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public DeleteAppointmentUseCase get() {
    // Each call yields a fresh use case; any sharing of the repository comes from the provider's
    // scoping, not from this factory.
    return newInstance(appointmentsRepositoryProvider.get());
  }

  public static DeleteAppointmentUseCase_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new DeleteAppointmentUseCase_Factory(appointmentsRepositoryProvider);
  }

  public static DeleteAppointmentUseCase newInstance(
      AppointmentsRepository appointmentsRepository) {
    return new DeleteAppointmentUseCase(appointmentsRepository);
  }
}
