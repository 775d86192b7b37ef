/*
 * Fills the start stop spinner from MtrRouteManager.regions. SearchClickListener sends this panel
 * to showHongKongRoute.
 */
package unnamed;

import cn.talbetor.hongkongmetro.Main;

/**
 * Start line spinner of the Hong Kong panel.
 */
public class SubwayStartSelectListener extends StartSpinnerSelectListener{

  public SubwayStartSelectListener(Main activity){
    super(activity);
  }

  @Override
  MetroNetwork network(){
    return MtrRouteManager.regions;
  }

}
