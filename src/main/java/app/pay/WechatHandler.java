/*
 * Marker interface that groups WeChat payment handling under PayHandler.
 */
package app.pay;

public interface WechatHandler extends PayHandler {

}
