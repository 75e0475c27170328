/*
 * Fills three use-case fields of a ProfileActivity from Dagger providers. injectMembers pulls one
 * instance from each provider and hands it to the matching static setter, and each setter can also
 * be called on its own to set a single field.
 */
package kr.co.weltalio.amasia.common.profile;

import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.GetUserProfileUseCase;
import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements dagger.MembersInjector<ProfileActivity> {
  private final Provider<GetUserProfileUseCase> blockRequesterProvider;
  private final Provider<BlockUserUseCase> statusRequesterProvider;
  private final Provider<ChannelJoinUseCase> chatRequesterProvider;

  public ProfileActivity_MembersInjector(Provider<GetUserProfileUseCase> blockRequesterProvider, Provider<BlockUserUseCase> statusRequesterProvider, Provider<ChannelJoinUseCase> chatRequesterProvider) {
    this.blockRequesterProvider = blockRequesterProvider;
    this.statusRequesterProvider = statusRequesterProvider;
    this.chatRequesterProvider = chatRequesterProvider;
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Every call to injectMembers calls get() on all three providers again, so whether the
    // activity receives a shared or a new instance depends on each provider's scope.
    injectBlockRequester(instance, blockRequesterProvider.get());
    injectStatusRequester(instance, statusRequesterProvider.get());
    injectChatRequester(instance, chatRequesterProvider.get());
  }


  /**
   * Assigns the field directly, so blockRequester must be visible within this package; the same
   * holds for the other two setters.
   */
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
