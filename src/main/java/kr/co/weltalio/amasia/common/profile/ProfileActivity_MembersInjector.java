package kr.co.weltalio.amasia.common.profile;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.GetUserProfileUseCase;

/**
 * Field setters for ProfileActivity's injected use cases. blockRequester receives a
 * GetUserProfileUseCase and statusRequester a BlockUserUseCase.
 */
public final class ProfileActivity_MembersInjector implements dagger.MembersInjector<ProfileActivity> {

  public static void injectBlockRequester(ProfileActivity instance, GetUserProfileUseCase iCase) {
    instance.blockRequester = iCase;
  }

  public static void injectStatusRequester(ProfileActivity instance, BlockUserUseCase useCase) {
    instance.statusRequester = useCase;
  }

  public static void injectChatRequester(ProfileActivity instance, ChannelJoinUseCase useCase) {
    instance.chatRequester = useCase;
  }
}
