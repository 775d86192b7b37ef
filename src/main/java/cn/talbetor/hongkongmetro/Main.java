/*
 * Hosts a metro map app: a WebView shows one of five city map pages from the app assets, and a
 * floating search panel with start and end spinners lets the user pick stations. showCityView and
 * showCityRoute switch the page, the map-button icon and currentCity together, and
 * handleMenuAction later compares currentCity by identity to choose the matching search panel.
 * Options and station-detail popups are placed at the last touch that onTouchEvent recorded.
 * findRouteFromFile first checks a static cache and then scans the "sz" asset of key:value blocks
 * for a route between two station sets. The many static methods that take a Main instance let
 * listener and helper classes read and change its private fields and call its private methods.
 */
package cn.talbetor.hongkongmetro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import cn.talbetor.util.WaterViewWidget;

import com.feedback.NotificationType;
import com.feedback.UMFeedbackService;
import com.mobclick.android.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import net.youmi.android.AdManager;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import unnamed.BackKeyListener;
import unnamed.CityMapData1;
import unnamed.CityMapData2;
import unnamed.CityPickListener;
import unnamed.CloseDialogListener;
import unnamed.DismissClickListener;
import unnamed.EndSpinnerSelectListener;
import unnamed.FirstPanelButtonListener;
import unnamed.GestureTouchListener;
import unnamed.GuangzhouEndSelectListener;
import unnamed.GuangzhouStartSelectListener;
import unnamed.GuangzhouStopSelectListener;
import unnamed.HongKongEndSelectListener;
import unnamed.HongKongStartSelectListener;
import unnamed.HongKongStopSelectListener;
import unnamed.ItemSelectListener;
import unnamed.LineAdapter;
import unnamed.LineTouchListener;
import unnamed.MainHandler;
import unnamed.MainLocationListener;
import unnamed.MapButtonClickListener;
import unnamed.MapTouchListener2;
import unnamed.MetroData;
import unnamed.MetroMap;
import unnamed.MetroNetwork;
import unnamed.MtrRouteManager;
import unnamed.NetworkUtils;
import unnamed.NoopClickListener;
import unnamed.OptionsMenuAdapter;
import unnamed.PopupTouchListener;
import unnamed.PressTouchListener;
import unnamed.ResetTouchListener;
import unnamed.SearchClickListener;
import unnamed.SecondPanelButtonListener;
import unnamed.ShenzhenEndSelectListener;
import unnamed.ShenzhenStartSelectListener;
import unnamed.ShenzhenStopSelectListener;
import unnamed.ShortcutPositiveListener;
import unnamed.StartSpinnerSelectListener;
import unnamed.StationButtonListener;
import unnamed.StationDetailListener;
import unnamed.StationItemClickListener;
import unnamed.StationUtils;
import unnamed.StopSpinnerSelectListener;
import unnamed.SubwayEndSelectListener;
import unnamed.SubwayStartSelectListener;
import unnamed.SubwayStopSelectListener;
import unnamed.ThirdPanelButtonListener;

