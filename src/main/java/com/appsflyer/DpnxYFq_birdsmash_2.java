package com.appsflyer;

public class DpnxYFq_birdsmash_2 {
  @serialization.FieldName("")
  public String id;

  @serialization.FieldName("")
  public long expireTime;
}
