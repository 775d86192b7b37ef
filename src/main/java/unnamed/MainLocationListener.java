/*
 * Forwards each location fix from the platform LocationListener to Main.logLocation, together with
 * the activity given at construction.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;

import cn.talbetor.hongkongmetro.Main;

public class MainLocationListener implements LocationListener{

  final Main activity;

  public MainLocationListener(Main activity){
    super();
    this.activity=activity;
  }

  @Override
  public void onLocationChanged(Location location){
    Main.logLocation(activity,location);
  }

}
