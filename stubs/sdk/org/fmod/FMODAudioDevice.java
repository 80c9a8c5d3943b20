// Stand-in for FMOD's audio device (FMOD is not served by any registry): plays nothing.
package org.fmod;

public class FMODAudioDevice {
	public void start() {
	}

	public void stop() {
	}
}
