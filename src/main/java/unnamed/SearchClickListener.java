/*
 * Turns the chosen start and end stops into route text in Main's input text view. onClick chooses
 * the search from the class of the start line spinner's listener. A Shenzhen panel goes through
 * Main.findRoute and the route cache, and the subway panel through MtrRouteManager. Any other
 * StartSpinnerSelectListener goes through its own MetroNetwork.findRoute. The two static show
 * methods are also called from the station popup and from MainHandler.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import cn.talbetor.hongkongmetro.Main;

/**
 * Shows the route between the chosen start and end stops of the open panel. The start line
 * spinner's listener tells which network the panel searches.
 */
public class SearchClickListener implements View.OnClickListener{

  static final String NO_ROUTE = "没有找到路线";

  final Main activity;

  public SearchClickListener(Main activity){
    super();
    this.activity=activity;
  }

  @Override
  public void onClick(View v){
    String from = Main.getSelectedStop(activity);
    String to = Main.getToStationName(activity);
    boolean english = Main.isEnglish(activity);
    AdapterView.OnItemSelectedListener panel = Main.getStartSpinner(activity).getOnItemSelectedListener();
    // Both Shenzhen listeners and SubwayStartSelectListener are subclasses of
    // StartSpinnerSelectListener, so they must be tested first. Otherwise they would be handled as
    // plain networks. A listener of any other type, or none, leaves the text unchanged.
    if (panel instanceof ShenzhenStartSelectListener){
      showShenzhenRoute(activity, from, to);
    }else if (panel instanceof SubwayStartSelectListener){
      showHongKongRoute(activity, from, to);
    }else if (panel instanceof StartSpinnerSelectListener){
      MetroNetwork network = ((StartSpinnerSelectListener) panel).network();
      Main.getInputText(activity).setText(describeStations(network.findRoute(from, to), english));
    }
  }

  /**
   * Looks the route up in the "sz" asset through Main.findRoute, keeps a found route in the route
   * cache under its first and last codes, and shows it.
   */
  static void showShenzhenRoute(Main activity, String from, String to){
    HashMap route = Main.findRoute(activity, from, to);
    boolean english = Main.isEnglish(activity);
    if (route == null){
      Main.getInputText(activity).setText(NO_ROUTE);
      return;
    }
    // "s" holds the route's station codes, separated by commas, in travel order.
    String[] codes = ((String) route.get("s")).split(",");
    HashMap cache = Main.getRouteCache();
    synchronized (cache){
      // The key is the first and last code joined with no separator. The lock is the map object
      // itself, so other users of the cache must lock the same object.
      cache.put(codes[0] + codes[codes.length - 1], route);
    }
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < codes.length; i++){
      // Joins the station names with arrows. A code StationUtils does not know gives a null name,
      // which StringBuffer appends as "null".
      text.append(i == 0 ? "" : " → ").append(StationUtils.getStationName(codes[i], english));
    }
    // The values under "e", "d", "t", "c" and "p" fill the transfer, distance, time, fare and
    // station-count slots in that order. A missing key prints "null".
    text.append("\n换乘 ").append(route.get("e")).append(" 次，").append(route.get("d")).append(" 公里，约 ")
        .append(route.get("t")).append(" 分钟，").append(route.get("c")).append(" 元，共 ")
        .append(route.get("p")).append(" 站");
    Main.getInputText(activity).setText(text);
  }

  /**
   * Shows the Hong Kong journey that MtrRouteManager.getRouteInfo reads for these two names.
   */
  static void showHongKongRoute(Main activity, String from, String to){
    // Whatever getRouteInfo returns, null included, goes straight to describeHongKongRoute, which
    // handles null and empty.
    Main.getInputText(activity).setText(describeHongKongRoute(
        MtrRouteManager.getInstance(activity).getRouteInfo(from, to, Main.isEnglish(activity))));
  }

  /**
   * The stations of a MetroNetwork route joined in order, or NO_ROUTE for an empty one.
   */
  static String describeStations(ArrayList route, boolean english){
    // An empty list gives NO_ROUTE. A null list throws NullPointerException here.
    if (route.isEmpty()){
      return NO_ROUTE;
    }
    StringBuffer text = new StringBuffer();
    for (Object element : route){
      MetroStation station = (MetroStation) element;
      // The arrow is skipped only while the buffer is empty. Three stations A, B, C give "A → B →
      // C" and then a count of 3 that includes both ends.
      text.append(text.length() == 0 ? "" : " → ").append(english ? station.getDisplayName() : station.getName());
    }
    return text.append("\n共 ").append(route.size()).append(" 站").toString();
  }

  /**
   * One line for each value of the route map that MtrRouteManager.getTicketNames labels, routes and
   * time first, then the fares.
   */
  private static String describeHongKongRoute(HashMap route){
    if (route == null || route.isEmpty()){
      return NO_ROUTE;
    }
    // A same-station route is caught before any label is read, so its other values are never
    // shown.
    if ("Y".equals(route.get("is_same_st"))){
      return "起点与终点相同";
    }
    StringBuffer text = new StringBuffer();
    HashMap labels = MtrRouteManager.getTicketNames();
    // Pass 0 prints keys starting with "route" or "totaltime", and pass 1 prints all other
    // labelled keys. Labels without a value in route are skipped.
    for (int pass = 0; pass < 2; pass++){
      // A TreeSet gives string order, so "route10" comes before "route2". Route keys appear in
      // that order, not in numeric order.
      for (Object key : new TreeSet(labels.keySet())){
        boolean journey = ((String) key).startsWith("route") || ((String) key).startsWith("totaltime");
        if (journey == (pass == 0) && route.get(key) != null){
          text.append(labels.get(key)).append(": ").append(route.get(key)).append('\n');
        }
      }
    }
    // trim drops the newline after the last line.
    return text.toString().trim();
  }
}
