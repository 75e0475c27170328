package kr.co.weltalio.amasia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

/**
 * Views of the today-recommend section included in fragment_ilrang_home. Only bind is offered;
 * IlrangHomeBinding passes the included root, and the fragment adds one card per recommended user
 * to container.
 */
public final class TodayRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private TodayRecommendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.todayRecommendContainer;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new TodayRecommendBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
