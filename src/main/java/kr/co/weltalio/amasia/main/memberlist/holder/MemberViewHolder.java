/*
 * Full member-list row. create inflates the row layout, attaches the adapter's click and
 * long-click listeners to its root and wraps it in a holder. bind first lets the base class fill
 * the name, status and profile image. It then sets distance, age, gender, cupid icon, last-login
 * state, gender-specific badges, location or country flag, and publisher subscription info.
 * Because holders are recycled, each branch sets visibility for both outcomes, so nothing from a
 * previous user stays on screen. setTitle, setTitleVisible and setExtendButton touch only the
 * title area and the extra button.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;

import kr.co.weltalio.amasia.common.publish.SubscribeManager;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.web.CountryHelper;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Gender;

public class MemberViewHolder extends MemberBaseViewHolder {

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

    @BindString(R.string.ranking)
    String rankText;

    @BindView(R.id.female_voice_imageview)
    ImageView femaleVoiceImageView;

    @BindView(R.id.gender_imageview)
    ImageView genderImageView;

    @BindView(R.id.new_user_imageview)
    ImageView newUserImageView;

    @BindView(R.id.female_video_imageview)
    ImageView femaleVideoImageView;

    @BindView(R.id.age_textview)
    TextView ageTextView;

    @BindView(R.id.location_textview)
    TextView locationTextView;

    @BindView(R.id.distance_textview)
    TextView distanceTextView;

    @BindView(R.id.cupid_imageview)
    ImageView cupidImageView;

    @BindView(R.id.detail_grade_textview)
    TextView detailGradeTextView;

    @BindView(R.id.detail_grade_imageview)
    ImageView detailGradeImageView;

    @BindView(R.id.status_textview)
    TextView statusTextView;

    @BindView(R.id.status_imageview)
    ImageView statusImageView;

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

    @BindView(R.id.item_title_view)
    View titleView;

    @BindView(R.id.item_title_textview)
    TextView titleTextView;

    @BindView(R.id.extendButton)
    Button extendButton;

    // Person view holder
    private MemberViewHolder(View view) {
        super(view);
    }

    public static MemberViewHolder create(ViewGroup parent,
                                         View.OnClickListener itemClickListener,
                                         View.OnLongClickListener itemLongClickListener) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list, parent, false);
        root.setOnClickListener(itemClickListener);
        root.setOnLongClickListener(itemLongClickListener);
        return new MemberViewHolder(root);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
        titleTextView.setText(title);
    }

    @Override
    public void setTitleVisible(boolean b) {
        super.setTitleVisible(b);

        // GONE rather than INVISIBLE, so a hidden title takes up no space in the row.
        titleView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(UserModel user) {
        super.bind(user);

        // 거리 및 나이
        distanceTextView.setText(user.getDistance(distanceTextView.getContext()));
        ageTextView.setText(user.getAgeString(ageTextView.getContext()));

        // 성별
        Drawable genderDrawable = (user.getGender() == Gender.MALE) ? maleDrawable : femaleDrawable;
        genderImageView.setImageDrawable(genderDrawable);
        genderImageView.setVisibility(View.VISIBLE);

        // 큐피트
        int styleCount = user.getStyleCount();
        Drawable cupidDrawable;
        // A styleCount of 2 picks cupid2, and 3 or more picks cupid3. Any other value, such as 0
        // or 1, falls to cupid1.
        if (styleCount == 2) {
            cupidDrawable = cupid2;
        } else if (styleCount >= 3) {
            cupidDrawable = cupid3;
        } else {
            cupidDrawable = cupid1;
        }
        cupidImageView.setImageDrawable(cupidDrawable);

        // 접속 상태 표시
        statusImageView.setImageDrawable(user.getLastLoggedInTimeDrawable(statusImageView.getContext()));
        statusTextView.setText(user.getLastLoggedInTime(statusTextView.getContext()));
        statusTextView.setTextColor(user.getLastLoggedInTimeTextColor(statusTextView.getContext()));

        // Only MALE takes this branch; any other gender value uses the female branch below, which
        // is the only place the video badge can appear.
        if (user.getGender() == Gender.MALE) {
            // 남성
            detailGradeTextView.setText(user.getGrade().getGradeName(getContext()));
            detailGradeTextView.setTextColor(user.getGrade().getColor());
            detailGradeImageView.setImageDrawable(user.getGrade().getIconDrawable(getContext()));
            detailGradeTextView.setVisibility(View.VISIBLE);
            detailGradeImageView.setVisibility(View.VISIBLE);

            if (user.isNewUser()) {
                newUserImageView.setVisibility(View.VISIBLE);
            } else {
                newUserImageView.setVisibility(View.GONE);
            }

            if (user.getVoiceGreetingMessage() == null) {
                femaleVoiceImageView.setVisibility(View.GONE);
            } else {
                femaleVoiceImageView.setVisibility(View.VISIBLE);
            }

            femaleVideoImageView.setVisibility(View.GONE);

        } else {
            // 여성
            detailGradeTextView.setVisibility(View.GONE);
            detailGradeImageView.setVisibility(View.GONE);
            newUserImageView.setVisibility(View.GONE);

            if (user.getVoiceGreetingMessage() == null) {
                femaleVoiceImageView.setVisibility(View.GONE);
            } else {
                femaleVoiceImageView.setVisibility(View.VISIBLE);
            }

            if (user.hasBgVideo()) {
                femaleVideoImageView.setVisibility(View.VISIBLE);
            } else {
                femaleVideoImageView.setVisibility(View.GONE);
            }
        }

        if (user.hasRanking()) {
            rankImageView.setVisibility(View.VISIBLE);
            rankTextView.setVisibility(View.VISIBLE);
            // rankText is a format string from resources, and the user's ranking fills its
            // placeholder.
            rankTextView.setText(String.format(rankText, user.getRanking()));
        } else {
            rankImageView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);
        }

        // 랭킹 표시는 항상 숨김
        rankImageView.setVisibility(View.GONE);
        rankTextView.setVisibility(View.GONE);

        // 국가코드로부터 locationTextview 문자열 분기처리
        
        AMLocale loginLocale = AMLocale.localeByCode(UserSession.getInstance().user.getCountry());
        // 국가코드가 로그인 가능국가인지
        boolean isLoginCountry = CountryHelper.INSTANCE.isLoginCountry(loginLocale.getCountryCode());

        AMLocale userLocale = user.getLocale();
        // 국가코드가 로그인 가능국가인지
        boolean isUserLocationCountry = CountryHelper.INSTANCE.isLoginCountry(userLocale.getCountryCode());

        if (isLoginCountry && isUserLocationCountry) {
            locationTextView.setText(user.getLocation());
            // Clearing first stops a flag load still pending from this holder's previous user from
            // later replacing the pin icon.
            Glide.with(getContext()).clear(countryImageView);
            countryImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_main_location));
        } else {
            locationTextView.setText(user.getLocale().getCountryName());
            // Loads the flag image as a bitmap, circle-cropped, straight into the country view.
            Glide.with(getContext())
                    .asBitmap()
                    .load(user.getLocale().getFlagURL())
                    .circleCrop()
                    .into(countryImageView);
        }

        // 퍼블리셔 정보 표시
        if (user.isPublisher()) {
            publishInfoView.setVisibility(View.VISIBLE);
            distanceInfoView.setVisibility(View.GONE);
            statusImageView.setVisibility(View.GONE);
            statusTextView.setVisibility(View.GONE);
            // findSubscribe is reached only after isSubscribed confirms a subscription for this
            // user.
            if (SubscribeManager.getInstance().isSubscribed(user.getUserId())) {
                remainTextView.setVisibility(View.VISIBLE);
                String remainDays = SubscribeManager.getInstance().findSubscribe(user.getUserId()).getRemainDays2(remainTextView.getContext());
                remainTextView.setText(remainDays);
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

    public void setExtendButton(boolean visible, String extendButtonText, View.OnClickListener listener) {
        if (visible) {
            extendButton.setVisibility(View.VISIBLE);
            extendButton.setText(extendButtonText);
            // Whether a listener is given picks the background colour. A null listener is also
            // cleared from the button, so a recycled button never keeps an earlier row's listener.
            if (listener != null) {
                extendButton.setBackgroundColor(Color.parseColor("#D8FFFFFF"));
                extendButton.setOnClickListener(listener);
            } else {
                extendButton.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                extendButton.setOnClickListener(null);
            }
        } else {
            // The text and listener are left as they were while the button is hidden.
            extendButton.setVisibility(View.GONE);
        }
    }


}
