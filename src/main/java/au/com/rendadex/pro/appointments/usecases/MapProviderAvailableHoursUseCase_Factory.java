/*
 * Supplies MapProviderAvailableHoursUseCase to Dagger from one Provider of a UseCase<Date,
 * String>; get() resolves it on each call and passes it through newInstance to the use case's
 * constructor, so every get() creates a new use case.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;

import dagger.internal.Factory;

import java.util.Date;

import javax.inject.Provider;

public final class MapProviderAvailableHoursUseCase_Factory implements Factory<MapProviderAvailableHoursUseCase> {
  /**
   * Any Date-to-String UseCase satisfies this type, so the binding chosen for it decides which
   * formatter the use case receives.
   */
  private final Provider<UseCase<Date, String>> formatHourUseCaseProvider;

  public MapProviderAvailableHoursUseCase_Factory(
      Provider<UseCase<Date, String>> formatHourUseCaseProvider) {
    this.formatHourUseCaseProvider = formatHourUseCaseProvider;
  }

  @Override
  public MapProviderAvailableHoursUseCase get() {
    return newInstance(formatHourUseCaseProvider.get());
  }

  public static MapProviderAvailableHoursUseCase_Factory create(
      Provider<UseCase<Date, String>> formatHourUseCaseProvider) {
    return new MapProviderAvailableHoursUseCase_Factory(formatHourUseCaseProvider);
  }

  public static MapProviderAvailableHoursUseCase newInstance(
      UseCase<Date, String> formatHourUseCase) {
    return new MapProviderAvailableHoursUseCase(formatHourUseCase);
  }
}
