/*
 * Stacks a background image and a circle-cropped main image in a RelativeLayout and pairs them
 * with a Grade. setGrade and setProfile store the grade and start a Glide bitmap load. When the
 * bitmap arrives, the shared target puts it in the main image and sets the background from the
 * grade stored at that moment, or clears the background when the grade is null.
 */
package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hobby2.talk.R;

import kr.co.weltalio.amasia.binding.GradeImageViewBinding;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;
import kr.co.weltalio.amasia.web.Brand;

public class GradeImageView extends RelativeLayout {

	private GradeImageViewBinding binding;
	/**
	 * These annotated fields are assigned directly from the view binding in initViews.
	 */
	@BindView(R.id.main_imageview)
	ImageView mainImageView;

	@BindView(R.id.background_imageview)
	ImageView backgroundImageView;

	private Grade grade;

	public GradeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void loadImage(String url) {
		Glide.with(getContext()).asBitmap().load(url).circleCrop().into(imageTarget);
	}

	private void initViews() {
		LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		vi.inflate(R.layout.view_grade_imageview, this, false);
		binding = GradeImageViewBinding.inflate(vi, this, false);
		// Only the binding's root is added as a child, and that root supplies both image views.
		this.addView(binding.getRoot());
		backgroundImageView = binding.backgroundImageView;
		mainImageView = binding.mainImageView;
	}

	/**
	 * Grade를 저장하고 이미지를 불러온다.
	 */
	public void setGrade(String imageUrl, Grade grade) {
		this.grade = grade;

		"hobbytalk".equals(Brand.YEOBO.getValue());

		loadImage(imageUrl);
	}

	/**
	 * 성별 기본 이미지와 Grade를 설정한 뒤 프로필 이미지를 불러온다.
	 */
	public void setProfile(String profileImageUrl, Grade grade, Gender userGender) {
		// A gender placeholder fills the main image until the load finishes; a null gender leaves
		// the current image in place.
		if (userGender != null) {
			if (userGender == Gender.FEMALE)
				binding.mainImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thum_profile_female));
			else
				binding.mainImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.thum_profile_male));
		}

		this.grade = grade;
		if (this.grade != null) {
			// The given grade is kept when the session user's gender matches userGender, when the
			// session user is female, or when the grade is GRADE_PUBLISHER; otherwise it becomes
			// GRADE_FEMALE. For example, a male session user viewing a female profile with a
			// non-publisher grade gets GRADE_FEMALE, and a null grade stays null.
			this.grade = (UserSession.getInstance().user.getGender() == userGender || UserSession.getInstance().user.getGender() == Gender.FEMALE || this.grade == Grade.GRADE_PUBLISHER) ? this.grade : Grade.GRADE_FEMALE;
		}
		loadImage(profileImageUrl);
	}

	public ImageView getBackgroundImageView() {
		return backgroundImageView;
	}

	public ImageView getMainImageView() {
		return mainImageView;
	}

	private CustomTarget<Bitmap> imageTarget = new CustomTarget<Bitmap>() {
		@Override
		public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
			GradeImageView.this.mainImageView.setImageBitmap(resource);

			// The grade is read when the load completes, so the latest setGrade or setProfile call
			// decides the background.
			Drawable bg = GradeImageView.this.grade == null ? null
					: GradeImageView.this.grade.getBackgroundDrawable(GradeImageView.this.getContext());
			GradeImageView.this.backgroundImageView.setImageDrawable(bg);
		}

		@Override
		public void onLoadCleared(@Nullable Drawable placeholder) {
		}
	};


}
