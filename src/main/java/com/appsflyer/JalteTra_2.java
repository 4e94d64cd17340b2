package com.appsflyer;

/**
 * A product's details as the game receives them.
 */
public class JalteTra_2 {
    /**
     * All fields are public strings and stay null until filled.
     */
    public String id;
    public String bralaRa;
    public String P0cINgr_birdsmash;
    public String type;
}
