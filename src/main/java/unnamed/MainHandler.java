/*
 * Handler bound to Main that runs two UI actions by message code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.talbetor.hongkongmetro.Main;

/**
 * Message 8, sent at the end of Main.onCreate, hides the search panel, so the app opens on the map
 * page. Message 10, sent by the Hong Kong station popup, shows the route between the chosen start
 * and end.
 */
public class MainHandler extends Handler {

    final Main activity;

    public MainHandler(Main activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 8:
            Main.getSearchPanel(activity).setVisibility(View.GONE);
            break;
        case 10:
            // Reads the start and end names Main holds when the message is handled, not when it
            // was sent.
            SearchClickListener.showHongKongRoute(activity, Main.getSelectedStop(activity),
                    Main.getToStationName(activity));
            break;
        }
        // Runs after every case, and for unknown codes too. Codes other than 8 and 10 do nothing
        // here.
        super.handleMessage(msg);
    }

}
