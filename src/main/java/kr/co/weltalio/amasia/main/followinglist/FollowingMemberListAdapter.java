/*
 * Feeds a list of followed members into a RecyclerView, one row per FollowingModel, using the
 * item_member_list layout. setItems replaces the backing list and triggers a full redraw.
 * onCreateViewHolder inflates a row, attaches the click and long-click listeners stored on the
 * adapter, and wraps it in a holder whose fields ButterKnife fills. onBindViewHolder hands the
 * item and its position to the holder's bind, which sets the row's views from the member's data.
 * Listeners must be set before rows are created, because each row takes whichever listener is
 * stored when it is inflated.
 */
package kr.co.weltalio.amasia.main.followinglist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;

import java.util.List;

import kr.co.weltalio.amasia.common.publish.SubscribeManager;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.web.CountryHelper;
import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;

public class FollowingMemberListAdapter extends RecyclerView.Adapter<FollowingMemberListAdapter.ViewHolder> {
    /**
     * Holds one row's views plus the preloaded icons and strings. Because RecyclerView reuses
     * holders, bind sets visibility explicitly in both branches of its conditions, so a recycled
     * holder does not keep the previous member's state.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_imageview)
        GradeImageView profileImgView;
        @BindView(R.id.name_textview)
        TextView nameTextView;
        @BindView(R.id.desc_textview)
        TextView descTextView;
        @BindView(R.id.distance_textview)
        TextView distanceTextView;
        @BindView(R.id.age_textview)
        TextView ageTextView;
        @BindView(R.id.location_textview)
        TextView locationTextView;
        @BindView(R.id.gender_imageview)
        ImageView genderImageView;
        @BindView(R.id.cupid_imageview)
        ImageView cupidImageView;
        @BindView(R.id.item_title_textview)
        TextView titleTextView;
        @BindView(R.id.item_title_view)
        RelativeLayout titleView;

        @BindView(R.id.detail_grade_textview)
        TextView detailGradeTextView;
        @BindView(R.id.detail_grade_imageview)
        ImageView detailGradeImageView;
        @BindView(R.id.new_user_imageview)
        ImageView newUserImageView;
        @BindView(R.id.status_imageview)
        ImageView statusImageView;
        @BindView(R.id.status_textview)
        TextView statusTextView;

        //for female
        @BindView(R.id.female_voice_imageview)
        ImageView femaleVoiceImageView;
        @BindView(R.id.female_album_imageview)
        ImageView femaleAlbumImageView;
        @BindView(R.id.female_video_imageview)
        ImageView femaleVideoImageView;
        @BindView(R.id.trophy_imageview)
        ImageView rankImageView;
        @BindView(R.id.rank_textview)
        TextView rankTextView;
        @BindView(R.id.country_imageview)
        ImageView countryImageView;

        @BindView(R.id.distance_info_view)
        View distanceInfoView;
        @BindView(R.id.publish_info_view)
        View publishInfoView;
        @BindView(R.id.remain_textview)
        TextView remainTextView;

        @BindDrawable(R.drawable.icon_main_female)
        Drawable femaleDrawable;
        @BindDrawable(R.drawable.icon_main_male)
        Drawable maleDrawable;
        @BindDrawable(R.drawable.icon_main_cupid1)
        Drawable cupid1;
        @BindDrawable(R.drawable.icon_main_cupid2)
        Drawable cupid2;
        @BindDrawable(R.drawable.icon_main_cupid3)
        Drawable cupid3;

        @BindString(R.string.followed_list_title_new)
        String newTitle;
        @BindString(R.string.followed_list_title)
        String normalTitle;
        @BindString(R.string.ranking)
        String rankText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView, @BindDrawable and @BindString fields through the generated
            // binding; this must happen before bind or getContext, which read those fields.
            ButterKnife.bind(this, itemView);
        }

        public Context getContext() {
            // Uses the profile image's context, which comes from the parent the row was inflated
            // into; valid only after binding.
            return profileImgView.getContext();
        }

        /**
         * Writes one member into the row; the position is used only to decide whether this row
         * carries the list header.
         */
        @SuppressLint("DefaultLocale")
        public void bind(FollowingModel followingModel, int position) {
            UserModel userModel = followingModel.getUser();

            nameTextView.setText(userModel.getNickname());
            descTextView.setText(userModel.getStatusMessage());
            distanceTextView.setText(userModel.getDistance(distanceTextView.getContext()));
            ageTextView.setText(userModel.getAgeString(ageTextView.getContext()));

            // Publishers are drawn with the publisher grade frame, overriding their stored grade.
            if (userModel.isPublisher()) {
                profileImgView.setProfile(userModel.getImageUrl(), Grade.GRADE_PUBLISHER, userModel.getGender());
            } else {
                profileImgView.setProfile(userModel.getImageUrl(), userModel.getGrade(), userModel.getGender());
            }

            // Only the first row shows the header with the normal title; later rows hide it and
            // clear the text, so a reused first-row holder does not carry it.
            if (position == 0) {
                titleView.setVisibility(View.VISIBLE);
                titleTextView.setText(normalTitle);
            } else {
                titleView.setVisibility(View.GONE);
                titleTextView.setText(null);
            }

            // Any gender other than MALE gets the female icon.
            genderImageView.setImageDrawable(userModel.getGender() == Gender.MALE ? maleDrawable : femaleDrawable);
            genderImageView.setVisibility(View.VISIBLE);

            // 사랑표시
            if (followingModel.getUser().getStyleCount() == 2) {
                // Style count picks the cupid icon: exactly 2 gives cupid2, 3 or more gives
                // cupid3, and everything else, for example 0 or 1, gives cupid1.
                cupidImageView.setImageDrawable(cupid2);
            } else if (followingModel.getUser().getStyleCount() >= 3) {
                cupidImageView.setImageDrawable(cupid3);
            } else {
                cupidImageView.setImageDrawable(cupid1);
            }

            // Icon, text and colour for the last login all come from the member model, each
            // resolved against the view's context.
            statusImageView.setImageDrawable(followingModel.getUser().getLastLoggedInTimeDrawable(statusImageView.getContext()));
            statusTextView.setText(followingModel.getUser().getLastLoggedInTime(statusTextView.getContext()));
            statusTextView.setTextColor(followingModel.getUser().getLastLoggedInTimeTextColor(statusTextView.getContext()));

            // 남/여 구분
            if (followingModel.getUser().getGender() == Gender.MALE) {
                // Male rows show the grade name, colour and icon, plus a new-user badge when the
                // member is flagged new, and hide the three female-only media icons.
                detailGradeTextView.setText(followingModel.getUser().getGrade().getGradeName(getContext()));
                detailGradeTextView.setTextColor(followingModel.getUser().getGrade().getColor());
                detailGradeImageView.setImageDrawable(followingModel.getUser().getGrade().getIconDrawable(getContext()));
                detailGradeTextView.setVisibility(View.VISIBLE);
                detailGradeImageView.setVisibility(View.VISIBLE);

                if (followingModel.getUser().isNewUser()) {
                    newUserImageView.setVisibility(View.VISIBLE);
                } else {
                    newUserImageView.setVisibility(View.GONE);
                }
                femaleVoiceImageView.setVisibility(View.GONE);
                femaleAlbumImageView.setVisibility(View.GONE);
                femaleVideoImageView.setVisibility(View.GONE);
            } else {
                // Female rows hide the grade and new-user views and show each media icon only when
                // the member has it: a non-null voice greeting, an album, or a background video.
                detailGradeTextView.setVisibility(View.GONE);
                detailGradeImageView.setVisibility(View.GONE);
                newUserImageView.setVisibility(View.GONE);

                if (followingModel.getUser().getVoiceGreetingMessage() == null) {
                    femaleVoiceImageView.setVisibility(View.GONE);
                } else {
                    femaleVoiceImageView.setVisibility(View.VISIBLE);
                }

                if (followingModel.getUser().hasAlbum()) {
                    femaleAlbumImageView.setVisibility(View.VISIBLE);
                } else {
                    femaleAlbumImageView.setVisibility(View.GONE);
                }

                if (followingModel.getUser().hasBgVideo()) {
                    femaleVideoImageView.setVisibility(View.VISIBLE);
                } else {
                    femaleVideoImageView.setVisibility(View.GONE);
                }
            }

            if (followingModel.getUser().hasRanking()) {
                rankImageView.setVisibility(View.VISIBLE);
                rankTextView.setVisibility(View.VISIBLE);
                rankTextView.setText(String.format(rankText, followingModel.getUser().getRanking()));
            } else {
                rankImageView.setVisibility(View.GONE);
                rankTextView.setVisibility(View.GONE);
            }
            rankImageView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);

