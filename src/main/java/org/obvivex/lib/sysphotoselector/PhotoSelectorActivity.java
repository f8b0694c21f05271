package org.obvivex.lib.sysphotoselector;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.miribex.StylePhotoCartoonFrame.R;

import java.io.File;

import lib.base.common.bitmap.AsyncBitmapLoader;
import lib.base.common.util.DensityUtil;
import org.obvivex.lib.service.AlbumProvider;
import org.obvivex.lib.service.ImageMediaItem;
import org.obvivex.lib.service.MediaAlbumStore;
import org.obvivex.lib.service.MediaLoadManager;

/**
 * Photo picker: the phone's albums in a drop-down list under the title, the chosen album's photos
 * in a grid with a camera tile first. A photo tapped, taken with the camera or picked in the
 * system gallery goes to the overridable onPhoto... and onPath... methods.
 */
public class PhotoSelectorActivity extends AppCompatActivity implements PhotoGridFragment.PhotoSelectListener {
	private static final int REQUEST_CAMERA = 1;
	private static final int REQUEST_GALLERY = 2;

	AlbumAdapter albumAdapter;
	boolean showCameraItem = true;
	int selectedAlbumIndex = 0;
	PhotoGridFragment photoGridFragment;
	int horizontalSpacing;
	int verticalSpacing;
	int columnCount = 4;
	TextView albumNameView;
	ListView albumListView;
	boolean albumListShown = false;
	boolean hasDropArrow = true;
	ImageView dropArrowView;
	private View loadingView;
	private boolean singleSelect = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_photo_selector);
		horizontalSpacing = DensityUtil.dip2px(this, 2);
		verticalSpacing = horizontalSpacing;
		albumNameView = (TextView) findViewById(R.id.tx_title);
		dropArrowView = (ImageView) findViewById(R.id.iv_title);
		albumListView = (ListView) findViewById(R.id.listView1);
		loadingView = findViewById(R.id.pb_loading);
		albumListView.setOnItemClickListener(new AlbumItemClickListener(this));
		findViewById(IdRes.top_title_layout).setOnClickListener(new DropdownToggleListener(this));
		findViewById(IdRes.btBack).setOnClickListener(new ExitClickListener(this));
		findViewById(R.id.single_selector_gallery).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickFromGallery();
			}
		});

		// The albums load at once and open the list; the title closes and opens it.
		albumListShown = true;
		showLoading();
		MediaLoadManager.init(this, new AlbumProvider());
		MediaLoadManager loader = MediaLoadManager.getInstance();
		loader.setListener(new ResultCallbackWithStop(this));
		loader.load();
	}

	/** Shows the loaded albums in the list and opens it. */
	public void setAlbums(MediaAlbumStore store) {
		albumAdapter = new AlbumAdapter(this, store);
		albumListView.setAdapter(albumAdapter);
		albumListShown = true;
		albumListView.setVisibility(View.VISIBLE);
		dropArrowView.setImageResource(DrawableIds.drop_up);
		animateAlbumListIn();
		hideLoading();
	}

	public void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	public void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	public Context getLoaderContext() {
		return getApplicationContext();
	}

	public void animateAlbumListIn() {
		albumListView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.appear));
	}

	/** Slides the list out; ListHideAnimationListener hides it at the end. */
	public void hideAlbumList() {
		Animation animation = AnimationUtils.loadAnimation(this, AnimRes.disappear);
		animation.setAnimationListener(new ListHideAnimationListener(this));
		albumListView.startAnimation(animation);
	}

	/** Called each time the title opens the album list. */
	public void onAlbumListOpened() {
	}

	/** Called when the exit button closes the picker, before finish(). */
	public void beforeFinish() {
	}

	/**
	 * The grid pauses the app's bitmap loader when it changes album or goes away, and the editors
	 * load the chosen photo with that loader: it runs again once the picker leaves the screen.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		AsyncBitmapLoader.getInstance().resume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AsyncBitmapLoader.getInstance().resume();
	}

	public void setSingleSelect(boolean singleSelect) {
		this.singleSelect = singleSelect;
	}

	/** A photo or the camera tile was tapped. */
	@Override
	public void onImageLongClick(ImageMediaItem item, View imgView) {
		if (item.isCameraItem()) {
			takePhoto();
			return;
		}
		if (!new File(item.getPath()).exists()) {
			Toast.makeText(this, StringRes.pic_not_exist, Toast.LENGTH_SHORT).show();
			return;
		}
		onPhotoSelected(item.getUri());
		onPathSelected(item.getPath());
	}

	/** The big-view button, which single mode (the only mode here) hides. */
	@Override
	public void onImageClick(ImageMediaItem item) {
	}

	@Override
	public void onScrollOffsetChanged(int offset) {
	}

	private File captureFile() {
		return new File(getExternalCacheDir(), "capture.jpg");
	}

	private void takePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile()));
		try {
			startActivityForResult(intent, REQUEST_CAMERA);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, StringRes.take_pic_fail, Toast.LENGTH_SHORT).show();
		}
	}

	private void pickFromGallery() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		try {
			startActivityForResult(intent, REQUEST_GALLERY);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, StringRes.warning_no_gallery, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == REQUEST_CAMERA) {
			File file = captureFile();
			if (file.exists()) {
				onPhotoTaken(Uri.fromFile(file));
				onPathTaken(file.getPath());
			} else {
				Toast.makeText(this, StringRes.take_pic_fail, Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
			onPhotoPicked(data.getData());
		}
	}

	/** A photo of the grid was chosen. */
	public void onPhotoSelected(Uri uri) {
	}

	/** A photo was taken with the camera. */
	public void onPhotoTaken(Uri uri) {
	}

	/** A photo was picked in the system gallery. */
	public void onPhotoPicked(Uri uri) {
	}

	public void onPathSelected(String path) {
	}

	public void onPathTaken(String path) {
	}
}
