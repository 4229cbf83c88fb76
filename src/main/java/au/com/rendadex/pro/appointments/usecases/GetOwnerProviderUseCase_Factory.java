/*
 * Dagger factory for GetOwnerProviderUseCase with a single AppointmentsRepository dependency.
 * create() wraps the provider, get() resolves it, and newInstance() calls the constructor, so the
 * factory holds nothing beyond the provider.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOwnerProviderUseCase_Factory implements Factory<GetOwnerProviderUseCase> {
  private final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public GetOwnerProviderUseCase_Factory(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
  }

  @Override
  public GetOwnerProviderUseCase get() {
    // Each call constructs a separate use case; whether they share a repository depends on the
    // provider's binding scope.
    return newInstance(appointmentsRepositoryProvider.get());
  }

  public static GetOwnerProviderUseCase_Factory create(
      Provider<AppointmentsRepository> appointmentsRepositoryProvider) {
    return new GetOwnerProviderUseCase_Factory(appointmentsRepositoryProvider);
  }

  public static GetOwnerProviderUseCase newInstance(
      AppointmentsRepository appointmentsRepository) {
    return new GetOwnerProviderUseCase(appointmentsRepository);
  }
}
