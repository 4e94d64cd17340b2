package com.appsflyer;

/**
 * A purchase the game has not consumed yet.
 */
public class lormeRa_2 {
    /**
     * Both fields are public and null until set.
     */
    public String id;
    public String orderId;
}
