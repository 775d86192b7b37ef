/*
 * Hides Main's search panel before calling Main.showSubwayPanel, the same two-step order
 * FirstPanelButtonListener uses for Shenzhen.
 */
package unnamed;

import android.view.View;

import cn.talbetor.hongkongmetro.Main;

/**
 * Opens the Hong Kong search panel afresh, whatever panel is showing.
 */
public class SecondPanelButtonListener implements View.OnClickListener{

  final Main activity;

  public SecondPanelButtonListener(Main activity){
    super();
    this.activity=activity;
  }

  @Override
  public void onClick(View v){
    Main.getSearchPanel(activity).setVisibility(View.GONE);
    Main.showSubwayPanel(activity);
  }

}
