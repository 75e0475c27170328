/*
 * Lets the user pick up to a set limit of videos from a three-column grid, numbering each pick in
 * the order it was made, and returns the chosen paths in that order. Once the media permission is
 * granted, initView copies the paths from the intent, reads the limit and sizes selectionOrder to
 * match. Taps in the adapter change selectionOrder, which drives the number on each cell and the
 * action bar count. The send button sorts the picks by number and returns them under
 * "INTENT_ALBUM_IMG_LIST".
 */
package kr.co.weltalio.amasia.common.gallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.video.AMVideoUtil;

public class GalleryVideoDetailActivity extends AMActivity {
    /**
     * Filled by the matching _ViewBinding class before the grid is set up.
     */
    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    /**
     * Video paths by adapter position; selectionOrder uses the same indexes.
     */
    private ArrayList<String> imagePaths;
    /**
     * Slot i is 0 when item i is not picked, otherwise its 1-based pick number. The click listener
     * keeps the nonzero values as 1..n with no gaps, so the largest equals getSelectedCount().
     */
    private int[] selectionOrder;
    /**
     * Most items that may be picked at once; read from the intent in initView.
     */
    private int maxSelection;

    /**
     * If the permission is already held the grid is built now; otherwise
     * onRequestPermissionsResult builds it.
     */
    private void requestStoragePermission() {
        // Android 13 and later grant videos as READ_MEDIA_VIDEO, never WRITE_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { permission }, 0);
        } else {
            initView();
        }
    }

    /**
     * Paths come only from the intent extra; this screen never queries the device media store.
     */
    private void loadVideos() {
        ArrayList<String> list = (ArrayList<String>) getIntent().getSerializableExtra("INTENT_DETAIL_GALLERY_ACTIVITY_VIDEOS");
        setImageList(list);
    }

    /**
     * Copies the paths into a fresh list, so later changes to the caller's list do not reach the
     * grid.
     */
    private void setImageList(List<String> paths) {
        imagePaths = new ArrayList<>();
        for(String s : paths) {
            imagePaths.add(s);
        }
    }

    private void setBackTitle(String title) {
        ((Button) getSupportActionBar().getCustomView().findViewById(R.id.back_button)).setText(title);
    }

    private void updateCount() {
        // Example: 3 picks with a limit of 10 show "(3/10)".
        String description = "(" + getSelectedCount() + "/" + maxSelection + ")";
        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.actionbar_count)).setText(description);
    }

    private void initView() {
        loadVideos();
        setBackTitle(getIntent().getStringExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE"));
        updateCount();

        // The limit defaults to 10 when the caller passes none, and the count is redrawn after
        // reading it.
        maxSelection = getIntent().getIntExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", 10);
        updateCount();

        // One slot per path, each starting at 0, meaning not picked.
        selectionOrder = new int[imagePaths.size()];
        for(int i = 0; i < selectionOrder.length; i++) {
            selectionOrder[i] = 0;
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new Adapter());
    }

    /**
     * Counts the nonzero slots; it returns 0 before initView has built the array.
     */
    public int getSelectedCount() {
        if (selectionOrder == null) {
            return 0;
        }

        int selectedImages = 0;
        for (int order : selectionOrder) {
            if (order > 0) {
                selectedImages++;
            }
        }

        return selectedImages;
    }

    /* LifeCycle functions */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_video_detail);
        setCustomActionBar(R.layout.actionbar_gallery_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        requestStoragePermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(GalleryVideoDetailActivity.this, getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            }
            initView();
        }
    }

    /* Getter */

    public ArrayList<String> getSelectedPaths() {
        // Gathers picked paths and their numbers in grid order, then sorts both lists together by
        // number with pairwise swaps, so the first path is the first pick. Example: selectionOrder
        // {0, 2, 1, 0} gathers [p1, p2] with numbers [2, 1]; one swap gives [p2, p1].
        ArrayList<Integer> selectedOrderList = new ArrayList<>();
        ArrayList<String> selectedPaths = new ArrayList<>();
        for (int i = 0; i < selectionOrder.length; i++) {
            if (selectionOrder[i] > 0) {
                selectedPaths.add(imagePaths.get(i));
                selectedOrderList.add(selectionOrder[i]);
            }
        }

        for(int i = 0; i < selectedOrderList.size() - 1; i++) {
            for (int j = i+1; j < selectedOrderList.size(); j++) {
                if (selectedOrderList.get(i) > selectedOrderList.get(j)) {
                    int temp = selectedOrderList.get(i);
                    selectedOrderList.set(i, selectedOrderList.get(j));
                    selectedOrderList.set(j, temp);
                    // Paths are swapped in step with their numbers, so each path keeps its own
                    // number.
                    String tempPath = selectedPaths.get(i);
                    selectedPaths.set(i, selectedPaths.get(j));
                    selectedPaths.set(j, tempPath);
                }
            }
        }
        return selectedPaths;
    }

    /* Event handlers */

    @OnClick
    void sendResult() {
        // With nothing picked this is an empty list, and the result is still RESULT_OK.
        ArrayList<String> paths = getSelectedPaths();
        Intent intent = new Intent();
        intent.putExtra("INTENT_ALBUM_IMG_LIST", paths);
        setResult(RESULT_OK, intent);
        finish();
    }

    /* Adapter */

    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        /**
         * Shared by every cell. An unpicked item gets the next number unless the limit is reached,
         * in which case the tap is ignored. A picked item is removed: every higher number moves
         * down by one and is redrawn. Example: A:1, B:2, C:3; tapping B gives A:1, C:2, B:0, and
         * the count drops from 3 to 2.
         */
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = recyclerView.getChildLayoutPosition(v);

                if (selectionOrder[index] == 0) {
                    // 이 값이 0일 때 = 미선택된 사진이라는 뜻.
                    // 따라서, 다음 선택 순서를 부여하는 코드
                    if (getSelectedCount() >= maxSelection) {
                        // 현제 선택된 이미지보다 더 이상 선택을 할 수 없다.
                        return;
                    }
                    else {
                        // The count is taken before this slot is written, so it does not include
                        // this item.
                        selectionOrder[index] = getSelectedCount() + 1;
                    }
                }
                else {
                    // 이 값이 0이 아닐 때는 선택된 사진이라는 뜻.
                    // 따라서, 이 값을 0으로 바꿔줌
                    for (int i = 0; i < selectionOrder.length; i++) {
                        if (selectionOrder[i] > selectionOrder[index]) {
                            selectionOrder[i]--;
                            notifyItemChanged(i);
                        }
                    }
                    // Cleared only after the loop, which compares against this item's old number.
                    selectionOrder[index] = 0;
                }

                notifyItemChanged(index);
                // Keeps the action bar count in step with every pick and removal.
                updateCount();
            }
        };

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gallery_detail, parent, false);
            // Every cell shares one listener, which finds the tapped cell from its layout
            // position.
            v.setOnClickListener(itemClickListener);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Glide.with(GalleryVideoDetailActivity.this)
                    .load(imagePaths.get(position))
                    .centerCrop()
                    .into(holder.imageView);

            // Both branches reset the number text and overlay because holders are reused for other
            // positions.
            if (selectionOrder[position] > 0) {
                holder.orderTextView.setText(String.valueOf(selectionOrder[position]));
                holder.selectedView.setVisibility(View.VISIBLE);
            }
            else {
                holder.selectedView.setVisibility(View.INVISIBLE);
                holder.orderTextView.setText(null);
            }
            // video에 대한
            long timeMills =
                    AMVideoUtil.getDurationMills(GalleryVideoDetailActivity.this, imagePaths.get(position));
            // The duration is looked up again on every bind of this cell.
            setDuration(holder.timeTextView, timeMills);

        }
        // duration setter
        private void setDuration(TextView textView, long millisecond) {
            // UTC keeps the device time zone from shifting the value, and an hour prefix is added
            // because mm wraps each hour. Example: 7,260,000 ms is 2 h 1 min; mm:ss gives "01:00",
            // 7260000 / 3600000 = 2, and the result is "2:01:00".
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
                // Every item on this screen is a video, so the duration label is always shown.
                timeTextView.setVisibility(View.VISIBLE);
            }

        }

    }

}
