package cn.alterel.driver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String bridge = "com.zxzy56.driver.andpermission.bridge";
  }
}
