/*
 * Fills the start stop spinner from the lines of CityMapData1.network, the Shanghai lines, instead
 * of the inherited default network.
 */
package unnamed;

import cn.talbetor.hongkongmetro.Main;

/**
 * Start line spinner of the CityMapData1 panel.
 */
public class GuangzhouStartSelectListener extends StartSpinnerSelectListener{

  public GuangzhouStartSelectListener(Main activity){
    super(activity);
  }

  @Override
  MetroNetwork network(){
    return CityMapData1.network;
  }

}
