package com.baidu.mapapi;

/**
 * Stand-in: told by BMapManager.init whether the map key was accepted.
 */
public interface InitListener {
	void onKeyChecked(boolean granted);
}
