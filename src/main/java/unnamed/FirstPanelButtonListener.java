/*
 * Click handler that hides Main's search panel and then calls Main.showShenzhenPanel, in that
 * order.
 */
package unnamed;

import android.view.View;

import cn.talbetor.hongkongmetro.Main;

/**
 * Opens the Shenzhen search panel afresh, whatever panel is showing.
 */
public class FirstPanelButtonListener implements View.OnClickListener{

  final Main activity;

  public FirstPanelButtonListener(Main activity){
    super();
    this.activity=activity;
  }

  @Override
  public void onClick(View v){
    // The show methods refill only a hidden panel, so the open one is hidden first.
    Main.getSearchPanel(activity).setVisibility(View.GONE);
    Main.showShenzhenPanel(activity);
  }

}
