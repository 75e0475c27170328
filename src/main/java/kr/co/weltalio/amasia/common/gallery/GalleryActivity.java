/*
 * Lists the device's image albums and hands the choice of images to a detail screen. Once the
 * image permission is held, queryImages reads every image path and bucket name from MediaStore
 * into albumMap, buildAlbums turns each key into an AlbumItem, and the adapter shows one row per
 * item. Tapping a row opens a single- or multi-choice detail screen with request code 1002, and
 * onActivityResult passes that screen's picked paths back to this activity's caller. albums and
 * albumMap are read by the same index, so row n and key n describe the same album.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hobby2.talk.R;
import com.weltalio.deeplink.ScreenName;
import com.weltalio.util.Analytics;

import java.util.ArrayList;

import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMSortedMap;

public class GalleryActivity extends AMActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private AMSortedMap<String, String> albumMap;
    private ArrayList<AlbumItem> albums;
    private int maxCount = 10;

    public class AlbumItem {
        String thumbPath;
        String albumName;
        int imageCount;
    }

    /**
     * Requests the image/storage permission if it is missing, otherwise loads the albums.
     */
    private void requestPermissionAndLoad() {
        // Android 13 and later gate image reads on READ_MEDIA_IMAGES, while earlier versions use
        // the storage permission. Either request returns through onRequestPermissionsResult, which
        // then loads the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 0);
            } else {
                setupAlbumList();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                setupAlbumList();
            }
        }
    }

    /**
     * Index i of albums matches key index i of albumMap, which the click listener relies on when
     * it reads the album title back by position.
     */
    private void buildAlbums() {
        albums = new ArrayList<>();
        for (int i = 0; i < albumMap.keySize(); i++) {
            AlbumItem item = new AlbumItem();
            item.albumName = albumMap.getKey(i);
            item.imageCount = albumMap.getValuesByIndex(i).size();
            item.thumbPath = albumMap.getValuesByIndex(i).get(0);
            albums.add(item);
        }
    }

    /**
     * Rebuilds albumMap from scratch on each call, so a second setupAlbumList does not double the
     * counts.
     */
    private void queryImages() {
        albumMap = new AMSortedMap<>();

        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };

        Cursor cursor = getContentResolver().query(images, projection, null, null, null);

        int idxImagePath = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int idxAlbumName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

        while (cursor.moveToNext()) {
            // Each image is put twice, once under the localized all-images label and once under
            // its own bucket, so the all album's count equals the number of rows; three photos in
            // two buckets give all=3 plus, say, 2 and 1.
            albumMap.put(getString(R.string.gallery_all), cursor.getString(idxImagePath));
            albumMap.put(cursor.getString(idxAlbumName), cursor.getString(idxImagePath));
        }
        cursor.close();

        albumMap.reversValues();
    }

    /**
     * Load images and show.(albums)
     */
    private void setupAlbumList() {
        // queryImages must run first because buildAlbums reads the albumMap it creates, and the
        // adapter reads albums, so it is attached last.
        queryImages();
        buildAlbums();

        // Falls back to the field's initial 10 when the caller sends no limit; the value is passed
        // on to the detail screen, and a value of 1 selects the single-choice screen.
        maxCount = getIntent().getIntExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", maxCount);

        Adapter adapter = new Adapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1002 is the request code the row click uses; a cancelled or empty result leaves this
        // screen open so another album can be chosen.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> imgList = (ArrayList<String>) data.getSerializableExtra("INTENT_ALBUM_IMG_LIST");

                Intent intent = new Intent();
                intent.putExtra("INTENT_ALBUM_IMG_LIST", imgList);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        setBackButtonActionBar(R.string.gallery_title);

        requestPermissionAndLoad();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request code is not checked. An empty result, which Android reports when the request
        // is interrupted, changes nothing and leaves the list unloaded; any denied entry shows a
        // toast and closes the screen.
        if(grantResults.length > 0) {
            boolean ok = true;

            for(int v : grantResults) {
                if(v != PackageManager.PERMISSION_GRANTED) {
                    ok = false;
                    break;
                }
            }

            if(ok) {
                setupAlbumList();
            } else {
                Toast.makeText(this, getString(R.string.permission_denied_external_storage), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Analytics.INSTANCE.logScreenView(ScreenName.GALLERY);
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.thumb_imageview)
            ImageView thumbImageView;
            @BindView(R.id.album_textview)
            TextView albumNameTextView;
            @BindView(R.id.count_textview)
            TextView countTextView;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AlbumItem item = albums.get(position);
            Glide.with(GalleryActivity.this)
                    .load(item.thumbPath)
                    .centerCrop()
                    .into(holder.thumbImageView);
            holder.albumNameTextView.setText(item.albumName);
            holder.countTextView.setText(String.valueOf(item.imageCount));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_album, parent, false);
            // All rows share one listener, which finds the tapped row's position from the view
            // itself rather than from the holder.
            v.setOnClickListener(itemClickListener);
            return new ViewHolder(v);
        }

        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = recyclerView.getChildLayoutPosition(v);
                Intent intent;
                if (maxCount == 1) {
                    intent = new Intent(GalleryActivity.this, GalleryDetailSingleChoiceActivity.class);
                } else {
                    intent = new Intent(GalleryActivity.this, GalleryDetailActivity.class);
                }
                // The title is the map key at the same index as the tapped album; the detail
                // screen filters images by this bucket name, or shows all of them when it equals
                // the all-images label.
                intent.putExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE", albumMap.getKey(position));
                intent.putExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", maxCount);
                startActivityForResult(intent, 1002);
            }
        };

        @Override
        public int getItemCount() {
            return albums.size();
        }
    }
}
