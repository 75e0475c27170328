/*
 * Fills the three use-case fields of a DescriptionActivity from three providers by implementing
 * Dagger's MembersInjector. injectMembers takes one value from each provider per call and passes
 * it to a static setter that writes the activity's field directly. The order is
 * descriptionUseCase, then statusUseCase, then updateUseCase. The static setters can also be
 * called alone to set a single field.
 */
package kr.co.weltalio.amasia.main.myinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.usecase.ProfileUseCase;
import com.weltalio.usecase.RestrictedWordCheckUseCase;
import com.weltalio.usecase.SyncMyProfile;

public final class DescriptionActivity_MembersInjector implements MembersInjector<DescriptionActivity> {
  private final Provider<RestrictedWordCheckUseCase> descriptionUseCaseProvider;
  private final Provider<SyncMyProfile> statusUseCaseProvider;
  private final Provider<ProfileUseCase> updateUseCaseProvider;

  public DescriptionActivity_MembersInjector(Provider<RestrictedWordCheckUseCase> descriptionUseCaseProvider, Provider<SyncMyProfile> statusUseCaseProvider, Provider<ProfileUseCase> updateUseCaseProvider) {
    this.descriptionUseCaseProvider = descriptionUseCaseProvider;
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  @Override
  public void injectMembers(DescriptionActivity instance) {
    // Calling get() on every injection means whether activities share a use-case instance depends
    // on each provider's scope, not on this class.
    injectUseCase(instance, descriptionUseCaseProvider.get());
    injectStatusUseCase(instance, statusUseCaseProvider.get());
    injectUpdateUseCase(instance, updateUseCaseProvider.get());
  }

  public static void injectUseCase(DescriptionActivity instance,
      RestrictedWordCheckUseCase descriptionUseCase) {
    instance.descriptionUseCase = descriptionUseCase;
  }

  public static void injectStatusUseCase(DescriptionActivity instance, SyncMyProfile statusUseCase) {
    instance.statusUseCase = statusUseCase;
  }

  public static void injectUpdateUseCase(DescriptionActivity instance, ProfileUseCase updateUseCase) {
    instance.updateUseCase = updateUseCase;
  }
}
