/*
 * Fills the start stop spinner from CityMapData2.network, the Guangzhou lines, instead of the
 * inherited default network.
 */
package unnamed;

import cn.talbetor.hongkongmetro.Main;

/**
 * Start line spinner of the CityMapData2 panel.
 */
public class HongKongStartSelectListener extends StartSpinnerSelectListener{

  public HongKongStartSelectListener(Main activity){
    super(activity);
  }

  @Override
  MetroNetwork network(){
    return CityMapData2.network;
  }

}
