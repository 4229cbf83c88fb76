/*
 * Adapts KeyModule.provide to Dagger's Factory interface so the key string can be supplied into
 * the multibound set. The factory has no state, so one shared instance, created lazily through a
 * holder class, serves every caller.
 */
package au.com.rendadex.pro.patient.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteUsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails at
    // the point where it is provided.
    return Preconditions.checkNotNullFromProvides(InviteUsersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteUsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
