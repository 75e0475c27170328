package com.ixsalio.libs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalio.libs.LayoutIds;
import com.ixsalio.libs.ViewIds;

/**
 * Typed references into camera_layout; the inflated root must itself be a ConstraintLayout.
 */
public final class CameraLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    private final ConstraintLayout rootLayout;

    private CameraLayoutBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ConstraintLayout container, @NonNull PreviewView previewView) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.previewView = previewView;
    }

    @NonNull
    public static CameraLayoutBinding bind(@NonNull View rootView) {
        // The root doubles as the container; a root of any other type throws ClassCastException
        // here.
        ConstraintLayout container = (ConstraintLayout) rootView;
        PreviewView previewView = (PreviewView) rootView.findViewById(ViewIds.previewView);
        // A layout without this view fails at once, and the message gives the full resource name
        // of the id.
        if (previewView == null) {
            String missingId = rootView.getResources().getResourceName(ViewIds.previewView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CameraLayoutBinding((ConstraintLayout) rootView, container, previewView);
    }

    @NonNull
    public static CameraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent still supplies layout params; the view
        // is added by hand below. parent must not be null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.cameraLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
