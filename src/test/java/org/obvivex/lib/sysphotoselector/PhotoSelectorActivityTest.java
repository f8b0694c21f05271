/*
 * Drives PhotoSelectorActivity under Robolectric through a subclass that records the uris each
 * callback receives. Setup registers a media-store provider and writes three 16-pixel photos, in
 * Camera, Download and Screenshots folders, with spaced modification times. Each test starts the
 * activity, waits for the album adapter and then clicks album rows, grid tiles or buttons. It then
 * checks the adapter contents, the camera and gallery intents started, the toast, and what the
 * callbacks recorded. tearDown takes the activity through pause, stop and destroy, so every test
 * must go through start.
 */
package org.obvivex.lib.sysphotoselector;

import static com.miribex.StylePhotoCartoonFrame.EditorTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.base.common.bitmap.AsyncBitmapLoader;
import com.miribex.StylePhotoCartoonFrame.R;
import mediastore.MediaStoreImagesProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvivex.lib.service.ImageMediaItem;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSelectorActivityTest {
    /** The picker as an app uses it: it records what it is told. */
    public static class RecordingPicker extends PhotoSelectorActivity {
        /**
         * One list per callback, in arrival order; tests read them right after a click or a
         * delivered result.
         */
        final List<Uri> selected = new ArrayList<>();
        final List<Uri> taken = new ArrayList<>();
        final List<Uri> picked = new ArrayList<>();

        @Override
        public void onPhotoSelected(Uri uri) {
            selected.add(uri);
        }

        @Override
        public void onPhotoTaken(Uri uri) {
            taken.add(uri);
        }

        @Override
        public void onPhotoPicked(Uri uri) {
            picked.add(uri);
        }
    }

    private File shot;
    private ActivityController<RecordingPicker> controller;

    @Before
    public void setUp() throws Exception {
        // Registered under the media-store authority so that media-store queries reach this
        // provider; it has to exist before start.
        Robolectric.buildContentProvider(MediaStoreImagesProvider.class).create(MediaStore.AUTHORITY);
        // the camera's photo is the oldest, the screenshot the newest
        photo("DCIM/Camera/IMG_1.jpg", 1_600_000_000_000L);
        photo("Download/saved.png", 1_650_000_000_000L);
        // Only the screenshot is kept, since tests compare its path with a grid item or delete it.
        shot = photo("Pictures/Screenshots/shot.png", 1_700_000_000_000L);
    }

    /**
     * Writes a red 16-pixel image under external storage, as PNG or JPEG by the path's extension,
     * creating its folders first. It then sets the file's modification time, whose spacing gives
     * the order the tests expect.
     */
    private static File photo(String path, long time) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(time);
        return file;
    }

    /**
     * Runs the main looper's queued tasks, then waits 10 ms so that work on other threads can move
     * on.
     */
    private static void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private RecordingPicker start() throws Exception {
        // setup runs create, start, postCreate, resume and visible, but the albums are ready only
        // later, so waitFor polls until the adapter exists.
        controller = Robolectric.buildActivity(RecordingPicker.class).setup();
        RecordingPicker picker = controller.get();
        waitFor(() -> picker.albumAdapter != null);
        return picker;
    }

    private static GridView choose(RecordingPicker picker, int album) throws Exception {
        // Clicks the given row of the album list with no row view and an id equal to the position,
        // then idles so that the grid is updated before it is looked up.
        picker.albumListView.performItemClick(null, album, album);
        idle();
        return (GridView) picker.findViewById(IdRes.gridView);
    }

    @Test
    public void albumsLoadNewestFirstWithCameraOnTop() throws Exception {
        RecordingPicker picker = start();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < picker.albumAdapter.getCount(); i++) {
            names.add(picker.albumAdapter.getAlbumName(i));
        }
        // Collage comes first, then Camera, even though its photo is the oldest; Screenshots comes
        // before Download because its photo is newer.
        assertEquals(Arrays.asList("Collage", "Camera", "Screenshots", "Download"), names);
        // The first album, Collage, holds all three photos.
        assertEquals(3, ((List<?>) picker.albumAdapter.getItem(0)).size());
        assertTrue(picker.albumListShown);
    }

    @Test
    public void choosingAnAlbumShowsItsPhotosAfterTheCameraTile() throws Exception {
        RecordingPicker picker = start();
        // Position 2 is Screenshots, as the album order above shows.
        GridView grid = choose(picker, 2);
        // The one screenshot plus the camera tile at position 0 make 2 items.
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(((ImageMediaItem) grid.getAdapter().getItem(0)).isCameraItem());
        assertEquals(shot.getAbsolutePath(), ((ImageMediaItem) grid.getAdapter().getItem(1)).getPath());
        assertEquals("Screenshots", picker.albumNameView.getText().toString());

        grid = choose(picker, 0);
        // Collage shows the camera tile and all three photos, so 4 items.
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("Collage", picker.albumNameView.getText().toString());
    }

    @Test
    public void photoPickedAfterChangingAlbumsLoadsInTheEditor() throws Exception {
        RecordingPicker picker = start();
        // Choosing Camera first means the click lands in a grid that replaced an earlier one.
        choose(picker, 1);
        GridView grid = choose(picker, 2);
        // Child 0 is the camera tile and child 1 the screenshot.
        grid.getChildAt(1).findViewById(IdRes.imgView).performClick();
        controller.pause();
        Bitmap[] loaded = new Bitmap[1];
        // The picker is paused before the selected uri is loaded; the callback fills the one-slot
        // array, which waitFor polls.
        AsyncBitmapLoader.loadBitmap(picker, picker.selected.get(0), 100, bitmap -> loaded[0] = bitmap);
        waitFor(() -> loaded[0] != null);
        assertEquals(16, loaded[0].getWidth());
    }

    @Test
    public void aPhotoWhoseFileIsGoneIsNotReported() throws Exception {
        RecordingPicker picker = start();
        GridView grid = choose(picker, 2);
        // The file is deleted after the grid is built, so the tile is still shown and only the
        // click finds the file gone.
        shot.delete();
        grid.getChildAt(1).findViewById(IdRes.imgView).performClick();
        assertTrue(picker.selected.isEmpty());
        // In place of a callback, the user gets the picture-does-not-exist toast.
        assertEquals(picker.getString(StringRes.pic_not_exist), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraTileReportsTheTakenPhoto() throws Exception {
        RecordingPicker picker = start();
        GridView grid = choose(picker, 1);
        // The camera tile's own button starts the capture.
        grid.getChildAt(0).findViewById(IdRes.img_camera).performClick();
        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera: it creates the file at the output uri's path and then returns
        // RESULT_OK with no data.
        new File(output.getPath()).createNewFile();
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        // The uri reported is the same output uri the picker asked the camera to write.
        assertEquals(Arrays.asList(output), picker.taken);
    }

    @Test
    public void galleryButtonReportsThePickedPhoto() throws Exception {
        RecordingPicker picker = start();
        picker.findViewById(R.id.single_selector_gallery).performClick();
        Intent pick = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Any content uri will do for the gallery's choice; it comes back as the data of the
        // result intent.
        Uri photo = Uri.parse("content://media/external/images/media/1");
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(Arrays.asList(photo), picker.picked);
    }

    @Test
    public void titleClosesAndReopensTheAlbumList() throws Exception {
        RecordingPicker picker = start();
        // Each click on the title toggles the album list.
        picker.findViewById(IdRes.top_title_layout).performClick();
        assertFalse(picker.albumListShown);
        picker.findViewById(IdRes.top_title_layout).performClick();
        assertTrue(picker.albumListShown);
        // Reopening also makes the list view visible again.
        assertEquals(View.VISIBLE, picker.albumListView.getVisibility());
    }

    @Test
    public void exitButtonFinishes() throws Exception {
        RecordingPicker picker = start();
        picker.findViewById(IdRes.btBack).performClick();
        assertTrue(picker.isFinishing());
    }
}
