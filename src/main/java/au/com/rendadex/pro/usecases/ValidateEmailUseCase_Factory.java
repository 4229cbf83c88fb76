/*
 * Supplies ValidateEmailUseCase objects to Dagger. The use case takes no dependencies, so one
 * shared factory is returned by create(), and get() builds a new use case each call.
 */
package au.com.rendadex.pro.usecases;

import dagger.internal.Factory;

public final class ValidateEmailUseCase_Factory implements Factory<ValidateEmailUseCase> {
  @Override
  public ValidateEmailUseCase get() {
    return newInstance();
  }

  public static ValidateEmailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateEmailUseCase newInstance() {
    return new ValidateEmailUseCase();
  }

  /**
   * JVM class initialization creates this instance once, on first use.
   */
  private static final class InstanceHolder {
    private static final ValidateEmailUseCase_Factory INSTANCE = new ValidateEmailUseCase_Factory();
  }
}
