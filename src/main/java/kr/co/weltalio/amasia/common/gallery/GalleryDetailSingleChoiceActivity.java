/*
 * Lets the user choose exactly one image, or one video when a list of video paths arrives in the
 * intent, from a three-column grid, and returns its path to the caller. onCreate installs the
 * action bar and checks the media permission. Once it is granted, either at once or later through
 * onRequestPermissionsResult, initView loads the paths and attaches the Adapter. The activity and
 * adapter share imagePaths, selectedIndex and isVideoMode. Taps move selectedIndex, and the send
 * button returns the chosen path as a one-element list under "INTENT_ALBUM_IMG_LIST".
 */
package kr.co.weltalio.amasia.common.gallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.video.AMVideoUtil;

public class GalleryDetailSingleChoiceActivity extends AMActivity {
    /**
     * Filled by the matching _ViewBinding class; it stays null until that binding has run.
     */
    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    /**
     * Paths shown in the grid, indexed by adapter position; null until initView fills it, so
     * getItemCount and getSelectedImages must not run before then.
     */
    private ArrayList<String> imagePaths;
    /**
     * Adapter position of the chosen item; -1 means nothing is chosen, and sendResult then does
     * nothing.
     */
    private int selectedIndex = -1;
    /**
     * True only when video paths came in the intent; it makes each cell show a duration label.
     */
    private boolean isVideoMode = false;

    /**
     * Uses READ_MEDIA_IMAGES from Android 13 (TIRAMISU) on and WRITE_EXTERNAL_STORAGE below it. If
     * the permission is already held the grid is built now; otherwise it is built in
     * onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ){
            // 안드로이드 13 이상
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_MEDIA_IMAGES }, 0);
            } else {
                initView();
            }
        }else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0);
            } else {
                initView();
            }
        }

    }

    /**
     * Video paths passed as a serializable extra take precedence; without them the screen falls
     * back to querying the device's image store. isVideoMode is set before the adapter exists, so
     * every cell the adapter creates sees it.
     */
    private void loadVideosFromIntent() {
        ArrayList<String> videoPaths = (ArrayList<String>) getIntent().getSerializableExtra("INTENT_DETAIL_GALLERY_ACTIVITY_VIDEOS");
        if (videoPaths == null) {
            loadGalleryImages();
        } else {
            setImageList(videoPaths);
            isVideoMode = true;
        }
    }

    /**
     * gallery에서 선택한 앨범(전체 포함)의 이미지 로드
     */
    private void loadGalleryImages() {
        // The album title from the intent decides which images to keep; the localized "all" string
        // keeps every row.
        String title = getIntent().getStringExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE");
        imagePaths = new ArrayList<>();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
        // Asks for every external image with no selection or sort order; the album filter runs in
        // the loop below, not in the query.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        int columnDK = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
        int columnDisplayName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

        while (cursor.moveToNext()) {
            String displayName = cursor.getString(columnDisplayName);
            // Images with no bucket name count as an empty name, so the equals call below cannot
            // throw; such images are kept only by the "all" title or an empty title.
            if (displayName == null) {
                displayName = "";
            }
            // Example: with title "Camera", a row in bucket "Camera" is kept and one in
            // "Screenshots" is skipped; with the "all" title both are kept.
            if (getString(R.string.gallery_all).equals(title) || displayName.equals(title)) {
                imagePaths.add(cursor.getString(columnDK));
            }
        }

        cursor.close();
        // Reversed, so the rows the provider returned last come first in the grid; with no sort
        // order given, the provider decides that order.
        Collections.reverse(imagePaths);
    }

    /**
     * Copies the given paths into a fresh list, so later changes to the caller's list do not reach
     * the grid.
     */
    private void setImageList(List<String> paths) {
        imagePaths = new ArrayList<>();
        for(String s : paths) {
            imagePaths.add(s);
        }
    }

    /**
     * Relies on the custom action bar installed in onCreate; the back button text shows the album
     * title.
     */
    private void setBackTitle(String title) {
        ((Button) getSupportActionBar().getCustomView().findViewById(R.id.back_button)).setText(title);
    }

    private void hideCount() {
        // The pick counter is hidden because only one item can ever be chosen here.
        getSupportActionBar().getCustomView().findViewById(R.id.actionbar_count).setVisibility(View.GONE);
    }

