/*
 * Shows a camera preview for a single shot and hands the saved file to the host as a Uri. The view
 * is built and its buttons are wired first. Then the camera starts, or permission is requested and
 * the camera starts once it is granted. startCamera binds preview and capture to the view
 * lifecycle and stores the result in imageCapture, or clears it to null when binding fails.
 * takePicture reads imageCapture to pick a real capture or a snapshot of the preview view, and
 * both paths end in onSaved.
 */
package com.ixsalio.libs.view;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixsalio.libs.binding.ButtonsLayoutBinding;
import com.ixsalio.libs.binding.CameraLayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * A camera screen for one picture: the preview with three buttons under it, close (button1), take
 * (button2) and switch between the front and back camera (button3). The picture is saved as a JPEG
 * in the cache folder and its Uri handed to the callback. Without a camera (none on the device, or
 * no permission) the picture is what the preview area shows.
 */
public final class BasicCameraFragment extends Fragment {
    private static final String TAG = "BasicCameraFragment";
    /**
     * Only permission results carrying this code can restart the camera in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 4100;

    /**
     * Every call reaches the host on the main thread, from a click listener or from a capture
     * callback run on the main executor.
     */
    public interface Callback {
        void onCancel();

        void onSaved(Uri uri);
    }

    /**
     * May stay null; each call site checks it, so without a callback results and cancels are
     * dropped.
     */
    private Callback callback;
    private CameraLayoutBinding cameraBinding;
    private ImageCapture imageCapture;
    /**
     * Read by startCamera when its listener runs, so flipping it and then calling startCamera
     * rebinds to the other lens.
     */
    private int lensFacing = CameraSelector.LENS_FACING_FRONT;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        cameraBinding = CameraLayoutBinding.inflate(inflater, container, false);
        // Attached straight into the camera layout's container; the binding is only needed here to
        // wire the listeners.
        ButtonsLayoutBinding buttons = ButtonsLayoutBinding.inflate(inflater, cameraBinding.container, true);
        buttons.button1.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel();
            }
        });
        buttons.button2.setOnClickListener(v -> takePicture());
        // Front becomes back and back becomes front. If the device lacks the chosen lens, binding
        // fails, imageCapture becomes null, and the next take falls back to a snapshot.
        buttons.button3.setOnClickListener(v -> {
            lensFacing = lensFacing == CameraSelector.LENS_FACING_FRONT
                    ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
            startCamera();
        });
        return cameraBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (hasCameraPermission()) {
            startCamera();
        } else {
            // Requested through the fragment, so the answer arrives in onRequestPermissionsResult
            // below.
            requestPermissions(ViewConstants.getCameraPermissions(), REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // getView() is checked because the answer can come after the view is gone. Permissions are
        // checked again instead of reading grantResults, so a partial grant does not start the
        // camera.
        if (requestCode == REQUEST_CAMERA_PERMISSION && hasCameraPermission() && getView() != null) {
            startCamera();
        }
    }

    /**
     * True only when each listed permission is granted; an empty list yields true.
     */
    private boolean hasCameraPermission() {
        for (String permission : ViewConstants.getCameraPermissions()) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(requireContext());
        // The provider arrives asynchronously and this listener runs on the main thread, so the
        // view may already be destroyed by then.
        future.addListener(() -> {
            if (getView() == null) {
                return;
            }
            try {
                ProcessCameraProvider provider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(cameraBinding.previewView.getSurfaceProvider());
                ImageCapture capture = new ImageCapture.Builder().build();
                CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
                // Clearing earlier bindings first lets a lens switch replace the old preview and
                // capture. Binding to the view lifecycle stops the camera when the view is
                // destroyed.
                provider.unbindAll();
                provider.bindToLifecycle(getViewLifecycleOwner(), selector, preview, capture);
                // Set only after binding succeeds, so a failed bind never leaves a stale capture
                // in use.
                imageCapture = capture;
            } catch (Exception e) {
                Log.w(TAG, "no camera", e);
                imageCapture = null;
            }
        }, ContextCompat.getMainExecutor(requireContext()));
    }

    private void takePicture() {
        // Lowercased with Locale.ROOT so the device language cannot change the letters. The name
        // is the current millisecond count, a dot and this extension.
        String extension = ViewConstants.getImageTypes()[0].toLowerCase(Locale.ROOT);
        File file = new File(requireContext().getCacheDir(), System.currentTimeMillis() + "." + extension);
        if (imageCapture == null) {
            saveShownPicture(file);
            return;
        }
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        // Results are delivered on the main executor, so the callbacks below may touch views and
        // the host callback directly.
        imageCapture.takePicture(options, ContextCompat.getMainExecutor(requireContext()),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                        onSaved(file);
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        Log.w(TAG, "takePicture failed", exception);
                        // A failed capture still yields a picture: the preview area is saved into
                        // the same file.
                        saveShownPicture(file);
                    }
                });
    }

    private void saveShownPicture(File file) {
        View preview = cameraBinding.previewView;
        // createBitmap rejects zero sizes, so an unlaid-out view (0 by 0) gives a 1 by 1 bitmap
        // instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, preview.getWidth()), Math.max(1, preview.getHeight()),
                Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        // The stream is closed on every path. On a write error the host gets onCancel and onSaved
        // is skipped.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.w(TAG, "saving the picture failed", e);
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }
        onSaved(file);
    }

    /**
     * Uri.fromFile gives a file: Uri pointing into the app's cache folder.
     */
    private void onSaved(File file) {
        if (callback != null) {
            callback.onSaved(Uri.fromFile(file));
        }
    }
}
