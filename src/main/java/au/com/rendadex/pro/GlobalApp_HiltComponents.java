/*
 * Declares the Dagger component tree Hilt uses for this app. A singleton root sits at the top,
 * with retained-activity and service components beneath it. Under the retained-activity component
 * are the activity and view-model components, and fragment, view and view-with-fragment components
 * hang below the activity. Each parent reaches a child through a nested module that names the
 * child as a subcomponent and binds the child's Builder to the matching Hilt builder interface.
 * Hilt's component managers then fetch those builders through the entry-point interfaces each
 * component implements. Because app modules are installed at different levels, a binding can be
 * injected only in the component that installs its module or in that component's descendants.
 */
package au.com.rendadex.pro;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import au.com.rendadex.pro.activity.BaseActivity_GeneratedInjector;
import au.com.rendadex.pro.appointments.AppointmentDetailActivity_GeneratedInjector;
import au.com.rendadex.pro.appointments.AppointmentSettingsActivity_GeneratedInjector;
import au.com.rendadex.pro.appointments.AppointmentsListActivity_GeneratedInjector;
import au.com.rendadex.pro.appointments.AvailableHoursActivity_GeneratedInjector;
import au.com.rendadex.pro.appointments.AvailableTimesActivity_GeneratedInjector;
import au.com.rendadex.pro.appointments.CreateAppointmentActivity_GeneratedInjector;
import au.com.rendadex.pro.appointments.LinkCalendarActivity_GeneratedInjector;
import au.com.rendadex.pro.appointments.NewAppointmentProviderActivity_GeneratedInjector;
import au.com.rendadex.pro.appointments.SelectProviderCalendarActivity_GeneratedInjector;
import au.com.rendadex.pro.appointments.di.AppointmentsModule;
import au.com.rendadex.pro.appointments.viewModels.AppointmentDetailViewModel_HiltModules;
import au.com.rendadex.pro.appointments.viewModels.AppointmentSettingsViewModel_HiltModules;
import au.com.rendadex.pro.appointments.viewModels.AppointmentsListViewModel_HiltModules;
import au.com.rendadex.pro.appointments.viewModels.AvailableHoursViewModel_HiltModules;
import au.com.rendadex.pro.appointments.viewModels.AvailableTimesViewModel_HiltModules;
import au.com.rendadex.pro.appointments.viewModels.CreateAppointmentViewModel_HiltModules;
import au.com.rendadex.pro.appointments.viewModels.LinkCalendarViewModel_HiltModules;
import au.com.rendadex.pro.appointments.viewModels.NewAppointmentProviderViewModel_HiltModules;
import au.com.rendadex.pro.appointments.viewModels.SelectProviderCalendarViewModel_HiltModules;
import au.com.rendadex.pro.batch.BatchesListActivity_GeneratedInjector;
import au.com.rendadex.pro.batch.viewModels.BatchesListViewModel_HiltModules;
import au.com.rendadex.pro.core.di.GeneralModule;
import au.com.rendadex.pro.di.modules.AppUseCasesModule;
import au.com.rendadex.pro.di.modules.BaseModule;
import au.com.rendadex.pro.di.modules.FirebaseModule;
import au.com.rendadex.pro.di.modules.NetworkServiceModule;
import au.com.rendadex.pro.di.modules.RepositoryModule;
import au.com.rendadex.pro.di.modules.RendadexAppModule;
import au.com.rendadex.pro.home.HomeActivity_GeneratedInjector;
import au.com.rendadex.pro.home.di.HomeModule;
import au.com.rendadex.pro.home.viewModel.HomeViewModel_HiltModule;
import au.com.rendadex.pro.patient.di.PatientModule;
import au.com.rendadex.pro.patient.viewModels.InviteUsersViewModel_HiltModules;
import au.com.rendadex.pro.profile.di.ProfileModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a holder: the private constructor stops instantiation, and everything of use is in
 * the nested abstract component classes.
 */
public final class GlobalApp_HiltComponents {
  private GlobalApp_HiltComponents() {
  }

  /**
   * The deepest component, for views bound to a fragment. It installs no modules of its own, so
   * everything it can inject comes from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * FragmentC exposes this builder through ViewWithFragmentComponentBuilderEntryPoint, which is
     * how Hilt's view component manager creates this component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component and a child of ActivityC. It installs the AndroidX fragment
   * view-model factory module and hands out the default fragment view-model factories through
   * DefaultViewModelFactories.FragmentEntryPoint.
   */
  @Subcomponent(
      modules = {
          FragmentC.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }

    // Listing ViewWithFragmentC as a subcomponent is what makes its Builder injectable inside
    // FragmentC. Without this module, Dagger could not satisfy the view-with-fragment builder
    // entry point.
    @dagger.Module(
        subcomponents = ViewWithFragmentC.class
    )
    interface ViewWithFragmentCBuilderModule {
      /**
       * Code that asks for the generic ViewWithFragmentComponentBuilder receives this tree's
       * concrete builder.
       */
      @Binds
      ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }
  }