    private void initView() {
        // Paths must be loaded before the adapter is attached, because getItemCount and binding
        // read imagePaths, and isVideoMode must be settled before the first cell is created.
        loadVideosFromIntent();
        setBackTitle(getIntent().getStringExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE"));
        hideCount();

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new Adapter());
    }

    /**
     * Wraps the one chosen path in a list, matching the list GalleryVideoDetailActivity returns
     * under the same extra key. selectedIndex must be a valid position, which sendResult checks
     * first.
     */
    public ArrayList<String> getSelectedImages() {
        ArrayList<String> selectedImages = new ArrayList<>();
        selectedImages.add(imagePaths.get(selectedIndex));
        return selectedImages;
    }

    /* LifeCycle functions */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_detail);
        // Tapping the action bar's back control closes the screen without setting any result.
        setCustomActionBar(R.layout.actionbar_gallery_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The grid stays empty until the permission check passes.
        requestStoragePermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array neither builds the grid nor closes the screen; any denied entry
        // shows a toast and finishes.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(GalleryDetailSingleChoiceActivity.this, getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            }
            // Reached only when every requested permission was granted.
            initView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view every time the screen returns to the foreground, not only on first
        // creation.
        Analytics.INSTANCE.logScreenView(ScreenName.GALLERY_SINGLE_CHOICE);
    }

    /* Event handlers */

    @OnClick
    void sendResult() {
        // A send tap is ignored until an item has been chosen.
        if (selectedIndex == -1) {
            return;
        }
        ArrayList<String> paths = getSelectedImages();
        Intent intent = new Intent();
        // The caller reads the chosen path from this extra.
        intent.putExtra("INTENT_ALBUM_IMG_LIST", paths);
        setResult(RESULT_OK, intent);
        finish();

    }

    /* Adapter */

    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        /**
         * Shared by every cell. It finds the tapped cell's position, makes that the selection, and
         * redraws both the new and the previous cell. Example: with item 2 chosen, tapping item 5
         * sets selectedIndex to 5 and refreshes items 5 and 2.
         */
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = recyclerView.getChildLayoutPosition(v);
                int oldIndex = selectedIndex;
                selectedIndex = index;
                notifyItemChanged(index);
                notifyItemChanged(oldIndex);
            }
        };

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching it, so the grid's layout parameters
            // apply to the cell.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gallery_detail, parent, false);
            v.setOnClickListener(itemClickListener);
            // The duration label is made visible once per created holder, because recycled holders
            // keep that visibility.
            if (isVideoMode) {
                TextView timeTextView = (TextView) v.findViewById(R.id.time_textview);
                timeTextView.setVisibility(View.VISIBLE);
            }

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Glide.with(GalleryDetailSingleChoiceActivity.this)
                    .load(imagePaths.get(position))
                    .centerCrop()
                    .into(holder.imageView);

            // Pick numbers do not apply to single choice, so the order label is always hidden.
            holder.orderTextView.setVisibility(View.GONE);

            // Both branches set the overlay's visibility because holders are reused for other
            // positions.
            holder.selectedView.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);

            if (isVideoMode) {
                // The video duration is looked up again each time a cell is bound.
                long timeMills = AMVideoUtil.getDurationMills(GalleryDetailSingleChoiceActivity.this, imagePaths.get(position));
                setDuration(holder.timeTextView, timeMills);
            }

        }

        // duration setter
        private void setDuration(TextView textView, long millisecond) {
            // Formats in UTC so the device time zone cannot shift the value. Because mm wraps each
            // hour, an hour prefix is added. Example: 3,725,000 ms is 62 min 5 s; mm:ss gives
            // "02:05", 3725000 / 3600000 = 1, and the result is "1:02:05".
            SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date durationDate = new Date(millisecond);
            String str = dateFormat.format(durationDate);
            if (millisecond >= 3600000) str = (millisecond / 3600000) + ":" + str;
            textView.setText(str);
        }

        @Override
        public int getItemCount() {
            // Depends on imagePaths being set, which initView does before attaching this adapter.
            return imagePaths.size();
        }

        /**
         * Its four fields are filled by ButterKnife.bind through the matching $ViewBinding class
         * when the holder is built.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.imageview)
            ImageView imageView;
            @BindView(R.id.selected_view)
            RelativeLayout selectedView;
            @BindView(R.id.order_textview)
            TextView orderTextView;
            @BindView(R.id.time_textview)
            TextView timeTextView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
