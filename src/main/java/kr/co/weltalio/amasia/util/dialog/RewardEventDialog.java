/*
 * Shows a reward event image chosen by the signed-in user's locale and gender. The four URLs are
 * read when the dialog is constructed, and onCreate picks one and loads it as a bitmap through
 * Glide into a custom target. The stopped flag, set between onStop and onStart, makes a bitmap
 * that arrives late be dropped. The back key closes the dialog only once a bitmap is shown, an
 * outside touch never does, and tapping the image does.
 */
package kr.co.weltalio.amasia.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hobby2.talk.R;

import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.web.EventImages;
import kr.co.weltalio.amasia.util.Gender;

public class RewardEventDialog extends Dialog {

    @BindView(R.id.imageview)
    ImageView imageView;

    private final String maleImageURL;
    private final String femaleImageURL;
    private final String maleGlobalImageURL;
    private final String femaleGlobalImageURL;
    /**
     * Set only when a bitmap is actually displayed; it gates the back key.
     */
    private boolean imageLoaded = false;
    /**
     * Set while the dialog is closed, so a late bitmap is dropped.
     */
    private boolean stopped = false;

    /**
     * A custom target receives the bitmap itself instead of Glide filling the view directly, so
     * the stopped check can discard it.
     */
    private CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if(!stopped) {
                imageLoaded = true;
                imageView.setImageBitmap(resource);
                // Replaces the onCreate click listener with one that does the same thing,
                // dismissing the dialog.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {}
    };

    public RewardEventDialog(Context context) {
        super(context);
        // The URLs are plain strings captured once, so the choice in onCreate uses values from
        // construction time.
        final EventImages eventImages = EventImages.INSTANCE;
        maleImageURL = eventImages.getEventMaleImage();
        femaleImageURL = eventImages.getEventFemaleImage();
        maleGlobalImageURL = eventImages.getEventMaleGlobalImage();
        femaleGlobalImageURL = eventImages.getEventFemaleGlobalImage();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset here so that a dialog shown again after a stop accepts bitmaps again.
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored until a bitmap has arrived.
        if(imageLoaded) dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_reword_event);

        ButterKnife.bind(this);

        // Outside touches never close the dialog, whether or not the image has loaded.
        setCanceledOnTouchOutside(false);

        // The view is tappable even before the image arrives, so the dialog can be dismissed while
        // empty.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        String src;
        // The user in UserSession must be present. A Korea-locale FEMALE user gets femaleImageURL,
        // and a user outside Korea who is not FEMALE gets maleGlobalImageURL.
        if (UserSession.getInstance().user.getLocale().isKorea())
            src = UserSession.getInstance().user.getGender() == Gender.FEMALE ? femaleImageURL : maleImageURL;
        else
            src = UserSession.getInstance().user.getGender() == Gender.FEMALE ? femaleGlobalImageURL : maleGlobalImageURL;

        // The load is asynchronous, and the result lands in the target above.
        Glide.with(getContext())
                .asBitmap()
                .load(src)
                .into(target);
    }
}
