package com.weltalio.viewmodel;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weltalio.deeplink.UploadPurpose;
import com.weltalio.usecase.ProfileImageUploadUseCase;
import com.weltalio.usecase.Result;
import com.weltalio.util.UriPathResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * View model for choosing and uploading signup profile images. It serves as both its own
 * ProfileImageState and its own ProfileImageSubmit.
 */
public final class ProfileImageViewModel extends ErrorViewModel
    implements ProfileImageSubmit, ProfileImageState {

  public static final Companion Companion = new Companion(null);
  private final ProfileImageState state;
  private final ProfileImageSubmit submit;
  private final Context context;
  private final ProfileImageUploadUseCase uploadUseCase;
  private final MutableLiveData<List<Uri>> imageList;
  private final MutableLiveData<Boolean> uploadEnabled;
  private final MutableLiveData<Unit> uploadEvent;
  private final MutableLiveData<Unit> completeEvent;
  private final MutableLiveData<Unit> errorEvent;
  /**
   * Holds the URLs returned by background uploads, in the order they finish. UploadResultHandler
   * appends to it, and nothing here clears it.
   */
  private final List<String> uploadedUrls;

  public ProfileImageViewModel(Context context, ProfileImageUploadUseCase postUploadSignupProfileImage) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(postUploadSignupProfileImage, "postUploadSignupProfileImage");
    this.context = context;
    this.uploadUseCase = postUploadSignupProfileImage;
    this.state = this;
    this.submit = this;
    this.imageList = new MutableLiveData<>();
    this.uploadEnabled = new MutableLiveData<>(false);
    this.uploadEvent = new MutableLiveData<>();
    this.completeEvent = new MutableLiveData<>();
    this.errorEvent = new MutableLiveData<>();
    this.uploadedUrls = new ArrayList<>();
  }

  public static final List uploadedUrlsOf(ProfileImageViewModel viewModel) {
    return viewModel.uploadedUrls;
  }

  public static final MutableLiveData uploadEventOf(ProfileImageViewModel viewModel) {
    return viewModel.uploadEvent;
  }

  public static final void uploadNext(ProfileImageViewModel viewModel, ArrayList paths) {
    viewModel.uploadPaths(paths);
  }

  public final ProfileImageState getState() {
    return state;
  }

  public final ProfileImageSubmit getSubmit() {
    return submit;
  }

  /**
   * Upload is enabled only with at least two images: 1 gives false, 2 gives true.
   */
  public void setImages(List<? extends Uri> pathList) {
    Intrinsics.checkNotNullParameter(pathList, "pathList");
    imageList.setValue((List<Uri>) pathList);
    uploadEnabled.setValue(pathList.size() >= 2);
  }

  // The first image becomes the main profile image, the others are uploaded as backgrounds.
  @Override
  public void upload() {
    List<Uri> uriList = imageList.getValue();
    Unit started;
    // If no image list has been set, errorEvent is posted and nothing is uploaded.
    if (uriList != null) {
      // completeEvent is posted before any upload starts. uploadEvent marks the end of the
      // background uploads.
      completeEvent.postValue(Unit.INSTANCE);
      // Each Uri is resolved to a path with UriPathResolver, keeping list order.
      List<String> admUrlList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(uriList, 10));
      for (Uri uri : uriList) {
        admUrlList.add(UriPathResolver.INSTANCE.resolvePath(context, uri));
      }
      String admMainImagePageUrl = (String) kotlin.collections.CollectionsKt.firstOrNull(admUrlList);
      if (admMainImagePageUrl != null) {
        uploadMain(admMainImagePageUrl);
      }
      // Index 0 went to uploadMain, so it is skipped here. Three images give two background paths.
      List<String> otherPaths = new ArrayList<>();
      int index = 0;
      for (String path : admUrlList) {
        if (index != 0) {
          otherPaths.add(path);
        }
        index++;
      }
      Collection<String> checkedPaths = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(otherPaths, 10));
      for (String path : otherPaths) {
        Intrinsics.checkNotNull(path);
        checkedPaths.add(path);
      }
      // The main upload and the background chain run independently of each other. Background
      // images go one request at a time.
      uploadPaths(new ArrayList<>(checkedPaths));
      started = Unit.INSTANCE;
    } else {
      started = null;
    }
    if (started == null) {
      errorEvent.postValue(Unit.INSTANCE);
    }
  }

  /**
   * The same paths list goes to UploadResultHandler. It calls back here while the list is not
   * empty.
   */
  private final void uploadPaths(ArrayList<String> paths) {
    final class UploadCallback extends Lambda implements Function1 {
      UploadCallback() {
        super(1);
      }

      public final void onResult(Result<? extends Exception, String> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        result.fold(new UploadFailureHandler(ProfileImageViewModel.this),
            new UploadResultHandler(ProfileImageViewModel.this, paths));
      }

      @Override
      public Object invoke(Object o) {
        onResult((Result) o);
        return Unit.INSTANCE;
      }
    }
    uploadUseCase.invoke(
        new ProfileImageUploadUseCase.Request(
            kotlin.collections.CollectionsKt.first(paths),
            UploadPurpose.회원가입_프로필_배경),
        new UploadCallback());
  }

  /**
   * On success the main upload's result is ignored. Only a failure reaches handleFailure.
   */
  private final void uploadMain(String admImagePageUrl) {
    final class MainUploadCallback extends Lambda implements Function1 {
      MainUploadCallback() {
        super(1);
      }

      public final void onResult(Result<? extends Exception, String> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        result.fold(new SignupFailureHandler(ProfileImageViewModel.this), SignupSuccessHandler.instance);
      }

      @Override
      public Object invoke(Object o) {
        onResult((Result) o);
        return Unit.INSTANCE;
      }
    }
    uploadUseCase.invoke(
        new ProfileImageUploadUseCase.Request(
            admImagePageUrl,
            UploadPurpose.회원가입_프로필_메인), new MainUploadCallback());
  }

  @Override
  public MutableLiveData<List<Uri>> getImageList() {
    return imageList;
  }

  @Override
  public LiveData<Unit> getUploadEvent() {
    return uploadEvent;
  }

  @Override
  public LiveData<Unit> getErrorEvent() {
    return errorEvent;
  }

  @Override
  public LiveData<Boolean> isUploadEnabled() {
    return uploadEnabled;
  }

  @Override
  public LiveData<Unit> getCompleteEvent() {
    return completeEvent;
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
