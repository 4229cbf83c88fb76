/*
 * Dagger factory for ClearProviderOwnerUseCase, whose only dependency is an
 * AppointmentsRepository. The factory keeps the repository provider from its constructor and reads
 * it on each get(), and it holds no other state.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearProviderOwnerUseCase_Factory implements Factory<ClearProviderOwnerUseCase> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public ClearProviderOwnerUseCase_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public ClearProviderOwnerUseCase get() {
    // Every call builds a new use case; whether they share one repository depends on how the
    // repository provider is scoped.
    return newInstance(appointmentsRepositoryProvider.get());
  }

  public static ClearProviderOwnerUseCase_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new ClearProviderOwnerUseCase_Factory(appointmentsRepositoryProvider);
  }

  public static ClearProviderOwnerUseCase newInstance(
      AppointmentsRepository appointmentsRepository) {
    return new ClearProviderOwnerUseCase(appointmentsRepository);
  }
}
