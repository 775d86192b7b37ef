/*
 * Shows a map view filled with one city's route data, chosen by the intent's "city" extra, and
 * feeds it location fixes while the activity is in the foreground. onCreate picks the data set,
 * creates the handler, and attaches zoom and touch listeners that are built with this activity;
 * those listeners reach its private state through the static accessors below. onResume picks the
 * best enabled provider, applies its last known fix and registers for updates, and onPause
 * unregisters the same listener, so updates flow only between those two calls. Each fix that
 * reaches the map also sends message 1 to the handler.
 */
package cn.talbetor.hongkongmetro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import android.widget.ZoomControls;

import unnamed.CityMapData1;
import unnamed.MetroData;
import unnamed.LocationUpdateListener;
import unnamed.MapRedrawHandler;
import unnamed.ZoomInListener;
import unnamed.ZoomOutListener;
import unnamed.MapTouchListener;
import unnamed.MetroMap;
import unnamed.CityMapData2;
import unnamed.MtrRouteManager;

public class Test extends Activity {
    private Handler handler;
    private MapView mapView;
    public int mode = 0;
    public PointF startOffset = new PointF();
    public PointF startPoint = new PointF();
    public PointF midPoint = new PointF();
    public float lastSpacing = 1.0f;
    /**
     * Created once per activity, so the instance that onPause removes is the same one that
     * onResume registered.
     */
    private final LocationListener locationListener = new LocationUpdateListener(this);

    /**
     * Straight-line distance between the first two pointers, so pointers at (0,0) and (3,4) give
     * 5. The event must carry at least two pointers, since index 1 is read.
     */
    private float calcSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return FloatMath.sqrt((x * x) + (y * y));
    }

    /**
     * Writes the average of the first two pointers into the caller's point instead of allocating
     * one, so pointers at (0,0) and (4,6) give (2,3).
     */
    private void setMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2.0f, y / 2.0f);
    }

    private void showToast(String msg) {
        // The message also goes to stderr.
        Toast t = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        t.show();
        System.err.println(msg);
    }

    // Static entry points used by the listener classes in the unnamed package.
    public static float calcSpacing(Test test, MotionEvent event) {
        return test.calcSpacing(event);
    }

    public static MapView getMapView(Test test) {
        return test.mapView;
    }

    public static void setMidPoint(Test test, PointF point, MotionEvent event) {
        test.setMidPoint(point, event);
    }

    /**
     * Sends a fix from outside this class through the same path as onResume's last known location.
     */
    public static void updateLocation(Test test, Location location) {
        test.showLocation(location);
    }

    public static void showToast(Test test, String msg) {
        test.showToast(msg);
    }

    public static Handler getHandler(Test test) {
        return test.handler;
    }

    /**
     * A null location changes nothing. The fix goes to the map's latitude and longitude, which
     * onDraw reads for the current-location dot, and message 1 is sent only when a MapView is
     * present.
     */
    private void showLocation(Location location) {
        StringBuffer sb = new StringBuffer();
        if (location != null) {
            float hAccuracy = location.getAccuracy();
            double altitude = location.getAltitude();
            float bearing = location.getBearing();
            float speed = location.getSpeed();
            long time = location.getTime();
            Bundle extras = location.getExtras();
            String dateString = DateFormat.format("yyyy-MM-dd kk:mm:ss", time).toString();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // Guards against a null view, since findViewById in onCreate can return null. The
            // handler is created later in that same onCreate, which finishes before onResume, so
            // it is already set whenever this branch runs.
            if (mapView != null) {
                mapView.setLatitude(latitude);
                mapView.setLongitude(longitude);
                handler.sendEmptyMessage(1);
            }
            // Builds a text with one field per line; the last line has no trailing newline.
            sb.append("accuracy:" + hAccuracy).append("\n");
            sb.append("bearing:" + bearing).append("\n");
            sb.append("date:" + dateString).append("\n");
            sb.append("speed:" + speed).append("\n");
            sb.append("altitude(海拔):" + altitude).append("\n");
            sb.append("latitude(纬度):" + latitude).append("\n");
            sb.append("longitude(经度):" + longitude).append("\n");
            sb.append("Goole Map:http://map.google.com/?q=" + latitude + "," + longitude).append("\n");
            sb.append("谷歌地图:http://ditu.google.cn/?q=" + latitude + "," + longitude);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be removed before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.map);
        ZoomControls zoomControls = (ZoomControls) findViewById(R.id.zoomControls);
        this.mapView = (MapView) findViewById(R.id.mapView);
        Intent activityIntent = getIntent();
        // A missing extra defaults to 0, which is the first case. A value outside 0 to 4 matches
        // no case, so setRoutes is never called and the view keeps whatever routes it starts with.
        int cityId = activityIntent.getIntExtra("city", 0);
        switch (cityId) {
            case 0:
                // Each case calls getInstance with this activity before reading that class's
                // static field, so the field is read only after the call.
                MetroMap.getInstance(this);
                this.mapView.setRoutes(MetroMap.beijing);
                break;
            case 1:
                CityMapData1.getInstance(this);
                this.mapView.setRoutes(CityMapData1.network);
                break;
            case 2:
                CityMapData2.getInstance(this);
                this.mapView.setRoutes(CityMapData2.network);
                break;
            case 3:
                MetroData.getInstance(this);
                this.mapView.setRoutes(MetroData.city);
                break;
            case 4:
                MtrRouteManager.getInstance(this);
                this.mapView.setRoutes(MtrRouteManager.regions);
                break;
        }
        this.handler = new MapRedrawHandler(this);
        // Message 1 goes out once right away, before any location fix arrives.
        this.handler.sendEmptyMessage(1);
        zoomControls.setOnZoomInClickListener(new ZoomInListener(this));
        zoomControls.setOnZoomOutClickListener(new ZoomOutListener(this));
        this.mapView.setOnTouchListener(new MapTouchListener(this));
    }

    @Override
    protected void onResume() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(true);
        criteria.setBearingRequired(true);
        criteria.setCostAllowed(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // Passing true limits the choice to enabled providers. A null result means none fits, and
        // then no fix is shown and no listener is registered.
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider != null) {
            // This may be null when the provider has no cached fix; showLocation then changes
            // nothing.
            Location location = locationManager.getLastKnownLocation(provider);
            showLocation(location);
            // Asks for updates at intervals of about 30000 ms, and only after a move of 500 metres
            // or more.
            locationManager.requestLocationUpdates(provider, 30000L, 500.0f, this.locationListener);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // onResume requests the updates again.
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this.locationListener);
        super.onPause();
    }
}
