/*
 * Two annotated public fields: a string id and a long expireTime.
 */
package com.appsflyer;

public class IwUEaA2_birdsmash_2 {
  @wvYHhD1_birdsmash.Welletra_2("")
  public String id;

  @wvYHhD1_birdsmash.Welletra_2("")
  public long expireTime;
}
