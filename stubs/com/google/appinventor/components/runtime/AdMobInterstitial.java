// Stand-in for the AdMob interstitial ad service: no network; a shown ad is closed at once.
package com.google.appinventor.components.runtime;

public class AdMobInterstitial extends AdMob {
  public AdMobInterstitial(Form form) { super(form); }

  public void ShowInterstitialAd() { form.dispatch(this, "AdClosed"); }
}
