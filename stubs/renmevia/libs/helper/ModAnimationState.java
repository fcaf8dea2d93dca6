// Stand-in for renmevia.libs' ModAnimationState.
package renmevia.libs.helper;

public class ModAnimationState {
	private boolean started;
	private int startTick;

	public void start(int tick) {
		started = true;
		startTick = tick;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	public int getStartTick() {
		return startTick;
	}
}
