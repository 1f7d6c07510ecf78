/*
 * Single-method callback that receives a text message.
 */
package app.mmkv;

public interface MmkvCallback {

    void onMessage(String message);

}
