/*
 * Supplies the AppointmentsApiRx binding by asking the network module singleton for its stub API,
 * then running Dagger's null check so that a null from the module fails at injection time.
 */
package au.com.rendadex.pro.di.modules;

import au.com.rendadex.pro.api.model.AppointmentsApiRx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkServiceModule_ProvidesStubApiRxFactory implements Factory<AppointmentsApiRx> {
  @Override
  public AppointmentsApiRx get() {
    return providesStubApiRx();
  }

  public static NetworkServiceModule_ProvidesStubApiRxFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppointmentsApiRx providesStubApiRx() {
    return Preconditions.checkNotNullFromProvides(NetworkServiceModule.INSTANCE.providesStubApiRx());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on first use of create(), because the stateless factory can be shared.
     */
    private static final NetworkServiceModule_ProvidesStubApiRxFactory INSTANCE = new NetworkServiceModule_ProvidesStubApiRxFactory();
  }
}
