/*
 * Empty public class in the driver package, with no fields or methods.
 */
package cn.alterel.driver;

public class DataBindingInfo {
}
