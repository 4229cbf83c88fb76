/*
 * Builds GetLinkCalendarUrlUseCase from a base URL string and a use case that takes Unit and
 * returns a String described as the device time zone. get() reads both providers and passes the
 * values to newInstance, which forwards them to the constructor in the same order.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class GetLinkCalendarUrlUseCase_Factory implements Factory<GetLinkCalendarUrlUseCase> {
  /**
   * The base URL is held as a provider, so each get() reads the string again rather than fixing it
   * when the factory is built.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<UseCase<Unit, String>> getDeviceTimeZoneUseCaseProvider;

  public GetLinkCalendarUrlUseCase_Factory(Provider<String> baseUrlProvider,
      Provider<UseCase<Unit, String>> getDeviceTimeZoneUseCaseProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.getDeviceTimeZoneUseCaseProvider = getDeviceTimeZoneUseCaseProvider;
  }

  @Override
  public GetLinkCalendarUrlUseCase get() {
    // The URL string goes first and the time-zone use case second, matching the constructor's
    // parameter order.
    return newInstance(baseUrlProvider.get(), getDeviceTimeZoneUseCaseProvider.get());
  }

  public static GetLinkCalendarUrlUseCase_Factory create(Provider<String> baseUrlProvider,
      Provider<UseCase<Unit, String>> getDeviceTimeZoneUseCaseProvider) {
    return new GetLinkCalendarUrlUseCase_Factory(baseUrlProvider, getDeviceTimeZoneUseCaseProvider);
  }

  public static GetLinkCalendarUrlUseCase newInstance(String baseUrl,
      UseCase<Unit, String> getDeviceTimeZoneUseCase) {
    return new GetLinkCalendarUrlUseCase(baseUrl, getDeviceTimeZoneUseCase);
  }
}
