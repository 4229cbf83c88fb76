/*
 * Supplies CreateAppointmentViewModel instances by keeping seven providers and resolving them each
 * time get is called. The constructor and create only store the providers. get resolves them in
 * parameter order and passes the values to newInstance, which invokes the view model constructor,
 * so every get returns a distinct view model. Whether the use cases are shared across view models
 * depends on the scoping of each provider.
 */
package au.com.rendadex.pro.appointments.viewModels;

import au.com.rendadex.pro.appointments.entities.data.EventTime;
import au.com.rendadex.pro.appointments.uiModels.CreateAppointmentModel;
import au.com.rendadex.pro.base.interfaces.CompletableUseCase;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;
import au.com.rendadex.pro.base.interfaces.UseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Pair;

public final class CreateAppointmentViewModel_Factory implements Factory<CreateAppointmentViewModel> {
  private final Provider<AppResources> appResourcesProvider;

  /**
   * This provider and the next share the type UseCase<String, Boolean>, so the compiler cannot
   * tell them apart. Swapping them in the constructor, create, get or newInstance would still
   * compile, but each view model parameter would receive the other's use case.
   */
  private final Provider<UseCase<String, Boolean>> validateEmailUseCaseProvider;

  private final Provider<UseCase<String, Boolean>> validatePhoneUseCaseProvider;

  private final Provider<SingleUseCase<String, String>> getSelectedProviderNameUseCaseProvider;

  private final Provider<CompletableUseCase<CreateAppointmentModel>> createAppointmentUseCaseProvider;

  private final Provider<UseCase<EventTime, Integer>> getAppointmentLengthUseCaseProvider;

  private final Provider<UseCase<String, Pair<String, String>>> mapAppointmentDateToUIModelUseCaseProvider;

  public CreateAppointmentViewModel_Factory(Provider<AppResources> appResourcesProvider,
      Provider<UseCase<String, Boolean>> validateEmailUseCaseProvider,
      Provider<UseCase<String, Boolean>> validatePhoneUseCaseProvider,
      Provider<SingleUseCase<String, String>> getSelectedProviderNameUseCaseProvider,
      Provider<CompletableUseCase<CreateAppointmentModel>> createAppointmentUseCaseProvider,
      Provider<UseCase<EventTime, Integer>> getAppointmentLengthUseCaseProvider,
      Provider<UseCase<String, Pair<String, String>>> mapAppointmentDateToUIModelUseCaseProvider) {
    // Only references are stored; no use case is created while the factory is built.
    this.appResourcesProvider = appResourcesProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.validatePhoneUseCaseProvider = validatePhoneUseCaseProvider;
    this.getSelectedProviderNameUseCaseProvider = getSelectedProviderNameUseCaseProvider;
    this.createAppointmentUseCaseProvider = createAppointmentUseCaseProvider;
    this.getAppointmentLengthUseCaseProvider = getAppointmentLengthUseCaseProvider;
    this.mapAppointmentDateToUIModelUseCaseProvider = mapAppointmentDateToUIModelUseCaseProvider;
  }

  @Override
  public CreateAppointmentViewModel get() {
    // Each provider is invoked once per call, in argument order; a failure in any of them
    // propagates and no view model is created.
    return newInstance(appResourcesProvider.get(), validateEmailUseCaseProvider.get(), validatePhoneUseCaseProvider.get(), getSelectedProviderNameUseCaseProvider.get(), createAppointmentUseCaseProvider.get(), getAppointmentLengthUseCaseProvider.get(), mapAppointmentDateToUIModelUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor and with no caching, so each call returns a new factory.
   */
  public static CreateAppointmentViewModel_Factory create(
      Provider<AppResources> appResourcesProvider,
      Provider<UseCase<String, Boolean>> validateEmailUseCaseProvider,
      Provider<UseCase<String, Boolean>> validatePhoneUseCaseProvider,
      Provider<SingleUseCase<String, String>> getSelectedProviderNameUseCaseProvider,
      Provider<CompletableUseCase<CreateAppointmentModel>> createAppointmentUseCaseProvider,
      Provider<UseCase<EventTime, Integer>> getAppointmentLengthUseCaseProvider,
      Provider<UseCase<String, Pair<String, String>>> mapAppointmentDateToUIModelUseCaseProvider) {
    return new CreateAppointmentViewModel_Factory(appResourcesProvider, validateEmailUseCaseProvider, validatePhoneUseCaseProvider, getSelectedProviderNameUseCaseProvider, createAppointmentUseCaseProvider, getAppointmentLengthUseCaseProvider, mapAppointmentDateToUIModelUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no Provider involved.
   * Parameters are forwarded in the order received, which must match the
   * CreateAppointmentViewModel constructor. The two UseCase<String, Boolean> parameters are again
   * interchangeable as far as the compiler is concerned, so their positions need care.
   */
  public static CreateAppointmentViewModel newInstance(AppResources appResources,
      UseCase<String, Boolean> validateEmailUseCase, UseCase<String, Boolean> validatePhoneUseCase,
      SingleUseCase<String, String> getSelectedProviderNameUseCase,
      CompletableUseCase<CreateAppointmentModel> createAppointmentUseCase,
      UseCase<EventTime, Integer> getAppointmentLengthUseCase,
      UseCase<String, Pair<String, String>> mapAppointmentDateToUIModelUseCase) {
    return new CreateAppointmentViewModel(appResources, validateEmailUseCase, validatePhoneUseCase, getSelectedProviderNameUseCase, createAppointmentUseCase, getAppointmentLengthUseCase, mapAppointmentDateToUIModelUseCase);
  }
}
