/*
 * Serves Shenzhen stop names from fixed arrays instead of a MetroNetwork.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import cn.talbetor.hongkongmetro.Main;

/**
 * Start line spinner of the Shenzhen panel: the stops come from the five line arrays that Main
 * cuts from R.array.szStops, so they follow the app's language through the resources.
 */
public class ShenzhenStartSelectListener extends StartSpinnerSelectListener{

  final String[][] lines;

  public ShenzhenStartSelectListener(Main activity,String[] line1,String[] line2,String[] line3,String[] line4,String[] line5){
    super(activity);
    // The arrays are in line-spinner position order: position 2 gives line3.
    this.lines=new String[][]{line1,line2,line3,line4,line5};
  }

  @Override
  List names(int position){
    // A position above 4 throws. Arrays.asList wraps the array without copying it.
    return Arrays.asList(lines[position]);
  }

}
