// Stand-in for App Inventor's Button: an Android button in the form's layout.
package com.google.appinventor.components.runtime;

public class Button implements Component {
  public final android.widget.Button view;

  public Button(Form form) {
    view = new android.widget.Button(form);
    form.layout.addView(view);
    view.setOnClickListener(v -> form.dispatch(this, "Click"));
  }

  public void Text(String text) { view.setText(text); }

  public void Enabled(boolean enabled) { view.setEnabled(enabled); }
}
