/*
 * Lifecycle callbacks from the ad managers; the rewarded manager passes its current placement as
 * the scene.
 */
package Welletra;

public interface AdEventListener {
    void onAdLoaded(String scene);

    void onAdLoadFailed(String scene);

    void onAdDisplayed(String scene);

    void onAdHidden(String scene);

    void onAdClicked(String scene);

    void onAdRewarded(String scene);
}
