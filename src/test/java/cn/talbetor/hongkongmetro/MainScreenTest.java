/*
 * Robolectric tests of Main under the zh locale with native graphics, driving it as a user would
 * and checking visible results. Helpers start Main and drain the main looper, read the map
 * WebView's last URL, sample the centre pixel of the map button icon to tell the cities apart, and
 * send key down/up pairs. The tests cover the one-time shortcut offer, a city choice kept in
 * preferences, the options popup versus the options dialog by screen size, the about dialog's
 * water animation, WrapperDrawable, and keys, pause and rotation. Robolectric gives each test a
 * fresh application, so each test starts as a first run.
 */
package cn.talbetor.hongkongmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import cn.talbetor.util.WaterViewWidget;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MetroMap;
import unnamed.WrapperDrawable;

/**
 * Main as the user meets it: start, city choice, menus, dialogs and keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    /**
     * setup runs create, start, resume and the first layout; idling afterwards lets posted work
     * such as the first-run dialog happen before the test looks.
     */
    private static Main start() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The URL the map WebView last loaded identifies the current city's page.
     */
    private static String page(Main main) {
        return shadowOf(Main.getMapView(main)).getLastLoadedUrl();
    }

    /** The colour in the middle of the map button's icon, which tells the cities apart. */
    private static int iconColour(Main main) {
        ImageButton button = main.findViewById(R.id.mapbutton);
        Bitmap icon = ((BitmapDrawable) button.getDrawable()).getBitmap();
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    /**
     * Sends a complete down/up pair, so a handler acting on either phase sees the key.
     */
    private static void press(Main main, int keyCode) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /**
     * First run: the hkSubway page, the default icon colour and a hidden search panel, plus a
     * dialog whose positive button broadcasts an install-shortcut intent named after the app that
     * launches Main.
     */
    @Test
    public void firstStartShowsTheDefaultCityAndOffersTheShortcutOnce() {
        Main main = start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BMapApiDemoApp);
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("file:///android_asset/hkSubway.htm", page(main));
        assertEquals(0xFF6A1B9A, iconColour(main));
        assertEquals(View.GONE, main.findViewById(R.id.search_panel).getVisibility());

        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the most recent broadcast is checked, so broadcasts sent earlier during start do
        // not matter.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent shortcut = sent.get(sent.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals(main.getString(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(Main.class.getName(), launch.getComponent().getClassName());

        // Clearing the recorded dialogs first means a null latest dialog shows that the second
        // start, sharing this test's application and preferences, made no offer.
        ShadowDialog.reset();
        start();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pickedCityShowsItsPageAndIconAndIsKeptForTheNextStart() {
        Main main = start();
        // Menu action 1 opens the city picker; its grid holds five cities, and position 1 is the
        // one whose page is sh.htm.
        Main.handleMenuAction(main, 1);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        GridView grid = dialog.findViewById(R.id.city);
        assertEquals(5, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);

        assertFalse(dialog.isShowing());
        assertEquals("file:///android_asset/sh.htm", page(main));
        assertEquals(0xFF1565C0, iconColour(main));
        // The choice is stored under the city key of Main's private preferences, which is why the
        // later start() in this test shows sh.htm again.
        assertEquals(1, main.getPreferences(Context.MODE_PRIVATE).getInt("city", -1));
        // Action 5 starts the line-map screen with the current city passed as the city extra.
        Main.handleMenuAction(main, 5);
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("city", -1));

        assertEquals("file:///android_asset/sh.htm", page(start()));
    }

    /**
     * On this tall screen the menu key shows a six-entry popup: entry 5 closes it and starts Test
     * with the default city's index 4, entry 2 starts LocationOverlay, and entry 0 shows the
     * search panel titled subwayText.
     */
    @Test
    @Config(qualifiers = "zh-w480dp-h854dp")
    public void menuKeyAndMapButtonOpenTheOptionsPopup() {
        Main main = start();
        press(main, KeyEvent.KEYCODE_MENU);
        PopupWindow popup = Main.getOptionsPopup(main);
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.list);
        assertEquals(6, list.getAdapter().getCount());
        list.performItemClick(null, 5, 5);
        assertFalse(popup.isShowing());
        Intent lineMap = shadowOf(main).getNextStartedActivity();
        assertEquals(cn.talbetor.hongkongmetro.Test.class.getName(), lineMap.getComponent().getClassName());
        assertEquals(4, lineMap.getIntExtra("city", -1));

        main.findViewById(R.id.mapbutton).performClick();
        popup = Main.getOptionsPopup(main);
        assertTrue(popup.isShowing());
        ((ListView) popup.getContentView().findViewById(R.id.list)).performItemClick(null, 2, 2);
        assertEquals(LocationOverlay.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.mapbutton).performClick();
        ((ListView) Main.getOptionsPopup(main).getContentView().findViewById(R.id.list)).performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_panel).getVisibility());
        assertEquals(main.getString(R.string.subwayText), ((TextView) main.findViewById(R.id.panel_title)).getText());
    }

    @Test
    public void shortScreenGetsTheOptionsDialog() {
        // With the test's default screen size the menu key shows a fourteen-item options dialog
        // instead: item 10 switches to the beijing page and icon, and item 12 opens a dialog
        // titled Feedback.
        Main main = start();
        press(main, KeyEvent.KEYCODE_MENU);
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(14, options.getListView().getAdapter().getCount());
        shadowOf(options).clickOnItem(10);
        assertEquals("file:///android_asset/beijing.htm", page(main));
        assertEquals(0xFFC62828, iconColour(main));
        Main.handleMenuAction(main, 0);
        assertEquals(main.getString(R.string.routeSearchText), ((TextView) main.findViewById(R.id.panel_title)).getText());
        // The start spinner has one entry per line of MetroMap.beijing, so the panel follows the
        // city just chosen.
        assertEquals(MetroMap.beijing.getLines().size(), ((Spinner) main.findViewById(R.id.startSpinner)).getAdapter().getCount());
        main.findViewById(R.id.search_panel).setVisibility(View.GONE);

        press(main, KeyEvent.KEYCODE_MENU);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(12);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Feedback", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void aboutDialogRipplesTheWater() {
        Main main = start();
        // Action 4 shows the about dialog; its water widget is looked up by the numeric id the
        // dialog gives it.
        Main.handleMenuAction(main, 4);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertTrue(((TextView) about.findViewById(R.id.mail)).getText().toString().contains("mail@"));
        WaterViewWidget water = about.findViewById(19870708);
        // The same widget on calm water draws the same frame each time.
        WaterViewWidget calm = new WaterViewWidget(main, R.drawable.water);
        // The calm widget is a fresh instance with the same drawable, so it serves as the
        // reference frame for an undisturbed surface.
        Bitmap still = frame(calm);
        assertTrue(still.sameAs(frame(calm)));
        // A device calls onPrepareDialog on each showing, once the dialog holds its content;
        // Robolectric's showDialog calls it only before the first, while the widget isn't in it.
        main.onPrepareDialog(2, about);
        boolean moved = false;
        // The waves show within the 120 redraws that follow a ripple, wherever its random point
        // falls.
        for (int i = 0; i < 120 && !moved; i++) {
            moved = !frame(water).sameAs(still);
        }
        assertTrue(moved);
    }

    @Test
    public void wrapperDrawsTheWrappedDrawableInItsBounds() {
        // A red ColorDrawable wrapped and bounded to the whole 4x4 bitmap must paint the centre
        // pixel red, so the wrapper draws its content within the bounds it was given.
        WrapperDrawable wrapper = new WrapperDrawable(new ColorDrawable(Color.RED));
        wrapper.setBounds(0, 0, 4, 4);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        wrapper.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(2, 2));
    }

    /**
     * measure(0, 0) is UNSPECIFIED in both directions, so the widget reports its natural size,
     * which becomes the bitmap size; the widget is drawn without a layout pass.
     */
    private static Bitmap frame(WaterViewWidget water) {
        water.measure(0, 0);
        Bitmap frame = Bitmap.createBitmap(water.getMeasuredWidth(), water.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        water.draw(new Canvas(frame));
        return frame;
    }

    @Test
    public void keysCloseThePanelOpenShenzhenSearchPauseStopsFixesAndLandscapeHidesTheTopPanel() {
        // The controller is kept rather than using start(), so this same activity can later be
        // paused, resumed and given a configuration change.
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        Main.handleMenuAction(main, 0);
        View panel = main.findViewById(R.id.search_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Back with the panel open only hides the panel; the activity is not finished.
        press(main, KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(main.isFinishing());

        // The search key reopens the panel for the Shenzhen network, whose start spinner lists
        // five lines.
        press(main, KeyEvent.KEYCODE_SEARCH);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(5, ((Spinner) main.findViewById(R.id.startSpinner)).getAdapter().getCount());

        // Main holds a location listener while resumed and has none after pause; resume is called
        // so the rest of the test runs on a resumed activity.
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        controller.pause();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        controller.resume();

        // A copy of the current configuration with only the orientation changed, delivered through
        // the controller, must hide the top panel.
        Configuration landscape = new Configuration(main.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertEquals(View.GONE, main.findViewById(R.id.top_panel).getVisibility());
    }
}
