/*
 * Fills three fields of a MemberListFragment from dagger Providers. The constructor stores one
 * Provider per dependency, and injectMembers takes one get() from each and assigns it through the
 * static helpers, which can also be called on their own. Each helper writes the field named in its
 * body, whatever its method or parameter name says: injectPresenter sets userInfoLoader,
 * injectViewModel sets followRequester and injectNavigator sets blockRequester.
 */
package kr.co.weltalio.amasia.main.memberlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SyncMyProfile;

public final class MemberListFragment_MembersInjector implements MembersInjector<MemberListFragment> {
  private final Provider<SyncMyProfile> userInfoLoaderProvider;
  private final Provider<BlockUserUseCase> followRequesterProvider;
  private final Provider<ChannelJoinUseCase> blockRequesterProvider;

  public MemberListFragment_MembersInjector(Provider<SyncMyProfile> userInfoLoaderProvider, Provider<BlockUserUseCase> followRequesterProvider, Provider<ChannelJoinUseCase> blockRequesterProvider) {
    this.userInfoLoaderProvider = userInfoLoaderProvider;
    this.followRequesterProvider = followRequesterProvider;
    this.blockRequesterProvider = blockRequesterProvider;
  }

  @Override
  public void injectMembers(MemberListFragment instance) {
    // get() is called once per dependency on each injection; whether that yields a new or a shared
    // instance depends on how the Provider was bound.
    injectPresenter(instance, userInfoLoaderProvider.get());
    injectViewModel(instance, followRequesterProvider.get());
    injectNavigator(instance, blockRequesterProvider.get());
  }

  public static void injectPresenter(MemberListFragment instance, SyncMyProfile presenter) {
    instance.userInfoLoader = presenter;
  }

  public static void injectViewModel(MemberListFragment instance, BlockUserUseCase viewModel) {
    instance.followRequester = viewModel;
  }

  public static void injectNavigator(MemberListFragment instance, ChannelJoinUseCase navigator) {
    instance.blockRequester = navigator;
  }
}
