/*
 * Holds the shared connection state read by the HTTPS test reporters, plus the action names, state
 * codes and HTTPS test key strings those reporters put in their Bundles.
 */
package app.report;

import com.github.shadowsocks.bg.BaseService;

import keys.EventKeys;

public class ReportState {
    /**
     * Static and mutable with no synchronization. It starts as Idle, so any report made before it
     * is updated carries the "stop" action.
     */
    public static BaseService.State currentState = BaseService.State.Idle;

    public static class ActionNames{
        public static final String ACTION_STOP = "stop";
        public static final String ACTION_CONNECTED = "connected";
    }

    public static class StateCodes {
        /**
         * A numeric pair for stop and connected, kept separate from the string action names above.
         */
        public static final int STATE_STOP_CODE = 0;
        public static final int STATE_CONNECTED_CODE = 1;
    }

    /**
     * Key names for both HTTPS test events. Of the two reporters shown, only HttpsTestReporter
     * fills the total and success count keys.
     */
    public static class HttpsTestKeys extends EventKeys.ReportKeyBase{
        public static final String KEY_HTTPS_TEST_ELAPSE = "ud_https_test_elapse";
        public static final String KEY_HTTPS_TEST_STATUS_CODE = "ud_https_test_status_code";
        public static final String KEY_HTTPS_TEST_MSG = "ud_https_test_msg";
        public static final String KEY_HTTPS_TEST_TOTAL_CNT = "ud_https_test_total_cnt";
        public static final String KEY_HTTPS_TEST_SUCC_CNT = "ud_https_test_succ_cnt";
        public static final String KEY_HTTPS_ACTION = "ud_https_action";
        public static final String KEY_HTTPS_NET = "ud_https_net";
        public static final String KEY_HTTPS_TEST_URL = "ud_https_test_url";
        public static final String KEY_HTTPS_TEST_GROUP_ID = "ud_https_test_group_id";
        public static final String KEY_HTTPS_TEST_REGION = "ud_https_test_region";
        public static final String KEY_HTTPS_TEST_SERVER = "ud_https_test_server";
        public static final String KEY_HTTPS_TEST_SERVER_PORT = "ud_https_test_server_port";
        public static final String KEY_HTTPS_TEST_STATUS = "ud_https_test_status";
    }

}
