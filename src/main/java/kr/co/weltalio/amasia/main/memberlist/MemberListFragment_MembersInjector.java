package kr.co.weltalio.amasia.main.memberlist;

import dagger.MembersInjector;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.SyncMyProfile;

/**
 * Static setters that assign each use case to the fragment field named in the body. The parameter
 * names do not match their types.
 */
public final class MemberListFragment_MembersInjector implements MembersInjector<MemberListFragment> {
  public static void injectPresenter(MemberListFragment instance, SyncMyProfile presenter) {
    instance.syncMyProfile = presenter;
  }

  public static void injectViewModel(MemberListFragment instance, BlockUserUseCase viewModel) {
    instance.blockUserUseCase = viewModel;
  }

  public static void injectNavigator(MemberListFragment instance, ChannelJoinUseCase navigator) {
    instance.channelJoinUseCase = navigator;
  }
}
