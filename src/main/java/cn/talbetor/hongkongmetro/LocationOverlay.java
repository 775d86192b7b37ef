/*
 * Full-screen Baidu map activity that shows the device's own position and compass with traffic
 * enabled. It borrows the BMapManager held by the BMapApiDemoApp application, rebuilding it if
 * that field is null. onResume registers the location listener and enables the overlay, and
 * onPause undoes both and stops the manager. The back key returns to Main.
 */
package cn.talbetor.hongkongmetro;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MyLocationOverlay;
import com.mobclick.android.MobclickAgent;

import unnamed.ApiKeyListener;
import unnamed.LocationUpdateListener2;

public class LocationOverlay extends MapActivity {
	public com.baidu.mapapi.MapView mapView = null;
	LocationListener locationListener = null;
	MyLocationOverlay myLocationOverlay = null;

	@Override
	protected boolean isRouteDisplayed() {

		return false;
	}// end isRouteDisplay

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_location);
		MobclickAgent.onError(this);
		BMapApiDemoApp app = (BMapApiDemoApp) this.getApplication();
		// The application clears mapManager in onTerminate, so it is rebuilt here with the same
		// key and listener before use.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplication());
			app.mapManager
					.init(app.apiKey, new ApiKeyListener());
		}// end if
		app.mapManager.start();
		// initMapActivity needs the manager started first, and the view lookup and overlay setup
		// after it depend on it.
		super.initMapActivity(app.mapManager);
		mapView = (com.baidu.mapapi.MapView) this
				.findViewById(R.id.map_view_my_location);

		mapView.setBuiltInZoomControls(true);
		mapView.setDrawOverlayWhenZooming(true);
		myLocationOverlay = new MyLocationOverlay(this, mapView);
		mapView.getOverlays().add(myLocationOverlay);
		mapView.setTraffic(true);
		mapView.getController().setZoom(18);
		// The listener is only created here; onResume and onPause rely on onCreate having run to
		// register and remove it.
		locationListener = new LocationUpdateListener2(this);
	}// end onCreate

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Main is started explicitly before finishing, and the key event is still passed to
			// the superclass.
			startActivity(new Intent(LocationOverlay.this, Main.class));
			finish();
		}// end if keycode
		return super.onKeyDown(keyCode, event);

	}
	@Override
	protected void onPause() {
		BMapApiDemoApp app = (BMapApiDemoApp) this.getApplication();

		// Teardown mirrors onResume: updates, location and compass are released before the manager
		// is stopped.
		app.mapManager.getLocationManager().removeUpdates(locationListener);
		myLocationOverlay.disableMyLocation();
		myLocationOverlay.disableCompass();
		// 对MapView的生命周期进行管理 onPause时需调用此方法

		app.mapManager.stop();
		super.onPause();
		MobclickAgent.onPause(this);
	}// end onPause

	@Override
	protected void onResume() {
		
		BMapApiDemoApp app = (BMapApiDemoApp) this.getApplication();
		app.mapManager.getLocationManager().requestLocationUpdates(
				locationListener);
		myLocationOverlay.enableMyLocation();
		myLocationOverlay.enableCompass();
		app.mapManager.start();
		super.onResume();
		MobclickAgent.onResume(this);
	}// end onResume

}// end LocationOverlay
