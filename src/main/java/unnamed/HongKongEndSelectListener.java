/*
 * Inherits the end-spinner target and takes its lines from the static CityMapData2.network, the
 * Guangzhou lines.
 */
package unnamed;

import cn.talbetor.hongkongmetro.Main;

/**
 * End line spinner of the CityMapData2 panel.
 */
public class HongKongEndSelectListener extends EndSpinnerSelectListener{

  public HongKongEndSelectListener(Main activity){
    super(activity);
  }

  @Override
  MetroNetwork network(){
    return CityMapData2.network;
  }

}
