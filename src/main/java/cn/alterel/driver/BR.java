package cn.alterel.driver;

/**
 * A generated class to help track the list of layout variables.
 */
public class BR {
  /**
   * Holds only the _all slot, so no layout declares binding variables of its own.
   */
  public static final int _all = 0;
}
