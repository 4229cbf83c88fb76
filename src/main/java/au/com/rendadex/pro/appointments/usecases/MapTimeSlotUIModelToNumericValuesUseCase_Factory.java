/*
 * Supplies MapTimeSlotUIModelToNumericValuesUseCase to Dagger: the sole dependency, a UseCase
 * mapping String to Integer, is held as a Provider and resolved on every get(), and the result
 * goes through newInstance to the use case's constructor.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.base.interfaces.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapTimeSlotUIModelToNumericValuesUseCase_Factory implements Factory<MapTimeSlotUIModelToNumericValuesUseCase> {
  /**
   * Same type as the dependency of MapUIModelToAvailableHoursUseCase_Factory; nothing in this
   * factory distinguishes the two.
   */
  private final Provider<UseCase<String, Integer>> formatHourToNumericValuesUseCaseProvider;

  public MapTimeSlotUIModelToNumericValuesUseCase_Factory(
      Provider<UseCase<String, Integer>> formatHourToNumericValuesUseCaseProvider) {
    this.formatHourToNumericValuesUseCaseProvider = formatHourToNumericValuesUseCaseProvider;
  }

  @Override
  public MapTimeSlotUIModelToNumericValuesUseCase get() {
    return newInstance(formatHourToNumericValuesUseCaseProvider.get());
  }

  public static MapTimeSlotUIModelToNumericValuesUseCase_Factory create(
      Provider<UseCase<String, Integer>> formatHourToNumericValuesUseCaseProvider) {
    return new MapTimeSlotUIModelToNumericValuesUseCase_Factory(formatHourToNumericValuesUseCaseProvider);
  }

  public static MapTimeSlotUIModelToNumericValuesUseCase newInstance(
      UseCase<String, Integer> formatHourToNumericValuesUseCase) {
    return new MapTimeSlotUIModelToNumericValuesUseCase(formatHourToNumericValuesUseCase);
  }
}