public class Main extends Activity {
	/**
	 * Set once in onCreate from the default display. showOptionsMenu uses the height to pick a
	 * dialog on screens under 800 pixels, and the English station popup uses the width.
	 */
	public static int screenWidth;
	public static int screenHeight;
	/**
	 * Static, so all instances share it. Each findRouteFromFile call replaces it with a freshly
	 * opened "sz" asset stream.
	 */
	private static InputStream assetStream;
	/**
	 * Updated only by onTouchEvent. showStopPopup and showStationPopup anchor their popups 5
	 * pixels right of and below this point.
	 */
	public float touchY;
	public float touchX;
	static {
		// Runs once when the class loads, before any instance exists, so the ad library is set up
		// before the first onCreate.
		AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 31, false);
	}
	/**
	 * Always one of the singleton networks assigned in showCityView, showCityRoute or onCreate.
	 * handleMenuAction tells cities apart by reference equality, so the same singleton objects
	 * must be kept here.
	 */
	private MetroNetwork currentCity;
	/**
	 * toStation and toStationId are separate fields: setToStationName and getToStationName use
	 * toStation, while setToStation and getToStation use toStationId.
	 */
	private String selectedStop, fromStation, toStation, toStationId;
	/**
	 * onResume recomputes this on every resume. Spinner labels, popup texts and the station popup
	 * width follow it.
	 */
	private boolean isEnglish = false;
	private Spinner spinnerStart, spinnerStartStop, spinnerEnd, spinnerEndStop;
	private ImageButton mapButton;
	private WebView mapView;
	private View searchPanel;
	private Button searchButton;
	private TextView panelTitle;
	private PopupWindow optionsPopup;
	private PopupWindow stationPopup;
	private EditText inputText;
	/**
	 * Tracks the page loaded into mapView. onCreate replaces it, and onStart replaces it again
	 * with the saved city.
	 */
	private String currentUrl = "file:///android_asset/subway.htm";
	/**
	 * Shared by all instances and handed out through getRouteCache. findRouteFromFile only reads
	 * it, under its own lock, and looks routes up by the start code followed directly by the end
	 * code.
	 */
	private static final HashMap routeCache =
	new HashMap();
	private Handler handler;
	/**
	 * Final so the same listener object that onResume registers is the one onPause removes.
	 */
	private final LocationListener locationListener =
	new MainLocationListener(this);

	/**
	 * Getter and setter for the shared asset stream. Each findRouteFromFile call overwrites the
	 * value, so a caller sees the stream of the latest lookup.
	 */
	public static InputStream getAssetStream() {
		return assetStream;
	}

	public static InputStream setAssetStream(InputStream assetStream) {
		Main.assetStream = assetStream;
		return assetStream;
	}

	/**
	 * These static accessors take the instance explicitly so that other classes can read or set
	 * its private fields. Each setter returns the value it stored.
	 */
	public static String setFromStation(Main instance, String from) {
		instance.fromStation = from;
		return from;
	}

	/**
	 * Delegates to the private route lookup and returns its result: a cached route, a matching
	 * asset block, or null.
	 */
	public static HashMap findRoute(Main instance, String from, String to) {
		return instance.findRouteFromFile(from, to);
	}

	/**
	 * Accepts any station in the start set and any in the end set. It returns the first non-empty
	 * cached route; otherwise it returns the first asset block whose station list runs from the
	 * start set to the end set; otherwise null.
	 */
	private HashMap findRouteFromFile(String from, String to) {
	    HashSet fromHashSet =
		StationUtils.getStationSet(from, isEnglish);
	    HashSet toHashSet =
		StationUtils.getStationSet(to, isEnglish);
	 HashMap r =
		new HashMap();
	    HashMap route = null;
		String[] routeKeys;
		String lines;
		Iterator iter;
		routeKeys = new String[] { "s", "e", "d", "t", "c", "p"};
		if(routeCache != null) {
			// Lookups hold the cache lock, so code elsewhere that also synchronizes on the map
			// cannot change it mid-scan.
			synchronized(routeCache) {
				iter = fromHashSet.iterator();
				while(iter.hasNext()) {
					String tmp = (String)iter.next();
					Iterator iter2 = toHashSet.iterator();
					while(iter2.hasNext()) {
						String tmp2 = (String)iter2.next();
						HashMap better = 
							(HashMap)routeCache.get(tmp+tmp2);
						// An empty cached map counts as a miss. Which hit wins depends on the
						// hash-set iteration order.
						if(better != null && ! better.isEmpty()) {
							System.out.println("Best");
							return better;
						}
					}
				}
			}
		}
		// Finds the lowest station index in the start set, with 0 meaning none seen yet. Indices
		// 12, 5 and 9 give startBest 0→12→5→5.
		int startBest = 0, startTmp = 0, result2 = 0;
		iter = fromHashSet.iterator();
		while(iter.hasNext()) {
			String tmp = (String)iter.next();
			startTmp = StationUtils.getStationIndex(tmp);
			if(startBest == 0 || startTmp < startBest)
				result2 = startTmp;
			else
				result2 = startBest;
			startBest = result2;
		}
		// Only printed: with startBest 5 the output is "startBetter29" (5*6-1).
		System.out.println("startBetter"+(startBest*6-1));
		try {		
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			// A new stream is opened on every cache miss, and the reader opened on it is closed
			// after the scan.
			assetStream = getResources().getAssets().open("sz");
			InputStreamReader reader = new InputStreamReader(assetStream);
			BufferedReader buf = new BufferedReader(reader);
			// Each route is a block of "key:value" lines closed by a "#" line
			while ((lines = buf.readLine()) != null) {
				// A "#" line ends a block, so the block held in r is checked now.
				if ("#".equals(lines)) {
					// Each block must have an "s" entry before its "#" line, because the value is
					// used straight away.
					String stations = (String) r.get("s");
					// A block with a single station and no comma can never match.
					if (stations.contains(",")) {
						String[] arrayOfStations = stations.split(",");
						// Only the first and last stations count. The block "X,Y,Z" matches when X
						// is in the start set and Z is in the end set.
						if (fromHashSet.contains(arrayOfStations[0])) {
							if (toHashSet
									.contains(arrayOfStations[arrayOfStations.length - 1])) {
								// route refers to the same map as r. Breaking here skips the
								// clear, so the matched block's keys survive.
								route = r;
								break;
							}
						}
					}
					// Resets r for the next block; without this, keys from earlier blocks would
					// carry over.
					r.clear();
					continue;
				}
				// Each line needs at least one colon, and only the text between the first and
				// second colon is kept. "s:A,B" stores s=A,B, while "t:12:30" stores t=12.
				String[] values = lines.split(":");
				r.put(values[0], values[1]);
			}
			// Closing the buffered reader also closes the wrapped asset stream.
			buf.close();

		} catch (XmlPullParserException xmlPullParserException) {
			xmlPullParserException.printStackTrace();
		} catch (IOException iOException) {
			iOException.printStackTrace();
		}
		return route;
	}

	/**
	 * Maps ids 0–4 to a city singleton, map page and button icon; any other id leaves all three as
	 * they were. onStart passes the saved "city" preference here.
	 */
	private void showCityView(int id) {
		switch (id) {
		case 0:
			currentCity = MetroMap.getInstance(this).beijing;
			currentUrl = "file:///android_asset/beijing.htm";
			mapView.loadUrl(currentUrl);
			mapView.refreshDrawableState();
			mapButton.setImageResource(R.drawable.beijing);
			break;
		case 1:
			currentCity = CityMapData1.getInstance(this).network;
			currentUrl = "file:///android_asset/sh.htm";
			mapView.loadUrl(currentUrl);
			mapView.refreshDrawableState();
			mapButton.setImageResource(R.drawable.shanghai);
			break;
		case 2:
			currentCity = CityMapData2.getInstance(this).network;
			currentUrl = "file:///android_asset/gz.htm";
			mapView.loadUrl(currentUrl);
			mapView.refreshDrawableState();
			mapButton.setImageResource(R.drawable.guangzhou);
			break;
		case 3:
			currentCity = MetroData.getInstance(this).city;
			currentUrl = "file:///android_asset/subway.htm";
			mapView.loadUrl(currentUrl);
			mapView.refreshDrawableState();
			mapButton.setImageResource(R.drawable.subway);
			break;
		case 4:
			currentCity = MtrRouteManager.getInstance(this).regions;
			currentUrl = "file:///android_asset/hkSubway.htm";
			mapView.loadUrl(currentUrl);
			mapView.refreshDrawableState();
			mapButton.setImageResource(R.drawable.hk);

			break;
		}
	}

	/**
	 * Formats accuracy, bearing, time, speed, altitude, latitude, longitude and two map query
	 * texts into newline-separated lines in a local buffer. A null location leaves the buffer
	 * empty.
	 */
	private void logLocation(Location location) {
		double altitude;
		float heading;
		float speed;
		String SPLIT = "\n";
		double latitude;
		StringBuffer buffer;
		double longitude;
		Bundle extras;
		float accuracy;
		long time;
		String useTime;
		buffer = new StringBuffer();
		if (location != null) {
			accuracy = location.getAccuracy();
			altitude = location.getAltitude();
			heading = location.getBearing();
			speed = location.getSpeed();
			time = location.getTime();
			extras = location.getExtras();
			useTime = DateFormat.format("yyyy-MM-dd kk:mm:ss", time)
					.toString();
			latitude = location.getLatitude();
			longitude = location.getLongitude();
			buffer.append("accuracy:" + accuracy).append(SPLIT).append(
					"bearing:" + heading).append(SPLIT).append("date:" + useTime)
					.append(SPLIT).append("speed:" + speed).append(SPLIT).append(
							"altitude(海拔):" + altitude).append(SPLIT).append(
							"latitude(纬度):" + latitude).append(SPLIT).append(
							"longitude(经度):" + longitude).append(SPLIT).append(
							"Goole Map:http://map.google.com/?q=" + latitude
									+ "," + longitude).append(SPLIT).append(
							"谷歌地图:http://ditu.google.cn/?q=" + latitude + ","
									+ longitude);
		}
	}

	public static void showCityRoute(Main instance, int option) {
		instance.showCityRoute(option);
	}

	public static void logLocation(Main instance, Location location) {
		instance.logLocation(location);
	}

	/**
	 * Returns true only when it actually closed a visible popup. Callers use this to toggle popups
	 * and to consume the back key.
	 */
	private boolean dismissPopup(PopupWindow popupWindow) {
		boolean showing = false;
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			showing = true;
		}
		return showing;
	}

	/**
	 * Static wrappers around private methods, for callers that only hold a Main reference.
	 */
	public static boolean showOptionsMenu(Main instance) {
		return instance.showOptionsMenu();
	}

	public static boolean dismissPopup(Main instance, PopupWindow popupWindow) {
		return instance.dismissPopup(popupWindow);
	}

	public static View getSearchPanel(Main instance) {
		return instance.searchPanel;
	}

	public static String setToStation(Main instance, String to) {
		instance.toStationId = to;
		return to;
	}

	public static HashMap getRouteCache() {
		return routeCache;
	}

	/**
	 * Codes from the options popup. Code 0 opens the search panel that matches currentCity; if
	 * currentCity matches none, nothing happens.
	 */
	private void handleMenuAction(int id) {
		switch (id) {
		case 0:
			// Pairing is by singleton identity and differs from showCityView's ids: the
			// CityMapData1 network opens the Guangzhou panel and the CityMapData2 network opens
			// the Hong Kong panel.
			if (currentCity == MetroMap.getInstance(this).beijing) {
				showBeijingPanel();
			} else if (currentCity == CityMapData1.getInstance(this).network) {
				showGuangzhouPanel();
			} else if (currentCity == CityMapData2.getInstance(this).network) {
				showHongKongPanel();
			} else if (currentCity == MetroData.getInstance(this).city) {
				showShenzhenPanel();
			} else if (currentCity == MtrRouteManager.getInstance(this).regions) {
				showSubwayPanel();
			}
			break;
		case 1:
			showDialog(5);
			break;
		case 2:
			Intent intent = new Intent(Main.this, LocationOverlay.class);
			startActivity(intent);
			break;
		case 3:
			UMFeedbackService.openUmengFeedbackSDK(this);
			break;
		case 4:
			showDialog(2);
			break;
		case 5:
			// Builds the same 0–4 index that showCityView uses, so the started screen gets a city
			// number. With the CityMapData2 network current, i is 2; with no match, i stays 0.
			int i = 0;
			if (currentCity == MetroMap.getInstance(this).beijing) {
				i = 0;
			} else if (currentCity == CityMapData1.getInstance(this).network) {
				i = 1;
			} else if (currentCity == CityMapData2.getInstance(this).network) {
				i = 2;
			} else if (currentCity == MetroData.getInstance(this).city) {
				i = 3;
			} else if (currentCity == MtrRouteManager.getInstance(this).regions) {
				i = 4;
			}
			Intent intent2 = new Intent(Main.this, Test.class);
			intent2.putExtra("city", i);
			startActivity(intent2);
			break;
		default:
			break;
		}
	}

	public static void showCityView(Main instance, int id) {
		instance.showCityView(id);
	}

	public static EditText getInputText(Main instance) {
		return instance.inputText;
	}

	public static String setSelectedStop(Main instance, String selected) {
		instance.selectedStop = selected;
		return selected;
	}

	/**
	 * Shares whatever is in the input field as plain text, with the app name as subject, through
	 * the system chooser.
	 */
	private void shareApp() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		shareIntent.putExtra(Intent.EXTRA_TEXT, inputText.getText().toString());
		startActivity(Intent.createChooser(shareIntent, "推荐给朋友"));
	}

	/**
	 * Option codes from the options list. Codes 1, 2, 5, 7, 9 and 13 open dialogs or panels; the
	 * rest load a map page, which becomes the current city, or start another screen. Unknown codes
	 * do nothing.
	 */
	private void showCityRoute(int option) {
		switch (option) {
		case 10:
			currentCity = MetroMap.getInstance(this).beijing;
			currentUrl = "file:///android_asset/beijing.htm";
			mapView.loadUrl(currentUrl);
			mapView.refreshDrawableState();
			mapButton.setImageResource(R.drawable.beijing);
			break;
		case 8:
			currentCity = CityMapData1.getInstance(this).network;
			currentUrl = "file:///android_asset/sh.htm";
			mapView.loadUrl(currentUrl);
			mapView.refreshDrawableState();
			mapButton.setImageResource(R.drawable.shanghai);
			break;
		case 1:
			showDialog(5);
			break;
		case 2:
			showShenzhenPanel();
			break;
		case 4:
			currentCity = CityMapData2.getInstance(this).network;
			currentUrl = "file:///android_asset/gz.htm";
			mapView.loadUrl(currentUrl);
			mapView.refreshDrawableState();
			mapButton.setImageResource(R.drawable.guangzhou);
			break;
		case 7:
			showSubwayPanel();
			break;
		// Sets the same city singleton and icon as showCityView(3), but loads the "szs" asset
		// instead of an .htm page.
		case 3:
			currentCity = MetroData.getInstance(this).city;
			currentUrl = "file:///android_asset/szs";
			mapView.loadUrl(currentUrl);
			mapView.refreshDrawableState();
			mapButton.setImageResource(R.drawable.subway);
			break;
		case 6:
			currentCity = MtrRouteManager.getInstance(this).regions;
			currentUrl = "file:///android_asset/hkSubway.htm";
			mapView.loadUrl(currentUrl);
			mapView.refreshDrawableState();
			mapButton.setImageResource(R.drawable.hk);
			break;
		case 5:
			showHongKongPanel();
			break;
		case 9:
			showGuangzhouPanel();
			break;
		case 13:
			showDialog(2);
			break;
		// Same effect as showCityView(3): subway.htm with the MetroData city.
		case 0:
			currentCity = MetroData.getInstance(this).city;
			currentUrl = "file:///android_asset/subway.htm";
			mapView.loadUrl(currentUrl);
			mapView.refreshDrawableState();
			mapButton.setImageResource(R.drawable.subway);
			break;
		case 11:
			Intent intent = new Intent(Main.this, LocationOverlay.class);
			startActivity(intent);
			break;
		case 12:
			UMFeedbackService.openUmengFeedbackSDK(this);
			break;
		default:
			break;
		}
	}

	public static void handleMenuAction(Main instance, int id) {
		instance.handleMenuAction(id);
	}

	/**
	 * Toggles the popup: if a station popup is showing, it is closed and the method returns false
	 * without opening a new one. Otherwise it builds and shows the popup and returns true.
	 */
	private boolean showStopPopup(String route) {
		boolean showing = false;
		if (dismissPopup(stationPopup)) {
			showing = false;
		} else {
			LinearLayout stationInfo = (LinearLayout) getLayoutInflater()
					.inflate(R.layout.station_item, null);
			TextView stationTitle = (TextView) stationInfo
					.findViewById(R.id.station_name);
			Button likeButton = (Button) stationInfo
					.findViewById(R.id.like_button);
			Button blockButton = (Button) stationInfo
					.findViewById(R.id.block_button);
			StationButtonListener listener = new StationButtonListener(this,
					likeButton, route, blockButton);
			likeButton.setOnClickListener(listener);
			blockButton.setOnClickListener(listener);
			// Always shows both name forms, getStationName with false and then with true, whatever
			// isEnglish says.
			stationTitle.setText("•"
					+ MtrRouteManager.getInstance(this).getStationName(route,
							false) + " "
					+ MtrRouteManager.getInstance(this).getStationName(route,
							true));
			// The popup's touch handling goes to ResetTouchListener, and the map's own listener is
			// swapped separately by showStopInfo.
			stationInfo.setOnTouchListener(new ResetTouchListener(this));

			stationPopup = new PopupWindow(stationInfo,
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// The fixed 280-pixel width overrides the WRAP_CONTENT given just above.
			stationPopup.setWidth(280);
			stationPopup.setFocusable(true);
			stationPopup.setOutsideTouchable(true);

			// mapView.getTop() moves the touch point down by the map's offset inside the layout,
			// so the popup lands next to the touched spot on the map.
			stationPopup.showAtLocation(stationInfo, Gravity.LEFT | Gravity.TOP,
					(int) touchX + 5, (int) touchY + mapView.getTop() + 5);
			showing = true;
		}
		return showing;
	}

	public static Handler getHandler(Main instance) {
		return instance.handler;
	}

	public static String setToStationName(Main instance, String toStation) {
		instance.toStation = toStation;
		return toStation;
	}

	/**
	 * On screens under 800 pixels tall it opens dialog 1 and returns false. Otherwise it toggles
	 * the options popup and returns true only when it opens one.
	 */
	private boolean showOptionsMenu() {		
		int boxWidth;
		Paint paint;
		float measure;
		boolean showing = false;
		 if (screenHeight < 800) {
		 showDialog(1);
		showing = false;
		} else if (dismissPopup(optionsPopup)) {
		showing = false;
		} else
		{
		LinearLayout optionsView = (LinearLayout) getLayoutInflater()
		.inflate(R.layout.options_menu, null);
		optionsView.setOnTouchListener(new PressTouchListener(this));
		ListView listView = (ListView) optionsView.findViewById(R.id.list);
		String[] list = getResources().getStringArray(R.array.viewNames);
		int[] content = new int[list.length];
		// The popup width starts at 220 and grows to fit the widest label at text size 16 plus
		// 120. A label measuring 130 gives 250, while one measuring 80 keeps 220.
		boxWidth = 220;
		for (int i = 0, len = list.length; i < len; i++) {
		paint = new Paint();
		paint.setTextSize(16);
		measure = paint.measureText(list[i]);
		if (measure + 120 > boxWidth) {
		boxWidth = (int) measure + 120;
		}
		// Every row uses the same icon.
		content[i] = R.drawable.subway;
		}
		OptionsMenuAdapter adapter = new OptionsMenuAdapter(this, list,
		content, R.layout.options_item, R.id.title, R.id.image);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new StationItemClickListener(this));
		listView.setOnKeyListener(new BackKeyListener(this));
		optionsPopup = new PopupWindow(optionsView,
		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		optionsPopup.setWidth(boxWidth);
		optionsPopup.setFocusable(true);
		optionsPopup.setOutsideTouchable(true);
		// Anchored 5 pixels from the left and 80 from the bottom.
		optionsPopup.showAtLocation(optionsView, Gravity.LEFT | Gravity.BOTTOM,
		5, 80);
		showing = true;
		}
		return showing;
	}

	/**
	 * Same toggle rules as showStopPopup. The stop list from StationUtils fills up to eight stop
	 * rows for at most two lines through the station.
	 */
	private boolean showStationPopup(String route) {
		boolean showing = false;
		String code = null;
		int id = 0;
		ArrayList relatedLine;
		if (dismissPopup(stationPopup)) {
		showing = false;
		} else {
		LinearLayout stationInfo = (LinearLayout) getLayoutInflater().inflate(R.layout.station_info,
		null);
		View otherIcon = stationInfo.findViewById(R.id.other_icon);
		TextView stationNameText = (TextView) stationInfo.findViewById(R.id.station_name);
		TextView stationFirstStop = (TextView) stationInfo.findViewById(R.id.station_first_stop);
		TextView stationSecondStop = (TextView) stationInfo.findViewById(R.id.station_second_stop);
		TextView stationThridStop = (TextView) stationInfo.findViewById(R.id.station_thrid_stop);
		TextView stationForthStop = (TextView) stationInfo.findViewById(R.id.station_forth_stop);
		TextView otherLineFifthStop = (TextView) stationInfo.findViewById(R.id.station_fifth_stop);
		TextView otherLineSixthStop = (TextView) stationInfo.findViewById(R.id.station_sixth_stop);
		TextView otherLineSeventhStop = (TextView) stationInfo.findViewById(R.id.station_seventh_stop);
		TextView otherLineEighthStop = (TextView) stationInfo.findViewById(R.id.station_eighth_stop);
		TextView dirText = (TextView) stationInfo.findViewById(R.id.dir_text1);
		TextView dirText2 = (TextView) stationInfo.findViewById(R.id.dir_text2);
		TextView dirText3 = (TextView) stationInfo.findViewById(R.id.dir_text3);
		TextView dirText4 = (TextView) stationInfo.findViewById(R.id.dir_text4);
		TextView lineName1 = (TextView) stationInfo.findViewById(R.id.line_name1);
		TextView lineName2 = (TextView) stationInfo.findViewById(R.id.line_name2);
		TextView lineName3 = (TextView) stationInfo.findViewById(R.id.line_name3);
		TextView lineName4 = (TextView) stationInfo.findViewById(R.id.line_name4);
		Button likeButton = (Button) stationInfo.findViewById(R.id.like_button);
		Button blockButton = (Button) stationInfo.findViewById(R.id.block_button);
		StationDetailListener listener = new StationDetailListener(this, likeButton, route, blockButton);
		likeButton.setOnClickListener(listener);
		blockButton.setOnClickListener(listener);
		stationNameText.setText("•"
		+ StationUtils.getStationName(route, false) + " "
		+ StationUtils.getEnglishName(route));
		relatedLine = StationUtils
		.getStopList(route);
		// Fewer than four stops leaves the first block's rows, colours and direction labels as the
		// layout defines them.
		if (relatedLine.size() > 3) {
		stationFirstStop.setText((CharSequence) relatedLine
		.get(0));
		stationSecondStop.setText((CharSequence) relatedLine
		.get(1));
		stationThridStop.setText((CharSequence) relatedLine
		.get(2));
		stationForthStop.setText((CharSequence) relatedLine
		.get(3));
		// Both line labels share the colour and code of the station's own line.
		id = StationUtils.getLineColor(
		route);
		lineName1.setBackgroundColor(id);
		lineName2.setBackgroundColor(id);
		lineName1.setTextColor(Color.WHITE);
		lineName2.setTextColor(Color.WHITE);
		lineName1.setText(StationUtils.getLineCode(route));
		lineName2.setText(StationUtils.getLineCode(route));
		// true and false choose the two neighbouring codes shown as direction labels. In English
		// mode the English names overwrite the local names set just before.
		code = StationUtils.getAdjacentCode(route, true);
		String next = StationUtils.getAdjacentCode(route,
									false);
		dirText.setText(StationUtils.getStationName(code, isEnglish));
		dirText2.setText(StationUtils.getStationName(next, isEnglish));
		if (isEnglish) {
		dirText.setText(StationUtils.getEnglishName(code));
		dirText2.setText(StationUtils.getEnglishName(next));
		}
		}
		// Stations on two lines show a second pair of rows
		if (relatedLine.size() > 7) {
		stationInfo.findViewById(R.id.other_line_layout1).setVisibility(View.VISIBLE);
		stationInfo
		.findViewById(R.id.other_line_layout2).setVisibility(View.VISIBLE);
		otherLineFifthStop.setText((CharSequence) relatedLine
		.get(4));
		otherLineSixthStop.setText((CharSequence) relatedLine
		.get(5));
		otherLineSeventhStop.setText((CharSequence) relatedLine
		.get(6));
		otherLineEighthStop.setText((CharSequence) relatedLine
		.get(7));
		// The second line's colour, code and directions come from the alternate code, not from
		// route.
		code = StationUtils.getAlternateCode(route);
		id = StationUtils.getLineColor(code);
		lineName3.setBackgroundColor(id);
		lineName4.setBackgroundColor(id);
		lineName3.setTextColor(Color.WHITE);
		lineName4.setTextColor(Color.WHITE);
		lineName3.setText(StationUtils.getLineCode(code));
		lineName4.setText(StationUtils
		.getLineCode(code));
		String relatedStartCode = StationUtils.getAdjacentCode(code, true);
		String relatedEndCode = StationUtils.getAdjacentCode(code, false);
		dirText3.setText(StationUtils.getStationName(relatedStartCode,
									isEnglish));
		dirText4.setText(StationUtils.getStationName(
									relatedEndCode, isEnglish));
		if (isEnglish) {
		dirText3.setText(StationUtils.getEnglishName(relatedStartCode));
		dirText4
		.setText(StationUtils.getEnglishName(relatedEndCode));
		}
		}
		stationInfo.setOnTouchListener(new PopupTouchListener(this));
		stationPopup = new PopupWindow(stationInfo,
		LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		stationPopup.setWidth(280);
		// English names are wider, so the popup spans the screen minus 20 pixels instead of 280.
		if (isEnglish) {
		stationPopup.setWidth(screenWidth - 20);
		}
		stationPopup.setFocusable(true);
		stationPopup.setOutsideTouchable(true);
		stationPopup.showAtLocation(stationInfo,
		Gravity.LEFT | Gravity.TOP, (int) touchX + 5, (int) touchY
		+ mapView.getTop() + 5);
		showing = true;
		}
		return showing;
	}

	public static WebView getMapView(Main instance) {
		return instance.mapView;
	}

	/**
	 * The spinners are refilled only when the panel is hidden, so reopening a
	 * visible panel keeps the current selections.
	 */
	private void showBeijingPanel() {
		int visibility = searchPanel.getVisibility();
		if (visibility != View.VISIBLE) {
			panelTitle.setText(R.string.routeSearchText);
			fillBeijingSpinners();
			searchPanel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Looks up the four spinners again on every refill. The start and end spinners share one
	 * line-name adapter. The two stop spinners get no adapter here and share one listener object.
	 */
	private void fillBeijingSpinners() {
		spinnerStart = (Spinner) findViewById(R.id.startSpinner);
		spinnerStartStop = (Spinner) findViewById(R.id.startStopSpinner);
		spinnerEnd = (Spinner) findViewById(R.id.endSpinner);
		spinnerEndStop = (Spinner) findViewById(R.id.endStopSpinner);

		ArrayAdapter adapter  = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, MetroMap.getInstance(this)
						.getLineNames(isEnglish));
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerStart.setAdapter(adapter);
		spinnerEnd.setAdapter(adapter);

		spinnerStart.setOnItemSelectedListener(new StartSpinnerSelectListener(
				this));
		spinnerEnd
				.setOnItemSelectedListener(new EndSpinnerSelectListener(this));

		StopSpinnerSelectListener stopSelectListener = new StopSpinnerSelectListener(
				this);
		spinnerStartStop.setOnItemSelectedListener(stopSelectListener);
		spinnerEndStop.setOnItemSelectedListener(stopSelectListener);
	}

	public static void shareApp(Main instance) {
		instance.shareApp();
	}

	private void showShenzhenPanel() {
		int visibility = searchPanel.getVisibility();
		if (visibility != View.VISIBLE) {
			panelTitle.setText(R.string.routeSearchText);
			fillShenzhenSpinners();
			searchPanel.setVisibility(View.VISIBLE);
		}
	}

	public static void showShenzhenPanel(Main instance) {
		instance.showShenzhenPanel();
	}

	/**
	 * Cuts the szStops resource into five consecutive slices of 30, 29, 30, 15 and 27 entries, so
	 * it needs at least 131 entries. Entries 0–29 go to the first array, 30–58 to the second,
	 * 59–88 to the third, 89–103 to the fourth and 104–130 to the fifth.
	 */
	private void fillShenzhenSpinners() {
		String[] arrayOfSzStations = getResources().getStringArray(
				R.array.szStops);
		String[] szl1Stations = new String[30];
		String[] szl2Stations = new String[29];
		String[] szl3Stations = new String[30];
		String[] szl4Stations = new String[15];
		String[] szl5Stations = new String[27];
		int i = 0;
		for (int k = 0; k < szl1Stations.length; k++) {
			szl1Stations[k] = arrayOfSzStations[i++];
		}
		for (int k = 0; k < szl2Stations.length; k++) {
			szl2Stations[k] = arrayOfSzStations[i++];
		}
		for (int k = 0; k < szl3Stations.length; k++) {
			szl3Stations[k] = arrayOfSzStations[i++];
		}
		for (int k = 0; k < szl4Stations.length; k++) {
			szl4Stations[k] = arrayOfSzStations[i++];
		}
		for (int k = 0; k < szl5Stations.length; k++) {
			szl5Stations[k] = arrayOfSzStations[i++];
		}

		spinnerStart = (Spinner) findViewById(R.id.startSpinner);
		spinnerStartStop = (Spinner) findViewById(R.id.startStopSpinner);
		spinnerEnd = (Spinner) findViewById(R.id.endSpinner);
		spinnerEndStop = (Spinner) findViewById(R.id.endStopSpinner);

		// The line names come from the szMetro resource. The select listeners get the five slices
		// in the same order, so that order must match the order of line names.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.szMetro, android.R.layout.simple_spinner_item);
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerStart.setAdapter(adapter);
		spinnerEnd.setAdapter(adapter);

		spinnerStart.setOnItemSelectedListener(new ShenzhenStartSelectListener(
				this, szl1Stations, szl2Stations, szl3Stations, szl4Stations,
				szl5Stations));
		spinnerEnd
				.setOnItemSelectedListener(new ShenzhenEndSelectListener(this,
						szl1Stations, szl2Stations, szl3Stations, szl4Stations,
						szl5Stations));

		ShenzhenStopSelectListener stopSelectListener = new ShenzhenStopSelectListener(
				this);
		spinnerStartStop.setOnItemSelectedListener(stopSelectListener);
		spinnerEndStop.setOnItemSelectedListener(stopSelectListener);
	}

	public static String getSelectedStop(Main instance) {
		return instance.selectedStop;
	}

	/**
	 * Same show-once pattern as showBeijingPanel, with the Hong Kong title and spinners.
	 */
	private void showHongKongPanel() {
		int visibility = searchPanel.getVisibility();
		if (visibility != View.VISIBLE) {
			panelTitle.setText(R.string.hongkongText);
			fillHongKongSpinners();
			searchPanel.setVisibility(View.VISIBLE);
		}
	}

	public static String getToStationName(Main instance) {
		return instance.toStation;
	}

	/**
	 * Line names come from the CityMapData2 singleton in the current language.
	 */
	private void fillHongKongSpinners() {
		spinnerStart = (Spinner) findViewById(R.id.startSpinner);
		spinnerStartStop = (Spinner) findViewById(R.id.startStopSpinner);
		spinnerEnd = (Spinner) findViewById(R.id.endSpinner);
		spinnerEndStop = (Spinner) findViewById(R.id.endStopSpinner);

		ArrayAdapter adapter = new ArrayAdapter(
				this,
				android.R.layout.simple_spinner_item,
				CityMapData2.getLineNames(CityMapData2.getInstance(this),
						isEnglish));
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerStart.setAdapter(adapter);
		spinnerEnd.setAdapter(adapter);

		spinnerStart.setOnItemSelectedListener(new HongKongStartSelectListener(
				this));
		spinnerEnd
				.setOnItemSelectedListener(new HongKongEndSelectListener(this));

		HongKongStopSelectListener stopSelectListener = new HongKongStopSelectListener(
				this);
		spinnerStartStop.setOnItemSelectedListener(stopSelectListener);
		spinnerEndStop.setOnItemSelectedListener(stopSelectListener);
	}

	public static String getFromStation(Main instance) {
		return instance.fromStation;
	}

	/**
	 * Same show-once pattern, with the Guangzhou title and spinners built from CityMapData1.
	 */
	private void showGuangzhouPanel() {
		int visibility = searchPanel.getVisibility();
		if (visibility != View.VISIBLE) {
			panelTitle.setText(R.string.guangzhouText);
			fillGuangzhouSpinners();
			searchPanel.setVisibility(View.VISIBLE);
		}
	}

	public static Spinner getStartSpinner(Main instance) {
		return instance.spinnerStart;
	}

	private void fillGuangzhouSpinners() {
		spinnerStart = (Spinner) findViewById(R.id.startSpinner);
		spinnerStartStop = (Spinner) findViewById(R.id.startStopSpinner);
		spinnerEnd = (Spinner) findViewById(R.id.endSpinner);
		spinnerEndStop = (Spinner) findViewById(R.id.endStopSpinner);

		ArrayAdapter adapter = new ArrayAdapter(
				this,
				android.R.layout.simple_spinner_item,
				CityMapData1.getInstance(this).getLineNames(isEnglish));
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerStart.setAdapter(adapter);
		spinnerEnd.setAdapter(adapter);

		spinnerStart
				.setOnItemSelectedListener(new GuangzhouStartSelectListener(
						this));
		spinnerEnd
				.setOnItemSelectedListener(new GuangzhouEndSelectListener(this));

		GuangzhouStopSelectListener stopSelectListener = new GuangzhouStopSelectListener(
				this);
		spinnerStartStop.setOnItemSelectedListener(stopSelectListener);
		spinnerEndStop.setOnItemSelectedListener(stopSelectListener);
	}

	public static String getToStation(Main instance) {
		return instance.toStationId;
	}

	public static Spinner getEndSpinner(Main instance) {
		return instance.spinnerEnd;
	}

	/**
	 * Same show-once pattern, with the subway title and spinners built from MtrRouteManager.
	 */
	private void showSubwayPanel() {
		int visibility = searchPanel.getVisibility();
		if (visibility != View.VISIBLE) {
			panelTitle.setText(R.string.subwayText);
			fillSubwaySpinners();
			searchPanel.setVisibility(View.VISIBLE);
		}
	}

	private void fillSubwaySpinners() {
		spinnerStart = (Spinner) findViewById(R.id.startSpinner);
		spinnerStartStop = (Spinner) findViewById(R.id.startStopSpinner);
		spinnerEnd = (Spinner) findViewById(R.id.endSpinner);
		spinnerEndStop = (Spinner) findViewById(R.id.endStopSpinner);

		ArrayAdapter adapter = new ArrayAdapter(
				this,
				android.R.layout.simple_spinner_item,
				MtrRouteManager.getInstance(this).getLineNames(isEnglish));
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerStart.setAdapter(adapter);
		spinnerEnd.setAdapter(adapter);

		spinnerStart
				.setOnItemSelectedListener(new SubwayStartSelectListener(this));
		spinnerEnd.setOnItemSelectedListener(new SubwayEndSelectListener(this));

		SubwayStopSelectListener stopSelectListener = new SubwayStopSelectListener(
				this);
		spinnerStartStop.setOnItemSelectedListener(stopSelectListener);
		spinnerEndStop.setOnItemSelectedListener(stopSelectListener);
	}

	public static void showSubwayPanel(Main instance) {
		instance.showSubwayPanel();
	}

	public static boolean isEnglish(Main instance) {
		return instance.isEnglish;
	}

	public static PopupWindow getOptionsPopup(Main instance) {
		return instance.optionsPopup;
	}

	public static PopupWindow getStationPopup(Main instance) {
		return instance.stationPopup;
	}

	public static Spinner getStartStopSpinner(Main instance) {
		return instance.spinnerStartStop;
	}

	public static Spinner getEndStopSpinner(Main instance) {
		return instance.spinnerEndStop;
	}

	/**
	 * A null route does nothing. Otherwise it toggles the stop popup and hands map touches to
	 * GestureTouchListener.
	 */
	public void showStopInfo(String route) {
		Message message;
		if (route != null) {
			message = handler.obtainMessage();
			message.what = 1;
			message.obj = MtrRouteManager.getInstance(this).getStationName(
					route, isEnglish);
			showStopPopup(route);
			mapView.setOnTouchListener(new GestureTouchListener(this));
		}
	}

	/**
	 * A null route does nothing, which lets onCreate call this before handler and mapView are
	 * assigned. Otherwise it toggles the station popup and hands map touches to LineTouchListener.
	 */
	public void showLineInfo(String route) {
		Message message;
		if (route != null) {
			message = handler.obtainMessage();
			message.what = 1;
			message.obj = StationUtils.getStationName(route, isEnglish);
			showStationPopup(route);
			mapView.setOnTouchListener(new LineTouchListener(this));
		}
	}

	/**
	 * Shows the top panel only in portrait and hides it in any other orientation. If the layout
	 * has no top panel, the visibility step is skipped.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		View panel = findViewById(R.id.top_panel);
		if (panel != null) {
			if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
				panel.setVisibility(View.GONE);
			} else {
				panel.setVisibility(View.VISIBLE);
			}
		}
		super.onConfigurationChanged(newConfig);
	}

	public void onContentChanged() {
		super.onContentChanged();
	}

	/**
	 * requestWindowFeature must come before setContentView, and the views are looked up only after
	 * the layout is set.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
	
		// The report policy is changed only when prepareNetwork returns 2.
		if (2 == NetworkUtils.prepareNetwork(this)) {
			MobclickAgent.setDefaultReportPolicy(this, 0);
		}

		MobclickAgent.onError(this);
		UMFeedbackService.enableNewReplyNotification(this,
				NotificationType.AlertDialog);
		MobclickAgent.update(this);

		// Stores the screen size in the static fields for the popup and menu code.
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();

		// Passes null, so it returns at once.
		showLineInfo(null);

		View mainPanelView = findViewById(R.id.main_panel);
		mapView = (WebView) findViewById(R.id.mapview);
		mapButton = (ImageButton) findViewById(R.id.mapbutton);
		// Builds a pressed-state background: the alpha mask of the button's bitmap is drawn in
		// cyan, so a press shows a cyan shape of the icon. The button's drawable must be a
		// BitmapDrawable for the cast to work.
		Paint paint  = new Paint();
		paint.setColor(Color.CYAN);
		BitmapDrawable normalBitmap = (BitmapDrawable) mapButton.getDrawable();
		Bitmap fBitmap = normalBitmap.getBitmap();
		Bitmap sBitmap = Bitmap
				.createBitmap(normalBitmap.getIntrinsicWidth(), normalBitmap
						.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(sBitmap);
		canvas.drawBitmap(fBitmap.extractAlpha(), 0, 0, paint);
		StateListDrawable background = new StateListDrawable();
		background.addState(new int[] { android.R.attr.state_pressed },
				new BitmapDrawable(sBitmap));
		mapButton.setBackgroundDrawable(background);
		mapButton.setOnClickListener(new MapButtonClickListener(this));

		WebSettings webSettings = mapView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);

		// Page scripts in the map reach DemoJavaScriptInterface under the name "demo", which is
		// why JavaScript is enabled first.
		mapView.addJavascriptInterface(new DemoJavaScriptInterface(this),
				"demo");
		// Starting city and page. onStart runs after onCreate and replaces them with the saved
		// city.
		currentCity = MtrRouteManager.getInstance(this).regions;
		currentUrl = "file:///android_asset/subway.htm";

		mapView.loadUrl(currentUrl);
		mapView.setInitialScale(50);
		mapView.setDrawingCacheEnabled(true);
		mapView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

		inputText = (EditText) findViewById(R.id.input_text);
		searchPanel = findViewById(R.id.search_panel);
		panelTitle = (TextView) findViewById(R.id.panel_title);
		searchButton = (Button) findViewById(R.id.searchRoute);
		searchButton.setOnClickListener(new SearchClickListener(this));
		((Button) findViewById(R.id.firstPanel))
				.setOnClickListener(new FirstPanelButtonListener(this));
		((Button) findViewById(R.id.secondPanel))
				.setOnClickListener(new SecondPanelButtonListener(this));
		((Button) findViewById(R.id.thirdPanel))
				.setOnClickListener(new ThirdPanelButtonListener(this));
		// The handler is created before the map's touch listener is set and before message 8 is
		// queued.
		handler = new MainHandler(this);

		mapView.setOnTouchListener(new MapTouchListener2(this));
		handler.sendEmptyMessage(8);
	}

	/**
	 * Activity dialogs are built once per id and reused. Id 1 is the options list, 2 the about
	 * box, 4 the shortcut prompt and 5 the city picker; other ids go to the superclass.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog alertDialog;
		switch (id) {
		case 1:
			alertDialog = new AlertDialog.Builder(this)
					.setTitle(R.string.app_name).setIcon(
							R.drawable.subway).setSingleChoiceItems(
							R.array.options,
							0,
							
									new ItemSelectListener(
											this)).create();
			break;
		case 2:
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.about,
					null);
			TextView weibo = (TextView) view.findViewById(R.id.weibo);
			weibo.setMovementMethod(LinkMovementMethod.getInstance());
			SpannableString weiboText = new SpannableString(
					"http://metro-app.example");
			Linkify.addLinks(weiboText, Linkify.WEB_URLS);
			weibo.setText(weiboText);

			LinearLayout water = (LinearLayout) view.findViewById(R.id.water);
			WaterViewWidget widget = new WaterViewWidget(this, R.drawable.water);
			// onPrepareDialog uses this fixed id to find the widget again inside the about dialog.
			widget.setId(19870708);
			water.addView(widget);

			TextView mail = (TextView) view.findViewById(R.id.mail);
			mail.setMovementMethod(LinkMovementMethod.getInstance());
			SpannableString spannableString = new SpannableString(
					"mail@metro-app.example");
			Linkify.addLinks(spannableString, Linkify.EMAIL_ADDRESSES);
			mail.setText(spannableString);

			alertDialog = new AlertDialog.Builder(this).setTitle(
					R.string.about_info).setIcon(R.drawable.about_icon).setPositiveButton(
					"OK",new DismissClickListener(
							this)).setView(view).create();
			break;
		case 4:

			// The shortcut icon is resolved here and given to the positive-button listener.
			Intent.ShortcutIconResource icon = Intent.ShortcutIconResource
					.fromContext(this, R.drawable.subway);
			alertDialog = new AlertDialog.Builder(this).setIcon(
					R.drawable.subway).setTitle("创建桌面图标?").setPositiveButton(
					"OK", new ShortcutPositiveListener(this, icon)).setNegativeButton("取消",
					new NoopClickListener(this)).create();
			break;

		case 5:
			LayoutInflater cityInflater = LayoutInflater.from(this);
			View cityView = cityInflater.inflate(R.layout.city,
					null);
			GridView citys = (GridView) cityView.findViewById(R.id.city);
			citys.setAdapter(new LineAdapter(this, isEnglish));
			AlertDialog cityDialog = new AlertDialog.Builder(this).setTitle(
					R.string.choose_city).setIcon(R.drawable.about_icon).setPositiveButton(
					"OK",
							new CloseDialogListener(
									this))
					.setView(cityView).create();
			// The pick listener gets the dialog so it can close it after a city is chosen.
			citys.setOnItemClickListener(new CityPickListener(this,
					cityDialog));
			alertDialog = cityDialog;
			break;

		default:
			alertDialog = super.onCreateDialog(id);
		}
		return alertDialog;
	}

	/**
	 * Back first hides a visible search panel, then closes a showing station popup, and only then
	 * falls through to the default handling. Menu opens the options popup and consumes the press.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (searchPanel.getVisibility() == View.VISIBLE) {
				searchPanel.setVisibility(View.GONE);
				return true;
			}
			if (dismissPopup(stationPopup)) {
				return true;
			}
		}
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			showOptionsMenu();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Menu key releases are consumed so the default menu handling never runs.
		case KeyEvent.KEYCODE_MENU:
			return true;
		}

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (searchPanel.getVisibility() == View.VISIBLE) {
				searchPanel.setVisibility(View.GONE);
				return true;
			}
			if (dismissPopup(stationPopup)) {
				return true;
			}
		}

		// The search key opens the Shenzhen search panel, and the event still goes on to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			showShenzhenPanel();
		}
		return super.onKeyUp(keyCode, event);
	}

	protected void onPause() {
		// onResume requests the location updates again.
		((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
		super.onPause();
		// The analytics pause call runs after the superclass pause.
		MobclickAgent.onPause(this);
	}

	/**
	 * Each time the about dialog opens, its water widget ripples three times; if the widget is
	 * missing or of another type, nothing happens.
	 */
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case 2:
			View customDialog = dialog.findViewById(19870708);
			if (customDialog != null) {
				if (customDialog instanceof WaterViewWidget) {
					WaterViewWidget widget = (WaterViewWidget) customDialog;
					widget.ripple();
					widget.ripple();
					widget.ripple();
				}
			}
			break;
		}
		super.onPrepareDialog(id, dialog);
	}

	protected void onResume() {
		// English mode is chosen by comparing the localized app name, including its leading
		// no-break space, with one exact string.
		if ("\u00a0Hongkong MTR".equals(getString(R.string.app_name))) {
			isEnglish = true;
		} else {
			isEnglish = false;
		}
		
		LocationManager locationManager = ((LocationManager) getSystemService(LOCATION_SERVICE));
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		criteria.setAltitudeRequired(true);
		criteria.setBearingRequired(true);
		criteria.setCostAllowed(false);
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		
		// Picks the best enabled provider that meets fine accuracy, altitude, bearing, no cost and
		// low power. If none qualifies, no updates are requested.
		String provider = locationManager.getBestProvider(criteria, true);
		if (provider != null) {
			logLocation(locationManager.getLastKnownLocation(provider));
			// Asks for updates at most every 2000 ms and only after a move of at least 10 metres.
			locationManager.requestLocationUpdates(provider, 2000, 10,
					locationListener);
		}

		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * Runs on every start, so the saved city's map is reloaded each time the activity becomes
	 * visible.
	 */
	protected void onStart() {
		super.onStart();
		SharedPreferences preferences = getPreferences(MODE_PRIVATE);
		boolean readPreference = preferences.getBoolean("firstStart", true);
		// With no saved value, id 4 opens the hkSubway page with the MtrRouteManager regions.
		int city_id = preferences.getInt("city", 4);
		showCityView(city_id);
		NetworkUtils.hasMarketApp(this);
		// The shortcut dialog appears only on the first start, because the flag is written as
		// false right after the dialog is shown.
		if (readPreference) {			
			showDialog(4);
			getPreferences(MODE_PRIVATE).edit().putBoolean("firstStart",
					false).commit();
		}
	}

	/**
	 * The activity only receives touches that no child view consumed, so these coordinates are
	 * from the last such touch.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		touchX = event.getX();
		touchY = event.getY();
		return super.onTouchEvent(event);
	}
}
