/*
 * A Kotlin callback bound to one FollowingListFragment that passes each received MyData to its
 * onMyDataLoaded. Any other argument type fails the cast.
 */
package kr.co.weltalio.amasia.main.followinglist;

import com.weltalio.model.MyData;

public final class MyDataCallback implements kotlin.jvm.functions.Function1 {
    public final FollowingListFragment fragment;

    public MyDataCallback(FollowingListFragment followingListFragment) {
        this.fragment = followingListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        this.fragment.onMyDataLoaded((MyData) object);
        return null;
    }
}
