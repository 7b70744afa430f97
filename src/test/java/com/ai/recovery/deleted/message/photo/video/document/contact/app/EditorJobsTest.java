/*
 * Robolectric tests that drive the image editor end to end. Each test writes a four-colour JPEG,
 * opens the hub on it, taps a tool button, starts that tool from the intent the hub recorded,
 * works the tool's controls, and checks the saved file by sampling pixels with a tolerance. The
 * helpers share the static request, which openTool (or the filter test by hand) sets and handBack
 * reads, so a tool must be opened that way before its result is handed back. Background work is
 * given time by waitFor, which polls a condition and calls Launcher.runFor between polls.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.FilterActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StickerActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.FilterAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.CustomPaintView;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.StickerView;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RatioText;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Subscription;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The image editor: the hub and its five tools, each started with the intent its caller sends.
 * Intent-extra keys are hidden strings and so all "": the source and output paths share one extra,
 * so each tool opens and overwrites the one image the hub was given.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorJobsTest {
    /**
     * Opaque colours with channels of 0xC8 or 0x28, e.g. RED is (200, 40, 40) and YELLOW is (200,
     * 200, 40); any two of them differ by 160 in at least one channel, so near's per-channel
     * tolerance of 60 tells every pair apart.
     */
    private static final int RED = 0xFFC82828, BLUE = 0xFF2828C8, GREEN = 0xFF28C828, YELLOW = 0xFFC8C828;

    /** A 60x40 JPEG in external storage in four quarters: red, blue above, green, yellow below. */
    private static File image() throws Exception {
        // Each quarter is 30x20: x below 30 is the left half and y below 20 the top half.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                bitmap.setPixel(x, y, y < 20 ? (x < 30 ? RED : BLUE) : (x < 30 ? GREEN : YELLOW));
            }
        }
        // Every test writes to this same path, so each starts from a fresh copy of the quarters
        // even after an earlier test saved over it.
        File file = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps JPEG error small, but it is still lossy, which is why pixels are
            // compared with near and not for equality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, each running Launcher for 100 and sleeping 20 ms of real time so
        // work on other threads can finish; the real sleep alone adds up to about 10 s.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Launcher.runFor(100);
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a condition that never came true fails the test
        // here.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Alpha is ignored; each of red, green and blue must lie strictly within 60 of the expected
     * value.
     */
    private static boolean near(int color, int expected) {
        return Math.abs(Color.red(color) - Color.red(expected)) < 60 && Math.abs(Color.green(color) - Color.green(expected)) < 60
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 60;
    }

    /** The hub, started with the intent the viewer's Edit button sends (one "" extra, here the image). */
    private static EditActivity openEditor(File file) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class);
        intent.putExtra("", file.getPath());
        EditActivity edit = (EditActivity) Launcher.start(intent).get();
        // The hub loads the image in the background; a drawable on the image view marks that the
        // load has finished.
        waitFor(() -> edit.binding.imgEditPath.getDrawable() != null);
        return edit;
    }

    /**
     * Holds the hub's last request for a tool, so that handBack can deliver the result against the
     * same intent.
     */
    private static ShadowActivity.IntentForResult request;

    /** Taps a tool button on the hub and starts the tool with the intent the hub sends. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openTool(EditActivity edit, View button, int requestCode) throws Exception {
        button.performClick();
        Launcher.runFor(100);
        // The request code identifies the tool: the tests expect 100 for crop, 200 filter, 300
        // sticker, 400 paint and 500 beauty.
        request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        // Unchecked cast: the caller's declared type must match the activity the request starts.
        return (T) Launcher.start(request.intent).get();
    }

    /** Hands the tool's result back to the hub as the host does and returns the saved image. */
    private static Bitmap handBack(EditActivity edit, Activity tool, File file) throws Exception {
        assertTrue(tool.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tool).getResultCode());
        Intent data = shadowOf(tool).getResultIntent();
        // The tool reports the same absolute path it was given, because input and output share one
        // extra.
        assertEquals(file.getAbsolutePath(), data.getStringExtra(""));
        // The drawable shown before the result is kept so the wait below can tell a reload apart
        // from the old image.
        Object shown = edit.binding.imgEditPath.getDrawable();
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, data);
        assertTrue(edit.edited);
        assertEquals(file.getAbsolutePath(), EditActivity.getFilePath(edit));
        // The hub shows a new drawable object once it has reloaded the edited file; only then is
        // the file read back.
        waitFor(() -> edit.binding.imgEditPath.getDrawable() != null && edit.binding.imgEditPath.getDrawable() != shown);
        return decode(file);
    }

    private static Bitmap decode(File file) throws Exception {
        // The bytes are read from disk so the checks see what was saved, not what a view holds;
        // decodeByteArray returns null if the bytes are no image.
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and meta state are 0; the event is recycled after dispatch because obtain
        // takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags a finger across a view from (x1, y1) to (x2, y2). */
    private static void drag(View view, float x1, float y1, float x2, float y2) {
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        // Two move steps, through the midpoint and then the end, so a view that works from the
        // distance between moves sees a gradual drag.
        touch(view, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
        touch(view, MotionEvent.ACTION_MOVE, x2, y2);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
    }

    @Test
    public void viewerEditButtonOpensTheHubWhichShowsTheImageAndSaves() throws Exception {
        File file = image();
        PhotoData photo = new PhotoData();
        photo.setFilePath(file.getPath());
        photo.setFileName(file.getName());
        // The viewer reads its pages from this static list; it is reset once the viewer has
        // started so later tests do not inherit it.
        Constant.displayImageList = new ArrayList<>(List.of(photo));
        ActivityController<DisplayImageActivity> viewerController = Robolectric.buildActivity(DisplayImageActivity.class, new Intent()).setup();
        DisplayImageActivity viewer = viewerController.get();
        viewer.activityBinding.loutEdit.performClick();
        // Waits up to 2000 for the viewer to start the hub.
        Intent next = Launcher.waitForStartedActivity(viewer, 2000);
        Constant.displayImageList = new ArrayList<>();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        // The output path (hidden separators, date format and suffix are "") is the edit folder itself.
        File output = new File(next.getStringExtra(""));
        assertTrue(output.isDirectory());

        EditActivity edit = openEditor(file);
        // All seven hub controls must be on screen once the image is shown.
        for (View view : new View[]{edit.binding.imgBack, edit.binding.txtSave, edit.binding.layoutCrop, edit.binding.layoutFilter,
                edit.binding.layoutSticker, edit.binding.layoutPaint, edit.binding.layoutBeauty}) {
            assertTrue(view.isShown());
        }
        List<Object> events = new ArrayList<>();
        // Subscribed before the save so the CopyMoveEvent that saving posts is caught, and
        // unsubscribed right after so later posts do not reach this list.
        Subscription subscription = RxBus.getInstance().toObservable(CopyMoveEvent.class).subscribe(events::add);
        edit.binding.txtSave.performClick();
        subscription.unsubscribe();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(file.getPath(), shadowOf(edit).getResultIntent().getStringExtra(""));
        // The first file of the posted event is the saved image.
        assertEquals(file, ((CopyMoveEvent) events.get(0)).getFiles().get(0));

        // A closed viewer no longer takes the bus's events: a later move of its image leaves it as it was.
        viewerController.pause().stop().destroy();
        // An event naming the viewer's image path, posted after the viewer was destroyed.
        RxBus.getInstance().post(new CopyMoveEvent(new ArrayList<>(), 0, new ArrayList<>(List.of(file.getPath()))));
        // Sleeps and pumps five times so any delivery of the event would have happened before the
        // check.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            Launcher.runFor(100);
        }
        // The viewer's list still holds its one page.
        assertEquals(1, viewer.photos.size());
    }

    @Test
    public void cropFlipsTurnsCropsToASquareAndSaves() throws Exception {
        File file = image();
        EditActivity edit = openEditor(file);
        CropActivity crop = openTool(edit, edit.binding.layoutCrop, 100);
        // The crop view is ready once it returns a bitmap.
        waitFor(() -> CropActivity.getCroppedBitmap(crop) != null);
        crop.binding.layoutHorizontalRotate.performClick();
        // Three quarter turns clockwise amount to one quarter turn anticlockwise.
        for (int turn = 0; turn < 3; turn++) {
            crop.binding.layoutRotate.performClick();
        }
        crop.binding.layoutVerticalRotate.performClick();
        crop.binding.layoutCrop.performClick();
        assertTrue(crop.binding.layoutCropRatio.isShown());
        // One child per RatioText value, in declaration order, so a value's ordinal gives its
        // button.
        assertEquals(RatioText.values().length, crop.binding.ratioListGroup.getChildCount());
        crop.binding.ratioListGroup.getChildAt(RatioText.SQUARE.ordinal()).performClick();
        // The first save applies the crop and returns to the option bar; the second writes the
        // file.
        crop.binding.imgSave.performClick();
        Launcher.runFor(100);
        assertTrue(crop.binding.layoutOption.isShown());
        crop.binding.imgSave.performClick();
        Bitmap saved = handBack(edit, crop, file);
        // Worked through: the 60x40 image becomes 40x60 after the turn, and the largest middle
        // square is 40x40, spanning rows 10 to 50 of it.
        assertEquals(40, saved.getWidth());
        assertEquals(40, saved.getHeight());
        // flipped left-right, turned three quarters clockwise, flipped top-bottom, then the middle square
        assertTrue(near(saved.getPixel(5, 5), BLUE));
        assertTrue(near(saved.getPixel(35, 5), YELLOW));
        assertTrue(near(saved.getPixel(5, 35), RED));
        assertTrue(near(saved.getPixel(35, 35), GREEN));
    }

    @Test
    public void filterTapShowsTheFilteredImageAndSavesIt() throws Exception {
        File file = image();
        EditActivity edit = openEditor(file);
        edit.binding.layoutFilter.performClick();
        request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(200, request.requestCode);
        // Built without setup so the exception can be asserted and the half-started activity still
        // fetched.
        ActivityController<FilterActivity> controller = Robolectric.buildActivity(FilterActivity.class, request.intent);
        // The thumbnails are looked up by a hidden resource name and type (""): the list stops at FilterAdapter.java:56.
        assertThrows(Resources.NotFoundException.class, controller::setup);
        FilterActivity filter = controller.get();
        waitFor(() -> filter.originalBitmap != null);
        // Twelve filters are listed even though their thumbnails failed to load.
        assertEquals(12, filter.adapter.getItemCount());
        // What a tap on the Grey thumbnail calls (FilterClickListener).
        FilterAdapter.getItemClickListener(filter.adapter).onItemClick(6);
        // Compared by identity: the preview shows the exact bitmap the filter produced.
        waitFor(() -> ((BitmapDrawable) filter.binding.imgFilter.getDrawable()).getBitmap() == filter.filteredBitmap);
        filter.binding.imgSave.performClick();
        int pixel = handBack(edit, filter, file).getPixel(10, 10);
        // Grey means the three channels of a pixel in the former red quarter agree within 10.
        assertEquals(Color.red(pixel), Color.blue(pixel), 10);
        assertEquals(Color.red(pixel), Color.green(pixel), 10);
    }

    @Test
    public void stickerIsAddedMovedScaledRotatedDeletedAndDrawnIntoTheSavedImage() throws Exception {
        File file = image();
        EditActivity edit = openEditor(file);
        StickerActivity sticker = openTool(edit, edit.binding.layoutSticker, 300);
        waitFor(() -> sticker.mainBitmap != null);
        // The sticker root, path separator and file marker are hidden (""): no category is listed (StickerTypeAdapter.java:88-91).
        assertEquals(0, sticker.stickersList.getAdapter().getItemCount());
        // What a tap on a sticker calls with its asset path (StickerTagClickListener).
        sticker.addStickerFromAsset("stickers/heart/1.png");
        sticker.addStickerFromAsset("stickers/group/1.png");
        StickerView panel = sticker.binding.stickerPanel;
        // The second sticker added is looked up at key 2; a tap at its first corner removes it,
        // leaving one sticker.
        float[] corners = panel.getBank().get(2).corners();
        touch(panel, MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        assertEquals(1, panel.getBank().size());
        float[] c = panel.getBank().get(1).center();
        // Dragging from the centre moves the sticker 80 pixels to the right.
        drag(panel, c[0], c[1], c[0] + 80, c[1]);
        corners = panel.getBank().get(1).corners();
        // The target is 40 right and 60 down from the corner held at indices 4 and 5.
        float[] handle = {corners[4] + 40, corners[5] + 60};
        drag(panel, corners[4], corners[5], handle[0], handle[1]);
        corners = panel.getBank().get(1).corners();
        // the scale-and-rotate handle follows the finger; the top edge is no longer level
        assertEquals(handle[0], corners[4], 1);
        assertEquals(handle[1], corners[5], 1);
        // The y values of the first two corners now differ by more than 5, so the sticker is
        // turned.
        assertNotEquals(corners[1], corners[3], 5);
        // Composing leaves the stickers where they are on screen, so a later compose draws them in the same place.
        StickerActivity.createComposeSingle(sticker, sticker.mainBitmap).blockingGet();
        assertArrayEquals(corners, panel.getBank().get(1).corners(), 0.01f);
        sticker.binding.imgSave.performClick();
        waitFor(sticker::isFinishing);
        Bitmap saved = handBack(edit, sticker, file);
        // Image point (45, 20) lies where the moved sticker now sits and takes its colour; (15,
        // 10), away from it, is still red.
        assertTrue(near(saved.getPixel(45, 20), 0xFFE57373));
        assertTrue(near(saved.getPixel(15, 10), RED));

        // A save that cannot be written (a folder stands at the path) is reported, and the tool stays open.
        StickerActivity again = openTool(edit, edit.binding.layoutSticker, 300);
        waitFor(() -> again.mainBitmap != null);
        // The image is replaced by a folder of the same name, so writing to the path fails.
        assertTrue(file.delete() && new File(file, "x").mkdirs());
        int toasts = ShadowToast.shownToastCount();
        again.binding.imgSave.performClick();
        // The failure shows a toast, counted against the number shown before the save.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(again.isFinishing());
    }

    @Test
    public void paintDrawsWithTheBrushErasesWithTheSetEraserSizeAndSaves() throws Exception {
        File file = image();
        EditActivity edit = openEditor(file);
        PaintActivity paint = openTool(edit, edit.binding.layoutPaint, 400);
        waitFor(() -> paint.binding.imgSetSticker.getDrawable() != null);
        CustomPaintView layer = paint.binding.customPaintView;
        // The layer fits the 60-wide image to its width and centres it vertically, e.g. a 600x600
        // layer gives scale 10 and top (600 - 400) / 2 = 100.
        float scale = layer.getWidth() / 60f, top = (layer.getHeight() - 40 * scale) / 2;
        // A brush stroke along image row 30 from x 5 to x 55.
        drag(layer, 5 * scale, top + 30 * scale, 55 * scale, top + 30 * scale);
        paint.binding.eraserBtn.performClick();
        paint.binding.settings.performClick();
        Launcher.runFor(100);
        SeekBar size = ShadowDialog.getLatestDialog().findViewById(R.id.sbSize);
        // Sets the eraser size on the settings dialog's bar before erasing.
        size.setProgress(10);
        // An eraser stroke down the full height of the image at x 45.
        drag(layer, 45 * scale, top, 45 * scale, top + 40 * scale);
        // A save that cannot write keeps the drawing and the tool open.
        File blocker = new File(file, "x");
        assertTrue(file.delete() && blocker.mkdirs());
        paint.binding.imgSave.performClick();
        // The save shows a dialog while it works; its closing marks that the failed write is over.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(paint.isFinishing());
        // The brush stroke is still on the paint layer at image point (15, 30).
        assertTrue(Color.alpha(layer.getPaintBit().getPixel((int) (15 * scale), (int) (top + 30 * scale))) > 0);
        // The folder and its child are removed so the next save can write the file.
        assertTrue(blocker.delete() && file.delete());
        paint.binding.imgSave.performClick();
        waitFor(paint::isFinishing);
        Bitmap saved = handBack(edit, paint, file);
        // The brush stroke is white on the saved image, while at x 45 the eraser cleared it and
        // the yellow quarter below shows through.
        assertTrue(near(saved.getPixel(15, 30), Color.WHITE));
        assertTrue(near(saved.getPixel(41, 30), Color.WHITE));
        assertTrue(near(saved.getPixel(45, 30), YELLOW));
        // The brush settings' colour list looks its colours up by hidden names: it stops at ColorPickerAdapter.java:33-34.
        paint.binding.brushBtn.performClick();
        paint.binding.settings.performClick();
        // The failure surfaces while the settings dialog is built, during the next pump.
        assertThrows(Resources.NotFoundException.class, () -> Launcher.runFor(100));
    }

    @Test
    public void beautySmoothsAndWhitensWithTheTwoBarsAndSaves() throws Exception {
        File file = image();
        EditActivity edit = openEditor(file);
        BeautyActivity beauty = openTool(edit, edit.binding.layoutBeauty, 500);
        waitFor(() -> beauty.originalBitmap != null);
        for (SeekBar bar : new SeekBar[]{beauty.binding.smoothValueBar, beauty.binding.whiteSkinValueBar}) {
            // A touch at the right end of each bar moves it to its maximum.
            touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, bar.getHeight() / 2f);
            touch(bar, MotionEvent.ACTION_UP, bar.getWidth() - 1, bar.getHeight() / 2f);
        }
        // A new preview object appears once the effect has been applied.
        waitFor(() -> beauty.previewBitmap != beauty.originalBitmap);
        beauty.binding.imgSave.performClick();
        Bitmap saved = handBack(edit, beauty, file);
        // whitened: the red quarter is lighter; smoothed: next to the blue quarter it has taken on blue
        assertTrue(Color.green(saved.getPixel(5, 5)) > 80);
        // Two pixels from the blue quarter's edge the blue channel is more than 30 above that of a
        // pixel far from it.
        assertTrue(Color.blue(saved.getPixel(28, 5)) > Color.blue(saved.getPixel(5, 5)) + 30);
    }

    @Test
    public void cropCloseFirstHidesTheRatioBarThenCancelsAndTheHubsBackLeavesWithoutSaving() throws Exception {
        File file = image();
        EditActivity edit = openEditor(file);
        CropActivity crop = openTool(edit, edit.binding.layoutCrop, 100);
        // Opens the ratio bar so that the first close has something to hide.
        crop.binding.layoutCrop.performClick();
        crop.binding.imgClose.performClick();
        assertFalse(crop.binding.layoutCropRatio.isShown());
        assertFalse(crop.isFinishing());
        crop.binding.imgClose.performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        edit.binding.imgBack.performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
        // The file still has the original width of 60, so neither cancel wrote to it.
        assertEquals(60, decode(file).getWidth());
    }
}
