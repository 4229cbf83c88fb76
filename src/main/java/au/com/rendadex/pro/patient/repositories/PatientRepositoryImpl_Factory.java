/*
 * Supplies PatientRepositoryImpl objects to Dagger. The repository needs no dependencies, so one
 * shared factory serves every request, while each get call still builds a new repository.
 */
package au.com.rendadex.pro.patient.repositories;

import dagger.internal.Factory;

public final class PatientRepositoryImpl_Factory implements Factory<PatientRepositoryImpl> {
  @Override
  public PatientRepositoryImpl get() {
    return newInstance();
  }

  public static PatientRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatientRepositoryImpl newInstance() {
    return new PatientRepositoryImpl();
  }

  /**
   * The holder class creates the single factory only when create first touches it, which relies on
   * lazy, thread-safe JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final PatientRepositoryImpl_Factory INSTANCE = new PatientRepositoryImpl_Factory();
  }
}
