/*
 * Dagger members injector for the password change activity: each injectMembers call takes one
 * SignUpUseCase from the provider and stores it in the activity's repository field through the
 * static helper, which can also be called directly.
 */
package kr.co.weltalio.amasia.account.findAccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.usecase.SignUpUseCase;

public final class ChangePwdMembersInjector implements MembersInjector<FindAccountChangePwdActivity> {
   private final Provider<SignUpUseCase> repositoryProvider;

   public ChangePwdMembersInjector(Provider<SignUpUseCase> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public void injectMembers(FindAccountChangePwdActivity instance) {
      injectActivityField(instance, repositoryProvider.get());
   }


   public static void injectActivityField(
      FindAccountChangePwdActivity instance,
      SignUpUseCase repository) {
      instance.repository = repository;
   }
}
