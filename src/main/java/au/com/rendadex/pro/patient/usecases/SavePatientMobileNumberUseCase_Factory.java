/*
 * Produces SavePatientMobileNumberUseCase objects for Dagger. A PatientRepository provider is held
 * from construction onward, and each get call resolves it and forwards the result to newInstance,
 * which runs the use case constructor.
 */
package au.com.rendadex.pro.patient.usecases;

import au.com.rendadex.pro.patient.entities.interfaces.PatientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePatientMobileNumberUseCase_Factory implements Factory<SavePatientMobileNumberUseCase> {
  private final Provider<PatientRepository> patientRepositoryProvider;

  public SavePatientMobileNumberUseCase_Factory(Provider<PatientRepository> patientRepositoryProvider) {
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public SavePatientMobileNumberUseCase get() {
    // A new use case object is built on every get. Any reuse of the repository comes only from the
    // provider's own scope.
    return newInstance(patientRepositoryProvider.get());
  }

  public static SavePatientMobileNumberUseCase_Factory create(
      Provider<PatientRepository> patientRepositoryProvider) {
    return new SavePatientMobileNumberUseCase_Factory(patientRepositoryProvider);
  }

  /**
   * Static construction path, usable with a repository that has already been obtained.
   */
  public static SavePatientMobileNumberUseCase newInstance(PatientRepository patientRepository) {
    return new SavePatientMobileNumberUseCase(patientRepository);
  }
}
