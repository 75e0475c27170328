/*
 * Success branch for one background upload, and the step that keeps the sequential chain going. It
 * shares the paths list with ProfileImageViewModel.uploadPaths, whose request always uses the
 * list's first entry.
 */
package com.weltalio.viewmodel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kr.co.weltalio.amasia.session.UserSession;

final class UploadResultHandler extends Lambda implements Function1 {
  final ProfileImageViewModel viewModel;
  final ArrayList<String> paths;

  UploadResultHandler(ProfileImageViewModel profileImageViewModel,
      ArrayList<String> arrayList) {
    super(1);
    this.viewModel = profileImageViewModel;
    this.paths = arrayList;
  }

  // Uploads the remaining images one after another, then stores the collected URLs.
  public final void onResult(String it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ProfileImageViewModel.uploadedUrlsOf(viewModel).add(it);
    // Removing the uploaded head moves the next path to the front. For example, [b, c] becomes [c]
    // after b succeeds, then empty after c, and the two collected URLs are stored.
    kotlin.collections.CollectionsKt.removeFirst(paths);
    if (!paths.isEmpty()) {
      ProfileImageViewModel.uploadNext(viewModel, paths);
    } else {
      // The session receives the same list object as uploadedUrls, not a copy.
      UserSession.getInstance().signupUser.bgImageList = ProfileImageViewModel.uploadedUrlsOf(viewModel);
      ProfileImageViewModel.uploadEventOf(viewModel).setValue(Unit.INSTANCE);
    }
  }

  @Override
  public Object invoke(Object o) {
    onResult((String) o);
    return Unit.INSTANCE;
  }
}
