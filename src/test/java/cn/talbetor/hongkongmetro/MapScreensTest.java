/*
 * Robolectric tests of three screens: Test, the line map for a city extra; ZoomActivity's
 * matrix-scaled image; and LocationOverlay's map that follows the user. Helpers drain the main
 * looper, render a laid-out view into a bitmap, build multi-pointer MotionEvents and play a
 * two-finger pinch. Line-map tests compare pixels at a station's screen position taken from
 * MetroData.city, which is read only after the screen has loaded city 3. Location tests push GPS
 * fixes through the shadow LocationManager and check that the listener is dropped on pause and
 * restored on resume.
 */
package cn.talbetor.hongkongmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.mapapi.GeoPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MetroData;
import unnamed.MetroStation;

/**
 * The line-map screen (Test), the image-zoom screen and the my-location screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws the view at its current layout size into a fresh ARGB bitmap, so two renderings can be
     * compared pixel by pixel with sameAs.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Coordinates come as x,y pairs, one pair per pointer, with pointer ids 0 to n-1 in order; for
     * example, touch(MOVE, 100, 100, 200, 100) is two pointers 100 px apart. A trailing odd value
     * is dropped by the integer division.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * from and to are the second finger's distances to the right of the first finger at (100,100),
     * so the scale should change by to/from; for example, 100 to 150 gives a factor of 1.5. The
     * pointer index is packed into the action so the second pointer goes down and up as index 1.
     */
    private static void pinch(View view, float from, float to) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 100 + from, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100 + to, 100));
        // A second move at the same spacing leaves the scale as it is.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100 + to, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 100 + to, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 100));
    }

    @Test
    public void lineMapDrawsTheNetworkAndItsControlsChangeTheDrawing() {
        // City 3 loads the network that MetroData.city then holds; laojie, station 9 of line index
        // 2, serves as a fixed spot on the map.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cn.talbetor.hongkongmetro.Test.class).putExtra("city", 3);
        cn.talbetor.hongkongmetro.Test screen = Robolectric.buildActivity(cn.talbetor.hongkongmetro.Test.class, intent).setup().get();
        idle();
        MapView map = screen.findViewById(R.id.mapView);
        Bitmap first = draw(map);
        MetroStation laojie = MetroData.city.getLines().get(2).getStations().get(9);
        PointF at = laojie.getScreenPosition();
        // The pixel two to the right of the station's screen position must be drawn over rather
        // than left white.
        assertNotEquals(Color.WHITE, first.getPixel((int) at.x + 2, (int) at.y));

        ViewGroup zoom = screen.findViewById(R.id.zoomControls);
        // Child 1 zooms in to 1.2; pressing child 0 twice returns to 1.0 rather than going below
        // it, so the second press leaves the scale at 1.0.
        zoom.getChildAt(1).performClick();
        idle();
        assertEquals(1.2f, map.getScale(), 0.001f);
        assertFalse(draw(map).sameAs(first));
        zoom.getChildAt(0).performClick();
        zoom.getChildAt(0).performClick();
        assertEquals(1.0f, map.getScale(), 0.001f);

        // A one-finger drag from (100,100) to (130,90) moves the offset by the difference, (30,
        // -10).
        map.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        map.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 90));
        map.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 90));
        assertEquals(30f, map.getOffset().x, 0.001f);
        assertEquals(-10f, map.getOffset().y, 0.001f);

        // Spreading the fingers from 100 px to 150 px apart multiplies scale 1.0 by 150/100.
        pinch(map, 100, 150);
        assertEquals(1.5f, map.getScale(), 0.001f);
    }

    @Test
    public void locationFixDrawsTheGreenDotAtThatPlaceWhileShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cn.talbetor.hongkongmetro.Test.class).putExtra("city", 3);
        ActivityController<cn.talbetor.hongkongmetro.Test> controller = Robolectric.buildActivity(cn.talbetor.hongkongmetro.Test.class, intent).setup();
        cn.talbetor.hongkongmetro.Test screen = controller.get();
        // A GPS fix placed exactly at laojie's coordinates must paint a green pixel at that
        // station's screen position.
        MetroStation laojie = MetroData.city.getLines().get(2).getStations().get(9);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(laojie.getLatitude());
        fix.setLongitude(laojie.getLongitude());
        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(fix);
        idle();
        MapView map = screen.findViewById(R.id.mapView);
        Bitmap shown = draw(map);
        PointF at = laojie.getScreenPosition();
        assertEquals(Color.GREEN, shown.getPixel((int) at.x, (int) at.y));

        // Pause removes the location listener and resume registers it again.
        controller.pause();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        controller.resume();
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void zoomButtonsAndGesturesScaleTheImage() {
        // One zoom-in then one zoom-out leaves the image matrix scale at 1.04, that is 1.3 × 0.8.
        ZoomActivity screen = Robolectric.buildActivity(ZoomActivity.class).setup().get();
        ImageView image = screen.findViewById(R.id.image_View);
        float[] values = new float[9];
        screen.findViewById(R.id.ibtn_zoom_in).performClick();
        image.getImageMatrix().getValues(values);
        assertEquals(1.3f, values[Matrix.MSCALE_X], 0.001f);
        screen.findViewById(R.id.ibtn_zoom_out).performClick();
        image.getImageMatrix().getValues(values);
        assertEquals(1.04f, values[Matrix.MSCALE_X], 0.001f);

        // A drag of (+30, +20) changes only the translation, by those same amounts.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 30));
        float[] moved = new float[9];
        image.getImageMatrix().getValues(moved);
        assertEquals(values[Matrix.MTRANS_X] + 30, moved[Matrix.MTRANS_X], 0.001f);
        assertEquals(values[Matrix.MTRANS_Y] + 20, moved[Matrix.MTRANS_Y], 0.001f);

        // The pinch multiplies the existing scale, giving 1.04 × 1.5.
        pinch(image, 100, 150);
        image.getImageMatrix().getValues(values);
        assertEquals(1.04f * 1.5f, values[Matrix.MSCALE_X], 0.001f);
    }

    @Test
    public void myLocationScreenFollowsFixesUntilPausedAndBackOpensMain() {
        // The intent started by menu action 2 is replayed to build LocationOverlay the way Main
        // launches it; the screen opens at zoom level 18.
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        Main.handleMenuAction(main, 2);
        Intent opened = shadowOf(main).getNextStartedActivity();
        ActivityController<LocationOverlay> controller = Robolectric.buildActivity(LocationOverlay.class, opened).setup();
        LocationOverlay screen = controller.get();
        assertEquals(18, screen.mapView.getZoomLevel());
        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.3);
        fix.setLongitude(114.17);
        // A fix at 22.3, 114.17 recentres the map; GeoPoint holds microdegrees, so 22.3 becomes
        // 22300000.
        shadowOf(locations).simulateLocation(fix);
        idle();
        GeoPoint centre = screen.mapView.getMapCenter();
        assertEquals(22300000, centre.getLatitudeE6());
        assertEquals(114170000, centre.getLongitudeE6());

        // While paused, the fix at 22.5 is not delivered, so the centre keeps its old latitude.
        controller.pause();
        fix.setLatitude(22.5);
        shadowOf(locations).simulateLocation(fix);
        idle();
        assertEquals(22300000, screen.mapView.getMapCenter().getLatitudeE6());

        controller.resume();
        // A back key-down alone starts Main and finishes this screen.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
