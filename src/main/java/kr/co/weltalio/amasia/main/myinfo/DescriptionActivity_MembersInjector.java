package kr.co.weltalio.amasia.main.myinfo;

import dagger.MembersInjector;

import com.weltalio.usecase.ProfileUseCase;
import com.weltalio.usecase.RestrictedWordCheckUseCase;
import com.weltalio.usecase.SyncMyProfile;

/**
 * Field setters for DescriptionActivity's three use cases, each assigned directly without checks.
 */
public final class DescriptionActivity_MembersInjector implements MembersInjector<DescriptionActivity> {
  /**
   * The RestrictedWordCheckUseCase is stored in the field named useCase.
   */
  public static void injectUseCase(DescriptionActivity instance,
      RestrictedWordCheckUseCase descriptionUseCase) {
    instance.useCase = descriptionUseCase;
  }

  public static void injectStatusUseCase(DescriptionActivity instance, SyncMyProfile statusUseCase) {
    instance.statusUseCase = statusUseCase;
  }

  /**
   * The ProfileUseCase is stored as updateUseCase.
   */
  public static void injectUpdateUseCase(DescriptionActivity instance, ProfileUseCase updateUseCase) {
    instance.updateUseCase = updateUseCase;
  }
}
