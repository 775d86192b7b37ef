/*
 * Location callback for the Test activity. Each fix goes unchanged to the static
 * Test.updateLocation, together with the activity given at construction.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;

import cn.talbetor.hongkongmetro.Test;

public class LocationUpdateListener implements LocationListener {

    final Test activity;

    public LocationUpdateListener(Test activity){
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        Test.updateLocation(activity, location);
    }

}
