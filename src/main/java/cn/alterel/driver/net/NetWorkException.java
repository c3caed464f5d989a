/*
 * Checked exception that carries only a message, handed to Exception.
 */
package cn.alterel.driver.net;

public class NetWorkException extends Exception {

    public NetWorkException(String msg) {
        super(msg);
    }

}
