/*
 * Builds the app's object graph for Hilt and hands objects down to the view models, activities,
 * fragments, views and services that request them. Long-lived objects sit at the top and a few are
 * shared by many short-lived ones: repositories and the preferences helper are created once, under
 * a lock, while the use cases wrapped around them are rebuilt on every call. Requests pass down
 * the chain singleton, retained, activity, fragment. Each inner class reaches outward for shared
 * objects by calling private methods of the instance that encloses it. Three levels dispatch lazy
 * providers through their own SwitchingProvider, whose integer ids mean something only within that
 * level. The Builder must receive an ApplicationContextModule before build() is called.
 */
package au.com.rendadex.pro;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import au.com.rendadex.pro.activity.BaseActivity;
import au.com.rendadex.pro.activity.BaseActivity_MembersInjector;
import au.com.rendadex.pro.appointments.AppointmentDetailActivity;
import au.com.rendadex.pro.appointments.AppointmentSettingsActivity;
import au.com.rendadex.pro.appointments.AppointmentsListActivity;
import au.com.rendadex.pro.appointments.AvailableHoursActivity;
import au.com.rendadex.pro.appointments.AvailableTimesActivity;
import au.com.rendadex.pro.appointments.AvailableTimesActivity_MembersInjector;
import au.com.rendadex.pro.appointments.CreateAppointmentActivity;
import au.com.rendadex.pro.appointments.LinkCalendarActivity;
import au.com.rendadex.pro.appointments.NewAppointmentProviderActivity;
import au.com.rendadex.pro.appointments.SelectProviderCalendarActivity;
import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository;
import au.com.rendadex.pro.appointments.usecases.CheckDuplicatedEntriesUseCase;
import au.com.rendadex.pro.appointments.usecases.CheckProviderCalendarsUseCase;
import au.com.rendadex.pro.appointments.usecases.ClearProviderOwnerUseCase;
import au.com.rendadex.pro.appointments.usecases.CreateAppointmentUseCase;
import au.com.rendadex.pro.appointments.usecases.DeleteAppointmentUseCase;
import au.com.rendadex.pro.appointments.usecases.DeleteProviderSettingsUseCase;
import au.com.rendadex.pro.appointments.usecases.GetAppointmentDetailsUseCase;
import au.com.rendadex.pro.appointments.usecases.GetAppointmentLengthUseCase;
import au.com.rendadex.pro.appointments.usecases.GetAppointmentsUseCase;
import au.com.rendadex.pro.appointments.usecases.GetAvailableTimesUseCase;
import au.com.rendadex.pro.appointments.usecases.GetLinkCalendarUrlUseCase;
import au.com.rendadex.pro.appointments.usecases.GetListAppointmentsUseCase;
import au.com.rendadex.pro.appointments.usecases.GetLocalProviderSettingsUseCase;
import au.com.rendadex.pro.appointments.usecases.GetOwnerProviderUseCase;
import au.com.rendadex.pro.appointments.usecases.GetUserAgentSettingsUseCase;
import au.com.rendadex.pro.appointments.usecases.MapAppointmentDateToUIModelUseCase;
import au.com.rendadex.pro.appointments.usecases.MapAppointmentToAppointmentDetailsUIModelUseCase;
import au.com.rendadex.pro.appointments.usecases.MapAppointmentsListToUIModelUseCase;
import au.com.rendadex.pro.appointments.usecases.MapDateToDateObjectFilterUseCase;
import au.com.rendadex.pro.appointments.usecases.MapEmptyListAppointmentsToUIModelUseCase;
import au.com.rendadex.pro.appointments.usecases.MapProviderAvailableHoursUseCase;
import au.com.rendadex.pro.appointments.usecases.MapTimeSlotUIModelToNumericValuesUseCase;
import au.com.rendadex.pro.appointments.usecases.MapTimeSlotsToUIModelUseCase;
import au.com.rendadex.pro.appointments.usecases.MapUIModelToAvailableHoursUseCase;
import au.com.rendadex.pro.appointments.usecases.StoreOwnerProviderUseCase;
import au.com.rendadex.pro.appointments.usecases.UpdateProviderSettingsUseCase;
import au.com.rendadex.pro.appointments.viewModels.AppointmentDetailViewModel;
import au.com.rendadex.pro.appointments.viewModels.AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import au.com.rendadex.pro.appointments.viewModels.AppointmentSettingsViewModel;
import au.com.rendadex.pro.appointments.viewModels.AppointmentSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import au.com.rendadex.pro.appointments.viewModels.AppointmentsListViewModel;
import au.com.rendadex.pro.appointments.viewModels.AppointmentsListViewModel_HiltModules_KeyModule_ProvideFactory;
import au.com.rendadex.pro.appointments.viewModels.AvailableHoursViewModel;
import au.com.rendadex.pro.appointments.viewModels.AvailableHoursViewModel_HiltModules_KeyModule_ProvideFactory;
import au.com.rendadex.pro.appointments.viewModels.AvailableTimesViewModel;
import au.com.rendadex.pro.appointments.viewModels.AvailableTimesViewModel_HiltModules_KeyModule_ProvideFactory;
import au.com.rendadex.pro.appointments.viewModels.CreateAppointmentViewModel;
import au.com.rendadex.pro.appointments.viewModels.CreateAppointmentViewModel_HiltModules_KeyModule_ProvideFactory;
import au.com.rendadex.pro.appointments.viewModels.LinkCalendarViewModel;
import au.com.rendadex.pro.appointments.viewModels.LinkCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import au.com.rendadex.pro.appointments.viewModels.NewAppointmentProviderViewModel;
import au.com.rendadex.pro.appointments.viewModels.NewAppointmentProviderViewModel_HiltModules_KeyModule_ProvideFactory;
import au.com.rendadex.pro.appointments.viewModels.SelectProviderCalendarViewModel;
import au.com.rendadex.pro.appointments.viewModels.SelectProviderCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import au.com.rendadex.pro.base.interfaces.ImagesRepository;
import au.com.rendadex.pro.batch.BatchesListActivity;
import au.com.rendadex.pro.batch.viewModels.BatchesListViewModel;
import au.com.rendadex.pro.batch.viewModels.BatchesListViewModel_HiltModules_KeyModule_ProvideFactory;
import au.com.rendadex.pro.core.data.SharedPreferencesHelper;
import au.com.rendadex.pro.core.di.GeneralModule;
import au.com.rendadex.pro.core.di.GeneralModule_ProvidesAvailableHoursFormatFactory;
import au.com.rendadex.pro.core.di.GeneralModule_ProvidesBaseUrlFactory;
import au.com.rendadex.pro.core.di.GeneralModule_ProvidesDateFilterFormatFactory;
import au.com.rendadex.pro.core.di.GeneralModule_ProvidesDateFormatFactory;
import au.com.rendadex.pro.core.di.GeneralModule_ProvidesSharedPreferencesHelperFactory;
import au.com.rendadex.pro.data.RendadexResources;
import au.com.rendadex.pro.di.modules.NetworkServiceModule;
import au.com.rendadex.pro.di.modules.NetworkServiceModule_ProvidesStubApiRxFactory;
import au.com.rendadex.pro.di.modules.NetworkServiceModule_ProvidesRendadexPaymentPlatformApiRxFactory;
import au.com.rendadex.pro.di.modules.RepositoryModule;
import au.com.rendadex.pro.di.modules.RepositoryModule_ProvidesAppointmentsRepositoryFactory;
import au.com.rendadex.pro.di.modules.RepositoryModule_ProvidesHomeRepositoryFactory;
import au.com.rendadex.pro.di.modules.RepositoryModule_ProvidesImageRepositoryFactory;
import au.com.rendadex.pro.di.modules.RepositoryModule_ProvidesPatientRepositoryFactory;
import au.com.rendadex.pro.di.modules.RepositoryModule_ProvidesProfileRepositoryFactory;
import au.com.rendadex.pro.di.modules.RendadexAppModule;
import au.com.rendadex.pro.di.modules.RendadexAppModule_ProvidesLocaleFactory;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository;
import au.com.rendadex.pro.home.usecases.ClearSelectedPracticeUseCase;
import au.com.rendadex.pro.home.usecases.GetCalendarsListUseCase;
import au.com.rendadex.pro.home.usecases.GetFormatGreetingUseCase;
import au.com.rendadex.pro.home.usecases.GetTenantDetailsUseCase;
import au.com.rendadex.pro.home.usecases.GetUserSettingsUseCase;
import au.com.rendadex.pro.home.usecases.MapAppointmentsListToHomeUIModelUseCase;
import au.com.rendadex.pro.home.usecases.SavePracticeInformationUseCase;
import au.com.rendadex.pro.home.usecases.UpdateProviderCalendarStatusUseCase;
import au.com.rendadex.pro.home.usecases.UpdateProvidersAppointmentsInfoUseCase;
import au.com.rendadex.pro.home.viewModel.HomeViewModel_AssistedFactory;
import au.com.rendadex.pro.home.viewModel.HomeViewModel_AssistedFactory_Factory;
import au.com.rendadex.pro.patient.entities.interfaces.PatientRepository;
import au.com.rendadex.pro.patient.usecases.ClearPatientMobileNumberUseCase;
import au.com.rendadex.pro.patient.usecases.GetPatientMobileNumberUseCase;
import au.com.rendadex.pro.patient.usecases.SavePatientMobileNumberUseCase;
import au.com.rendadex.pro.patient.viewModels.InviteUsersViewModel;
import au.com.rendadex.pro.patient.viewModels.InviteUsersViewModel_HiltModules_KeyModule_ProvideFactory;
import au.com.rendadex.pro.profile.GetProfileUseCase;
import au.com.rendadex.pro.profile.SubmitFirebaseTokenUseCase;
import au.com.rendadex.pro.profile.entities.interfaces.ProfileRepository;
import au.com.rendadex.pro.profile.repositories.GetSelectedProviderNameUseCase;
import au.com.rendadex.pro.usecases.CheckGooglePlayServicesUseCase;
import au.com.rendadex.pro.usecases.FormatDateUseCase;
import au.com.rendadex.pro.usecases.FormatDayUseCase;
import au.com.rendadex.pro.usecases.FormatHourToNumericValuesUseCase;
import au.com.rendadex.pro.usecases.FormatHourUseCase;
import au.com.rendadex.pro.usecases.FormatMonthUseCase;
import au.com.rendadex.pro.usecases.GetCurrentDateUseCase;
import au.com.rendadex.pro.usecases.GetCurrentTimeUseCase;
import au.com.rendadex.pro.usecases.GetDayOfWeekUseCase;
import au.com.rendadex.pro.usecases.GetDeviceTimeZoneUseCase;
import au.com.rendadex.pro.usecases.GetProviderDetailsUseCase;
import au.com.rendadex.pro.usecases.GetProviderImageUseCase;
import au.com.rendadex.pro.usecases.GetSelectedPracticeUseCase;
import au.com.rendadex.pro.usecases.StoreProfileUseCase;
import au.com.rendadex.pro.usecases.StoreSelectedPracticeUseCase;
import au.com.rendadex.pro.usecases.ValidateEmailUseCase;
import au.com.rendadex.pro.usecases.ValidatePhoneUseCase;
import au.com.rendadex.pro.usecases.VerifyNetworkAvailabilityUseCase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * App-wide component. The four repositories and the SharedPreferencesHelper are built at most once
 * per instance and then shared. Every use case, and RendadexResources, is built fresh on each
 * request. The nested classes are the child components: retained, activity, view model, fragment,
 * view and service.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerGlobalApp_HiltComponents_SingletonC extends GlobalApp_HiltComponents.SingletonC {
  // Source of the Context and Application objects passed to repositories, use cases and view-model
  // factories. The nested component classes read this same field through their enclosing instance
  // instead of keeping their own copy.
  private final ApplicationContextModule applicationContextModule;

  // Supplies the format strings and the base URL. build() substitutes a default GeneralModule when
  // none was given, so this field is never null once the component exists.
  private final GeneralModule generalModule;

  // Stays null until ViewModelCImpl.availableHoursFormatString() first fills it. That nested
  // method is the only writer, so one cached string is shared by every view model component built
  // from this singleton.
  private volatile String availableHoursFormatString;

  // Like the other Provider fields, this one caches only the SwitchingProvider object and not a
  // value. Each get() on it still builds a new use case.
  private volatile Provider<CheckGooglePlayServicesUseCase> checkGooglePlayServicesUseCaseProvider;

  private volatile Provider<ClearPatientMobileNumberUseCase> clearPatientMobileNumberUseCaseProvider;

  // Null means not yet fetched. It is filled on the first call to dateFilterFormatString() and
  // then reused by GetCurrentDateUseCase, MapEmptyListAppointmentsToUIModelUseCase and
  // MapDateToDateObjectFilterUseCase.
  private volatile String dateFilterFormatString;

  // Singleton copy of the date format, read by FormatDateUseCase and GetCurrentTimeUseCase.
  // ActivityCImpl declares a separate field with the same name and fills it independently.
  private volatile String dateFormatString;

  private volatile Provider<GetAppointmentsUseCase> getAppointmentsUseCaseProvider;

  private volatile Provider<GetCurrentDateUseCase> getCurrentDateUseCaseProvider;

  private volatile Provider<GetFormatGreetingUseCase> getFormatGreetingUseCaseProvider;

  private volatile Provider<GetOwnerProviderUseCase> getOwnerProviderUseCaseProvider;

  private volatile Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private volatile Provider<GetTenantDetailsUseCase> getTenantDetailsUseCaseProvider;

  // Cached once per singleton and handed to the formatting use cases. ActivityCImpl keeps its own
  // Locale field, so AvailableTimesActivity receives a Locale fetched separately from this one.
  private volatile Locale locale;

  private volatile Provider<MapAppointmentsListToHomeUIModelUseCase> mapAppointmentsListToHomeUIModelUseCaseProvider;

  private volatile Provider<SavePracticeInformationUseCase> savePracticeInformationUseCaseProvider;

  private volatile Provider<StoreOwnerProviderUseCase> storeOwnerProviderUseCaseProvider;

  private volatile Provider<StoreProfileUseCase> storeProfileUseCaseProvider;

  private volatile Provider<StoreSelectedPracticeUseCase> storeSelectedPracticeUseCaseProvider;

  private volatile Provider<UpdateProvidersAppointmentsInfoUseCase> updateProvidersAppointmentsInfoUseCaseProvider;

  private volatile Provider<VerifyNetworkAvailabilityUseCase> verifyNetworkAvailabilityUseCaseProvider;

  // Only the HomeViewModel assisted factory reads this provider. Every get() on it constructs a
  // new RendadexResources around the application context.
  private volatile Provider<RendadexResources> rendadexResourcesProvider;

  // Only stores the two modules and builds nothing. Every dependency is created on its first
  // request, so constructing the component costs almost nothing.
  private DaggerGlobalApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam,
      GeneralModule generalModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.generalModule = generalModuleParam;

  }

  // Entry point for creating the component. The returned Builder must be given an
  // ApplicationContextModule before build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // The body is empty, so the application object receives no injected members from this component.
  @Override
  public void injectGlobalApp(GlobalApp globalApp) {
  }

  // Double-checked lazy creation. The unlocked read covers the common case where the helper
  // already exists. The lock is taken on the sentinel object itself, and the field is read a
  // second time inside it because another thread may have replaced the sentinel in the meantime.
  // Once the real helper is stored, no later call takes the lock.
  private SharedPreferencesHelper sharedPreferencesHelper() {
    Object local = sharedPreferencesHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharedPreferencesHelper;
        if (local instanceof MemoizedSentinel) {
          // This runs while the sentinel's lock is held. homeRepository() and
          // appointmentsRepository() call this method from inside their own locks, so the first
          // use of either repository also creates the helper.
          local = GeneralModule_ProvidesSharedPreferencesHelperFactory.providesSharedPreferencesHelper(generalModule);
          // DoubleCheck.reentrantCheck returns the new object while the field still holds the
          // sentinel. It throws if creating the object looped back into this method and stored a
          // different instance. Writing to the volatile field makes the finished object visible to
          // other threads.
          sharedPreferencesHelper = DoubleCheck.reentrantCheck(sharedPreferencesHelper, local);
        }
      }
    }
    return (SharedPreferencesHelper) local;
  }

  // Holds a MemoizedSentinel until first use and the helper after that. It is typed Object so the
  // sentinel and the real value can share one field. The initializer runs when the component is
  // constructed, before any getter can be called, even though the field is declared below its
  // getter.
  private volatile Object sharedPreferencesHelper = new MemoizedSentinel();

  // Uses the same lock-and-recheck pattern as the preferences helper. It needs four inputs: the
  // app Context, two API clients from static NetworkServiceModule factories, and the shared
  // preferences helper. That helper is fetched while this lock is held, so its lock nests inside
  // this one.
  private HomeRepository homeRepository() {
    Object local = homeRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = homeRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesHomeRepositoryFactory.providesHomeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), NetworkServiceModule_ProvidesRendadexPaymentPlatformApiRxFactory.providesRendadexPaymentPlatformApiRx(), NetworkServiceModule_ProvidesStubApiRxFactory.providesStubApiRx(), sharedPreferencesHelper());
          homeRepository = DoubleCheck.reentrantCheck(homeRepository, local);
        }
      }
    }
    return (HomeRepository) local;
  }

  // Every use case that takes a HomeRepository, in this class or in the nested components,
  // receives the single object stored here, so they all work against one instance.
  private volatile Object homeRepository = new MemoizedSentinel();

  // Builds a new wrapper around the shared HomeRepository. ActivityCImpl calls it once for each
  // BaseActivity, AppointmentSettingsActivity or HomeActivity it injects.
  private ClearSelectedPracticeUseCase clearSelectedPracticeUseCase() {
    return new ClearSelectedPracticeUseCase(homeRepository());
  }

  // Unlike homeRepository, this repository gets only the stub API client and not the
  // payment-platform client, along with the Context and the shared preferences helper.
  private AppointmentsRepository appointmentsRepository() {
    Object local = appointmentsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appointmentsRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesAppointmentsRepositoryFactory.providesAppointmentsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), NetworkServiceModule_ProvidesStubApiRxFactory.providesStubApiRx(), sharedPreferencesHelper());
          appointmentsRepository = DoubleCheck.reentrantCheck(appointmentsRepository, local);
        }
      }
    }
    return (AppointmentsRepository) local;
  }

  private volatile Object appointmentsRepository = new MemoizedSentinel();

  // Works on the same AppointmentsRepository that StoreOwnerProviderUseCase and
  // GetOwnerProviderUseCase receive, because all three obtain it through appointmentsRepository().
  private ClearProviderOwnerUseCase clearProviderOwnerUseCase() {
    return new ClearProviderOwnerUseCase(appointmentsRepository());
  }

  // The repository factory takes no arguments here. It is still called at most once, under the
  // sentinel lock, like the other repositories.
  private PatientRepository patientRepository() {
    Object local = patientRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = patientRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesPatientRepositoryFactory.providesPatientRepository();
          patientRepository = DoubleCheck.reentrantCheck(patientRepository, local);
        }
      }
    }
    return (PatientRepository) local;
  }

  private volatile Object patientRepository = new MemoizedSentinel();

  // Reached in two ways: directly by the BaseActivity-style injectors, and through provider id 12
  // for HomeViewModel. Both paths end on the same PatientRepository.
  private ClearPatientMobileNumberUseCase clearPatientMobileNumberUseCase() {
    return new ClearPatientMobileNumberUseCase(patientRepository());
  }

  // Not cached. Each call wraps the application context in a new RendadexResources.
  private RendadexResources rendadexResources() {
    return new RendadexResources(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Creates SwitchingProvider(0) on first use without a lock. Two threads racing here may each
  // create one, but both carry id 0 and dispatch to the same method.
  private Provider<RendadexResources> rendadexResourcesProvider() {
    Provider<RendadexResources> local = rendadexResourcesProvider;
    if (local == null) {
      // Id 0 in this class's SwitchingProvider maps to rendadexResources(). An id that has no
      // matching case in that switch makes get() throw AssertionError.
      local = new SwitchingProvider<>(0);
      rendadexResourcesProvider = local;
    }
    return local;
  }

  // Built only from the payment-platform API client, with no Context and no preferences helper,
  // unlike the home and appointments repositories.
  private ProfileRepository profileRepository() {
    Object local = profileRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = profileRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesProfileRepositoryFactory.providesProfileRepository(NetworkServiceModule_ProvidesRendadexPaymentPlatformApiRxFactory.providesRendadexPaymentPlatformApiRx());
          profileRepository = DoubleCheck.reentrantCheck(profileRepository, local);
        }
      }
    }
    return (ProfileRepository) local;
  }

  private volatile Object profileRepository = new MemoizedSentinel();

  // Called directly when building AppointmentSettingsViewModel, and lazily through provider id 1
  // for HomeViewModel.
  private GetProfileUseCase getProfileUseCase() {
    return new GetProfileUseCase(profileRepository());
  }

  private Provider<GetProfileUseCase> getProfileUseCaseProvider() {
    Provider<GetProfileUseCase> local = getProfileUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      getProfileUseCaseProvider = local;
    }
    return local;
  }

  // Depends on the application Context rather than on a repository, so it does not trigger
  // creation of any repository.
  private StoreProfileUseCase storeProfileUseCase() {
    return new StoreProfileUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private Provider<StoreProfileUseCase> storeProfileUseCaseProvider() {
    Provider<StoreProfileUseCase> local = storeProfileUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      storeProfileUseCaseProvider = local;
    }
    return local;
  }

  // Comes from RendadexAppModule's static factory, with no module instance. That is why
  // Builder.rendadexAppModule() does nothing.
  private Locale locale() {
    // Caching by single check with no lock: a null field means unset. Two first calls racing each
    // other may both call providesLocale(), and the last write is the value kept.
    Object local = locale;
    if (local == null) {
      local = RendadexAppModule_ProvidesLocaleFactory.providesLocale();
      locale = (Locale) local;
    }
    return (Locale) local;
  }

  // Same single-check pattern as locale(), reading from generalModule. The result is shared by all
  // callers once it is set.
  private String dateFilterFormatString() {
    Object local = dateFilterFormatString;
    if (local == null) {
      local = GeneralModule_ProvidesDateFilterFormatFactory.providesDateFilterFormat(generalModule);
      dateFilterFormatString = (String) local;
    }
    return (String) local;
  }

  // Pairs the cached Locale with the date-filter format, not the general date format that
  // FormatDateUseCase uses.
  private GetCurrentDateUseCase getCurrentDateUseCase() {
    return new GetCurrentDateUseCase(locale(), dateFilterFormatString());
  }

  private Provider<GetCurrentDateUseCase> getCurrentDateUseCaseProvider() {
    Provider<GetCurrentDateUseCase> local = getCurrentDateUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      getCurrentDateUseCaseProvider = local;
    }
    return local;
  }

  // Reaches HomeViewModel through provider id 4. Every call wraps the shared
  // AppointmentsRepository in a new use case.
  private GetAppointmentsUseCase getAppointmentsUseCase() {
    return new GetAppointmentsUseCase(appointmentsRepository());
  }

  private Provider<GetAppointmentsUseCase> getAppointmentsUseCaseProvider() {
    Provider<GetAppointmentsUseCase> local = getAppointmentsUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      getAppointmentsUseCaseProvider = local;
    }
    return local;
  }

  // Also built directly for AppointmentsListViewModel, and through provider id 5 for
  // HomeViewModel.
  private GetOwnerProviderUseCase getOwnerProviderUseCase() {
    return new GetOwnerProviderUseCase(appointmentsRepository());
  }

  private Provider<GetOwnerProviderUseCase> getOwnerProviderUseCaseProvider() {
    Provider<GetOwnerProviderUseCase> local = getOwnerProviderUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      getOwnerProviderUseCaseProvider = local;
    }
    return local;
  }

  // Built over the shared HomeRepository and reaches HomeViewModel through provider id 6.
  private GetTenantDetailsUseCase getTenantDetailsUseCase() {
    return new GetTenantDetailsUseCase(homeRepository());
  }

  private Provider<GetTenantDetailsUseCase> getTenantDetailsUseCaseProvider() {
    Provider<GetTenantDetailsUseCase> local = getTenantDetailsUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      getTenantDetailsUseCaseProvider = local;
    }
    return local;
  }

  // Takes the application Context only, so it can be built before any repository exists.
  private GetFormatGreetingUseCase getFormatGreetingUseCase() {
    return new GetFormatGreetingUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private Provider<GetFormatGreetingUseCase> getFormatGreetingUseCaseProvider() {
    Provider<GetFormatGreetingUseCase> local = getFormatGreetingUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(7);
      getFormatGreetingUseCaseProvider = local;
    }
    return local;
  }

  // Reaches HomeViewModel through provider id 8 and writes through the same AppointmentsRepository
  // that the owner getter and clearer use.
  private StoreOwnerProviderUseCase storeOwnerProviderUseCase() {
    return new StoreOwnerProviderUseCase(appointmentsRepository());
  }

  private Provider<StoreOwnerProviderUseCase> storeOwnerProviderUseCaseProvider() {
    Provider<StoreOwnerProviderUseCase> local = storeOwnerProviderUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(8);
      storeOwnerProviderUseCaseProvider = local;
    }
    return local;
  }

  // Also built inside updateProvidersAppointmentsInfoUseCase. HomeViewModel can therefore hold two
  // separate StoreSelectedPracticeUseCase objects, one from provider id 9 and one nested in id 14,
  // both over the same repository.
  private StoreSelectedPracticeUseCase storeSelectedPracticeUseCase() {
    return new StoreSelectedPracticeUseCase(homeRepository());
  }

  private Provider<StoreSelectedPracticeUseCase> storeSelectedPracticeUseCaseProvider() {
    Provider<StoreSelectedPracticeUseCase> local = storeSelectedPracticeUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(9);
      storeSelectedPracticeUseCaseProvider = local;
    }
    return local;
  }

  // Context-only dependency, served to HomeViewModel through provider id 10.
  private CheckGooglePlayServicesUseCase checkGooglePlayServicesUseCase() {
    return new CheckGooglePlayServicesUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private Provider<CheckGooglePlayServicesUseCase> checkGooglePlayServicesUseCaseProvider() {
    Provider<CheckGooglePlayServicesUseCase> local = checkGooglePlayServicesUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(10);
      checkGooglePlayServicesUseCaseProvider = local;
    }
    return local;
  }

  // Served through provider id 11 and built over the shared HomeRepository.
  private SavePracticeInformationUseCase savePracticeInformationUseCase() {
    return new SavePracticeInformationUseCase(homeRepository());
  }

  private Provider<SavePracticeInformationUseCase> savePracticeInformationUseCaseProvider() {
    Provider<SavePracticeInformationUseCase> local = savePracticeInformationUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(11);
      savePracticeInformationUseCaseProvider = local;
    }
    return local;
  }

  // Has no builder method of its own here. Provider id 12 reuses
  // clearPatientMobileNumberUseCase(), which the activity injectors also call.
  private Provider<ClearPatientMobileNumberUseCase> clearPatientMobileNumberUseCaseProvider() {
    Provider<ClearPatientMobileNumberUseCase> local = clearPatientMobileNumberUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(12);
      clearPatientMobileNumberUseCaseProvider = local;
    }
    return local;
  }

  // Context-only dependency, served to HomeViewModel through provider id 13.
  private VerifyNetworkAvailabilityUseCase verifyNetworkAvailabilityUseCase() {
    return new VerifyNetworkAvailabilityUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private Provider<VerifyNetworkAvailabilityUseCase> verifyNetworkAvailabilityUseCaseProvider() {
    Provider<VerifyNetworkAvailabilityUseCase> local = verifyNetworkAvailabilityUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(13);
      verifyNetworkAvailabilityUseCaseProvider = local;
    }
    return local;
  }

  // Not exposed through any provider. It is called by updateProvidersAppointmentsInfoUseCase and
  // directly when building AppointmentSettingsViewModel.
  private GetUserSettingsUseCase getUserSettingsUseCase() {
    return new GetUserSettingsUseCase(homeRepository());
  }

  private GetCalendarsListUseCase getCalendarsListUseCase() {
    return new GetCalendarsListUseCase(homeRepository());
  }

  // Composes three new use cases, all wired to the one HomeRepository. For example, one call
  // constructs GetUserSettingsUseCase, GetCalendarsListUseCase, StoreSelectedPracticeUseCase and
  // then the composite itself: four new objects, and no new repository once the first exists.
  private UpdateProvidersAppointmentsInfoUseCase updateProvidersAppointmentsInfoUseCase() {
    return new UpdateProvidersAppointmentsInfoUseCase(getUserSettingsUseCase(), getCalendarsListUseCase(), storeSelectedPracticeUseCase());
  }

  private Provider<UpdateProvidersAppointmentsInfoUseCase> updateProvidersAppointmentsInfoUseCaseProvider(
      ) {
    Provider<UpdateProvidersAppointmentsInfoUseCase> local = updateProvidersAppointmentsInfoUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(14);
      updateProvidersAppointmentsInfoUseCaseProvider = local;
    }
    return local;
  }

  // Needs only the cached Locale. Several view model builders below call it, and each call returns
  // a separate instance.
  private FormatHourUseCase formatHourUseCase() {
    return new FormatHourUseCase(locale());
  }

  // Same single-check cache as the other format strings. ActivityCImpl has its own
  // dateFormatString() that fills a different field.
  private String dateFormatString() {
    Object local = dateFormatString;
    if (local == null) {
      local = GeneralModule_ProvidesDateFormatFactory.providesDateFormat(generalModule);
      dateFormatString = (String) local;
    }
    return (String) local;
  }

  // Uses the general date format, not the filter format, so its output pattern can differ from
  // GetCurrentDateUseCase's.
  private FormatDateUseCase formatDateUseCase() {
    return new FormatDateUseCase(locale(), dateFormatString());
  }

  // Receives the date format twice: once as a string and once inside a new FormatDateUseCase. Both
  // come from the same cached string.
  private GetCurrentTimeUseCase getCurrentTimeUseCase() {
    return new GetCurrentTimeUseCase(locale(), dateFormatString(), formatDateUseCase());
  }

  private MapAppointmentsListToHomeUIModelUseCase mapAppointmentsListToHomeUIModelUseCase() {
    // Pulls in five dependencies. Calling this once creates a RendadexResources, a
    // FormatHourUseCase and two FormatDateUseCase instances, one of them inside
    // GetCurrentTimeUseCase.
    return new MapAppointmentsListToHomeUIModelUseCase(locale(), rendadexResources(), formatHourUseCase(), formatDateUseCase(), getCurrentTimeUseCase());
  }

  // Provider id 15. Each get() goes through the multi-dependency builder above, so it is the
  // costliest of the HomeViewModel providers to call.
  private Provider<MapAppointmentsListToHomeUIModelUseCase> mapAppointmentsListToHomeUIModelUseCaseProvider(
      ) {
    Provider<MapAppointmentsListToHomeUIModelUseCase> local = mapAppointmentsListToHomeUIModelUseCaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(15);
      mapAppointmentsListToHomeUIModelUseCaseProvider = local;
    }
    return local;
  }

  // Takes no inputs. Only GetProviderImageUseCase uses it, and that use case is reached through
  // GetProviderDetailsUseCase in the view model builders.
  private ImagesRepository imagesRepository() {
    Object local = imagesRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = imagesRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvidesImageRepositoryFactory.providesImageRepository();
          imagesRepository = DoubleCheck.reentrantCheck(imagesRepository, local);
        }
      }
    }
    return (ImagesRepository) local;
  }

  private volatile Object imagesRepository = new MemoizedSentinel();

  // Returns a new builder on every call. Each build() creates a new ActivityRetainedCImpl with its
  // own lifecycle object, and no earlier retained component is reused.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  // A new builder per call. The service it is given must not be null, and the component built from
  // it offers nothing to inject.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // Collects module instances for the constructor. Only applicationContextModule is mandatory;
  // three of the setters keep nothing.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private GeneralModule generalModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws a NullPointerException right away, so a null module fails at this call
      // rather than later at build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder rendadexAppModule(RendadexAppModule rendadexAppModule) {
      // The argument is null-checked and then dropped. The locale comes from a static factory on
      // RendadexAppModule, so no instance is needed.
      Preconditions.checkNotNull(rendadexAppModule);
      return this;
    }

    public Builder generalModule(GeneralModule generalModule) {
      // Optional. If it is never called, build() creates a default GeneralModule.
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Checked and dropped. The repositories come from static calls on RepositoryModule's
      // factories, so no module instance is stored.
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkServiceModule(NetworkServiceModule networkServiceModule) {
      // Checked and dropped. The API clients come from static NetworkServiceModule factory calls.
      Preconditions.checkNotNull(networkServiceModule);
      return this;
    }

    public GlobalApp_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException if applicationContextModule was never
      // set. For example, builder().applicationContextModule(m).build() succeeds and gets a
      // default GeneralModule, while builder().build() throws here.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      return new DaggerGlobalApp_HiltComponents_SingletonC(applicationContextModule, generalModule);
    }
  }

  // One class stands in for sixteen providers. Each instance keeps only an integer id, and get()
  // routes to the matching builder method on the enclosing component.
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each call re-runs the builder method, so the object returned is new apart from any
      // repositories inside it. The unchecked casts assume each id was stored in the field of the
      // matching type; for example, id 3 lives in getCurrentDateUseCaseProvider and returns
      // getCurrentDateUseCase().
      switch (id) {
        case 0: // au.com.rendadex.pro.data.RendadexResources 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.rendadexResources();

        case 1: // au.com.rendadex.pro.profile.GetProfileUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.getProfileUseCase();

        case 2: // au.com.rendadex.pro.usecases.StoreProfileUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.storeProfileUseCase();

        case 3: // au.com.rendadex.pro.usecases.GetCurrentDateUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.getCurrentDateUseCase();

        case 4: // au.com.rendadex.pro.appointments.usecases.GetAppointmentsUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.getAppointmentsUseCase();

        case 5: // au.com.rendadex.pro.appointments.usecases.GetOwnerProviderUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.getOwnerProviderUseCase();

        case 6: // au.com.rendadex.pro.home.usecases.GetTenantDetailsUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.getTenantDetailsUseCase();

        case 7: // au.com.rendadex.pro.home.usecases.GetFormatGreetingUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.getFormatGreetingUseCase();

        case 8: // au.com.rendadex.pro.appointments.usecases.StoreOwnerProviderUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.storeOwnerProviderUseCase();

        case 9: // au.com.rendadex.pro.usecases.StoreSelectedPracticeUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.storeSelectedPracticeUseCase();

        case 10: // au.com.rendadex.pro.usecases.CheckGooglePlayServicesUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.checkGooglePlayServicesUseCase();

        case 11: // au.com.rendadex.pro.home.usecases.SavePracticeInformationUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.savePracticeInformationUseCase();

        case 12: // au.com.rendadex.pro.patient.usecases.ClearPatientMobileNumberUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.clearPatientMobileNumberUseCase();

        case 13: // au.com.rendadex.pro.usecases.VerifyNetworkAvailabilityUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.verifyNetworkAvailabilityUseCase();

        case 14: // au.com.rendadex.pro.home.usecases.UpdateProvidersAppointmentsInfoUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.updateProvidersAppointmentsInfoUseCase();

        case 15: // au.com.rendadex.pro.home.usecases.MapAppointmentsListToHomeUIModelUseCase 
        return (T) DaggerGlobalApp_HiltComponents_SingletonC.this.mapAppointmentsListToHomeUIModelUseCase();

        // Reached only when a provider getter creates an id that has no case here. It throws
        // AssertionError carrying the unknown id.
        default: throw new AssertionError(id);
      }
    }
  }

  // Takes no inputs. Each build() returns a new retained component with a fresh lifecycle
  // sentinel.
  private final class ActivityRetainedCBuilder implements GlobalApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public GlobalApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  private final class ServiceCBuilder implements GlobalApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GlobalApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  // Accepts the Service but does not keep it, and offers no injection methods.
  private final class ServiceCImpl extends GlobalApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {

    }
  }

  // Sits between the singleton and each activity. It holds the retained lifecycle and hands out
  // activity components. Its ViewModelCImpl calls the singleton's methods directly, because no
  // ActivityCImpl encloses it.
  private final class ActivityRetainedCImpl extends GlobalApp_HiltComponents.ActivityRetainedC {
    /**
     * Holds the sentinel until the lifecycle object is first requested, then the lifecycle object
     * itself, kept once per retained component.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // lifecycle() returns Object, so the cast happens here. Only the Lifecycle factory's result
      // is ever stored in the field.
      return ((ActivityRetainedLifecycle) lifecycle());
    }

    /**
     * Same lock-and-recheck pattern as the singleton's repositories, with one lifecycle per
     * retained component.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * Each build() creates a new ActivityCImpl around the given Activity. A null Activity is
     * rejected by checkNotNull in activity(...).
     */
    private final class ActivityCBuilder implements GlobalApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public GlobalApp_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Requires a SavedStateHandle before build(). A new builder is passed each time an activity or
     * fragment asks for its internal factory factory.
     */
    private final class ViewModelCBuilder implements GlobalApp_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public GlobalApp_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Creates view models. Because it is nested in the retained component and not in
     * ActivityCImpl, calls such as locale(), homeRepository() and rendadexResources() resolve to
     * the singleton's methods and caches.
     */
    private final class ViewModelCImpl extends GlobalApp_HiltComponents.ViewModelC {
      private volatile Provider<AppointmentDetailViewModel> appointmentDetailViewModelProvider;

      private volatile Provider<AppointmentSettingsViewModel> appointmentSettingsViewModelProvider;

      private volatile Provider<AppointmentsListViewModel> appointmentsListViewModelProvider;

      private volatile Provider<AvailableHoursViewModel> availableHoursViewModelProvider;

      private volatile Provider<AvailableTimesViewModel> availableTimesViewModelProvider;

      private volatile Provider<BatchesListViewModel> batchesListViewModelProvider;

      private volatile Provider<CreateAppointmentViewModel> createAppointmentViewModelProvider;

      private volatile Provider<InviteUsersViewModel> inviteUsersViewModelProvider;

      private volatile Provider<LinkCalendarViewModel> linkCalendarViewModelProvider;

      private volatile Provider<NewAppointmentProviderViewModel> newAppointmentProviderViewModelProvider;

      private volatile Provider<SelectProviderCalendarViewModel> selectProviderCalendarViewModelProvider;

      /**
       * The SavedStateHandle is checked by the builder but not stored here, and none of the view
       * model constructors below take one.
       */
      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {

      }

      @Override
      public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new eleven-entry map on each call, keyed by fully qualified class names. The
        // provider values are fetched from lazily cached fields, so the providers are reused even
        // though the map is not. HomeViewModel is absent from it; that view model is served
        // through ActivityCImpl's assisted map.
        return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(11).put("au.com.rendadex.pro.appointments.viewModels.AppointmentDetailViewModel", ((Provider) getAppointmentDetailViewModelProvider())).put("au.com.rendadex.pro.appointments.viewModels.AppointmentSettingsViewModel", ((Provider) getAppointmentSettingsViewModelProvider())).put("au.com.rendadex.pro.appointments.viewModels.AppointmentsListViewModel", ((Provider) getAppointmentsListViewModelProvider())).put("au.com.rendadex.pro.appointments.viewModels.AvailableHoursViewModel", ((Provider) getAvailableHoursViewModelProvider())).put("au.com.rendadex.pro.appointments.viewModels.AvailableTimesViewModel", ((Provider) getAvailableTimesViewModelProvider())).put("au.com.rendadex.pro.batch.viewModels.BatchesListViewModel", ((Provider) getBatchesListViewModelProvider())).put("au.com.rendadex.pro.appointments.viewModels.CreateAppointmentViewModel", ((Provider) getCreateAppointmentViewModelProvider())).put("au.com.rendadex.pro.patient.viewModels.InviteUsersViewModel", ((Provider) getInviteUsersViewModelProvider())).put("au.com.rendadex.pro.appointments.viewModels.LinkCalendarViewModel", ((Provider) getLinkCalendarViewModelProvider())).put("au.com.rendadex.pro.appointments.viewModels.NewAppointmentProviderViewModel", ((Provider) getNewAppointmentProviderViewModelProvider())).put("au.com.rendadex.pro.appointments.viewModels.SelectProviderCalendarViewModel", ((Provider) getSelectProviderCalendarViewModelProvider())).build();
      }

      private GetUserAgentSettingsUseCase getUserAgentSettingsUseCase() {
        // Takes the application Context from the singleton's module. Only LinkCalendarViewModel
        // uses it.
        return new GetUserAgentSettingsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      }

      private DeleteAppointmentUseCase deleteAppointmentUseCase() {
        return new DeleteAppointmentUseCase(appointmentsRepository());
      }

      private GetAppointmentDetailsUseCase getAppointmentDetailsUseCase() {
        // Shares the singleton's AppointmentsRepository with DeleteAppointmentUseCase, which is
        // built alongside it for AppointmentDetailViewModel.
        return new GetAppointmentDetailsUseCase(appointmentsRepository());
      }

      private SavePatientMobileNumberUseCase savePatientMobileNumberUseCase() {
        // Writes through the same PatientRepository that ClearPatientMobileNumberUseCase and
        // GetPatientMobileNumberUseCase use.
        return new SavePatientMobileNumberUseCase(patientRepository());
      }

      private FormatDayUseCase formatDayUseCase() {
        // Uses the singleton's cached Locale, not ActivityCImpl's separate one.
        return new FormatDayUseCase(locale());
      }

      private String availableHoursFormatString() {
        // Reads and writes the singleton's availableHoursFormatString field, because this class
        // declares no field of that name. It uses the same lock-free single-check pattern.
        Object local = availableHoursFormatString;
        if (local == null) {
          local = GeneralModule_ProvidesAvailableHoursFormatFactory.providesAvailableHoursFormat(generalModule);
          availableHoursFormatString = (String) local;
        }
        return (String) local;
      }

      private FormatHourToNumericValuesUseCase formatHourToNumericValuesUseCase() {
        // Built from the Locale and the available-hours format. Several mappers below each get
        // their own instance.
        return new FormatHourToNumericValuesUseCase(locale(), availableHoursFormatString());
      }

      private GetAppointmentLengthUseCase getAppointmentLengthUseCase() {
        // Each call builds its own FormatHourUseCase, FormatDateUseCase and
        // FormatHourToNumericValuesUseCase. Callers that also take those formatters directly end
        // up holding two of each.
        return new GetAppointmentLengthUseCase(formatHourUseCase(), formatDateUseCase(), formatHourToNumericValuesUseCase());
      }

      private MapAppointmentToAppointmentDetailsUIModelUseCase mapAppointmentToAppointmentDetailsUIModelUseCase(
          ) {
        // Worked count for one call: one RendadexResources, one FormatDayUseCase, two
        // FormatDateUseCase and two FormatHourUseCase (one pair direct and one inside
        // GetAppointmentLengthUseCase), and one FormatHourToNumericValuesUseCase.
        return new MapAppointmentToAppointmentDetailsUIModelUseCase(locale(), rendadexResources(), formatDayUseCase(), formatDateUseCase(), formatHourUseCase(), getAppointmentLengthUseCase());
      }

      private GetProviderImageUseCase getProviderImageUseCase() {
        // Wraps the singleton's ImagesRepository, which is built on the first call to this method.
        return new GetProviderImageUseCase(imagesRepository());
      }

      private GetProviderDetailsUseCase getProviderDetailsUseCase() {
        // Combines the application Context with a new GetProviderImageUseCase. It is built
        // separately for each of four view models.
        return new GetProviderDetailsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getProviderImageUseCase());
      }

      private DeleteProviderSettingsUseCase deleteProviderSettingsUseCase() {
        // This, the update method below and the local-settings getter all wrap the same
        // HomeRepository, so settings they touch go through one repository object.
        return new DeleteProviderSettingsUseCase(homeRepository());
      }

      private UpdateProviderSettingsUseCase updateProviderSettingsUseCase() {
        return new UpdateProviderSettingsUseCase(homeRepository());
      }

      private GetLocalProviderSettingsUseCase getLocalProviderSettingsUseCase() {
        return new GetLocalProviderSettingsUseCase(homeRepository());
      }

      private GetListAppointmentsUseCase getListAppointmentsUseCase() {
        // Uses the shared AppointmentsRepository, the same one that GetAppointmentsUseCase uses on
        // the Home screen.
        return new GetListAppointmentsUseCase(appointmentsRepository());
      }

      private FormatMonthUseCase formatMonthUseCase() {
        return new FormatMonthUseCase(locale());
      }

      private MapAppointmentsListToUIModelUseCase mapAppointmentsListToUIModelUseCase() {
        // Takes four new formatters, but not GetAppointmentLengthUseCase, so it builds no
        // FormatHourToNumericValuesUseCase.
        return new MapAppointmentsListToUIModelUseCase(locale(), formatDayUseCase(), formatHourUseCase(), formatDateUseCase(), formatMonthUseCase());
      }

      private MapEmptyListAppointmentsToUIModelUseCase mapEmptyListAppointmentsToUIModelUseCase(
          ) {
        // Uses the filter format string, the one GetCurrentDateUseCase uses, rather than the
        // general date format.
        return new MapEmptyListAppointmentsToUIModelUseCase(locale(), rendadexResources(), formatDayUseCase(), formatMonthUseCase(), dateFilterFormatString());
      }

      private GetDayOfWeekUseCase getDayOfWeekUseCase() {
        // Has no dependencies, so each call is a plain construction.
        return new GetDayOfWeekUseCase();
      }

      private CheckDuplicatedEntriesUseCase checkDuplicatedEntriesUseCase() {
        // No dependencies. A new instance is built for each AvailableHoursViewModel.
        return new CheckDuplicatedEntriesUseCase();
      }

      private MapUIModelToAvailableHoursUseCase mapUIModelToAvailableHoursUseCase() {
        // Wraps its own FormatHourToNumericValuesUseCase. The mapper two methods below builds
        // another, so AvailableHoursViewModel holds two separate instances built from the same
        // format string.
        return new MapUIModelToAvailableHoursUseCase(formatHourToNumericValuesUseCase());
      }

      private MapProviderAvailableHoursUseCase mapProviderAvailableHoursUseCase() {
        // Gets its own FormatHourUseCase, separate from the one AvailableHoursViewModel receives
        // directly.
        return new MapProviderAvailableHoursUseCase(formatHourUseCase());
      }

      private MapTimeSlotUIModelToNumericValuesUseCase mapTimeSlotUIModelToNumericValuesUseCase(
          ) {
        return new MapTimeSlotUIModelToNumericValuesUseCase(formatHourToNumericValuesUseCase());
      }

      private GetAvailableTimesUseCase getAvailableTimesUseCase() {
        // Reads through the shared AppointmentsRepository. Only AvailableTimesViewModel uses it.
        return new GetAvailableTimesUseCase(appointmentsRepository());
      }

      private CheckProviderCalendarsUseCase checkProviderCalendarsUseCase() {
        // Builds its own GetSelectedPracticeUseCase, separate from the one
        // SelectProviderCalendarViewModel receives directly. Both sit over the same
        // HomeRepository.
        return new CheckProviderCalendarsUseCase(getSelectedPracticeUseCase());
      }

      private MapTimeSlotsToUIModelUseCase mapTimeSlotsToUIModelUseCase() {
        return new MapTimeSlotsToUIModelUseCase(formatDayUseCase(), formatHourUseCase(), formatDateUseCase(), formatMonthUseCase());
      }

      private MapDateToDateObjectFilterUseCase mapDateToDateObjectFilterUseCase() {
        // Mixes both date formats: the filter string given directly, and the general format held
        // inside the new FormatDateUseCase.
        return new MapDateToDateObjectFilterUseCase(locale(), dateFilterFormatString(), formatDateUseCase());
      }

      private GetSelectedProviderNameUseCase getSelectedProviderNameUseCase() {
        // Takes the HomeRepository. Both CreateAppointmentViewModel and LinkCalendarViewModel use
        // it, each through its own instance.
        return new GetSelectedProviderNameUseCase(homeRepository());
      }

      private ValidateEmailUseCase validateEmailUseCase() {
        // Neither validator has dependencies. CreateAppointmentViewModel gets a new one of each.
        return new ValidateEmailUseCase();
      }

      private ValidatePhoneUseCase validatePhoneUseCase() {
        return new ValidatePhoneUseCase();
      }

      private CreateAppointmentUseCase createAppointmentUseCase() {
        // Writes through the shared AppointmentsRepository, the same one the appointment list and
        // details read from.
        return new CreateAppointmentUseCase(appointmentsRepository());
      }

      private MapAppointmentDateToUIModelUseCase mapAppointmentDateToUIModelUseCase() {
        // Gets its own FormatDay, FormatDate and FormatHour use cases, separate from those inside
        // GetAppointmentLengthUseCase in the same view model.
        return new MapAppointmentDateToUIModelUseCase(locale(), formatDayUseCase(), formatDateUseCase(), formatHourUseCase());
      }

      private GetPatientMobileNumberUseCase getPatientMobileNumberUseCase() {
        // Reads from the same PatientRepository that AppointmentDetailViewModel writes through
        // with SavePatientMobileNumberUseCase.
        return new GetPatientMobileNumberUseCase(patientRepository());
      }

      private GetLinkCalendarUrlUseCase getLinkCalendarUrlUseCase() {
        // Fetches the base URL from GeneralModule on every call; unlike the format strings, it is
        // not cached. The device time zone use case is also built fresh.
        return new GetLinkCalendarUrlUseCase(GeneralModule_ProvidesBaseUrlFactory.providesBaseUrl(generalModule), getDeviceTimeZoneUseCase());
      }

      private GetDeviceTimeZoneUseCase getDeviceTimeZoneUseCase() {
        return new GetDeviceTimeZoneUseCase();
      }

      private UpdateProviderCalendarStatusUseCase updateProviderCalendarStatusUseCase() {
        // Wraps the shared HomeRepository. Only LinkCalendarViewModel uses it.
        return new UpdateProviderCalendarStatusUseCase(homeRepository());
      }

      private GetSelectedPracticeUseCase getSelectedPracticeUseCase() {
        // Called directly for SelectProviderCalendarViewModel and again inside
        // checkProviderCalendarsUseCase, giving two instances over one repository.
        return new GetSelectedPracticeUseCase(homeRepository());
      }

      private Provider<AppointmentDetailViewModel> getAppointmentDetailViewModelProvider() {
        // Ids 0 to 10 here index this class's own SwitchingProvider. They do not match the
        // singleton's ids, where 0 means RendadexResources.
        Provider<AppointmentDetailViewModel> local = appointmentDetailViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          appointmentDetailViewModelProvider = local;
        }
        return local;
      }

      private Provider<AppointmentSettingsViewModel> getAppointmentSettingsViewModelProvider(
          ) {
        Provider<AppointmentSettingsViewModel> local = appointmentSettingsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          appointmentSettingsViewModelProvider = local;
        }
        return local;
      }

      private Provider<AppointmentsListViewModel> getAppointmentsListViewModelProvider() {
        Provider<AppointmentsListViewModel> local = appointmentsListViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          appointmentsListViewModelProvider = local;
        }
        return local;
      }

      private Provider<AvailableHoursViewModel> getAvailableHoursViewModelProvider() {
        Provider<AvailableHoursViewModel> local = availableHoursViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          availableHoursViewModelProvider = local;
        }
        return local;
      }

      private Provider<AvailableTimesViewModel> getAvailableTimesViewModelProvider() {
        Provider<AvailableTimesViewModel> local = availableTimesViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          availableTimesViewModelProvider = local;
        }
        return local;
      }

      private Provider<BatchesListViewModel> getBatchesListViewModelProvider() {
        Provider<BatchesListViewModel> local = batchesListViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          batchesListViewModelProvider = local;
        }
        return local;
      }

      private Provider<CreateAppointmentViewModel> getCreateAppointmentViewModelProvider() {
        Provider<CreateAppointmentViewModel> local = createAppointmentViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          createAppointmentViewModelProvider = local;
        }
        return local;
      }

      private Provider<InviteUsersViewModel> getInviteUsersViewModelProvider() {
        Provider<InviteUsersViewModel> local = inviteUsersViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          inviteUsersViewModelProvider = local;
        }
        return local;
      }

      private Provider<LinkCalendarViewModel> getLinkCalendarViewModelProvider() {
        Provider<LinkCalendarViewModel> local = linkCalendarViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          linkCalendarViewModelProvider = local;
        }
        return local;
      }

      private Provider<NewAppointmentProviderViewModel> getNewAppointmentProviderViewModelProvider(
          ) {
        Provider<NewAppointmentProviderViewModel> local = newAppointmentProviderViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          newAppointmentProviderViewModelProvider = local;
        }
        return local;
      }

      private Provider<SelectProviderCalendarViewModel> getSelectProviderCalendarViewModelProvider(
          ) {
        Provider<SelectProviderCalendarViewModel> local = selectProviderCalendarViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          selectProviderCalendarViewModelProvider = local;
        }
        return local;
      }

      private AppointmentDetailViewModel appointmentDetailViewModel() {
        // RendadexResources comes from the singleton's builder, which creates a new instance per
        // call, so every view model gets its own.
        return new AppointmentDetailViewModel(DaggerGlobalApp_HiltComponents_SingletonC.this.rendadexResources(), deleteAppointmentUseCase(), getAppointmentDetailsUseCase(), savePatientMobileNumberUseCase(), mapAppointmentToAppointmentDetailsUIModelUseCase());
      }

      private AppointmentSettingsViewModel appointmentSettingsViewModel() {
        // Worked count: two GetUserSettingsUseCase objects are built, one direct and one inside
        // updateProvidersAppointmentsInfoUseCase. Both wrap the same HomeRepository as the delete,
        // update and local settings use cases.
        return new AppointmentSettingsViewModel(DaggerGlobalApp_HiltComponents_SingletonC.this.rendadexResources(), DaggerGlobalApp_HiltComponents_SingletonC.this.getProfileUseCase(), getUserSettingsUseCase(), getProviderDetailsUseCase(), deleteProviderSettingsUseCase(), updateProviderSettingsUseCase(), getLocalProviderSettingsUseCase(), updateProvidersAppointmentsInfoUseCase());
      }

      private AppointmentsListViewModel appointmentsListViewModel() {
        // GetCurrentDateUseCase is built directly here rather than through provider id 3, which
        // only HomeViewModel's factory uses.
        return new AppointmentsListViewModel(DaggerGlobalApp_HiltComponents_SingletonC.this.rendadexResources(), DaggerGlobalApp_HiltComponents_SingletonC.this.getCurrentDateUseCase(), getOwnerProviderUseCase(), getListAppointmentsUseCase(), mapAppointmentsListToUIModelUseCase(), mapEmptyListAppointmentsToUIModelUseCase());
      }

      private AvailableHoursViewModel availableHoursViewModel() {
        // Worked count: two FormatHourUseCase objects (one direct and one inside
        // MapProviderAvailableHoursUseCase) and two FormatHourToNumericValuesUseCase objects, one
        // in each numeric mapper.
        return new AvailableHoursViewModel(DaggerGlobalApp_HiltComponents_SingletonC.this.rendadexResources(), formatHourUseCase(), getDayOfWeekUseCase(), getProviderDetailsUseCase(), checkDuplicatedEntriesUseCase(), mapUIModelToAvailableHoursUseCase(), updateProviderSettingsUseCase(), getLocalProviderSettingsUseCase(), mapProviderAvailableHoursUseCase(), mapTimeSlotUIModelToNumericValuesUseCase());
      }

      private AvailableTimesViewModel availableTimesViewModel() {
        // Takes the time-slot mapper and the date-filter mapper. Between them they build two
        // FormatDateUseCase objects that share one date format.
        return new AvailableTimesViewModel(DaggerGlobalApp_HiltComponents_SingletonC.this.rendadexResources(), getAvailableTimesUseCase(), mapTimeSlotsToUIModelUseCase(), mapDateToDateObjectFilterUseCase());
      }

      private CreateAppointmentViewModel createAppointmentViewModel() {
        // Seven dependencies. The length use case and the date mapper each bring their own date
        // and hour formatters.
        return new CreateAppointmentViewModel(DaggerGlobalApp_HiltComponents_SingletonC.this.rendadexResources(), validateEmailUseCase(), validatePhoneUseCase(), getSelectedProviderNameUseCase(), createAppointmentUseCase(), getAppointmentLengthUseCase(), mapAppointmentDateToUIModelUseCase());
      }

      private InviteUsersViewModel inviteUsersViewModel() {
        // The only dependency is the mobile-number reader over the shared PatientRepository.
        return new InviteUsersViewModel(getPatientMobileNumberUseCase());
      }

      private LinkCalendarViewModel linkCalendarViewModel() {
        // The link URL use case reads the base URL from GeneralModule on this call, so each new
        // LinkCalendarViewModel sees the module's value at that moment.
        return new LinkCalendarViewModel(DaggerGlobalApp_HiltComponents_SingletonC.this.rendadexResources(), getSelectedProviderNameUseCase(), getLinkCalendarUrlUseCase(), getUserAgentSettingsUseCase(), updateProviderCalendarStatusUseCase());
      }

      private NewAppointmentProviderViewModel newAppointmentProviderViewModel() {
        // Gets a new GetProviderDetailsUseCase and through it a new image use case, over the
        // shared ImagesRepository.
        return new NewAppointmentProviderViewModel(getProviderDetailsUseCase());
      }

      private SelectProviderCalendarViewModel selectProviderCalendarViewModel() {
        // Receives two GetSelectedPracticeUseCase objects, one direct and one inside
        // CheckProviderCalendarsUseCase, both over the same HomeRepository.
        return new SelectProviderCalendarViewModel(getProviderDetailsUseCase(), getSelectedPracticeUseCase(), checkProviderCalendarsUseCase());
      }

      /**
       * Eleven cases, 0 to 10, one per view model in the hilt view model map. Each get() builds a
       * new view model through the matching method.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // au.com.rendadex.pro.appointments.viewModels.AppointmentDetailViewModel 
            return (T) appointmentDetailViewModel();

            case 1: // au.com.rendadex.pro.appointments.viewModels.AppointmentSettingsViewModel 
            return (T) appointmentSettingsViewModel();

            case 2: // au.com.rendadex.pro.appointments.viewModels.AppointmentsListViewModel 
            return (T) appointmentsListViewModel();

            case 3: // au.com.rendadex.pro.appointments.viewModels.AvailableHoursViewModel 
            return (T) availableHoursViewModel();

            case 4: // au.com.rendadex.pro.appointments.viewModels.AvailableTimesViewModel 
            return (T) availableTimesViewModel();

            case 5: // au.com.rendadex.pro.batch.viewModels.BatchesListViewModel 
            // BatchesListViewModel is constructed inline with no arguments, because it has no
            // dependencies to gather.
            return (T) new BatchesListViewModel();

            case 6: // au.com.rendadex.pro.appointments.viewModels.CreateAppointmentViewModel 
            return (T) createAppointmentViewModel();

            case 7: // au.com.rendadex.pro.patient.viewModels.InviteUsersViewModel 
            return (T) inviteUsersViewModel();

            case 8: // au.com.rendadex.pro.appointments.viewModels.LinkCalendarViewModel 
            return (T) linkCalendarViewModel();

            case 9: // au.com.rendadex.pro.appointments.viewModels.NewAppointmentProviderViewModel 
            return (T) newAppointmentProviderViewModel();

            case 10: // au.com.rendadex.pro.appointments.viewModels.SelectProviderCalendarViewModel 
            return (T) selectProviderCalendarViewModel();

            // Reached only when an id has no case here. It throws AssertionError with the id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * One instance per activity. It keeps the Activity for SubmitFirebaseTokenUseCase and for the
     * activity-level view model factory, and it keeps its own caches for Locale and the date
     * format.
     */
    private final class ActivityCImpl extends GlobalApp_HiltComponents.ActivityC {
      private final Activity activity;

      /**
       * Lazily set to this class's SwitchingProvider(1). Only HomeViewModel's assisted factory
       * reads it.
       */
      private volatile Provider<SubmitFirebaseTokenUseCase> submitFirebaseTokenUseCaseProvider;

      /**
       * Separate from the singleton's field with the same name, and filled by this class's own
       * dateFormatString().
       */
      private volatile String dateFormatString;

      private volatile Locale locale;

      private ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      @Override
      public void injectBaseActivity(BaseActivity baseActivity) {
        // Delegates to the helper that sets three clear use cases; the returned instance is
        // ignored.
        injectBaseActivity2(baseActivity);
      }

      @Override
      public void injectAppointmentDetailActivity(AppointmentDetailActivity appointmentDetailActivity) {
      }

      @Override
      public void injectAppointmentsListActivity(AppointmentsListActivity appointmentsListActivity) {
      }

      @Override
      public void injectAppointmentSettingsActivity(AppointmentSettingsActivity appointmentSettingsActivity) {
        injectAppointmentSettingsActivity2(appointmentSettingsActivity);
      }

      @Override
      public void injectAvailableHoursActivity(AvailableHoursActivity availableHoursActivity) {
      }

      @Override
      public void injectAvailableTimesActivity(AvailableTimesActivity availableTimesActivity) {
        injectAvailableTimesActivity2(availableTimesActivity);
      }

      @Override
      public void injectBatchesListActivity(BatchesListActivity batchesListActivity) {
      }

      @Override
      public void injectCreateAppointmentActivity(CreateAppointmentActivity createAppointmentActivity) {
      }

      @Override
      public void injectHomeActivity(HomeActivity homeActivity) {
        injectHomeActivity2(homeActivity);
      }

      @Override
      public void injectLinkCalendarActivity(LinkCalendarActivity linkCalendarActivity) {
      }

      @Override
      public void injectNewAppointmentProviderActivity(NewAppointmentProviderActivity newAppointmentProviderActivity) {
      }

      @Override
      public void injectSelectProviderCalendarActivity(SelectProviderCalendarActivity selectProviderCalendarActivity) {
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Rebuilds every piece on each call: the Application, the eleven view model keys, a new
        // ViewModelCBuilder and the activity's default factory. The empty set is the
        // fragment-factory slot, which an activity has nothing to fill with.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(), getDefaultViewModelProviderFactory(), Collections.emptySet());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each fragment gets a new FragmentCImpl nested in this activity component, so it shares
        // this activity's assisted map provider.
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // A new builder per call. Views built from it receive nothing.
        return new ViewCBuilder();
      }

      private Set<String> getViewModelKeys() {
        // Eleven keys, one per entry in ViewModelCImpl's map. The set is rebuilt on every call.
        return SetBuilder.<String>newSetBuilder(11).add(AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AppointmentSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AppointmentsListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AvailableHoursViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AvailableTimesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BatchesListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateAppointmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InviteUsersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LinkCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewAppointmentProviderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectProviderCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      private ViewModelProvider.Factory getViewModelFactory() {
        // Wraps the activity, the Application and the assisted map. That map holds only
        // HomeViewModel, so this factory serves that one view model through its assisted factory.
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getHiltViewModelAssistedMap());
      }

      private Set<ViewModelProvider.Factory> getDefaultViewModelProviderFactory() {
        // Returns a one-element set holding a new factory built on each call.
        return Collections.<ViewModelProvider.Factory>singleton(getViewModelFactory());
      }

      private SubmitFirebaseTokenUseCase submitFirebaseTokenUseCase() {
        // Receives the Activity itself as its first argument. The singleton has no Activity, so
        // this is the one use case built at activity level.
        return new SubmitFirebaseTokenUseCase(activity, NetworkServiceModule_ProvidesRendadexPaymentPlatformApiRxFactory.providesRendadexPaymentPlatformApiRx());
      }

      private Provider<SubmitFirebaseTokenUseCase> submitFirebaseTokenUseCaseProvider() {
        Provider<SubmitFirebaseTokenUseCase> local = submitFirebaseTokenUseCaseProvider;
        if (local == null) {
          // Id 1 in ActivityCImpl's SwitchingProvider, which differs from id 1 in the singleton's
          // and in ViewModelCImpl's.
          local = new SwitchingProvider<>(1);
          submitFirebaseTokenUseCaseProvider = local;
        }
        return local;
      }

      private Locale locale() {
        // Same single-check cache as the singleton's locale(), but stored per activity component,
        // so each activity calls providesLocale() again on first use.
        Object local = locale;
        if (local == null) {
          local = RendadexAppModule_ProvidesLocaleFactory.providesLocale();
          locale = (Locale) local;
        }
        return (Locale) local;
      }

      private String dateFormatString() {
        Object local = dateFormatString;
        if (local == null) {
          local = GeneralModule_ProvidesDateFormatFactory.providesDateFormat(generalModule);
          dateFormatString = (String) local;
        }
        return (String) local;
      }

      private BaseActivity injectBaseActivity2(BaseActivity instance) {
        // The three clear use cases are built new on each injection, but they wrap the singleton's
        // shared home, appointments and patient repositories.
        BaseActivity_MembersInjector.injectClearSelectedPracticeUseCase(instance, clearSelectedPracticeUseCase());
        BaseActivity_MembersInjector.injectClearProviderOwnerUseCase(instance, clearProviderOwnerUseCase());
        BaseActivity_MembersInjector.injectClearPatientMobileNumberUseCase(instance, clearPatientMobileNumberUseCase());
        return instance;
      }

      private AppointmentSettingsActivity injectAppointmentSettingsActivity2(
          AppointmentSettingsActivity instance) {
        // Same three setters as for BaseActivity, applied through BaseActivity_MembersInjector to
        // the settings activity instance.
        BaseActivity_MembersInjector.injectClearSelectedPracticeUseCase(instance, clearSelectedPracticeUseCase());
        BaseActivity_MembersInjector.injectClearProviderOwnerUseCase(instance, clearProviderOwnerUseCase());
        BaseActivity_MembersInjector.injectClearPatientMobileNumberUseCase(instance, clearPatientMobileNumberUseCase());
        return instance;
      }

      private AvailableTimesActivity injectAvailableTimesActivity2(
          AvailableTimesActivity instance) {
        // Gets the Locale and date format from this activity component's own caches and none of
        // the three clear use cases that the BaseActivity injectors set.
        AvailableTimesActivity_MembersInjector.injectLocale(instance, locale());
        AvailableTimesActivity_MembersInjector.injectDateFormat(instance, dateFormatString());
        return instance;
      }

      private HomeActivity injectHomeActivity2(HomeActivity instance) {
        // Same three clear use cases as the other BaseActivity injectors. HomeActivity receives
        // nothing beyond them here.
        BaseActivity_MembersInjector.injectClearSelectedPracticeUseCase(instance, clearSelectedPracticeUseCase());
        BaseActivity_MembersInjector.injectClearProviderOwnerUseCase(instance, clearProviderOwnerUseCase());
        BaseActivity_MembersInjector.injectClearPatientMobileNumberUseCase(instance, clearPatientMobileNumberUseCase());
        return instance;
      }

      private HomeViewModel_AssistedFactory homeViewModel_AssistedFactory() {
        // Passes seventeen providers instead of instances, so each get() on them builds a fresh
        // object. All except SubmitFirebaseTokenUseCase come from the singleton. The raw casts
        // skip generic checks, so the argument order must match newInstance's parameter order
        // exactly.
        return HomeViewModel_AssistedFactory_Factory.newInstance((Provider) DaggerGlobalApp_HiltComponents_SingletonC.this.rendadexResourcesProvider(), (Provider) getProfileUseCaseProvider(), (Provider) storeProfileUseCaseProvider(), (Provider) getCurrentDateUseCaseProvider(), (Provider) getAppointmentsUseCaseProvider(), (Provider) getOwnerProviderUseCaseProvider(), (Provider) getTenantDetailsUseCaseProvider(), (Provider) getFormatGreetingUseCaseProvider(), (Provider) storeOwnerProviderUseCaseProvider(), (Provider) submitFirebaseTokenUseCaseProvider(), (Provider) storeSelectedPracticeUseCaseProvider(), (Provider) checkGooglePlayServicesUseCaseProvider(), (Provider) savePracticeInformationUseCaseProvider(), (Provider) clearPatientMobileNumberUseCaseProvider(), (Provider) verifyNetworkAvailabilityUseCaseProvider(), (Provider) updateProvidersAppointmentsInfoUseCaseProvider(), (Provider) mapAppointmentsListToHomeUIModelUseCaseProvider());
      }

      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getHiltViewModelAssistedMap(
          ) {
        // One entry, keyed by HomeViewModel's class name. Both the activity factory and every
        // fragment factory of this activity read this map, so they share the cached
        // assisted-factory provider.
        return Collections.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>singletonMap("au.com.rendadex.pro.home.viewModel.HomeViewModel", ((Provider) homeViewModel_AssistedFactoryProvider()));
      }

      /**
       * Filled lazily with this class's SwitchingProvider(0), so the assisted factory is rebuilt
       * on each get() while the provider object is kept.
       */
      private volatile Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider;

      private Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider() {
        Provider<HomeViewModel_AssistedFactory> local = homeViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Id 0 here means HomeViewModel_AssistedFactory, not RendadexResources as it does in the
          // singleton's switch.
          local = new SwitchingProvider<>(0);
          homeViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private final class FragmentCBuilder implements GlobalApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // Rejects a null fragment right away, and build() then requires that this setter was
          // called.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public GlobalApp_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      private final class ViewCBuilder implements GlobalApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public GlobalApp_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Accepts the View and discards it; views built this way are given nothing.
       */
      private final class ViewCImpl extends GlobalApp_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }

      /**
       * One per fragment. It keeps the Fragment for its own view model factory, and the key set
       * and assisted map come from the enclosing ActivityCImpl.
       */
      private final class FragmentCImpl extends GlobalApp_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        private ViewModelProvider.Factory getViewModelFactory() {
          // A fragment-scoped factory, but built with the activity's assisted map, so it offers
          // the same HomeViewModel entry.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.getHiltViewModelAssistedMap());
        }

        private Set<ViewModelProvider.Factory> getDefaultFragmentViewModelProviderFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(getViewModelFactory());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Unlike the activity version, both factory slots are filled here: the activity's
          // default factory and this fragment's. A new ViewModelCBuilder is passed on each call.
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.getViewModelKeys(), new ViewModelCBuilder(), ActivityCImpl.this.getDefaultViewModelProviderFactory(), getDefaultFragmentViewModelProviderFactory());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // A new builder per call. The component it builds keeps nothing.
          return new ViewWithFragmentCBuilder();
        }

        private final class ViewWithFragmentCImpl extends GlobalApp_HiltComponents.ViewWithFragmentC {
          /**
           * Discards the View it is given and offers no injection methods.
           */
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }

        private final class ViewWithFragmentCBuilder implements GlobalApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public GlobalApp_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException if view(...) was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }
      }

      /**
       * Two cases, 0 for HomeViewModel's assisted factory and 1 for SubmitFirebaseTokenUseCase.
       * The numbering is local to this activity component.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // au.com.rendadex.pro.home.viewModel.HomeViewModel_AssistedFactory 
            return (T) homeViewModel_AssistedFactory();

            case 1: // au.com.rendadex.pro.profile.SubmitFirebaseTokenUseCase 
            return (T) submitFirebaseTokenUseCase();

            // Reached only for an id with no case here. It throws AssertionError carrying the id.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }
}
