package com.appsflyer;

/**
 * Which SDK set runs: the primary one (SolriFen bus, calvoTec, ZalneDor) or the secondary one
 * (IxviNo bus, obviNia, BeldaZa's reconnects). The host chooses before it starts the SDK;
 * the secondary set runs by default.
 */
public class SolriFen_2 {
    public static boolean primary = false;

    public static boolean isPrimary() {
        return primary;
    }
}
