/*
 * Supplies ChatViewModel instances for dependency injection. The constructor, or the static create
 * that wraps it, stores nineteen providers covering the Android context, user preferences, the
 * chat, channel, follow, block, message and profile use cases, and the AppRabbitMq client. Each
 * get() call resolves all nineteen and passes the results to the static newInstance, which calls
 * the ChatViewModel constructor. The factory keeps no state beyond the provider references, and
 * every field is final, so these never change after construction.
 */
package com.weltalio.viewmodel;

import android.content.Context;

import com.weltalio.prefs.UserPrefs;
import com.weltalio.socket.AppRabbitMq;
import com.weltalio.usecase.BlockUserUseCase;
import com.weltalio.usecase.ChannelJoinUseCase;
import com.weltalio.usecase.ChannelSettingUseCase;
import com.weltalio.usecase.ChatChannelUseCase;
import com.weltalio.usecase.ChatListUseCase;
import com.weltalio.usecase.ChatMessageUseCase;
import com.weltalio.usecase.ChatReadUseCase;
import com.weltalio.usecase.ChatRoomUseCase;
import com.weltalio.usecase.FollowUser;
import com.weltalio.usecase.FollowUserUseCase;
import com.weltalio.usecase.GetUserProfileUseCase;
import com.weltalio.usecase.LeaveChannelUseCase;
import com.weltalio.usecase.MessageReadUseCase;
import com.weltalio.usecase.RestrictedChattingUseCase;
import com.weltalio.usecase.RestrictedMessageUseCase;
import com.weltalio.usecase.SendMessageUseCase;

/**
 * Builds ChatViewModel. It holds one argument for each constructor parameter, nineteen in all.
 */
public final class ChatViewModelFactory implements javax.inject.Provider<ChatViewModel> {
    /**
     * First argument in the constructor, create, newInstance and get(); every provider field lines
     * up with the ChatViewModel constructor parameter in the same position.
     */
    private final javax.inject.Provider<Context> contextProvider;

    /**
     * UserPrefs goes second; the remaining seventeen providers follow in the order that
     * newInstance expects.
     */
    private final javax.inject.Provider<UserPrefs> userPrefProvider;

    private final javax.inject.Provider<ChatListUseCase> chatListUseCaseProvider;

    private final javax.inject.Provider<ChannelSettingUseCase> channelSettingUseCaseProvider;

    /**
     * Fifth in every list, directly before followUserProvider.
     */
    private final javax.inject.Provider<FollowUserUseCase> followUserUseCaseProvider;

    /**
     * FollowUser and FollowUserUseCase are distinct types and both are passed through. Do not
     * merge or drop either when editing the parameter lists.
     */
    private final javax.inject.Provider<FollowUser> followUserProvider;

    /**
     * Use cases from here to leaveChannelUseCaseProvider keep the same relative order in all four
     * signatures and in get().
     */
    private final javax.inject.Provider<ChatRoomUseCase> chatRoomUseCaseProvider;

    private final javax.inject.Provider<ChatChannelUseCase> chatChannelUseCaseProvider;

    private final javax.inject.Provider<ChatReadUseCase> chatReadUseCaseProvider;

    private final javax.inject.Provider<RestrictedMessageUseCase> restrictedMessageUseCaseProvider;

    private final javax.inject.Provider<MessageReadUseCase> messageReadUseCaseProvider;

    private final javax.inject.Provider<BlockUserUseCase> blockUserUseCaseProvider;

    private final javax.inject.Provider<RestrictedChattingUseCase> restrictedChattingUseCaseProvider;

    private final javax.inject.Provider<SendMessageUseCase> sendMessageUseCaseProvider;

    /**
     * Fifteenth argument; create receives it as channelJoinUseCase and routes it to this field
     * through the constructor.
     */
    private final javax.inject.Provider<ChannelJoinUseCase> channelJoinUseCaseProvider;

    /**
     * Sixteenth argument; create receives it as leaveChannelUseCase and routes it here the same
     * way.
     */
    private final javax.inject.Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider;

    private final javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

    /**
     * Eighteenth argument. Like the other providers it is called on every get(), so whether
     * separate view models share one AppRabbitMq client depends on how this provider is bound.
     */
    private final javax.inject.Provider<AppRabbitMq> appRabbitMqProvider;

    /**
     * Last in every list; a dependency added after it must also be appended to the newInstance
     * call in get().
     */
    private final javax.inject.Provider<ChatMessageUseCase> chatMessageUseCaseProvider;

