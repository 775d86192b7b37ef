/*
 * Base line-spinner listener. network() picks the network, stops() picks the target stop spinner,
 * and names() turns a line position into a list of station names. onItemSelected wires these into
 * a fresh adapter. Subclasses override only these hooks, and SearchClickListener also calls
 * network() to run the search.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

import cn.talbetor.hongkongmetro.Main;

/**
 * Beijing's start line spinner: the chosen line's stations fill the start stop spinner. The other
 * networks' line listeners extend it with their own network and stop spinner.
 */
public class StartSpinnerSelectListener implements AdapterView.OnItemSelectedListener{

  final Main activity;

  public StartSpinnerSelectListener(Main activity){
    super();
    this.activity=activity;
  }

  /**
   * Overridden by each city's subclass; this default serves the Beijing panel.
   */
  MetroNetwork network(){
    return MetroMap.beijing;
  }

  /**
   * Overridden by the end-line listeners so that the same logic fills the end stop spinner.
   */
  Spinner stops(){
    return Main.getStartStopSpinner(activity);
  }

  /**
   * The station names of the line at this position of the line spinner, in the app's language.
   */
  List names(int position){
    // The position indexes getLines directly, so the line spinner must list lines in the network's
    // addLine order.
    Line line = network().getLines().get(position);
    // Alternative names are used when the app is in English, and the primary names otherwise.
    return Main.isEnglish(activity) ? line.getStationAltNames() : line.getStationNames();
  }

  @Override
  public void onItemSelected(AdapterView parent,View view,int position,long id){
    // A new adapter replaces the stop list on every line change, so stops from the previous line
    // never remain.
    ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, names(position));
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    stops().setAdapter(adapter);
  }

  /**
   * Leaving this empty keeps the stop spinner's current list.
   */
  @Override
  public void onNothingSelected(AdapterView parent){
  }

}
