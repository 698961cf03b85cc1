// Stand-in for the AdMob banner ad service: no network, a blank placeholder view; loads answer at once.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdMob implements Component {
  final Form form;
  public final View view;
  private String adUnitId = "";

  public AdMob(Form form) {
    this.form = form;
    view = new View(form);
    form.layout.addView(view);
  }

  public void AdUnitID(String id) { adUnitId = id; }

  public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

  public void LoadAd() {
    if (adUnitId.isEmpty()) form.dispatch(this, "AdFailedToLoad", 1, "no ad unit id");
    else form.dispatch(this, "AdLoaded");
  }
}
