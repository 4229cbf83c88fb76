/*
 * Supplies ValidatePhoneUseCase objects to Dagger. The use case takes no dependencies, so one
 * shared factory is returned by create(), and get() builds a new use case each call.
 */
package au.com.rendadex.pro.usecases;

import dagger.internal.Factory;

public final class ValidatePhoneUseCase_Factory implements Factory<ValidatePhoneUseCase> {
  @Override
  public ValidatePhoneUseCase get() {
    return newInstance();
  }

  public static ValidatePhoneUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePhoneUseCase newInstance() {
    return new ValidatePhoneUseCase();
  }

  /**
   * JVM class initialization creates this instance once, on first use.
   */
  private static final class InstanceHolder {
    private static final ValidatePhoneUseCase_Factory INSTANCE = new ValidatePhoneUseCase_Factory();
  }
}
