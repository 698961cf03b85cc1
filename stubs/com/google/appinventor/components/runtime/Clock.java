// Stand-in for App Inventor's Clock: fires Timer every TimerInterval ms on the main looper while enabled.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps firing when the app goes to the background, unlike App Inventor's Clock without
 * TimerAlwaysFires.
 */
public class Clock implements Component, Runnable {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;
  private boolean enabled = true;

  public Clock(Form form) {
    this.form = form;
    restart();
  }

  public void TimerInterval(int ms) {
    interval = ms;
    restart();
  }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    restart();
  }

  private void restart() {
    handler.removeCallbacks(this);
    if (enabled) handler.postDelayed(this, interval);
  }

  public void run() {
    handler.postDelayed(this, interval);
    form.dispatch(this, "Timer");
  }
}
