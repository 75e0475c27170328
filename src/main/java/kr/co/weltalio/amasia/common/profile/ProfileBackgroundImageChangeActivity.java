/*
 * Edits the profile background, which holds up to nine images shown in a 3-column grid plus one
 * optional video. imageUrls is the working list in display order and may mix remote http URLs with
 * local paths. The gallery and detail screens return through onActivityResult, which edits that
 * list and refreshes the adapter. On OK the list is copied to backupUrls, then uploadNextImage
 * drains it one entry at a time, chaining through upload callbacks and collecting the results in
 * uploadedUrls. saveProfileBackground then sends them and updates the session; on a failure,
 * imageUrls is restored from the backup.
 */
package kr.co.weltalio.amasia.common.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.weltalio.GlobalApplication;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.util.Analytics;

import java.util.ArrayList;

import kr.co.weltalio.amasia.common.gallery.GalleryActivity;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.model.VideoModel;
import kr.co.weltalio.amasia.network.ApiCallback;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonBodyBuilder;
import kr.co.weltalio.amasia.session.UserSession;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMFileUploader;
import kr.co.weltalio.amasia.util.AMSquareRelativeLayout;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;
import kr.co.weltalio.amasia.util.video.AMVideoActivity;
import kr.co.weltalio.amasia.util.video.AMVideoRecordingUtil;

import org.json.JSONArray;

import retrofit2.Response;

public class ProfileBackgroundImageChangeActivity extends AMActivity implements View.OnClickListener {
    /**
     * The grid always shows this many cells, and the same number caps how many images the gallery
     * may add.
     */
    private final int maxImageCount = 9;

