/*
 * Shows a title-less dialog with a transparent window that lets the user choose a profile image
 * source: camera, gallery or the default image. Layout inflation and view binding happen in
 * onCreate, and ButterKnife wires the three buttons to onClick. That method maps the clicked view
 * id to an ImageSource, closes the dialog, then reports the choice to the listener passed in at
 * construction.
 */
package kr.co.weltalio.amasia.common.profile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hobby2.talk.R;

public class ProfileImageChangeDialog extends Dialog {

    @OnClick
    void onClick(View v) {
        // Stays null if the clicked id matches none of the three cases, and the listener then
        // receives null.
        ImageSource source = null;
        switch (v.getId()) {
            case R.id.camera: {
                source = ImageSource.Camera;
                break;
            }
            case R.id.gallery: {
                source = ImageSource.Gallery;
                break;
            }
            case R.id.set_default: {
                source = ImageSource.Default;
                break;
            }
        }
        // The dialog is closed before the callback runs, so it is already gone when the listener
        // reacts, for example by opening the camera.
        this.dismiss();
        this.listener.onSourceSelected(source);
    }

    public enum ImageSource {
        Camera, Gallery, Default
    }

    public interface OnSourceSelectedListener {
        void onSourceSelected(ImageSource source);
    }

    private OnSourceSelectedListener listener;

    public ProfileImageChangeDialog(final Context context, OnSourceSelectedListener listener) {
        super(context);
        // The window feature must be requested before any content is set, which is why it happens
        // here in the constructor rather than after setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own background show around the
        // dialog content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_profile_image_change);
        // Binding must follow setContentView, because the camera, gallery and default views exist
        // only once the layout is inflated.
        ButterKnife.bind(this);
    }

}
