/*
 * Supplies GetDayOfWeekUseCase objects to Dagger. The use case takes no dependencies, so one
 * shared factory serves all callers, and get() builds a new use case each call.
 */
package au.com.rendadex.pro.usecases;

import dagger.internal.Factory;

public final class GetDayOfWeekUseCase_Factory implements Factory<GetDayOfWeekUseCase> {
  @Override
  public GetDayOfWeekUseCase get() {
    return newInstance();
  }

  public static GetDayOfWeekUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDayOfWeekUseCase newInstance() {
    return new GetDayOfWeekUseCase();
  }

  /**
   * This holder creates the shared factory lazily, when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final GetDayOfWeekUseCase_Factory INSTANCE = new GetDayOfWeekUseCase_Factory();
  }
}
