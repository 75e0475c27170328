/*
 * Base for the bottom panels of the profile screen. Each subclass passes its own layout resource.
 * The constructor inflates that layout as the single child of this LinearLayout and binds fields
 * with ButterKnife. bindProfile then fills the shared name, age and location views. For the
 * location row, it compares the logged-in user's country, read from UserSession, with the profile
 * user's locale to choose between a place text and a country flag.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;

import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.web.CountryHelper;

/**
 * 프로필 화면 하단 뷰들의 기반이 되는 뷰이다.
 */
abstract public class ProfileBaseView extends LinearLayout {
    @BindView(R.id.location_textview) TextView locationTextView;
    @BindView(R.id.name_textview) TextView nameTextView;
    @BindView(R.id.age_textview) TextView ageTextView;
    @BindView(R.id.country_imageview) ImageView countryImageView;
    @BindDrawable(R.drawable.icon_common_profile_like_off) public Drawable heartOff;
    @BindDrawable(R.drawable.icon_common_profile_like_on) public Drawable heartOn;

    public ProfileBaseView(Context context, @LayoutRes int layoutRes) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot false and then calling addView keeps the layout params built
        // for this LinearLayout, and binding against the inflated view looks ids up inside it.
        View view = inflater.inflate(layoutRes, this, false);
        addView(view);
        // ButterKnife picks the binding class for the runtime class of this view, walking up to a
        // superclass binding if needed, so subclass fields are set here inside the superclass
        // constructor. An initializer on a bound subclass field would run afterwards and overwrite
        // the bound view.
        ButterKnife.bind(this, view);
    }

    /**
     * Needs a non-null locale and a logged-in user in UserSession. The location text and icon show
     * only when isLoginCountry holds for both the viewer's country and the profile's country. If
     * either fails, the profile's country name is shown and its flag is loaded into
     * countryImageView as a circle-cropped bitmap.
     */
    public void bindProfile(String location, String name, String ageStr, AMLocale locale) {
        nameTextView.setText(name);
        ageTextView.setText(ageStr);

        AMLocale loginUserLocale = AMLocale.localeByCode(UserSession.getInstance().user.getCountry());

        boolean isLoginUserLoginCountry = CountryHelper.INSTANCE.isLoginCountry(loginUserLocale.getCountryCode());
        boolean isProfileUserLogiCountry = CountryHelper.INSTANCE.isLoginCountry(locale.getCountryCode());

        if (isLoginUserLoginCountry && isProfileUserLogiCountry) {
            locationTextView.setText(location);
            countryImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_main_location));
        } else {
            locationTextView.setText(locale.getCountryName());
            Glide.with(getContext())
                    .asBitmap()
                    .load(locale.getFlagURL())
                    .circleCrop()
                    .into(countryImageView);
        }
    }
}
