/*
 * Robolectric tests of route search through Main's UI under zh: each test gets a fresh Main, opens
 * a panel for a network, sets four spinners and clicks the search button. After each choice the
 * decor view is measured and laid out at 480×800 and the looper runs for 100 ms, so each selection
 * is delivered before the next spinner is set. The result is read from Main's input text view.
 */
package cn.talbetor.hongkongmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Route search in each network's panel, from Main's menu item 0 (or the panel buttons), as a user
 * picks lines and stops and presses the search button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class RouteSearchTest {

    private Main main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
    }

    private void idle() {
        // idleFor advances the clock by 100 ms, so delayed posts run as well as immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void choose(int spinnerId, int position) {
        Spinner spinner = main.findViewById(spinnerId);
        // setSelection alone does not deliver onItemSelected; the layout pass below makes the
        // spinner report it, so the listener has run before the next spinner is chosen.
        spinner.setSelection(position);
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        idle();
    }

    /**
     * The arguments are spinner positions: start line, start stop, end line and end stop, set in
     * that order because each stop list depends on its line.
     */
    private String search(int startLine, int startStop, int endLine, int endStop) {
        choose(R.id.startSpinner, startLine);
        choose(R.id.startStopSpinner, startStop);
        choose(R.id.endSpinner, endLine);
        choose(R.id.endStopSpinner, endStop);
        main.findViewById(R.id.searchRoute).performClick();
        return Main.getInputText(main).getText().toString();
    }

    private void openPanelOf(int city) {
        // The city is switched before the panel opens, so the spinners hold that city's lines;
        // here 0 is Beijing, 1 Shanghai and 2 Guangzhou.
        Main.showCityView(main, city);
        Main.handleMenuAction(main, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_panel).getVisibility());
    }

    @Test
    public void beijingRouteChangesLines() {
        openPanelOf(0);
        // Line 1 苹果园 to line 2 积水潭, changing at 复兴门
        String text = search(0, 0, 1, 0);
        assertTrue(text, text.startsWith("苹果园 → 古城"));
        assertTrue(text, text.contains("复兴门"));
        assertTrue(text, text.contains("积水潭\n"));
    }

    @Test
    public void shanghaiAndGuangzhouRoutesChangeAtTheirInterchange() {
        openPanelOf(1);
        String text = search(0, 0, 1, 8);
        assertTrue(text, text.startsWith("上海火车站 → "));
        assertTrue(text, text.contains("人民广场 → "));
        assertTrue(text, text.contains("世纪大道\n"));

        main.findViewById(R.id.search_panel).setVisibility(View.GONE);
        openPanelOf(2);
        text = search(0, 0, 1, 0);
        assertTrue(text, text.startsWith("长寿路 → "));
        assertTrue(text, text.contains("公园前 → "));
        assertTrue(text, text.contains("广州火车站\n"));
    }

    @Test
    public void shenzhenRouteComesFromTheSzAssetAndIsCached() {
        // firstPanel opens the Shenzhen panel; a found route is cached under the joined start and
        // end codes, 1516 and 1529.
        main.findViewById(R.id.firstPanel).performClick();
        String text = search(0, 0, 0, 14);
        assertTrue(text, text.startsWith("羅湖(深圳) → 國貿 → "));
        assertTrue(text, text.contains("世界之窗\n换乘 0 次，16.5 公里"));
        assertTrue(Main.getRouteCache().containsKey("15161529"));

        assertEquals("没有找到路线", search(0, 0, 0, 1));
    }

    @Test
    public void hongKongRouteShowsTimeAndLabelledFares() {
        // secondPanel opens the Hong Kong panel; the result lists the stations, the time and fares
        // labelled by passenger and card.
        main.findViewById(R.id.secondPanel).performClick();
        String text = search(0, 1, 2, 5);
        assertTrue(text, text.startsWith("香港: 中環,金鐘,尖沙咀,佐敦,油麻地,旺角\n时间: 10"));
        assertTrue(text, text.contains("成人 八达通: 9.0"));

        // Across the border to 國貿 on Shenzhen line 1
        text = search(0, 1, 9, 1);
        assertTrue(text, text.contains("深圳: 羅湖(深圳),國貿"));
        assertTrue(text, text.contains("成人 深圳通: 2"));

        // 上環 has no journeys in its file
        assertEquals("没有找到路线", search(0, 0, 2, 5));
    }

    @Test
    public void shareSendsTheRouteText() {
        // thirdPanel shares the route text shown, sent as a send intent wrapped in a chooser.
        main.findViewById(R.id.firstPanel).performClick();
        String route = search(0, 0, 0, 14);
        main.findViewById(R.id.thirdPanel).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(route, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Under the en locale station names come out in English, though the Beijing count line keeps
     * its Chinese wording.
     */
    @Test
    @Config(qualifiers = "en")
    public void englishLocaleUsesEnglishNames() {
        openPanelOf(0);
        String text = search(0, 0, 0, 2);
        assertEquals("Pingguoyuan → Gucheng → Bajiao Amusement Park\n共 3 站", text);

        main.findViewById(R.id.firstPanel).performClick();
        text = search(0, 0, 0, 14);
        assertTrue(text, text.startsWith("Luohu → Guomao → "));
    }
}
