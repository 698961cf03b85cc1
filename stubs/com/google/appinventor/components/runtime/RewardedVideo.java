// Stand-in for the AdMob rewarded video ad service: no network, shows nothing.
package com.google.appinventor.components.runtime;

public class RewardedVideo extends AdMob {
  public RewardedVideo(Form form) { super(form); }

  public void ShowAd() {}
}
