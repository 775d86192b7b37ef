/*
 * Inherits the end-spinner target but takes its lines from the static CityMapData1.network, the
 * Shanghai lines.
 */
package unnamed;

import cn.talbetor.hongkongmetro.Main;

/**
 * End line spinner of the CityMapData1 panel.
 */
public class GuangzhouEndSelectListener extends EndSpinnerSelectListener{

  public GuangzhouEndSelectListener(Main activity){
    super(activity);
  }

  @Override
  MetroNetwork network(){
    return CityMapData1.network;
  }

}
