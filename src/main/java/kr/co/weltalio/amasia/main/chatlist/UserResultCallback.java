/*
 * Binds a UserModel to a Result that arrives later. invoke casts its argument to Result and calls
 * ChatListFragment.onNotificationResult with the stored user, so each user needs its own instance.
 */
package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.usecase.Result;

import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.model.UserModel;

public final class UserResultCallback implements Function1 {
    public final ChatListFragment fragment;
    public final UserModel userModel;

    public UserResultCallback(ChatListFragment fragment, UserModel userModel) {
        this.fragment = fragment;
        this.userModel = userModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.onNotificationResult(this.userModel, (Result) obj);
        return null;
    }
}
