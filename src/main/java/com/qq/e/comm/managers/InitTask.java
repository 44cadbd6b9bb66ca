/*
 * Runs on the shared executor and requests the plugin manager's factory; on success it sets
 * pluginReady, and on PluginException it logs and leaves the flag false.
 */
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.util.GDTLogger;

class InitTask implements Runnable {
	public final AdManagerImpl manager;

	public InitTask(AdManagerImpl manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		try {
			this.manager.getPluginManager().getPOFactory();
			this.manager.pluginReady = true;
		} catch (PluginException e) {
			GDTLogger.e(e.getMessage(),
					e);
		}
	}
}
