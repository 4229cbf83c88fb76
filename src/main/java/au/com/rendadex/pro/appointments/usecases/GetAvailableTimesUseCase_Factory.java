/*
 * Supplies GetAvailableTimesUseCase to Dagger from an AppointmentsRepository provider. The static
 * create() wraps the provider in a factory, and newInstance() builds the use case from an already
 * resolved repository.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableTimesUseCase_Factory implements Factory<GetAvailableTimesUseCase> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public GetAvailableTimesUseCase_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public GetAvailableTimesUseCase get() {
    // Each get() returns a separate use case; repository sharing follows the provider's scope.
    return newInstance(appointmentsRepositoryProvider.get());
  }

  public static GetAvailableTimesUseCase_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new GetAvailableTimesUseCase_Factory(appointmentsRepositoryProvider);
  }

  public static GetAvailableTimesUseCase newInstance(
      AppointmentsRepository appointmentsRepository) {
    return new GetAvailableTimesUseCase(appointmentsRepository);
  }
}
