/*
 * Pairs the UserModel captured at construction with the Boolean passed to invoke and forwards both
 * to ChatListFragment.onProfileUpdated.
 */
package kr.co.weltalio.amasia.main.chatlist;

import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.model.UserModel;

public final class UserFlagCallback implements Function1 {
    public final ChatListFragment fragment;
    public final UserModel userModel;

    public UserFlagCallback(ChatListFragment fragment, UserModel userModel) {
        this.fragment = fragment;
        this.userModel = userModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the cast and reaches the fragment as a null Boolean.
        this.fragment.onProfileUpdated(this.userModel, (Boolean) obj);
        return null;
    }
}