  /**
   * View-level component under ActivityC, for views not attached to a fragment. It has no modules,
   * so it sees only activity-level and higher bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component created for view models, installing each listed view model's BindsModule plus Hilt's
   * view-model factory module. Every view model listed here also has its KeyModule installed in
   * ActivityRetainedC, and HiltViewModelFactory needs both halves to build one by key. Exposing
   * ViewModelFactoriesEntryPoint lets the factory read the resulting map.
   */
  @Subcomponent(
      modules = {
          AppointmentDetailViewModel_HiltModules.BindsModule.class,
          AppointmentSettingsViewModel_HiltModules.BindsModule.class,
          AppointmentsListViewModel_HiltModules.BindsModule.class,
          AvailableHoursViewModel_HiltModules.BindsModule.class,
          AvailableTimesViewModel_HiltModules.BindsModule.class,
          BatchesListViewModel_HiltModules.BindsModule.class,
          CreateAppointmentViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InviteUsersViewModel_HiltModules.BindsModule.class,
          LinkCalendarViewModel_HiltModules.BindsModule.class,
          NewAppointmentProviderViewModel_HiltModules.BindsModule.class,
          SelectProviderCalendarViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ActivityRetainedC binds this builder through its ViewModelCBuilderModule, so each view-model
    // component is created from the retained component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component that injects each listed activity: the base activity, the appointment
   * screens, the batch list and home. FirebaseModule is installed here rather than at the root, so
   * its bindings reach activities, fragments and views. They do not reach singletons or view
   * models, because ViewModelC hangs off ActivityRetainedC, not this component.
   */
  @Subcomponent(
      modules = {
          FirebaseModule.class,
          ActivityC.FragmentCBuilderModule.class,
          ActivityC.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      AppointmentDetailActivity_GeneratedInjector,
      AppointmentSettingsActivity_GeneratedInjector,
      AppointmentsListActivity_GeneratedInjector,
      AvailableHoursActivity_GeneratedInjector,
      AvailableTimesActivity_GeneratedInjector,
      CreateAppointmentActivity_GeneratedInjector,
      LinkCalendarActivity_GeneratedInjector,
      NewAppointmentProviderActivity_GeneratedInjector,
      SelectProviderCalendarActivity_GeneratedInjector,
      BatchesListActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by ActivityRetainedC.ActivityCBuilderModule. ActivityComponentManager obtains it
    // through the retained component's ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }

    // Makes FragmentC a child of this component, so fragments see activity bindings, including
    // Firebase ones.
    @dagger.Module(
        subcomponents = FragmentC.class
    )
    interface FragmentCBuilderModule {
      /**
       * Satisfies FragmentComponentBuilderEntryPoint, which FragmentComponentManager uses to
       * create fragment components.
       */
      @Binds
      FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    // Makes ViewC a child of this component, in the same way FragmentC is made one above.
    @dagger.Module(
        subcomponents = ViewC.class
    )
    interface ViewCBuilderModule {
      /**
       * Satisfies ViewComponentBuilderEntryPoint for views that are not attached to a fragment.
       */
      @Binds
      ViewComponentBuilder bind(ViewC.Builder builder);
    }
  }

  /**
   * Component that survives activity configuration changes and parents both ActivityC and
   * ViewModelC, so view models share its bindings but not activity ones. It installs every view
   * model's KeyModule, HomeViewModel_HiltModule, and the lifecycle module that backs
   * ActivityRetainedLifecycleEntryPoint.
   */
  @Subcomponent(
      modules = {
          AppointmentDetailViewModel_HiltModules.KeyModule.class,
          AppointmentSettingsViewModel_HiltModules.KeyModule.class,
          AppointmentsListViewModel_HiltModules.KeyModule.class,
          AvailableHoursViewModel_HiltModules.KeyModule.class,
          AvailableTimesViewModel_HiltModules.KeyModule.class,
          BatchesListViewModel_HiltModules.KeyModule.class,
          CreateAppointmentViewModel_HiltModules.KeyModule.class,
          ActivityRetainedC.ActivityCBuilderModule.class,
          ActivityRetainedC.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModule.class,
          InviteUsersViewModel_HiltModules.KeyModule.class,
          LinkCalendarViewModel_HiltModules.KeyModule.class,
          NewAppointmentProviderViewModel_HiltModules.KeyModule.class,
          SelectProviderCalendarViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // The root's ActivityRetainedCBuilderModule binds this builder, so retained components are
    // created from the singleton component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }

    // Declares ActivityC as a child, which gives activities access to retained and singleton
    // bindings.
    @dagger.Module(
        subcomponents = ActivityC.class
    )
    interface ActivityCBuilderModule {
      /**
       * Satisfies ActivityComponentBuilderEntryPoint, which this component implements.
       */
      @Binds
      ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    // Declares ViewModelC as a child, so view-model components can use retained-scope bindings.
    @dagger.Module(
        subcomponents = ViewModelC.class
    )
    interface ViewModelCBuilderModule {
      /**
       * Lets Hilt's view-model factory request the generic ViewModelComponentBuilder.
       */
      @Binds
      ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }
  }

  /**
   * Service component and a child of SingletonC. It has no modules, so services see only app-wide
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The root's ServiceCBuilderModule binds this builder, and ServiceComponentManager reaches it
     * through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppUseCasesModule.class,
          ApplicationContextModule.class,
          AppointmentsModule.class,
          BaseModule.class,
          GeneralModule.class,
          SingletonC.ActivityRetainedCBuilderModule.class,
          SingletonC.ServiceCBuilderModule.class,
          HomeModule.class,
          NetworkServiceModule.class,
          PatientModule.class,
          ProfileModule.class,
          RepositoryModule.class,
          RendadexAppModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GlobalApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
    // Declares ActivityRetainedC as a direct child of the root.
    @dagger.Module(
        subcomponents = ActivityRetainedC.class
    )
    interface ActivityRetainedCBuilderModule {
      /**
       * Backs ActivityRetainedComponentBuilderEntryPoint, which the retained component manager
       * uses.
       */
      @Binds
      ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    // Declares ServiceC as a direct child of the root.
    @dagger.Module(
        subcomponents = ServiceC.class
    )
    interface ServiceCBuilderModule {
      /**
       * Backs ServiceComponentBuilderEntryPoint for creating service components.
       */
      @Binds
      ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
  }
}
