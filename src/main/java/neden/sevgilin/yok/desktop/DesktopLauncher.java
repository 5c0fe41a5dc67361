/*
 * Starts the SevgilinYok game on the LWJGL3 desktop backend. The Lwjgl3Application constructor
 * opens the titled window and runs the game loop until the window closes.
 */
package neden.sevgilin.yok.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import neden.sevgilin.yok.SevgilinYok;

/** Desktop start of the game, in an 800x480 window. */
public class DesktopLauncher {
	public static void main (String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Neden Sevgilin Yok");
		config.setWindowedMode(800, 480);
		new Lwjgl3Application(new SevgilinYok(), config);
	}
}
