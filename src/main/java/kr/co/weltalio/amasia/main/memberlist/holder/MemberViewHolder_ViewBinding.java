/*
 * Binds every MemberViewHolder field. The parent binding first assigns the three base views, then
 * this constructor finds the row's own views by id and loads the drawables and the ranking format
 * string from the row view's context. Views declared as plain View use findRequiredView, and the
 * rest use findRequiredViewAsType with their class. Fields are named after the Java fields, not
 * the ids, so trophy_imageview lands in rankImageView. The drawables are resolved once per holder,
 * so bind only swaps them without further resource lookups.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.hobby2.talk.R;

public class MemberViewHolder_ViewBinding extends MemberBaseViewHolder_ViewBinding {
  private MemberViewHolder target;

  @UiThread
  public MemberViewHolder_ViewBinding(MemberViewHolder target, View source) {
    super(target, source);
    // Kept here as well because the parent's target field is private to the parent.
    this.target = target;

    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_textview, "field 'locationTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_textview, "field 'distanceTextView'", TextView.class);
    target.cupidImageView = Utils.findRequiredViewAsType(source, R.id.cupid_imageview, "field 'cupidImageView'", ImageView.class);
    target.genderImageView = Utils.findRequiredViewAsType(source, R.id.gender_imageview, "field 'genderImageView'", ImageView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.status_imageview, "field 'statusImageView'", ImageView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextView'", TextView.class);
    target.detailGradeTextView = Utils.findRequiredViewAsType(source, R.id.detail_grade_textview, "field 'detailGradeTextView'", TextView.class);
    target.detailGradeImageView = Utils.findRequiredViewAsType(source, R.id.detail_grade_imageview, "field 'detailGradeImageView'", ImageView.class);
    target.newUserImageView = Utils.findRequiredViewAsType(source, R.id.new_user_imageview, "field 'newUserImageView'", ImageView.class);
    target.femaleVoiceImageView = Utils.findRequiredViewAsType(source, R.id.female_voice_imageview, "field 'femaleVoiceImageView'", ImageView.class);
    target.femaleVideoImageView = Utils.findRequiredViewAsType(source, R.id.female_video_imageview, "field 'femaleVideoImageView'", ImageView.class);
    target.rankImageView = Utils.findRequiredViewAsType(source, R.id.trophy_imageview, "field 'rankImageView'", ImageView.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rank_textview, "field 'rankTextView'", TextView.class);
    target.countryImageView = Utils.findRequiredViewAsType(source, R.id.country_imageview, "field 'countryImageView'", ImageView.class);
    target.distanceInfoView = Utils.findRequiredView(source, R.id.distance_info_view, "field 'distanceInfoView'");
    target.publishInfoView = Utils.findRequiredView(source, R.id.publish_info_view, "field 'publishInfoView'");
    target.remainTextView = Utils.findRequiredViewAsType(source, R.id.remain_textview, "field 'remainTextView'", TextView.class);
    target.titleView = Utils.findRequiredView(source, R.id.item_title_view, "field 'titleView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_title_textview, "field 'titleTextView'", TextView.class);
    target.extendButton = Utils.findRequiredViewAsType(source, R.id.extendButton, "field 'extendButton'", Button.class);

    // Resources come from the inflated row's context, so they follow that context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.femaleDrawable = ContextCompat.getDrawable(context, R.drawable.icon_main_female);
    target.maleDrawable = ContextCompat.getDrawable(context, R.drawable.icon_main_male);
    target.cupid1 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid1);
    target.cupid2 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid2);
    target.cupid3 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid3);
    // rankText is stored unformatted; bind fills in the ranking number each time.
    target.rankText = res.getString(R.string.ranking);
  }
}
