/*
 * Sends the lines of MtrRouteManager.regions to the end stop spinner, through the inherited
 * stops() override.
 */
package unnamed;

import cn.talbetor.hongkongmetro.Main;

/**
 * End line spinner of the Hong Kong panel.
 */
public class SubwayEndSelectListener extends EndSpinnerSelectListener{

  public SubwayEndSelectListener(Main activity){
    super(activity);
  }

  @Override
  MetroNetwork network(){
    return MtrRouteManager.regions;
  }

}
