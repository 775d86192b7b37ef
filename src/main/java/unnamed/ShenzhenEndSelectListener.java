/*
 * Extends the Shenzhen start listener, so it keeps the five station arrays and names(), and only
 * sends the chosen line's stations to the end stop spinner.
 */
package unnamed;

import android.widget.Spinner;

import cn.talbetor.hongkongmetro.Main;

/**
 * End line spinner of the Shenzhen panel.
 */
public class ShenzhenEndSelectListener extends ShenzhenStartSelectListener{

  public ShenzhenEndSelectListener(Main activity,String[] line1,String[] line2,String[] line3,String[] line4,String[] line5){
    super(activity,line1,line2,line3,line4,line5);
  }

  @Override
  Spinner stops(){
    return Main.getEndStopSpinner(activity);
  }

}
