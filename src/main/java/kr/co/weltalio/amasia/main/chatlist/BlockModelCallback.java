/*
 * Adapts a one-argument Kotlin function into a call to ChatListFragment.onBlockSuccess, pairing
 * the UserModel captured at construction with the BlockModel passed to invoke.
 */
package kr.co.weltalio.amasia.main.chatlist;

import kotlin.jvm.functions.Function1;

import kr.co.weltalio.amasia.model.BlockModel;
import kr.co.weltalio.amasia.model.UserModel;

public final class BlockModelCallback implements Function1 {
    public final ChatListFragment fragment;
    public final UserModel userModel;

    public BlockModelCallback(ChatListFragment fragment, UserModel userModel) {
        this.fragment = fragment;
        this.userModel = userModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to BlockModel, so any other type throws ClassCastException.
        this.fragment.onBlockSuccess(this.userModel, (BlockModel) obj);
        return null;
    }
}
