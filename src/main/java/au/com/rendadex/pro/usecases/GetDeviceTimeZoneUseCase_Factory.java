/*
 * Supplies GetDeviceTimeZoneUseCase objects to Dagger. The use case takes no dependencies, so one
 * shared factory serves all callers, and get() builds a new use case each call.
 */
package au.com.rendadex.pro.usecases;

import dagger.internal.Factory;

public final class GetDeviceTimeZoneUseCase_Factory implements Factory<GetDeviceTimeZoneUseCase> {
  @Override
  public GetDeviceTimeZoneUseCase get() {
    return newInstance();
  }

  public static GetDeviceTimeZoneUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDeviceTimeZoneUseCase newInstance() {
    return new GetDeviceTimeZoneUseCase();
  }

  /**
   * JVM class initialization creates this instance once, on first use.
   */
  private static final class InstanceHolder {
    private static final GetDeviceTimeZoneUseCase_Factory INSTANCE = new GetDeviceTimeZoneUseCase_Factory();
  }
}
