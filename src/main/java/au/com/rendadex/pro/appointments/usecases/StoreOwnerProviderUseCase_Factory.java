/*
 * Supplies StoreOwnerProviderUseCase to Dagger: it keeps a Provider of AppointmentsRepository and,
 * on each get(), resolves the repository and hands it to newInstance, which calls the use case's
 * constructor.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOwnerProviderUseCase_Factory implements Factory<StoreOwnerProviderUseCase> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public StoreOwnerProviderUseCase_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public StoreOwnerProviderUseCase get() {
    // Whether successive use cases share one repository depends on how that binding is scoped, not
    // on this factory.
    return newInstance(appointmentsRepositoryProvider.get());
  }

  public static StoreOwnerProviderUseCase_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new StoreOwnerProviderUseCase_Factory(appointmentsRepositoryProvider);
  }

  public static StoreOwnerProviderUseCase newInstance(
      AppointmentsRepository appointmentsRepository) {
    return new StoreOwnerProviderUseCase(appointmentsRepository);
  }
}
