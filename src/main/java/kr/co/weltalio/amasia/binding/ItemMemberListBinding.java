/*
 * Binds the twenty-seven required children of one list-item layout rooted at a LinearLayout to
 * public final fields. bind looks each child up by id in alphabetical order of field name and
 * leaves at the first absent one, reporting its full resource name in a NullPointerException. When
 * bind returns, every field refers to a view in the tree passed in. The only inflate overload
 * creates the tree from item_member_list with attachToRoot false and then calls bind. Adding,
 * removing or renaming a view means changing the field, the constructor argument, the lookup and
 * the constructor call together.
 */
package kr.co.weltalio.amasia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hobby2.talk.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

/**
 * Every one of these views is required in each resource variant of the layout; a variant chosen by
 * configuration that omits any of them makes bind throw on the devices that select it.
 */
public final class ItemMemberListBinding implements ViewBinding {

    /**
     * Root of the item; getRoot returns it, and it is the same view bind was given, narrowed to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other TextView fields below, this is found by a snake_case id (age_textview) and
     * mapped to a camelCase field.
     */
    @NonNull
    public final TextView ageTextView;

    @NonNull
    public final ImageView countryImageView;

    @NonNull
    public final ImageView cupidImageView;

    @NonNull
    public final TextView descTextView;

    @NonNull
    public final ImageView detailGradeImageView;

    @NonNull
    public final TextView detailGradeTextView;

    /**
     * One of three RelativeLayout containers bound here, along with itemTitleView and
     * publishInfoView; what they contain is defined by the layout, not by this class.
     */
    @NonNull
    public final RelativeLayout distanceInfoView;

    @NonNull
    public final TextView distanceTextView;

    /**
     * A plain Button found by the camelCase id extendButton, unlike most other ids here, which use
     * underscores.
     */
    @NonNull
    public final Button extendButton;

    @NonNull
    public final ImageView femaleAlbumImageView;

    @NonNull
    public final ImageView femaleVideoImageView;

    @NonNull
    public final ImageView femaleVoiceImageView;

    @NonNull
    public final ImageView genderImageView;

    @NonNull
    public final TextView itemTitleTextView;

    @NonNull
    public final RelativeLayout itemTitleView;

    @NonNull
    public final ImageView locationImageView;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final ImageView newUserImageView;

