/*
 * Supplies AvailableHoursViewModel instances by holding one javax.inject Provider for each of the
 * ten view model dependencies and resolving them on demand. The constructor, or the static create
 * method that wraps it, only stores the providers, so nothing is resolved when the factory is
 * built. Each get call asks every provider for a value and passes the results to newInstance.
 * newInstance calls the view model constructor directly, so every get returns a separate view
 * model. Whether the use cases inside are shared or fresh depends on how each provider is scoped.
 */
package au.com.rendadex.pro.appointments.viewModels;

import au.com.rendadex.pro.appointments.uiModels.AvailableTimeSlotsTypes;
import au.com.rendadex.pro.base.data.ProviderDetails;
import au.com.rendadex.pro.base.interfaces.CompletableUseCase;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;
import au.com.rendadex.pro.base.interfaces.UseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;
import au.com.rendadex.pro.home.entities.data.AvailableDay;
import au.com.rendadex.pro.home.entities.data.TimeSlot;
import au.com.rendadex.pro.home.entities.data.UserSettings;

import dagger.internal.Factory;

import java.util.Date;
import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class AvailableHoursViewModel_Factory implements Factory<AvailableHoursViewModel> {
  /**
   * Providers are kept instead of resolved values so that resolution is deferred until get; every
   * field is final and assigned once in the constructor.
   */
  private final Provider<AppResources> appResourcesProvider;

  private final Provider<UseCase<Date, String>> formatHourUseCaseProvider;

  private final Provider<UseCase<String, String>> getDayOfWeekUseCaseProvider;

  private final Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider;

  private final Provider<UseCase<AvailableDay, Boolean>> checkDuplicatedEntriesUseCaseProvider;

  private final Provider<UseCase<List<AvailableTimeSlotsTypes>, List<AvailableDay>>> mapUIModelToAvailableHoursUseCaseProvider;

  private final Provider<CompletableUseCase<UserSettings>> updateProviderSettingsUseCaseProvider;

  private final Provider<SingleUseCase<Unit, UserSettings>> getLocalProviderSettingsUseCaseProvider;

  private final Provider<UseCase<UserSettings, List<AvailableTimeSlotsTypes>>> mapAvailableHoursToUIModelUseCaseProvider;

  /**
   * Unlike the other fields, this name has no UseCase suffix, while the matching newInstance
   * parameter is named mapTimeSlotToNumericValuesUseCase; wiring must follow position, not name.
   */
  private final Provider<UseCase<AvailableTimeSlotsTypes.HoursUIModel, TimeSlot>> mapTimeSlotToNumericValuesProvider;

  public AvailableHoursViewModel_Factory(Provider<AppResources> appResourcesProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<String, String>> getDayOfWeekUseCaseProvider,
      Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider,
      Provider<UseCase<AvailableDay, Boolean>> checkDuplicatedEntriesUseCaseProvider,
      Provider<UseCase<List<AvailableTimeSlotsTypes>, List<AvailableDay>>> mapUIModelToAvailableHoursUseCaseProvider,
      Provider<CompletableUseCase<UserSettings>> updateProviderSettingsUseCaseProvider,
      Provider<SingleUseCase<Unit, UserSettings>> getLocalProviderSettingsUseCaseProvider,
      Provider<UseCase<UserSettings, List<AvailableTimeSlotsTypes>>> mapAvailableHoursToUIModelUseCaseProvider,
      Provider<UseCase<AvailableTimeSlotsTypes.HoursUIModel, TimeSlot>> mapTimeSlotToNumericValuesProvider) {
    // Only references are stored here; no provider is invoked, so building the factory creates no
    // use case.
    this.appResourcesProvider = appResourcesProvider;
    this.formatHourUseCaseProvider = formatHourUseCaseProvider;
    this.getDayOfWeekUseCaseProvider = getDayOfWeekUseCaseProvider;
    this.getProviderDetailsUseCaseProvider = getProviderDetailsUseCaseProvider;
    this.checkDuplicatedEntriesUseCaseProvider = checkDuplicatedEntriesUseCaseProvider;
    this.mapUIModelToAvailableHoursUseCaseProvider = mapUIModelToAvailableHoursUseCaseProvider;
    this.updateProviderSettingsUseCaseProvider = updateProviderSettingsUseCaseProvider;
    this.getLocalProviderSettingsUseCaseProvider = getLocalProviderSettingsUseCaseProvider;
    this.mapAvailableHoursToUIModelUseCaseProvider = mapAvailableHoursToUIModelUseCaseProvider;
    this.mapTimeSlotToNumericValuesProvider = mapTimeSlotToNumericValuesProvider;
  }

  @Override
  public AvailableHoursViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter
    // order, each once per call. If any of them throws, the exception propagates and no view model
    // is built. Two calls give two view models, and they may or may not share dependencies
    // depending on provider scoping.
    return newInstance(appResourcesProvider.get(), formatHourUseCaseProvider.get(), getDayOfWeekUseCaseProvider.get(), getProviderDetailsUseCaseProvider.get(), checkDuplicatedEntriesUseCaseProvider.get(), mapUIModelToAvailableHoursUseCaseProvider.get(), updateProviderSettingsUseCaseProvider.get(), getLocalProviderSettingsUseCaseProvider.get(), mapAvailableHoursToUIModelUseCaseProvider.get(), mapTimeSlotToNumericValuesProvider.get());
  }

  /**
   * Same effect as the constructor and with no caching, so each call returns a new factory around
   * the given providers.
   */
  public static AvailableHoursViewModel_Factory create(
      Provider<AppResources> appResourcesProvider,
      Provider<UseCase<Date, String>> formatHourUseCaseProvider,
      Provider<UseCase<String, String>> getDayOfWeekUseCaseProvider,
      Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider,
      Provider<UseCase<AvailableDay, Boolean>> checkDuplicatedEntriesUseCaseProvider,
      Provider<UseCase<List<AvailableTimeSlotsTypes>, List<AvailableDay>>> mapUIModelToAvailableHoursUseCaseProvider,
      Provider<CompletableUseCase<UserSettings>> updateProviderSettingsUseCaseProvider,
      Provider<SingleUseCase<Unit, UserSettings>> getLocalProviderSettingsUseCaseProvider,
      Provider<UseCase<UserSettings, List<AvailableTimeSlotsTypes>>> mapAvailableHoursToUIModelUseCaseProvider,
      Provider<UseCase<AvailableTimeSlotsTypes.HoursUIModel, TimeSlot>> mapTimeSlotToNumericValuesProvider) {
    return new AvailableHoursViewModel_Factory(appResourcesProvider, formatHourUseCaseProvider, getDayOfWeekUseCaseProvider, getProviderDetailsUseCaseProvider, checkDuplicatedEntriesUseCaseProvider, mapUIModelToAvailableHoursUseCaseProvider, updateProviderSettingsUseCaseProvider, getLocalProviderSettingsUseCaseProvider, mapAvailableHoursToUIModelUseCaseProvider, mapTimeSlotToNumericValuesProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no Provider involved,
   * for callers that already hold the values.
   */
  public static AvailableHoursViewModel newInstance(AppResources appResources,
      UseCase<Date, String> formatHourUseCase, UseCase<String, String> getDayOfWeekUseCase,
      SingleUseCase<String, ProviderDetails> getProviderDetailsUseCase,
      UseCase<AvailableDay, Boolean> checkDuplicatedEntriesUseCase,
      UseCase<List<AvailableTimeSlotsTypes>, List<AvailableDay>> mapUIModelToAvailableHoursUseCase,
      CompletableUseCase<UserSettings> updateProviderSettingsUseCase,
      SingleUseCase<Unit, UserSettings> getLocalProviderSettingsUseCase,
      UseCase<UserSettings, List<AvailableTimeSlotsTypes>> mapAvailableHoursToUIModelUseCase,
      UseCase<AvailableTimeSlotsTypes.HoursUIModel, TimeSlot> mapTimeSlotToNumericValuesUseCase) {
    // Arguments are forwarded in the order received, so this order has to follow the
    // AvailableHoursViewModel constructor's parameter order; any change to that constructor must
    // be mirrored here, in get, and in the field list.
    return new AvailableHoursViewModel(appResources, formatHourUseCase, getDayOfWeekUseCase, getProviderDetailsUseCase, checkDuplicatedEntriesUseCase, mapUIModelToAvailableHoursUseCase, updateProviderSettingsUseCase, getLocalProviderSettingsUseCase, mapAvailableHoursToUIModelUseCase, mapTimeSlotToNumericValuesUseCase);
  }
}
