package kr.co.weltalio.amasia.main.chatlist;

import com.weltalio.usecase.Result;

import g.g0.c.l_2;

import kr.co.weltalio.amasia.model.UserModel;

/**
 * Forwards a Result to fragment.onNotificationResult, paired with the user captured when this
 * callback was built.
 */
public final class UserResultCallback implements l_2 {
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
