/*
 * Builds ClearPatientMobileNumberUseCase objects for Dagger from a provider of PatientRepository.
 * create wraps the provider. get asks that provider for a repository at call time and hands it to
 * newInstance, which calls the constructor.
 */
package au.com.rendadex.pro.patient.usecases;

import au.com.rendadex.pro.patient.entities.interfaces.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearPatientMobileNumberUseCase_Factory implements Factory<ClearPatientMobileNumberUseCase> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  public ClearPatientMobileNumberUseCase_Factory(Provider<PatientRepository> patientRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public ClearPatientMobileNumberUseCase get() {
    // The repository is fetched again on every get, so whether it is shared or fresh depends on
    // how the provider is scoped, not on this factory.
    return newInstance(patientRepositoryProvider.get());
  }

  public static ClearPatientMobileNumberUseCase_Factory create(
      Provider<PatientRepository> patientRepositoryProvider) {
    return new ClearPatientMobileNumberUseCase_Factory(patientRepositoryProvider);
  }

  /**
   * newInstance is static, which lets a component pass an already resolved repository without
   * going through a provider.
   */
  public static ClearPatientMobileNumberUseCase newInstance(PatientRepository patientRepository) {
    return new ClearPatientMobileNumberUseCase(patientRepository);
  }
}
