/*
 * Supplies CreateAppointmentUseCase to Dagger by wrapping an AppointmentsRepository provider.
 * create() builds the factory, and newInstance() calls the constructor directly for code that
 * already holds a repository.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAppointmentUseCase_Factory implements Factory<CreateAppointmentUseCase> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public CreateAppointmentUseCase_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public CreateAppointmentUseCase get() {
    // The repository is looked up at call time rather than when the factory is built, and a new
    // use case is returned each time.
    return newInstance(appointmentsRepositoryProvider.get());
  }

  public static CreateAppointmentUseCase_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new CreateAppointmentUseCase_Factory(appointmentsRepositoryProvider);
  }

  public static CreateAppointmentUseCase newInstance(
      AppointmentsRepository appointmentsRepository) {
    return new CreateAppointmentUseCase(appointmentsRepository);
  }
}
