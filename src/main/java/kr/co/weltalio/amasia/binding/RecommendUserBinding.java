/*
 * Binds a layout whose root is an AMSquareRelativeLayout holding image, text and RelativeLayout
 * views found by nine IDs. bind is the only entry point: the caller supplies an inflated root, and
 * bind checks each ID in turn and builds the instance when all are present. The root is exposed
 * twice, through getRoot and through the userContainer field, and both refer to the same object.
 */
package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.util.AMSquareRelativeLayout;

public final class RecommendUserBinding implements ViewBinding {
  @NonNull
  private final AMSquareRelativeLayout rootView;

  @NonNull
  public final TextView recommendUserAgeTextView;

  @NonNull
  public final TextView recommendUserAreaTextView;

  @NonNull
  public final ImageView recommendUserImageView;

  @NonNull
  public final TextView recommendUserNameTextView;

  @NonNull
  public final RelativeLayout recommendUserProfile;

  @NonNull
  public final RelativeLayout recommendUserProfileDetail;

  @NonNull
  public final ImageView recommendUserStatusImageView;

  @NonNull
  public final TextView recommendUserStatusMsgTextView;

  @NonNull
  public final TextView recommendUserStatusTextView;

  @NonNull
  public final AMSquareRelativeLayout userContainer;

  private RecommendUserBinding(@NonNull AMSquareRelativeLayout rootView,
      @NonNull TextView recommendUserAgeTextView, @NonNull TextView recommendUserAreaTextView,
      @NonNull ImageView recommendUserImageView, @NonNull TextView recommendUserNameTextView,
      @NonNull RelativeLayout recommendUserProfile,
      @NonNull RelativeLayout recommendUserProfileDetail,
      @NonNull ImageView recommendUserStatusImageView,
      @NonNull TextView recommendUserStatusMsgTextView,
      @NonNull TextView recommendUserStatusTextView,
      @NonNull AMSquareRelativeLayout userContainer) {
    this.rootView = rootView;
    this.recommendUserAgeTextView = recommendUserAgeTextView;
    this.recommendUserAreaTextView = recommendUserAreaTextView;
    this.recommendUserImageView = recommendUserImageView;
    this.recommendUserNameTextView = recommendUserNameTextView;
    this.recommendUserProfile = recommendUserProfile;
    this.recommendUserProfileDetail = recommendUserProfileDetail;
    this.recommendUserStatusImageView = recommendUserStatusImageView;
    this.recommendUserStatusMsgTextView = recommendUserStatusMsgTextView;
    this.recommendUserStatusTextView = recommendUserStatusTextView;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public AMSquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // absent view. The lookups follow the order of the constructor's parameters, from
    // recommendUserAgeTextView first to recommendUserStatusTextView last.
    missingId: {
      id = R.id.recommendUserAgeTextView;
      TextView recommendUserAgeTextView = rootView.findViewById(id);
      if (recommendUserAgeTextView == null) {
        break missingId;
      }

      id = R.id.recommendUserAreaTextView;
      TextView recommendUserAreaTextView = rootView.findViewById(id);
      if (recommendUserAreaTextView == null) {
        break missingId;
      }

      id = R.id.recommendUserImageView;
      ImageView recommendUserImageView = rootView.findViewById(id);
      if (recommendUserImageView == null) {
        break missingId;
      }

      id = R.id.recommendUserNameTextView;
      TextView recommendUserNameTextView = rootView.findViewById(id);
      if (recommendUserNameTextView == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these two RelativeLayouts may
      // sit anywhere beneath the root, including one inside the other.
      id = R.id.recommendUserProfile;
      RelativeLayout recommendUserProfile = rootView.findViewById(id);
      if (recommendUserProfile == null) {
        break missingId;
      }

      id = R.id.recommendUserProfileDetail;
      RelativeLayout recommendUserProfileDetail = rootView.findViewById(id);
      if (recommendUserProfileDetail == null) {
        break missingId;
      }

      id = R.id.recommendUserStatusImageView;
      ImageView recommendUserStatusImageView = rootView.findViewById(id);
      if (recommendUserStatusImageView == null) {
        break missingId;
      }

      id = R.id.recommendUserStatusMsgTextView;
      TextView recommendUserStatusMsgTextView = rootView.findViewById(id);
      if (recommendUserStatusMsgTextView == null) {
        break missingId;
      }

      id = R.id.recommendUserStatusTextView;
      TextView recommendUserStatusTextView = rootView.findViewById(id);
      if (recommendUserStatusTextView == null) {
        break missingId;
      }

      // No lookup is done for userContainer: the root view is cast and used directly. This cast
      // and the one passed as the first argument give the same object, and a root of another type
      // fails here with ClassCastException after all nine lookups have passed.
      AMSquareRelativeLayout userContainer = (AMSquareRelativeLayout) rootView;

      // Five TextViews, two ImageViews and two RelativeLayouts share types, so this argument order
      // must match the constructor's parameter order exactly; the compiler would not catch two
      // swapped TextViews.
      return new RecommendUserBinding((AMSquareRelativeLayout) rootView, recommendUserAgeTextView,
          recommendUserAreaTextView, recommendUserImageView, recommendUserNameTextView,
          recommendUserProfile, recommendUserProfileDetail, recommendUserStatusImageView,
          recommendUserStatusMsgTextView, recommendUserStatusTextView, userContainer);
    }
    // The missing view is reported by its resource name, in the form package:id/entry, looked up
    // from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
