package app.pay;

/**
 * Common type of AlipayHandler and WechatHandler; it declares nothing.
 */
public interface PayHandler {
}
