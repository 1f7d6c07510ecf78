/*
 * Callbacks for MMKV: an enabled check, log forwarding, and the recovery choice after CRC or
 * file-length errors.
 */
package app.mmkv;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface MmkvHandler {
    boolean isEnabled();

    MMKVRecoverStrategic onMmkvCrcCheck(String partialKey);

    void onLog(MMKVLogLevel level, String file, int line, String function, String message);

    MMKVRecoverStrategic onFileLengthError(String mmapID);

}
