/*
 * Supplies MapUIModelToAvailableHoursUseCase to Dagger: one Provider of a String-to-Integer
 * UseCase is held, resolved on each get(), and passed via newInstance to the use case's
 * constructor, giving a new use case per call.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapUIModelToAvailableHoursUseCase_Factory implements Factory<MapUIModelToAvailableHoursUseCase> {
  private final Provider<UseCase<String, Integer>> formatHourToNumericValuesUseCaseProvider;

  public MapUIModelToAvailableHoursUseCase_Factory(
      Provider<UseCase<String, Integer>> formatHourToNumericValuesUseCaseProvider) {
    this.formatHourToNumericValuesUseCaseProvider = formatHourToNumericValuesUseCaseProvider;
  }

  @Override
  public MapUIModelToAvailableHoursUseCase get() {
    return newInstance(formatHourToNumericValuesUseCaseProvider.get());
  }

  public static MapUIModelToAvailableHoursUseCase_Factory create(
      Provider<UseCase<String, Integer>> formatHourToNumericValuesUseCaseProvider) {
    return new MapUIModelToAvailableHoursUseCase_Factory(formatHourToNumericValuesUseCaseProvider);
  }

  /**
   * Static path that takes an already resolved UseCase; get() delegates here, so both paths build
   * the use case the same way.
   */
  public static MapUIModelToAvailableHoursUseCase newInstance(
      UseCase<String, Integer> formatHourToNumericValuesUseCase) {
    return new MapUIModelToAvailableHoursUseCase(formatHourToNumericValuesUseCase);
  }
}
