/*
 * Declares the read-only LiveData streams a home screen observes, so views can read values but not
 * set them. Users, categories, banners, popups and an event each come as their own stream.
 */
package com.weltalio.viewmodel;

import androidx.lifecycle.LiveData;

import com.weltalio.model.Banner;
import com.weltalio.model.MainNoticePopup;
import com.weltalio.model.User;
import com.weltalio.deeplink.MemberFilterType;
import com.weltalio.usecase.category.LoadCategoriesUseCase;

import java.util.List;

import kr.co.weltalio.amasia.model.MainEventModel;

public interface HomeOutput {

  LiveData<List<User>> getRecommendedUsers();

  LiveData<MainEventModel> getEvent();

  LiveData<List<LoadCategoriesUseCase.CategoryItem>> getCategories();

  LiveData<User> getUserLive();

  LiveData<List<User>> getNewMembers();

  LiveData<List<MainNoticePopup>> getMainNoticePopup();

  LiveData<List<Banner>> getBanners();

  LiveData<MemberFilterType> getCategoryLive();

  LiveData<Banner> getMiddleBanner();
}