            AMLocale.localeByCode(UserSession.getInstance().user.getCountry());

            // Choosing between location text and a flag depends on both sides: the session user's
            // country and this member's country must each count as a login country.
            boolean isMyLoginCountry = CountryHelper.INSTANCE.isLoginCountry(UserSession.getInstance().user.getCountry());
            boolean isUserLoginCountry = CountryHelper.INSTANCE.isLoginCountry(followingModel.getUser().getCountry());
            // Both are in login countries, so show the member's location text with the fixed
            // location icon.
            if (isMyLoginCountry && isUserLoginCountry) {
                locationTextView.setText(followingModel.getUser().getLocation());
                // Clearing first cancels any flag load still pending for this recycled view, so it
                // cannot land over the location icon.
                Glide.with(getContext()).clear(countryImageView);
                countryImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_main_location));
            } else {
                // Otherwise show the member's country name and load its flag into the view as a
                // circle-cropped bitmap.
                locationTextView.setText(followingModel.getUser().getLocale().getCountryName());
                Glide.with(getContext())
                        .asBitmap()
                        .load(followingModel.getUser().getLocale().getFlagURL())
                        .circleCrop()
                        .into(countryImageView);
            }

            // Publisher rows swap the distance and login-status views for the publish info view;
            // non-publisher rows do the reverse and always hide the remaining-days text.
            if (followingModel.getUser().isPublisher()) {
                publishInfoView.setVisibility(View.VISIBLE);
                distanceInfoView.setVisibility(View.GONE);
                statusImageView.setVisibility(View.GONE);
                statusTextView.setVisibility(View.GONE);
                // Remaining days are shown only when the subscribe manager reports a subscription
                // for this user, and the lookup below relies on that check to find an entry.
                if (SubscribeManager.getInstance().isSubscribed(followingModel.getUser().getUserId())) {
                    remainTextView.setVisibility(View.VISIBLE);
                    String remain = SubscribeManager.getInstance()
                            .findSubscribe(followingModel.getUser().getUserId())
                            .getRemainDays2(remainTextView.getContext());
                    remainTextView.setText(remain);
                } else {
                    remainTextView.setVisibility(View.GONE);
                }
            } else {
                publishInfoView.setVisibility(View.GONE);
                distanceInfoView.setVisibility(View.VISIBLE);
                statusImageView.setVisibility(View.VISIBLE);
                statusTextView.setVisibility(View.VISIBLE);
                remainTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Backing list set by setItems; it is null before the first call, which getItemCount treats as
     * empty.
     */
    private List<FollowingModel> items;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    /**
     * No bounds check, so the position must fall within the current list.
     */
    public FollowingModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list, parent, false);
        // Listeners are attached when a row is created, not on each bind, so changing them later
        // affects only rows created afterwards.
        view.setOnClickListener(clickListener);
        view.setOnLongClickListener(longClickListener);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Stores the caller's list reference and redraws every row; passing null shows an empty list.
     */
    public void setItems(List<FollowingModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all rows share one view type and one layout.
        return super.getItemViewType(position);
    }
}