    /**
     * The parameter order here, in create, in newInstance and in the ChatViewModel constructor
     * must stay aligned. Every parameter has a distinct type, so a mismatched order fails to
     * compile rather than wiring the wrong object. Adding a dependency means touching all four
     * signatures and the get() call.
     */
    public ChatViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UserPrefs> userPrefProvider,
                            javax.inject.Provider<ChatListUseCase> chatListUseCaseProvider,
                            javax.inject.Provider<ChannelSettingUseCase> channelSettingUseCaseProvider,
                            javax.inject.Provider<FollowUserUseCase> followUserUseCaseProvider,
                            javax.inject.Provider<FollowUser> followUserProvider,
                            javax.inject.Provider<ChatRoomUseCase> chatRoomUseCaseProvider,
                            javax.inject.Provider<ChatChannelUseCase> chatChannelUseCaseProvider,
                            javax.inject.Provider<ChatReadUseCase> chatReadUseCaseProvider,
                            javax.inject.Provider<RestrictedMessageUseCase> restrictedMessageUseCaseProvider,
                            javax.inject.Provider<MessageReadUseCase> messageReadUseCaseProvider,
                            javax.inject.Provider<BlockUserUseCase> blockUserUseCaseProvider,
                            javax.inject.Provider<RestrictedChattingUseCase> restrictedChattingUseCaseProvider,
                            javax.inject.Provider<SendMessageUseCase> sendMessageUseCaseProvider,
                            javax.inject.Provider<ChannelJoinUseCase> channelJoinUseCaseProvider,
                            javax.inject.Provider<LeaveChannelUseCase> leaveChannelUseCaseProvider,
                            javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
                            javax.inject.Provider<AppRabbitMq> appRabbitMqProvider,
                            javax.inject.Provider<ChatMessageUseCase> chatMessageUseCaseProvider) {
        // The constructor only stores the providers and calls none of them, so building the
        // factory resolves nothing and a failing provider shows up only when get() runs.
        this.contextProvider = contextProvider;
        this.userPrefProvider = userPrefProvider;
        this.chatListUseCaseProvider = chatListUseCaseProvider;
        this.channelSettingUseCaseProvider = channelSettingUseCaseProvider;
        this.followUserUseCaseProvider = followUserUseCaseProvider;
        this.followUserProvider = followUserProvider;
        this.chatRoomUseCaseProvider = chatRoomUseCaseProvider;
        this.chatChannelUseCaseProvider = chatChannelUseCaseProvider;
        this.chatReadUseCaseProvider = chatReadUseCaseProvider;
        this.restrictedMessageUseCaseProvider = restrictedMessageUseCaseProvider;
        this.messageReadUseCaseProvider = messageReadUseCaseProvider;
        this.blockUserUseCaseProvider = blockUserUseCaseProvider;
        this.restrictedChattingUseCaseProvider = restrictedChattingUseCaseProvider;
        this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
        this.channelJoinUseCaseProvider = channelJoinUseCaseProvider;
        this.leaveChannelUseCaseProvider = leaveChannelUseCaseProvider;
        this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
        this.appRabbitMqProvider = appRabbitMqProvider;
        this.chatMessageUseCaseProvider = chatMessageUseCaseProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are called in field order,
     * contextProvider first and chatMessageUseCaseProvider last; if one throws, the later ones are
     * never called and no view model is built.
     */
    @Override
    public ChatViewModel get() {
        // Fetches every argument again on each call and always builds a new ChatViewModel. Nothing
        // is cached here, so two calls give two separate view models with separate state.
        return newInstance(contextProvider.get(), userPrefProvider.get(), chatListUseCaseProvider.get(), channelSettingUseCaseProvider.get(),
                followUserUseCaseProvider.get(), followUserProvider.get(),
                chatRoomUseCaseProvider.get(), chatChannelUseCaseProvider.get(), chatReadUseCaseProvider.get(),
                restrictedMessageUseCaseProvider.get(), messageReadUseCaseProvider.get(),
                blockUserUseCaseProvider.get(), restrictedChattingUseCaseProvider.get(), sendMessageUseCaseProvider.get(), channelJoinUseCaseProvider.get(),
                leaveChannelUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), appRabbitMqProvider.get(), chatMessageUseCaseProvider.get());
    }

    /**
     * A plain static wrapper around the constructor. channelJoinUseCase and leaveChannelUseCase
     * take the same kind of argument as the others despite the missing Provider suffix.
     */
    public static ChatViewModelFactory create(javax.inject.Provider<Context> contextProvider,
                                          javax.inject.Provider<UserPrefs> userPrefProvider,
                                          javax.inject.Provider<ChatListUseCase> chatListUseCaseProvider,
                                          javax.inject.Provider<ChannelSettingUseCase> channelSettingUseCaseProvider,
                                          javax.inject.Provider<FollowUserUseCase> followUserUseCaseProvider,
                                          javax.inject.Provider<FollowUser> followUserProvider,
                                          javax.inject.Provider<ChatRoomUseCase> chatRoomUseCaseProvider,
                                          javax.inject.Provider<ChatChannelUseCase> chatChannelUseCaseProvider,
                                          javax.inject.Provider<ChatReadUseCase> chatReadUseCaseProvider,
                                          javax.inject.Provider<RestrictedMessageUseCase> restrictedMessageUseCaseProvider,
                                          javax.inject.Provider<MessageReadUseCase> messageReadUseCaseProvider,
                                          javax.inject.Provider<BlockUserUseCase> blockUserUseCaseProvider,
                                          javax.inject.Provider<RestrictedChattingUseCase> restrictedChattingUseCaseProvider,
                                          javax.inject.Provider<SendMessageUseCase> sendMessageUseCaseProvider,
                                          javax.inject.Provider<ChannelJoinUseCase> channelJoinUseCase,
                                          javax.inject.Provider<LeaveChannelUseCase> leaveChannelUseCase,
                                          javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
                                          javax.inject.Provider<AppRabbitMq> appRabbitMqProvider,
                                          javax.inject.Provider<ChatMessageUseCase> chatMessageUseCaseProvider) {

        // Arguments are forwarded by position, so channelJoinUseCase and leaveChannelUseCase land
        // in the fifteenth and sixteenth constructor slots.
        return new ChatViewModelFactory(contextProvider, userPrefProvider, chatListUseCaseProvider, channelSettingUseCaseProvider,
                followUserUseCaseProvider, followUserProvider, chatRoomUseCaseProvider, chatChannelUseCaseProvider, chatReadUseCaseProvider,
                restrictedMessageUseCaseProvider, messageReadUseCaseProvider, blockUserUseCaseProvider, restrictedChattingUseCaseProvider,
                sendMessageUseCaseProvider, channelJoinUseCase, leaveChannelUseCase, getUserProfileUseCaseProvider, appRabbitMqProvider, chatMessageUseCaseProvider);
    }

    /**
     * A direct constructor call that needs no factory instance. It is useful where the nineteen
     * dependencies are already at hand.
     */
    public static ChatViewModel newInstance(Context context, UserPrefs userPrefs, ChatListUseCase chatListUseCase,
                                            ChannelSettingUseCase channelSettingUseCase, FollowUserUseCase followUserUseCase,
                                            FollowUser followUser, ChatRoomUseCase chatRoomUseCase,
                                            ChatChannelUseCase chatChannelUseCase, ChatReadUseCase chatReadUseCase,
                                            RestrictedMessageUseCase restrictedMessageUseCase, MessageReadUseCase messageReadUseCase,
                                            BlockUserUseCase blockUserUseCase, RestrictedChattingUseCase restrictedChattingUseCase,
                                            SendMessageUseCase sendMessageUseCase,
                                            ChannelJoinUseCase channelJoinUseCase, LeaveChannelUseCase leaveChannelUseCase,
                                            GetUserProfileUseCase getUserProfileUseCase, AppRabbitMq appRabbitMq, ChatMessageUseCase chatMessageUseCase) {

        // Passes the nineteen objects to ChatViewModel in the same order they arrive; get() also
        // builds through this method, so the injected path and direct callers construct the view
        // model the same way.
        return new ChatViewModel(context, userPrefs, chatListUseCase, channelSettingUseCase,
                followUserUseCase, followUser, chatRoomUseCase,
                chatChannelUseCase, chatReadUseCase, restrictedMessageUseCase, messageReadUseCase,
                blockUserUseCase, restrictedChattingUseCase, sendMessageUseCase,
                channelJoinUseCase, leaveChannelUseCase, getUserProfileUseCase, appRabbitMq, chatMessageUseCase);
    }
}
