/*
 * Checked exception that carries only a message, handed to Exception.
 */
package cn.alterel.driver.net;

public class ApiExcepiton extends Exception {

    public ApiExcepiton(String msg) {
        super(msg);
    }

}
