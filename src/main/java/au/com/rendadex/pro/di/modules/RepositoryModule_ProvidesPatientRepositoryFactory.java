/*
 * Supplies the patient repository by calling the repository module singleton with no arguments;
 * Dagger's check turns a null result into an exception, and create() reuses a single factory
 * because it keeps no state.
 */
package au.com.rendadex.pro.di.modules;

import au.com.rendadex.pro.patient.entities.interfaces.PatientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesPatientRepositoryFactory implements Factory<PatientRepository> {
  @Override
  public PatientRepository get() {
    return providesPatientRepository();
  }

  public static RepositoryModule_ProvidesPatientRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatientRepository providesPatientRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesPatientRepository());
  }

  private static final class InstanceHolder {
    /**
     * Built only when the holder class first loads.
     */
    private static final RepositoryModule_ProvidesPatientRepositoryFactory INSTANCE = new RepositoryModule_ProvidesPatientRepositoryFactory();
  }
}
