/*
 * Bridges page JavaScript to the Main activity: site forwards its string to showLineInfo, siteHK
 * to showStopInfo.
 */
package cn.talbetor.hongkongmetro;

import android.webkit.JavascriptInterface;

public class DemoJavaScriptInterface {
	

private Main mainActivity;
	
	DemoJavaScriptInterface(Main main){
		mainActivity = main;
	}
        //用于显示线路信息
	@JavascriptInterface
	public void site(String s) {
		mainActivity.showLineInfo(s);
	}
        //用于显示车站信息
	@JavascriptInterface
	public void siteHK(String s) {
		mainActivity.showStopInfo(s);
	}
}
