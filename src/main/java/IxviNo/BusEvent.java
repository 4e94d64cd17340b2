package IxviNo;

/**
 * Events on the secondary SDK set's bus.
 */
public enum BusEvent {
    /**
     * RealtimeSession listens for g4ORexg, Qa1enZT and vsH5KKj and publishes ee2iapC.
     */
    rkGaXyx_birdsmash,
    S6Hlwfs_birdsmash,
    CPv0JZL_birdsmash,
    Fww1rkC_birdsmash,
    ee2iapC_birdsmash,
    Qa1enZT_birdsmash,
    vsH5KKj_birdsmash,
    g4ORexg_birdsmash
}
