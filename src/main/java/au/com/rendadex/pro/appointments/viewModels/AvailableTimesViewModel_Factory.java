/*
 * Supplies AvailableTimesViewModel instances by storing four providers and resolving them whenever
 * get is called. The constructor and create only store the providers. get resolves each one and
 * hands the values to newInstance, which calls the view model constructor, so each get produces a
 * distinct view model. Whether the use cases are shared between view models depends on each
 * provider's scoping.
 */
package au.com.rendadex.pro.appointments.viewModels;

import au.com.rendadex.pro.appointments.entities.data.AvailableHour;
import au.com.rendadex.pro.appointments.entities.data.AvailableTimeInfo;
import au.com.rendadex.pro.appointments.entities.data.AvailableTimes;
import au.com.rendadex.pro.appointments.uiModels.AvailableTimesTypes;
import au.com.rendadex.pro.base.data.DateObject;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;
import au.com.rendadex.pro.base.interfaces.UseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AvailableTimesViewModel_Factory implements Factory<AvailableTimesViewModel> {
  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SingleUseCase<AvailableTimeInfo, AvailableTimes>> getAvailableTimesUseCaseProvider;

  private final Provider<UseCase<List<AvailableHour>, List<AvailableTimesTypes>>> mapAvailableHoursToUIModelUseCaseProvider;

  private final Provider<UseCase<String, DateObject>> mapDateToDateObjectFilterUseCaseProvider;

  public AvailableTimesViewModel_Factory(Provider<AppResources> appResourcesProvider,
      Provider<SingleUseCase<AvailableTimeInfo, AvailableTimes>> getAvailableTimesUseCaseProvider,
      Provider<UseCase<List<AvailableHour>, List<AvailableTimesTypes>>> mapAvailableHoursToUIModelUseCaseProvider,
      Provider<UseCase<String, DateObject>> mapDateToDateObjectFilterUseCaseProvider) {
    // Only references are stored; no provider is invoked until get runs.
    this.appResourcesProvider = appResourcesProvider;
    this.getAvailableTimesUseCaseProvider = getAvailableTimesUseCaseProvider;
    this.mapAvailableHoursToUIModelUseCaseProvider = mapAvailableHoursToUIModelUseCaseProvider;
    this.mapDateToDateObjectFilterUseCaseProvider = mapDateToDateObjectFilterUseCaseProvider;
  }

  @Override
  public AvailableTimesViewModel get() {
    // The providers are resolved in argument order, each once per call; an exception from any of
    // them propagates and no view model is built.
    return newInstance(appResourcesProvider.get(), getAvailableTimesUseCaseProvider.get(), mapAvailableHoursToUIModelUseCaseProvider.get(), mapDateToDateObjectFilterUseCaseProvider.get());
  }

  /**
   * No caching: each call builds a new factory around the given providers, exactly as the
   * constructor would.
   */
  public static AvailableTimesViewModel_Factory create(
      Provider<AppResources> appResourcesProvider,
      Provider<SingleUseCase<AvailableTimeInfo, AvailableTimes>> getAvailableTimesUseCaseProvider,
      Provider<UseCase<List<AvailableHour>, List<AvailableTimesTypes>>> mapAvailableHoursToUIModelUseCaseProvider,
      Provider<UseCase<String, DateObject>> mapDateToDateObjectFilterUseCaseProvider) {
    return new AvailableTimesViewModel_Factory(appResourcesProvider, getAvailableTimesUseCaseProvider, mapAvailableHoursToUIModelUseCaseProvider, mapDateToDateObjectFilterUseCaseProvider);
  }

  /**
   * Takes resolved values instead of providers, so a caller that already holds the dependencies
   * can build the view model directly. The argument order must follow the AvailableTimesViewModel
   * constructor, because the values are passed through unchanged.
   */
  public static AvailableTimesViewModel newInstance(AppResources appResources,
      SingleUseCase<AvailableTimeInfo, AvailableTimes> getAvailableTimesUseCase,
      UseCase<List<AvailableHour>, List<AvailableTimesTypes>> mapAvailableHoursToUIModelUseCase,
      UseCase<String, DateObject> mapDateToDateObjectFilterUseCase) {
    return new AvailableTimesViewModel(appResources, getAvailableTimesUseCase, mapAvailableHoursToUIModelUseCase, mapDateToDateObjectFilterUseCase);
  }
}
