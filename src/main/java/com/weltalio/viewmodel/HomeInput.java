/*
 * Declares the commands a home screen sends to its view model: user setup, creation, saving and
 * category filtering.
 */
package com.weltalio.viewmodel;

import com.weltalio.model.User;
import com.weltalio.deeplink.MemberFilterType;

public interface HomeInput {

  void setUser(User user);

  void onCreate();

  void saveUser(User user);

  void setCategory(MemberFilterType filter);
}
