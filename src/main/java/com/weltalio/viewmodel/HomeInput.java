package com.weltalio.viewmodel;

import com.weltalio.model.User;
import com.weltalio.deeplink.MemberFilterType;

/**
 * Events the home screen passes to its view model.
 */
public interface HomeInput {

  void onUserChanged(User user);

  void onCreate();

  void onUserSelected(User user);

  void onFilterSelected(MemberFilterType filter);
}
