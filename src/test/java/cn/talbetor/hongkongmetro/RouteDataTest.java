package cn.talbetor.hongkongmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MetroData;
import unnamed.MetroMap;
import unnamed.MetroNetwork;
import unnamed.MtrRouteManager;
import unnamed.StationUtils;
import unnamed.TreeParser;
import unnamed.XmlElement;

/**
 * The rules that the searches and popups rest on: Shenzhen station codes, the "sz" route table
 * with its cache, and the Hong Kong journey files read through TreeParser.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteDataTest {

    @Test
    public void shenzhenCodesFollowTheLinesOfMetroData() {
        // The flag chooses English names when true and Chinese names when false; a Chinese name
        // looked up with true finds nothing.
        assertEquals(new HashSet<String>(Arrays.asList("1529", "2529")), StationUtils.getStationSet("世界之窗", false));
        assertEquals(new HashSet<String>(Arrays.asList("1519", "2519")), StationUtils.getStationSet("Grand Theater", true));
        assertTrue(StationUtils.getStationSet("世界之窗", true).isEmpty());
        // getStationIndex returns 0 for an unknown code such as 9999.
        assertEquals(1, StationUtils.getStationIndex("1516"));
        assertEquals(31, StationUtils.getStationIndex("2545"));
        assertEquals(0, StationUtils.getStationIndex("9999"));
        // 1529 and 2529 are the two codes of one interchange, so each maps to the other; a code
        // with no partner maps to itself.
        assertEquals("2529", StationUtils.getAlternateCode("1529"));
        assertEquals("1517", StationUtils.getAlternateCode("1517"));
        assertEquals(8, StationUtils.getStopList("1529").size());
        assertEquals(4, StationUtils.getStopList("1517").size());
        // true and false step to opposite neighbours along the same line.
        assertEquals("2545", StationUtils.getAdjacentCode("2529", true));
        assertEquals("2570", StationUtils.getAdjacentCode("2529", false));
        assertEquals(MetroData.line3Color, StationUtils.getLineColor("3518"));
        assertEquals("4", StationUtils.getLineCode("4510"));
    }

    @Test
    public void shenzhenRoutesMatchEitherCodeOfAnInterchangeAndPreferTheCache() {
        // create alone, without start or resume, is enough for findRoute.
        Main main = Robolectric.buildActivity(Main.class).create().get();
        // s is a comma-separated code list; it ends at 1529, one of the two codes of 世界之窗, so a
        // route may end at either code of an interchange.
        HashMap route = Main.findRoute(main, "深圳北站", "世界之窗");
        assertEquals("4510", ((String) route.get("s")).split(",")[0]);
        assertTrue(((String) route.get("s")).endsWith(",1529"));
        assertEquals("2", route.get("e"));
        // No table entry joins these two stations, so the result is null until the cache holds an
        // entry under the joined codes, 1517 + 1518 → 15171518; that same map is then returned.
        assertNull(Main.findRoute(main, "國貿", "老街"));

        HashMap cached = new HashMap();
        cached.put("s", "1517,1518");
        Main.getRouteCache().put("15171518", cached);
        assertSame(cached, Main.findRoute(main, "國貿", "老街"));
        Main.getRouteCache().clear();
    }

    @Test
    public void hongKongJourneysAreReadFromTheStartStationsFile() {
        MtrRouteManager manager = MtrRouteManager.getInstance(RuntimeEnvironment.getApplication());
        // The boolean chooses English (true) or Chinese (false) route names, and the station names
        // can be given in either language; a trip within Hong Kong fills routeHK and totaltimeHK
        // but not routeSZ.
        HashMap local = manager.getRouteInfo("旺角", "Central", true);
        assertEquals("Mong Kok,Yau Ma Tei,Jordan,Tsim Sha Tsui,Admiralty,Central", local.get("routeHK"));
        assertEquals("10", local.get("totaltimeHK"));
        assertNull(local.get("routeSZ"));

        // A cross-border trip ends its Hong Kong part at 羅湖 and adds the Shenzhen part, its fare
        // and is_same_st N.
        HashMap crossing = manager.getRouteInfo("中環", "國貿", false);
        assertTrue(((String) crossing.get("routeHK")).endsWith("上水,羅湖"));
        assertEquals("羅湖(深圳),國貿", crossing.get("routeSZ"));
        assertEquals("2", crossing.get("asingleSZ"));
        assertEquals("N", crossing.get("is_same_st"));

        // 上環 has no journeys in its file, so the result is an empty map rather than null.
        assertTrue(manager.getRouteInfo("上環", "旺角", false).isEmpty());
        // Malformed XML makes parse return null rather than throw.
        assertNull(new TreeParser(Xml.newPullParser()).parse("<jplanners><jplanner></jplanners>"));

        // Round trip: toString must escape &, quotes and < so that the parser reads back the same
        // attribute and text.
        XmlElement note = new XmlElement();
        note.setName("note");
        note.setAttribute("to", "A&B \"<1>\"");
        note.setText("5 < 6 & 7");
        XmlElement read = new TreeParser(Xml.newPullParser()).parse(note.toString());
        assertEquals("A&B \"<1>\"", read.getAttribute("to"));
        assertEquals("5 < 6 & 7", read.getText());
    }

    @Test
    public void unknownStationsFindNoRoute() {
        // Unknown stations give empty results; an empty network's toString still starts with its
        // two names separated by a tab.
        assertTrue(MetroMap.beijing.findRoute("苹果园", "Nowhere").isEmpty());
        MtrRouteManager manager = MtrRouteManager.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(manager.getRouteInfo("中環", "Nowhere", false).isEmpty());
        assertTrue(manager.getRouteInfo("Nowhere", "中環", false).isEmpty());
        assertTrue(new MetroNetwork("空", "Empty").toString().startsWith("空\tEmpty\n"));
        // 积水潭 is the first station of line 2, the second line.
        assertEquals(1, MetroMap.getInstance(RuntimeEnvironment.getApplication()).getLineIndex("积水潭"));
    }
}
