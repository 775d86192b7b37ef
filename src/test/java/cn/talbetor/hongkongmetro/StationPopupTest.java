/*
 * Drives the station popups through the "demo" object that Main registers on its map view, in a
 * Robolectric Main activity under the zh locale. Each test calls site or siteHK with a station
 * code and reads the popup through Main's static getters. press opens a popup, clicks one of its
 * buttons and checks that the click closed it. Across two presses, the first leaves the input
 * field empty and the second fills it with the route text.
 */
package cn.talbetor.hongkongmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MetroData;

/**
 * The station popups that the map pages open through the "demo" interface, and their buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class StationPopupTest {

    private Main main;
    private DemoJavaScriptInterface demo;

    @Before
    public void start() throws NoSuchMethodException {
        main = Robolectric.buildActivity(Main.class).setup().get();
        // Runs the tasks posted to the main thread during setup before the interface is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // If nothing is registered as "demo", demo is null and the getClass call below throws; an
        // object of another type fails the cast.
        demo = (DemoJavaScriptInterface) shadowOf(Main.getMapView(main)).getJavascriptInterface("demo");
        // From target 17 on, a page reaches only the annotated methods of the interface.
        for (String method : new String[] {"site", "siteHK"}) {
            // getMethod throws NoSuchMethodException when there is no public one-String method of
            // that name, which is why start declares it; the message names the method that lacks
            // the annotation.
            assertTrue(method, demo.getClass().getMethod(method, String.class)
                    .isAnnotationPresent(JavascriptInterface.class));
        }
    }

    private String text(View popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    /**
     * Needs the popup to be closed beforehand, because site and siteHK toggle it and a second call
     * would close it. The looper is idled last so that work posted by the click has run before the
     * caller reads the input field.
     */
    private void press(String code, boolean hongKong, int button) {
        if (hongKong) {
            demo.siteHK(code);
        } else {
            demo.site(code);
        }
        PopupWindow popup = Main.getStationPopup(main);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(button).performClick();
        assertFalse(popup.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shenzhenInterchangePopupShowsBothLinesAndItsButtonsShowTheRoute() {
        demo.site("1529");
        View popup = Main.getStationPopup(main).getContentView();
        assertEquals("•世界之窗 Windows of the World", text(popup, R.id.station_name));
        assertEquals("1", text(popup, R.id.line_name1));
        assertEquals(MetroData.line1Color, ((ColorDrawable) popup.findViewById(R.id.line_name1).getBackground()).getColor());
        assertEquals("羅湖(深圳)", text(popup, R.id.dir_text1));
        assertEquals("機場東", text(popup, R.id.dir_text2));
        assertEquals("06:30", text(popup, R.id.station_first_stop));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.other_line_layout1).getVisibility());
        assertEquals("2", text(popup, R.id.line_name3));
        assertEquals("赤灣", text(popup, R.id.dir_text3));
        assertEquals("新秀", text(popup, R.id.dir_text4));

        // Back closes the popup before anything else
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(Main.getStationPopup(main).isShowing());

        // The first press leaves the input empty. The second, on 1516, produces a route that
        // starts at 世界之窗 via 華僑城 and has a line ending in 羅湖(深圳).
        press("1529", false, R.id.like_button);
        assertEquals("", Main.getInputText(main).getText().toString());
        press("1516", false, R.id.block_button);
        String route = Main.getInputText(main).getText().toString();
        assertTrue(route, route.startsWith("世界之窗 → 華僑城 → "));
        assertTrue(route, route.contains(" → 羅湖(深圳)\n"));
    }

    @Test
    public void singleLineStationKeepsTheSecondLineHidden() {
        demo.site("1517");
        View popup = Main.getStationPopup(main).getContentView();
        assertEquals(View.GONE, popup.findViewById(R.id.other_line_layout1).getVisibility());
        // Opening again closes it, as a toggle
        demo.site("1517");
        assertFalse(Main.getStationPopup(main).isShowing());
    }

    @Test
    public void hongKongPopupButtonsShowTheRoute() {
        demo.siteHK("1");
        assertEquals("•中環 Central", text(Main.getStationPopup(main).getContentView(), R.id.station_name));
        // Closed by hand so that the next press opens a popup rather than toggling this one shut,
        // which would fail press's isShowing check.
        Main.getStationPopup(main).dismiss();

        press("1", true, R.id.like_button);
        press("6", true, R.id.block_button);
        String route = Main.getInputText(main).getText().toString();
        // Hong Kong routes take another form: a "香港: " prefix and stations separated by commas.
        assertTrue(route, route.startsWith("香港: 中環,金鐘,尖沙咀,佐敦,油麻地,旺角"));
    }
}
