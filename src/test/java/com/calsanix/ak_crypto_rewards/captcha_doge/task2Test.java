/*
 * Runs the form under Robolectric against the stub components: ads load and interstitials close at
 * once, clocks fire as the main looper's time is advanced, and every TinyWebDB shares one static
 * in-memory store. Each test drives buttons or dispatches events, then checks labels and enabled
 * states.
 */
package com.calsanix.ak_crypto_rewards.captcha_doge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.TinyWebDB;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class task2Test {
  task2 form;

  @Before
  public void start() {
    // The database server starts with no points for this test.
    new TinyWebDB(null).StoreValue("videopoint", 0);
    new TinyWebDB(null).StoreValue("taskpoint", 0);
    // setup() creates the form, so Initialize has already loaded the ads and read both counters
    // into the labels.
    form = Robolectric.buildActivity(task2.class).setup().get();
  }

  /**
   * E.g. "Task: 1 (enabled)".
   */
  static String show(Button b) { return b.view.getText() + (b.view.isEnabled() ? " (enabled)" : " (disabled)"); }

  /**
   * Advances the main looper's clock; only the delayed Clock callbacks due within that time run.
   */
  static void wait(int seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)); }

  @Test
  public void starts() {
    String screen = "title: " + form.getTitle();
    for (Button b : new Button[] {form.watchbtn, form.taskbtn, form.startbtn, form.clickbtn}) screen += "\nbutton: " + show(b);
    screen += "\nbanner shown: " + (form.AdMob1.view.getVisibility() == View.VISIBLE);
    System.out.println(screen);
    // Watch and Task are enabled because the stub ads load at once; Start and Click keep their
    // disabled setup; AdLoaded made the banner visible after its setup hid it.
    assertEquals("title: Tasks\nbutton: Watch video: 0 (enabled)\nbutton: Task: 0 (enabled)\nbutton: Start (disabled)\n"
        + "button: Click (disabled)\nbanner shown: true", screen);
  }

  @Test
  public void watchingVideosEarnsPoints() {
    form.watchbtn.view.performClick();
    form.watchbtn.view.performClick();
    // Each click stores one more point, and the stub video reloads at once, re-enabling the
    // button.
    assertEquals("Watch video: 2 (enabled)", show(form.watchbtn));
    // A second form reads the same store on Initialize, so the count outlives the first form.
    assertEquals("Watch video: 2", Robolectric.buildActivity(task2.class).setup().get().watchbtn.view.getText().toString());
  }

  @Test
  public void taskEarnsPoint() {
    form.taskbtn.view.performClick();
    form.startbtn.view.performClick();
    // Clock4 fires at 10 s, so after 9 s Click is still locked.
    wait(9);
    assertFalse(form.clickbtn.view.isEnabled());
    wait(1);
    form.clickbtn.view.performClick();
    assertEquals("Task: 1 (enabled)", show(form.taskbtn));
  }

  @Test
  public void failedAdIsRetried() {
    // An empty ID makes the stub's LoadAd report AdFailedToLoad, so the click's reload starts
    // Clock1.
    form.RewardedVideo1.AdUnitID("");
    form.watchbtn.view.performClick();
    assertFalse(form.watchbtn.view.isEnabled());
    form.RewardedVideo1.AdUnitID("id");
    // Clock1's 30 s retry now loads, and AdLoaded enables Watch again.
    wait(30);
    assertTrue(form.watchbtn.view.isEnabled());
  }

  @Test
  public void pointsFromElsewhereShow() {
    new TinyWebDB(form).StoreValue("taskpoint", 7);
    // Only Clock3's next 60 s poll brings the new value to the label.
    wait(60);
    assertEquals("Task: 7", form.taskbtn.view.getText().toString());
  }

  @Test
  public void backCloses() {
    form.onBackPressed();
    assertTrue(form.isFinishing());
  }

  @Test
  public void openedInterstitialIsReplaced() {
    form.taskbtn.view.performClick();
    assertFalse(form.taskbtn.view.isEnabled());
    // The stub never fires AdLeftApplication, so the test dispatches it; the reload re-enables
    // Task at once.
    assertTrue(form.dispatch(form.AdMobInterstitial1, "AdLeftApplication"));
    assertTrue(form.taskbtn.view.isEnabled());
  }

  ModuleMethod procedure(String name) { return (ModuleMethod) form.lookupInFormEnvironment(Symbol.valueOf(name)); }

  @Test
  public void kawaCalls() throws Throwable {
    ModuleMethod lookup = procedure("lookup-in-form-environment");
    assertSame(form.watchbtn, lookup.applyN(Symbol.valueOf("watchbtn")));
    assertEquals(Boolean.FALSE, lookup.applyN(Symbol.valueOf("none")));
    assertEquals("x", lookup.applyN(Symbol.valueOf("none"), "x"));
    assertEquals(Boolean.TRUE, procedure("is-bound-in-form-environment").applyN(Symbol.valueOf("Clock1")));
    // Sets the counter to 5 in memory only, so the Click below stores 6.
    procedure("add-to-global-var-environment").applyN(Symbol.valueOf("videopoint"), 5);
    // 32 is watchbtn$Click's entry in HANDLER_SELECTORS.
    assertEquals(32, ((ModuleMethod) procedure("lookup-handler").applyN("watchbtn", "Click")).selector);
    // dispatchEvent takes four arguments, so this call reaches the frame through match4.
    assertEquals(Boolean.TRUE, procedure("dispatchEvent").applyN(form.watchbtn, "watchbtn", "Click", new Object[0]));
    assertEquals("Watch video: 6 (enabled)", show(form.watchbtn));
    procedure("process-exception").applyN(new RuntimeException("boom"));
    assertEquals("boom", ShadowToast.getTextOfLatestToast());
    // A String where a Symbol is needed is reported as a wrong type at position 1.
    WrongType wrong = assertThrows(WrongType.class, () -> lookup.applyN("watchbtn"));
    assertTrue(wrong.getMessage().contains("argument 1 to lookup-in-form-environment"));
    // No form of the procedure takes three arguments, so the call is refused for its count.
    assertThrows(IllegalArgumentException.class, () -> lookup.applyN(1, 2, 3));
  }
}
