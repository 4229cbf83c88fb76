/*
 * Creates CheckDuplicatedEntriesUseCase, which takes no dependencies, so a single stateless
 * factory instance can serve every request.
 */
package au.com.rendadex.pro.appointments.usecases;

import dagger.internal.Factory;

public final class CheckDuplicatedEntriesUseCase_Factory implements Factory<CheckDuplicatedEntriesUseCase> {
  @Override
  public CheckDuplicatedEntriesUseCase get() {
    return newInstance();
  }

  public static CheckDuplicatedEntriesUseCase_Factory create() {
    // create() returns the same holder instance every time instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static CheckDuplicatedEntriesUseCase newInstance() {
    return new CheckDuplicatedEntriesUseCase();
  }

  /**
   * The holder class is loaded only when INSTANCE is first read, which gives lazy, thread-safe
   * initialisation without locking.
   */
  private static final class InstanceHolder {
    private static final CheckDuplicatedEntriesUseCase_Factory INSTANCE = new CheckDuplicatedEntriesUseCase_Factory();
  }
}