    @BindView(R.id.video_del_btn)
    ImageButton videoDelBtn;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.plus_video_btn)
    ImageButton videoAddBtn;
    @BindView(R.id.header)
    LovetingWhiteHeader header;

    @BindView(R.id.video_layout)
    View videoLayout;
    @BindView(R.id.video_thumb_imageview)
    ImageView videoThumbImageview;
    /**
     * Null means no background video; this choice decides which video buttons are shown and what
     * is saved as bgVideo.
     */
    private VideoModel videoModel;

    private Adapter imageAdapter;
    /**
     * Index 0 is the flagged first image; entries are either remote URLs or local paths still
     * waiting to be uploaded.
     */
    private ArrayList<String> imageUrls;
    /**
     * Filled in the same order that imageUrls is drained, so the saved order matches the order on
     * screen.
     */
    private ArrayList<String> uploadedUrls;
    /**
     * Snapshot taken before uploading starts, so a failure partway through can put back the full
     * list even though imageUrls has been emptied.
     */
    private ArrayList<String> backupUrls;
    private Context activityContext;

    /**
     * With no images, the save goes straight out with uploadedUrls empty, which sends "[]" and
     * clears the background images.
     */
    private void onOkClicked(View v) {
        if(imageUrls.size() == 0) {
            saveProfileBackground();
        } else {
            backupUrls.addAll(imageUrls);
            uploadNextImage();
        }
    }

    /**
     * Exactly one of the add and delete buttons is visible at a time, and the thumbnail shows only
     * when a video is set.
     */
    private void updateVideoViews() {
        if (videoModel != null) {
            videoAddBtn.setVisibility(View.GONE);
            videoDelBtn.setVisibility(View.VISIBLE);
            videoThumbImageview.setVisibility(View.VISIBLE);
            Glide.with(activityContext).load(videoModel.getThumbURL()).into(videoThumbImageview);
        } else {
            videoAddBtn.setVisibility(View.VISIBLE);
            videoDelBtn.setVisibility(View.GONE);
            videoThumbImageview.setVisibility(View.GONE);
        }
    }

    /**
     * Two uploaded URLs u1 and u2 are sent as the string ["u1","u2"]. The session's images and
     * video change only on a response.
     */
    private void saveProfileBackground() {
        // uploadedUrls is read here and never imageUrls, so this must run only after
        // uploadNextImage has drained the list, or for an empty list.
        JSONArray jsonArray = new JSONArray();
        for(String url : uploadedUrls) {
            jsonArray.put(url);
        }

        JsonBodyBuilder builder = new JsonBodyBuilder();
        // The array travels as a JSON string inside the body, not as a nested array.
        builder.put("bgImages", jsonArray.toString());

        if(UserSession.getInstance().user.getGender() == Gender.FEMALE) {
            // For female users an empty string is sent when there is no video, so the save also
            // clears a stored video.
            builder.put("bgVideo", videoModel != null ? videoModel.toJSONString() : "");
        }

        ApiProvider.INSTANCE.getApiWithProgress(this).updateUserInfo(UserSession.getInstance().user.getUserId(), builder.toRequestBody()).enqueue(new ApiCallback<AMResponse<UserModel>>(this) {
            @Override
            public void onResponse(Response<AMResponse<UserModel>> response) {
                // The session stores exactly the string that was sent, so reopening this screen
                // shows the saved order.
                UserSession.getInstance().user.setBgImages(jsonArray.toString());
                if (videoModel != null) {
                    UserSession.getInstance().user.setBgVideo(videoModel);
                } else {
                    UserSession.getInstance().user.removeBgVideo();
                }
                finish();
            }

            @Override
            public void onFailure(Throwable t) {
                // Undoes the drain: pending images come back from backupUrls and uploadedUrls is
                // emptied, so a retry does not append the same URLs twice.
                uploadedUrls.clear();
                imageUrls.clear();
                imageUrls.addAll(backupUrls);
                backupUrls.clear();
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    // Uploads local images one at a time; entries that are already remote URLs are kept as they are.
    private void uploadNextImage() {
        if(imageUrls.get(0).startsWith("http")) {
            uploadedUrls.add(imageUrls.get(0));
            imageUrls.remove(0);

            if(imageUrls.size() > 0) {
                uploadNextImage();
            } else {
                saveProfileBackground();
            }

            return;
        }

        AMFileUploader uploader = new AMFileUploader(this);
        // Each upload begins only after the previous one has answered, which keeps uploadedUrls in
        // display order.
        uploader.uploadBitmap(imageUrls.get(0),  "background", new ApiCallback<AMResponse<String>>() {
            @Override
            public void onResponse(Response<AMResponse<String>> response) {
                // A reply with success false goes to the same onFailure, so every kind of failure
                // restores the list in one place.
                if (response.body().success) {
                    uploadedUrls.add(response.body().data);
                    imageUrls.remove(0);

                    if(imageUrls.size() > 0) {
                        uploadNextImage();
                    } else {
                        saveProfileBackground();
                    }
                } else {
                    onFailure(new Throwable("upload image failed"));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The list is restored here as in the save failure path, but no adapter refresh
                // follows, so the grid redraws only at its next bind.
                hideProgressDialog();
                uploadedUrls.clear();
                imageUrls.clear();
                imageUrls.addAll(backupUrls);
                backupUrls.clear();
                BasicDialogBuilder.createOneBtn(ProfileBackgroundImageChangeActivity.this, getString(R.string.upload_image_fail)).show();
            }
        });
    }

    @OnClick
    void addVideo() {
        debugLog("addVideo");
        // The recorder is given a 5 to 20 second range; the same values fill the error messages
        // below.
        int minSecond = 5;
        int maxSecond = 20;
        AMVideoRecordingUtil videoUtil = new AMVideoRecordingUtil();
        videoUtil.record(this, minSecond, maxSecond, new AMVideoRecordingUtil.RecordingUtilListener() {
            @Override
            public void onReady() {
                showProgressDialog();
                changeProgressDialogText(getString(R.string.recording_video_step));
            }

            @Override
            public void onComplete(VideoModel videoModel) {
                hideProgressDialog();
                // The qualified this is needed because the parameter has the same name as the
                // field.
                ProfileBackgroundImageChangeActivity.this.videoModel = videoModel;
                updateVideoViews();
            }

            @Override
            public void onTimeError(long duration) {
                hideProgressDialog();
                String msg;
                // The duration is in milliseconds: 3000 falls below 5000 and shows the minimum
                // message filled with 5, while any duration of 5000 or more shows the maximum
                // message filled with 20.
                if (duration < 5000) {
                    msg = String.format(getString(R.string.video_min_time_err), minSecond);
                } else {
                    msg = String.format(getString(R.string.video_max_time_err), maxSecond);
                }
                Toast.makeText(ProfileBackgroundImageChangeActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String errorMessage) {
                // Errors only close the progress dialog, and the current video is kept.
                hideProgressDialog();
            }
        });
    }

    @OnClick
    void deleteVideo() {
        debugLog("deleteVideo");
        // Only the local state changes; the removal is saved on OK, when a female user's save
        // sends an empty bgVideo.
        videoModel = null;
        updateVideoViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or empty result changes nothing and skips the refresh.
        if(resultCode != RESULT_OK || data == null) {
            return;
        }

        switch(requestCode) {
            case 1003:
                // Request 1003 is the gallery; picked entries are appended after the existing
                // ones, and the count limit comes from the MAX_NUM extra sent in onClick.
                ArrayList<String> list = (ArrayList<String>)data.getSerializableExtra("INTENT_ALBUM_IMG_LIST");
                imageUrls.addAll(list);
                break;

            case 1012:
                // 100 means "not set": an item position marks a deletion, otherwise the flagged image moves to the front
                if (data.getIntExtra("INTENT_IMAGE_ITEM_POSITION", 100) != 100) {
                    imageUrls.remove(data.getIntExtra("INTENT_IMAGE_ITEM_POSITION", 100));
                } else {
                    // Example: a flag position of 2 in [a, b, c] gives [c, a, b], making c the
                    // first image.
                    String tempURL = imageUrls.get(data.getIntExtra("INTENT_IMAGE_FLAG_POSITION", 100));
                    imageUrls.remove(data.getIntExtra("INTENT_IMAGE_FLAG_POSITION", 100));
                    imageUrls.add(0, tempURL);
                }
                break;

            default:
                // Returning here skips the adapter refresh for unknown request codes.
                return;
        }

        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View sender) {
        if (sender.getId() == R.id.back_button) {
            finish();
        } else if (sender.getId() == R.id.ok) {
            debugLog("ok");

            if(imageUrls.size() == 0) {
                saveProfileBackground();
            } else {
                backupUrls.addAll(imageUrls);
                uploadNextImage();
            }
        } else if (sender.getId() == R.id.flag_btn) {
            // The button must sit two levels below the cell's root view, because
            // getChildLayoutPosition needs a direct child of the RecyclerView.
            View view = (View) sender.getParent().getParent();
            int adPosition = recyclerView.getChildLayoutPosition(view);
            // The flag button only logs its cell position here.
            debugLog("flag " + adPosition);
        } else if (sender.getId() == R.id.delete_btn) {
            View view = (View) sender.getParent().getParent();
            int position = recyclerView.getChildLayoutPosition(view);
            debugLog("delete " + position);
            // Removing an entry shifts every later image left by one, so cells from position to
            // the last one are rebound. For example, deleting index 1 of 4 images redraws cells 1
            // through 8, and the active plus cell moves from 4 to 3.
            if (imageUrls.size() > 0) {
                imageUrls.remove(position);
                for (int i = position; i < maxImageCount; i++) {
                    imageAdapter.notifyItemChanged(i);
                }
            }
        } else if (sender.getId() == R.id.plus_btn) {
            if (imageUrls.size() < maxImageCount) {
                Intent intent = new Intent(this, GalleryActivity.class);
                // Only the free slots are offered: with 6 images the gallery may return at most 3.
                intent.putExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", maxImageCount - imageUrls.size());
                startActivityForResult(intent, 1003);
            } else {
                Toast.makeText(this, getString(R.string.photo_maximum), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the detail screen with the whole list and the tapped index; its result comes back as
     * request 1012.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getBaseContext(), ProfileBackgroundImageDetailsActivity.class);

            intent.putStringArrayListExtra("INTENT_IMAGE_ACTIVITY_URLS", imageUrls);
            // The tag is set in onBindViewHolder, so it always holds the index the cell was last
            // bound to.
            intent.putExtra("INTENT_IMAGE_ITEM_POSITION", ((Integer)v.getTag(R.id.imageview)).intValue());
            startActivityForResult(intent, 1012);
        }
    };

    /**
     * Shows a fixed grid of nine cells. Cells below imageUrls.size() show images, the first cell
     * after them shows the active blue plus, and the rest show a grey plus with no listener.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_change_bg, parent, false);
            view.setOnClickListener(rowClickListener);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The flag appears only on cell 0, and only when that cell holds an image, marking it
            // as the first image.
            if (position == 0) {
                if (imageUrls.size() > 0) {
                    holder.flagBtn.setVisibility(View.VISIBLE);
                } else {
                    holder.flagBtn.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.flagBtn.setVisibility(View.INVISIBLE);
            }


            if (position < imageUrls.size()) {
                holder.addedLayout.setVisibility(View.VISIBLE);
                holder.emptyLayout.setVisibility(View.GONE);

                holder.imageView.setOnClickListener(itemClickListener);
                holder.imageView.setTag(R.id.imageview, position);
                Glide.with(activityContext).load(imageUrls.get(position)).into(holder.imageView);
            } else {
                // Example: with 4 images, cell 4 gets the blue plus that opens the gallery, while
                // cells 5 through 8 stay grey and ignore taps.
                holder.bindPlusButton(position == imageUrls.size());
                holder.addedLayout.setVisibility(View.GONE);
                holder.emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        View.OnClickListener rowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a cell's background only rebinds that one cell.
                int position = recyclerView.getChildLayoutPosition(view);
                notifyItemChanged(position);
            }
        };

        @Override
        public int getItemCount() {
            // The count stays at nine whatever the list size, because empty cells act as add
            // slots.
            return maxImageCount;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.empty_layout)
            AMSquareRelativeLayout emptyLayout;
            @BindView(R.id.added_layout)
            AMSquareRelativeLayout addedLayout;

            @BindView(R.id.plus_btn)
            ImageButton plusBtn;
            @BindDrawable(R.drawable.selector_bgalbum_plus_b)
            Drawable plusB;
            @BindDrawable(R.drawable.selector_bgalbum_plus_g)
            Drawable plusG;

            // Only the first empty slot is active for adding images
            public void bindPlusButton(boolean isBlue) {
                // A grey slot's listener is cleared, because recycled holders may still carry the
                // activity listener from an earlier bind.
                if (isBlue) {
                    plusBtn.setImageDrawable(plusB);
                    plusBtn.setOnClickListener(ProfileBackgroundImageChangeActivity.this);
                } else {
                    plusBtn.setImageDrawable(plusG);
                    plusBtn.setOnClickListener(null);
                }
            }

            @BindView(R.id.flag_btn)
            ImageButton flagBtn;
            @BindView(R.id.delete_btn)
            ImageButton deleteBtn;
            @BindView(R.id.imageview)
            ImageView imageView;

            public ViewHolder(View itemView) {
                super(itemView);

                // Fields are bound before the listeners are set, since flagBtn and deleteBtn are
                // null until bind runs.
                ButterKnife.bind(this, itemView);

                flagBtn.setOnClickListener(ProfileBackgroundImageChangeActivity.this);
                deleteBtn.setOnClickListener(ProfileBackgroundImageChangeActivity.this);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate.
        GlobalApplication.getInstance().getAppComponent().injectProfileBackgroundImageChangeActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_background_image_change);

        header.setTitle(getString(R.string.profile_change_bg_title));
        // The header's text button is the OK action, which starts the upload and save.
        header.setTextButton(getString(R.string.ok), v -> onOkClicked(v));

        uploadedUrls = new ArrayList<>();
        imageUrls = new ArrayList<>();
        backupUrls = new ArrayList<>();
        // The list starts as a copy of the session's saved images; null means none have been
        // saved.
        String[] imageUrlArray = UserSession.getInstance().user.getBgImages();

        if(imageUrlArray != null) {
            for(String url : imageUrlArray) {
                imageUrls.add(url);
            }
        }

        activityContext = this;
        imageAdapter = new Adapter();

        // Three columns turn the nine cells into a 3x3 grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Fixed size holds because getItemCount never changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);

        // The session's video, if any, is loaded so the thumbnail and delete button appear at
        // start.
        videoModel = UserSession.getInstance().user.getBgVideo();
        updateVideoViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Analytics.INSTANCE.logScreenView(ScreenName.PROFILE_REGISTER_BACKGROUND);
    }

    @OnClick
    void playVideo() {
        debugLog("playVideo");
        // Playback starts only when a video is set; otherwise the tap does nothing.
        if (videoModel != null) {
            AMVideoActivity.show(this, videoModel);
        }
    }
}
