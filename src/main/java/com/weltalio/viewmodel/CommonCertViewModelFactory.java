package com.weltalio.viewmodel;

import com.weltalio.usecase.AccountVerificationUseCase;
import com.weltalio.usecase.VerifyCertCodeUseCase;

import javax.inject.Provider;

/**
 * Builds a new CommonCertViewModel on every get() call, taking the use cases from the two
 * providers.
 */
public final class CommonCertViewModelFactory
    implements Provider<CommonCertViewModel> {
  private final Provider<AccountVerificationUseCase> certRequestProvider;

  private final Provider<VerifyCertCodeUseCase> certVerifyProvider;

  public CommonCertViewModelFactory(
          Provider<AccountVerificationUseCase>  certRequest,
          Provider<VerifyCertCodeUseCase>  certVerify) {
	  this.certRequestProvider = certRequest;
	  this.certVerifyProvider = certVerify;
  }

  public static CommonCertViewModelFactory create(
        Provider<AccountVerificationUseCase>certRequest,
        Provider<VerifyCertCodeUseCase>certVerify) {
	  return new CommonCertViewModelFactory(
          certRequest, certVerify);
  }

  public static CommonCertViewModel newInstance(
		  AccountVerificationUseCase CertRequest,
          VerifyCertCodeUseCase CertVerify) {
	  return new CommonCertViewModel(
          CertRequest, CertVerify);
  }

  /**
   * The use cases are taken from the providers at get() time, not at construction, so each view
   * model gets whatever the providers supply then.
   */
  @Override
  public CommonCertViewModel get() {
    return newInstance(
    		certRequestProvider.get() , certVerifyProvider.get());
  }
}
