/*
 * Binds the views, drawables and strings that the following-list row holder uses, looking each one
 * up in the inflated row view and writing it into the holder's package-visible fields, then
 * releases the views again on unbind. The constructor does every lookup at once, so the holder is
 * fully populated before its bind method runs. Unbind must be called at most once, since a second
 * call finds the target already cleared and throws.
 */
package kr.co.weltalio.amasia.main.followinglist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class FollowingMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as already cleared.
   */
  private FollowingMemberListAdapter.ViewHolder target;

  @UiThread
  public FollowingMemberListAdapter$ViewHolder_ViewBinding(final FollowingMemberListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception if the row layout lacks the id or holds a view
    // of another type, and the quoted text names the field in that message.
    target.profileImgView = Utils.findRequiredViewAsType(source, R.id.profile_imageview, "field 'profileImgView'", GradeImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_textview, "field 'descTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_textview, "field 'distanceTextView'", TextView.class);
    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_textview, "field 'locationTextView'", TextView.class);
    target.genderImageView = Utils.findRequiredViewAsType(source, R.id.gender_imageview, "field 'genderImageView'", ImageView.class);
    target.cupidImageView = Utils.findRequiredViewAsType(source, R.id.cupid_imageview, "field 'cupidImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_title_textview, "field 'titleTextView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_title_view, "field 'titleView'", RelativeLayout.class);
    target.detailGradeTextView = Utils.findRequiredViewAsType(source, R.id.detail_grade_textview, "field 'detailGradeTextView'", TextView.class);
    target.detailGradeImageView = Utils.findRequiredViewAsType(source, R.id.detail_grade_imageview, "field 'detailGradeImageView'", ImageView.class);
    target.newUserImageView = Utils.findRequiredViewAsType(source, R.id.new_user_imageview, "field 'newUserImageView'", ImageView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.status_imageview, "field 'statusImageView'", ImageView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextView'", TextView.class);
    target.femaleVoiceImageView = Utils.findRequiredViewAsType(source, R.id.female_voice_imageview, "field 'femaleVoiceImageView'", ImageView.class);
    target.femaleAlbumImageView = Utils.findRequiredViewAsType(source, R.id.female_album_imageview, "field 'femaleAlbumImageView'", ImageView.class);
    target.femaleVideoImageView = Utils.findRequiredViewAsType(source, R.id.female_video_imageview, "field 'femaleVideoImageView'", ImageView.class);
    target.rankImageView = Utils.findRequiredViewAsType(source, R.id.trophy_imageview, "field 'rankImageView'", ImageView.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rank_textview, "field 'rankTextView'", TextView.class);
    target.countryImageView = Utils.findRequiredViewAsType(source, R.id.country_imageview, "field 'countryImageView'", ImageView.class);
    // These two are bound as plain View, so no type check applies and any view with the id is
    // accepted.
    target.distanceInfoView = Utils.findRequiredView(source, R.id.distance_info_view, "field 'distanceInfoView'");
    target.publishInfoView = Utils.findRequiredView(source, R.id.publish_info_view, "field 'publishInfoView'");
    target.remainTextView = Utils.findRequiredViewAsType(source, R.id.remain_textview, "field 'remainTextView'", TextView.class);
    // Drawables and strings come from the row view's context, so they follow that context's theme
    // and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.femaleDrawable = ContextCompat.getDrawable(context, R.drawable.icon_main_female);
    target.maleDrawable = ContextCompat.getDrawable(context, R.drawable.icon_main_male);
    // All three cupid drawables are loaded up front, so bind can swap between them for each row
    // without another resource lookup.
    target.cupid1 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid1);
    target.cupid2 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid2);
    target.cupid3 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid3);
    // Strings are resolved once per holder; the ranking text is later used as a format pattern.
    target.newTitle = res.getString(R.string.followed_list_title_new);
    target.normalTitle = res.getString(R.string.followed_list_title);
    target.rankText = res.getString(R.string.ranking);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the holder after this binding forgets it.
    FollowingMemberListAdapter.ViewHolder target = this.target;
    // A second unbind lands here because the first one nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; the drawables and strings set in the constructor stay on
    // the holder.
    target.profileImgView = null;
    target.nameTextView = null;
    target.descTextView = null;
    target.distanceTextView = null;
    target.ageTextView = null;
    target.locationTextView = null;
    target.genderImageView = null;
    target.cupidImageView = null;
    target.titleTextView = null;
    target.titleView = null;
    target.detailGradeTextView = null;
    target.detailGradeImageView = null;
    target.newUserImageView = null;
    target.statusImageView = null;
    target.statusTextView = null;
    target.femaleVoiceImageView = null;
    target.femaleAlbumImageView = null;
    target.femaleVideoImageView = null;
    target.rankImageView = null;
    target.rankTextView = null;
    target.countryImageView = null;
    target.distanceInfoView = null;
    target.publishInfoView = null;
    target.remainTextView = null;
  }
}