    /**
     * Custom GradeImageView type; the profile_imageview entry in the layout must be that class or
     * a subclass, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final GradeImageView profileImageView;

    @NonNull
    public final RelativeLayout publishInfoView;

    @NonNull
    public final TextView publishTextView;

    @NonNull
    public final TextView rankTextView;

    @NonNull
    public final TextView remainTextView;

    @NonNull
    public final ImageView statusImageView;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final ImageView trophyImageView;

    /**
     * Private; arguments arrive in the same alphabetical order bind uses for its lookups, so an
     * added field must go at the matching place in both lists.
     */
    private ItemMemberListBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTextView,
            @NonNull ImageView countryImageView, @NonNull ImageView cupidImageView,
            @NonNull TextView descTextView, @NonNull ImageView detailGradeImageView,
            @NonNull TextView detailGradeTextView, @NonNull RelativeLayout distanceInfoView,
            @NonNull TextView distanceTextView, @NonNull Button extendButton,
            @NonNull ImageView femaleAlbumImageView, @NonNull ImageView femaleVideoImageView,
            @NonNull ImageView femaleVoiceImageView, @NonNull ImageView genderImageView,
            @NonNull TextView itemTitleTextView, @NonNull RelativeLayout itemTitleView,
            @NonNull ImageView locationImageView, @NonNull TextView locationTextView,
            @NonNull TextView nameTextView, @NonNull ImageView newUserImageView,
            @NonNull GradeImageView profileImageView, @NonNull RelativeLayout publishInfoView,
            @NonNull TextView publishTextView, @NonNull TextView rankTextView,
            @NonNull TextView remainTextView, @NonNull ImageView statusImageView,
            @NonNull TextView statusTextView, @NonNull ImageView trophyImageView) {
        this.rootView = rootView;
        this.ageTextView = ageTextView;
        this.countryImageView = countryImageView;
        this.cupidImageView = cupidImageView;
        this.descTextView = descTextView;
        this.detailGradeImageView = detailGradeImageView;
        this.detailGradeTextView = detailGradeTextView;
        this.distanceInfoView = distanceInfoView;
        this.distanceTextView = distanceTextView;
        this.extendButton = extendButton;
        this.femaleAlbumImageView = femaleAlbumImageView;
        this.femaleVideoImageView = femaleVideoImageView;
        this.femaleVoiceImageView = femaleVoiceImageView;
        this.genderImageView = genderImageView;
        this.itemTitleTextView = itemTitleTextView;
        this.itemTitleView = itemTitleView;
        this.locationImageView = locationImageView;
        this.locationTextView = locationTextView;
        this.nameTextView = nameTextView;
        this.newUserImageView = newUserImageView;
        this.profileImageView = profileImageView;
        this.publishInfoView = publishInfoView;
        this.publishTextView = publishTextView;
        this.rankTextView = rankTextView;
        this.remainTextView = remainTextView;
        this.statusImageView = statusImageView;
        this.statusTextView = statusTextView;
        this.trophyImageView = trophyImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // No single-argument overload exists here, so callers must pass a parent, which may be
        // null when attachToParent is false. attachToRoot is always false so the item root, not
        // the parent, is what gets bound.
        View root = inflater.inflate(R.layout.item_member_list, parent, false);
        // With attachToParent true the parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each findViewById walks the tree below rootView, so bind does twenty-seven separate
        // searches; if two views share an id, the one found first in that walk is the one bound.
        missingId: {
            // First of the twenty-seven lookups; with both age_textview and trophy_imageview
            // missing, only age_textview is named, since checks stop at the first failure.
            id = R.id.age_textview;
            TextView ageTextView = rootView.findViewById(id);
            if (ageTextView == null) {
                break missingId;
            }

            id = R.id.country_imageview;
            ImageView countryImageView = rootView.findViewById(id);
            if (countryImageView == null) {
                break missingId;
            }

            id = R.id.cupid_imageview;
            ImageView cupidImageView = rootView.findViewById(id);
            if (cupidImageView == null) {
                break missingId;
            }

            id = R.id.desc_textview;
            TextView descTextView = rootView.findViewById(id);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.detail_grade_imageview;
            ImageView detailGradeImageView = rootView.findViewById(id);
            if (detailGradeImageView == null) {
                break missingId;
            }

            id = R.id.detail_grade_textview;
            TextView detailGradeTextView = rootView.findViewById(id);
            if (detailGradeTextView == null) {
                break missingId;
            }

            id = R.id.distance_info_view;
            RelativeLayout distanceInfoView = rootView.findViewById(id);
            if (distanceInfoView == null) {
                break missingId;
            }

            id = R.id.distance_textview;
            TextView distanceTextView = rootView.findViewById(id);
            if (distanceTextView == null) {
                break missingId;
            }

            // Still a required lookup even though it is the only Button in the item; a layout
            // variant without it fails here.
            id = R.id.extendButton;
            Button extendButton = rootView.findViewById(id);
            if (extendButton == null) {
                break missingId;
            }

            id = R.id.female_album_imageview;
            ImageView femaleAlbumImageView = rootView.findViewById(id);
            if (femaleAlbumImageView == null) {
                break missingId;
            }

            id = R.id.female_video_imageview;
            ImageView femaleVideoImageView = rootView.findViewById(id);
            if (femaleVideoImageView == null) {
                break missingId;
            }

            id = R.id.female_voice_imageview;
            ImageView femaleVoiceImageView = rootView.findViewById(id);
            if (femaleVoiceImageView == null) {
                break missingId;
            }

            id = R.id.gender_imageview;
            ImageView genderImageView = rootView.findViewById(id);
            if (genderImageView == null) {
                break missingId;
            }

            id = R.id.item_title_textview;
            TextView itemTitleTextView = rootView.findViewById(id);
            if (itemTitleTextView == null) {
                break missingId;
            }

            // Looked up right after item_title_textview because itemTitleTextView sorts before
            // itemTitleView.
            id = R.id.item_title_view;
            RelativeLayout itemTitleView = rootView.findViewById(id);
            if (itemTitleView == null) {
                break missingId;
            }

            id = R.id.location_imageview;
            ImageView locationImageView = rootView.findViewById(id);
            if (locationImageView == null) {
                break missingId;
            }

            id = R.id.location_textview;
            TextView locationTextView = rootView.findViewById(id);
            if (locationTextView == null) {
                break missingId;
            }

            id = R.id.name_textview;
            TextView nameTextView = rootView.findViewById(id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.new_user_imageview;
            ImageView newUserImageView = rootView.findViewById(id);
            if (newUserImageView == null) {
                break missingId;
            }

            // The lookup typed as GradeImageView; a view with this id of another class fails here
            // with ClassCastException rather than with the missing-view message.
            id = R.id.profile_imageview;
            GradeImageView profileImageView = rootView.findViewById(id);
            if (profileImageView == null) {
                break missingId;
            }

            id = R.id.publish_info_view;
            RelativeLayout publishInfoView = rootView.findViewById(id);
            if (publishInfoView == null) {
                break missingId;
            }

            id = R.id.publish_textview;
            TextView publishTextView = rootView.findViewById(id);
            if (publishTextView == null) {
                break missingId;
            }

            id = R.id.rank_textview;
            TextView rankTextView = rootView.findViewById(id);
            if (rankTextView == null) {
                break missingId;
            }

            id = R.id.remain_textview;
            TextView remainTextView = rootView.findViewById(id);
            if (remainTextView == null) {
                break missingId;
            }

            id = R.id.status_imageview;
            ImageView statusImageView = rootView.findViewById(id);
            if (statusImageView == null) {
                break missingId;
            }

            id = R.id.status_textview;
            TextView statusTextView = rootView.findViewById(id);
            if (statusTextView == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty-seven ids were found.
            id = R.id.trophy_imageview;
            ImageView trophyImageView = rootView.findViewById(id);
            if (trophyImageView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a different root type throws
            // ClassCastException after every lookup has already succeeded.
            return new ItemMemberListBinding((LinearLayout) rootView, ageTextView, countryImageView,
                    cupidImageView, descTextView, detailGradeImageView, detailGradeTextView,
                    distanceInfoView, distanceTextView, extendButton, femaleAlbumImageView,
                    femaleVideoImageView, femaleVoiceImageView, genderImageView, itemTitleTextView,
                    itemTitleView, locationImageView, locationTextView, nameTextView, newUserImageView,
                    profileImageView, publishInfoView, publishTextView, rankTextView, remainTextView,
                    statusImageView, statusTextView, trophyImageView);
        }
        // Only reached through a break, with id holding the view that was not found, e.g. the full
        // name ending in id/trophy_imageview if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
