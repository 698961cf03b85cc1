// Stand-in for App Inventor's Form: the screen, its layout and its event registry.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public abstract class Form extends Activity implements Component {
  // Event name -> the component names registered for it.
  private final HashMap<String, Set<String>> registry = new HashMap<>();
  LinearLayout layout;

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    dispatch(this, "Initialize");
  }

  @Override
  public void onBackPressed() {
    if (!dispatch(this, "BackPressed")) super.onBackPressed();
  }

  public void registerEventForDelegation(String componentName, String eventName) {
    registry.computeIfAbsent(eventName, k -> new HashSet<>()).add(componentName);
  }

  public boolean dispatch(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (String name : registry.getOrDefault(eventName, Set.of())) {
      handled |= dispatchEvent(component, name, eventName, args);
    }
    return handled;
  }

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void $define();
}
