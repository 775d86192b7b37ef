/*
 * Map-library location callback that moves the LocationOverlay's map view toward each new fix.
 */
package unnamed;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;

import cn.talbetor.hongkongmetro.LocationOverlay;

/**
 * Moves the my-location map to each fix.
 */
public class LocationUpdateListener2 implements LocationListener {

    final LocationOverlay activity;

    public LocationUpdateListener2(LocationOverlay activity){
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are ignored rather than moving the map.
        if (location != null) {
            // GeoPoint takes integer microdegrees, so a latitude of 22.3 becomes 22300000. The int
            // cast truncates toward zero.
            activity.mapView.getController().animateTo(new GeoPoint(
                    (int) (location.getLatitude() * 1e6), (int) (location.getLongitude() * 1e6)));
        }
    }

}
