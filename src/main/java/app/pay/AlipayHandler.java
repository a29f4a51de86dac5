/*
 * Marker interface that groups Alipay payment handling under PayHandler.
 */
package app.pay;

public interface AlipayHandler extends PayHandler {

}
