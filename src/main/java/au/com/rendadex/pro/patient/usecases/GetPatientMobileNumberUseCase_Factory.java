/*
 * Creates GetPatientMobileNumberUseCase objects for Dagger. It stores a PatientRepository provider
 * given to create or to the constructor. Each get resolves that provider and passes the repository
 * to newInstance.
 */
package au.com.rendadex.pro.patient.usecases;

import au.com.rendadex.pro.patient.entities.interfaces.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPatientMobileNumberUseCase_Factory implements Factory<GetPatientMobileNumberUseCase> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  public GetPatientMobileNumberUseCase_Factory(
      Provider<PatientRepository> patientRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public GetPatientMobileNumberUseCase get() {
    // Because the provider is resolved inside get rather than in the constructor, the repository
    // is looked up lazily, on each request.
    return newInstance(patientRepositoryProvider.get());
  }

  public static GetPatientMobileNumberUseCase_Factory create(
      Provider<PatientRepository> patientRepositoryProvider) {
    return new GetPatientMobileNumberUseCase_Factory(patientRepositoryProvider);
  }

  /**
   * This static path builds the use case directly from a repository instance, bypassing the stored
   * provider.
   */
  public static GetPatientMobileNumberUseCase newInstance(PatientRepository patientRepository) {
    return new GetPatientMobileNumberUseCase(patientRepository);
  }
}
