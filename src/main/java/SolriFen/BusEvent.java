package SolriFen;

/**
 * Events on the primary SDK set's bus.
 */
public enum BusEvent {
    w3HXEqD_birdsmash,
    Msu2fwk_birdsmash,
    TLsp99b_birdsmash,
    zlkytk5_birdsmash,
    /**
     * RealtimeSession publishes this with the new State, in primary mode only.
     */
    LaRfk5I_birdsmash,
    bRXmX3D_birdsmash
}
