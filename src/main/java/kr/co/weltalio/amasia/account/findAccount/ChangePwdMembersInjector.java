package kr.co.weltalio.amasia.account.findAccount;

import dagger.MembersInjector;

import com.weltalio.usecase.SignUpUseCase;

public final class ChangePwdMembersInjector implements MembersInjector<FindAccountChangePwdActivity> {

   /**
    * Sets the activity's repository field directly, so that field must stay visible within this
    * package.
    */
   public static void injectActivityField(
      FindAccountChangePwdActivity instance,
      SignUpUseCase repository) {
      instance.repository = repository;
   }
}
