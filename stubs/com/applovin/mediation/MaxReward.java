// Stand-in for AppLovin MAX's reward.
package com.applovin.mediation;

public class MaxReward {
    /**
     * Always 1 here; MAX gives the configured amount.
     */
    public int getAmount() {
        return 1;
    }
}
