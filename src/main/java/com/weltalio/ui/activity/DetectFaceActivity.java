/*
 * Runs a front-camera face check before sign-up continues. The start button creates a
 * single-thread executor and a FaceDetectorProcessor drawing on the overlay, then either asks for
 * camera permission or, if it is already granted, requests the CameraX provider. Once the provider
 * is ready, preview, capture and analysis use cases are bound to this activity's lifecycle, and
 * the processor analyses frames on the executor. When the processor calls onSuccess, a picture is
 * taken, encoded and its length logged, and one second later the activity shows a toast, closes
 * the processor and finishes with RESULT_OK. The executor and processor are shared across these
 * steps and released in onDestroy.
 */
package com.weltalio.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixsalio.libs.Logger;
import com.ixsalio.libs.extensions.ToastKt;
import com.weltalio.AnalyticsTracker;
import com.weltalio.ui.GraphicOverlay;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.util.BitmapEncoder;
import com.weltalio.util.FaceDetectorProcessor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kr.co.weltalio.amasia.binding.DetectFaceViewBinding;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DetectFaceActivity extends BaseActivity implements FaceDetectorProcessor.Listener {

    public static final Companion Companion = new Companion(null);
    /**
     * Both hasCameraPermission and requestPermissions use this list, so adding a permission here
     * makes it required before the camera starts.
     */
    private static final String[] requiredPermissions = new String[]{Manifest.permission.CAMERA};
    private ProcessCameraProvider cameraProvider;
    private Preview preview;
    private ImageAnalysis imageAnalysis;
    /**
     * Read when onCameraProviderReady builds the CameraSelector, so the front lens is required.
     */
    private int lensFacing = CameraSelector.LENS_FACING_FRONT;
    /**
     * Created with the activity and bound together with preview and analysis, so onSuccess can
     * take a picture from the same camera session.
     */
    private final ImageCapture imageCapture = new ImageCapture.Builder().build();
    /**
     * Stays null until the first start click and is then reused, because onStartClick creates it
     * only when it is null.
     */
    private ExecutorService cameraExecutor;
    private FaceDetectorProcessor detectionProcessor;
    private Camera camera;

    private final Lazy<DetectFaceViewBinding> binding = LazyKt.lazy(new Function0<DetectFaceViewBinding>() {
        @Override
        public final DetectFaceViewBinding invoke() {
            DetectFaceViewBinding inflate = DetectFaceViewBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            return inflate;
        }
    });

    /**
     * Returns true only when every permission in the list reports checkSelfPermission == 0, which
     * is PERMISSION_GRANTED, and stops at the first one that does not. An empty list would return
     * true straight away.
     */
    private final boolean hasCameraPermission() {
        String[] permissions = requiredPermissions;
        int length = permissions.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                return true;
            }
            String permission = permissions[index];
            if (!(ContextCompat.checkSelfPermission(getBaseContext(), permission) == 0)) {
                break;
            }
            index++;
        }
        return false;
    }

    /**
     * When the permission is missing, the outcome comes back through onRequestPermissionsResult
     * under request code 10, which then starts the provider or finishes the activity.
     */
    private final void requestCameraAccess() {
        if (hasCameraPermission()) {
            startCameraProvider();
        } else {
            ActivityCompat.requestPermissions(this, requiredPermissions, 10);
        }
    }

    private final DetectFaceViewBinding getBinding() {
        return (DetectFaceViewBinding) this.binding.getValue();
    }

    /**
     * Copies only the first plane's remaining bytes and decodes them as an encoded image with
     * BitmapFactory. If the bytes cannot be decoded, the null result makes the check on the next
     * lines throw.
     */
    private final Bitmap decodeImageProxy(ImageProxy imageProxy) {
        ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
        Intrinsics.checkNotNullExpressionValue(buffer, "planeProxy.buffer");
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Intrinsics.checkNotNullExpressionValue(decodeByteArray, "decodeByteArray(bytes, 0, bytes.size)");
        return decodeByteArray;
    }

    /**
     * Repeated clicks reuse the executor and processor, but requestCameraAccess runs on every
     * click, so each click starts the provider and binds the use cases again.
     */
    private static final void onStartClick(DetectFaceActivity detectFaceActivity, View view) {
        Intrinsics.checkNotNullParameter(detectFaceActivity, "activity");
        if (detectFaceActivity.cameraExecutor == null) {
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor()");
            detectFaceActivity.cameraExecutor = newSingleThreadExecutor;
            GraphicOverlay graphicOverlay = detectFaceActivity.getBinding().graphicOverlay;
            Intrinsics.checkNotNullExpressionValue(graphicOverlay, "binding.graphicOverlayFinder");
            detectFaceActivity.detectionProcessor = new FaceDetectorProcessor(graphicOverlay, detectFaceActivity);
        }
        detectFaceActivity.requestCameraAccess();
    }

    private static final void onCloseClick(DetectFaceActivity detectFaceActivity, View view) {
        Intrinsics.checkNotNullParameter(detectFaceActivity, "activity");
        AnalyticsTracker.INSTANCE.logRejectFaceDetect();
        detectFaceActivity.finish();
    }

    /**
     * Runs on the Handler posted by onSuccess. It closes the processor so no more frames are
     * analysed, then reports RESULT_OK to the caller and finishes.
     */
    private static final void onDetectionSuccess(DetectFaceActivity detectFaceActivity) {
        Intrinsics.checkNotNullParameter(detectFaceActivity, "activity");
        ToastKt.showToast(detectFaceActivity, "얼굴 인식이 완료되었습니다. 회원가입을 계속 진행합니다.", Toast.LENGTH_SHORT);
        FaceDetectorProcessor faceDetectorProcessor = detectFaceActivity.detectionProcessor;
        if (faceDetectorProcessor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detectionProcessor");
            faceDetectorProcessor = null;
        }
        faceDetectorProcessor.close();
        detectFaceActivity.setResult(Activity.RESULT_OK);
        detectFaceActivity.finish();
    }

    /**
     * unbindAll runs first so that binding after a second start click replaces the earlier use
     * cases instead of adding to them. The preview surface is attached only after binding. Any
     * exception is logged, shown as a toast, and ends the activity.
     */
    private final void bindCameraUseCases(ProcessCameraProvider processCameraProvider, CameraSelector cameraSelector) {
        try {
            if (processCameraProvider != null) {
                processCameraProvider.unbindAll();
            }
            this.camera = processCameraProvider != null ? processCameraProvider.bindToLifecycle(this, cameraSelector, this.imageCapture, this.preview, this.imageAnalysis) : null;
            Preview preview = this.preview;
            if (preview != null) {
                preview.setSurfaceProvider(getBinding().previewView.getSurfaceProvider());
            }
        } catch (Exception e) {
            Logger.INSTANCE.logException(e);
            Toast.makeText(this, "Camera could not be started.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private final void startCameraProvider() {
        ListenableFuture<ProcessCameraProvider> processCameraProvider = ProcessCameraProvider.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(processCameraProvider, "getInstance(this)");
        Executor mainExecutor = ContextCompat.getMainExecutor(this);
        // getInstance returns a future, and the listener runs on the main executor once the
        // provider is ready, so onCameraProviderReady touches views and the lifecycle on the main
        // thread.
        processCameraProvider.addListener(() -> onCameraProviderReady(this, processCameraProvider), mainExecutor);
    }

    /**
     * Needs cameraExecutor and detectionProcessor to exist already, as onStartClick ensures;
     * otherwise an UninitializedPropertyAccessException is thrown. Checked exceptions from
     * listenableFuture.get() are rethrown unwrapped through sneakyThrow.
     */
    private static final void onCameraProviderReady(DetectFaceActivity detectFaceActivity, ListenableFuture<ProcessCameraProvider> listenableFuture) {
        try {
            Intrinsics.checkNotNullParameter(detectFaceActivity, "activity");
            Intrinsics.checkNotNullParameter(listenableFuture, "listenableFuture");
            detectFaceActivity.cameraProvider = listenableFuture.get();
            detectFaceActivity.preview = new Preview.Builder().build();
            // With STRATEGY_KEEP_ONLY_LATEST, frames that arrive while the processor is busy are
            // dropped, so the processor always gets the newest frame.
            int backpressureStrategy = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST;
            ImageAnalysis analysis = new ImageAnalysis.Builder().setBackpressureStrategy(backpressureStrategy).build();
            ExecutorService executorService = detectFaceActivity.cameraExecutor;
            FaceDetectorProcessor faceDetectorProcessor = null;
            if (executorService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                executorService = null;
            }
            FaceDetectorProcessor currentProcessor = detectFaceActivity.detectionProcessor;
            if (currentProcessor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("detectionProcessor");
            } else {
                faceDetectorProcessor = currentProcessor;
            }
            analysis.setAnalyzer(executorService, faceDetectorProcessor);
            detectFaceActivity.imageAnalysis = analysis;
            CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(detectFaceActivity.lensFacing).build();
            Intrinsics.checkNotNullExpressionValue(cameraSelector, "Builder()\n              …\n                .build()");
            detectFaceActivity.bindCameraUseCases(detectFaceActivity.cameraProvider, cameraSelector);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(getBinding().getRoot());

        // The button is put in its Normal state before its click listener is attached.
        getBinding().button.applyState(DefaultButton.DefaultButtonState.Normal);

        getBinding().button.setOnClickListener(view -> onStartClick(this, view));
        getBinding().cancelButton.setOnClickListener(view -> onCloseClick(this, view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.cameraExecutor != null) {
            this.cameraExecutor.shutdown();
        }
        if (this.detectionProcessor != null) {
            this.detectionProcessor.close();
            this.detectionProcessor = null;
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10) {
            if (hasCameraPermission()) {
                startCameraProvider();
            } else {
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onSuccess() {
        ExecutorService executorService = this.cameraExecutor;
        if (executorService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
            executorService = null;
        }
        this.imageCapture.takePicture(executorService, new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(ImageProxy image) {
                Intrinsics.checkNotNullParameter(image, "image");

                Bitmap bitmap = DetectFaceActivity.this.decodeImageProxy(image);

                String str = BitmapEncoder.INSTANCE.encodeToBase64(bitmap);

                Logger logger = Logger.INSTANCE;

                // Logs only the length of the encoded string, which is 0 when encodeToBase64
                // returns null.
                logger.logClass(DetectFaceActivity.this.getClass(), "face image captured, encoded length: " + (str != null ? str.length() : 0));

                logger.logException(new Throwable("얼굴인식 성공!"));

                // The default onCaptureSuccess closes the ImageProxy, which frees the buffer read
                // by decodeImageProxy.
                super.onCaptureSuccess(image);
            }
        });
        new Handler().postDelayed(() -> onDetectionSuccess(this), 1000L);
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DetectFaceActivity() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Maps view ids to views already found, filled by _$_findCachedViewById and emptied by
     * _$_clearFindViewByIdCache.
     */
    public Map<Integer, View> viewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
