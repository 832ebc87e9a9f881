package app.constants;

/**
 * Names of the values kept in shared preferences. Each stored value has one name, so the code that
 * writes it and the code that reads it meet.
 */
public final class PreferenceKeys {

    // Alarm push switches (boolean)
    public static final String OUTAGE_ALARM = "outageAlarm";
    public static final String DISMANTLE_ALARM = "dismantleAlarm";
    public static final String OVER_SPEED_ALARM = "overSpeedAlarm";
    public static final String RAIL_ALARM = "railAlarm";
    public static final String SE_ALARM = "seAlarm";
    public static final String FROM_PROVINCE_ALARM = "fromProvinceAlarm";

    private PreferenceKeys() {
    }

    /** Work-order overtime reminder switch (boolean). */
    public static String overtimeKey() {
        return "overtimeRemind";
    }

    /** Work-order audit reminder switch (boolean). */
    public static String auditKey() {
        return "auditRemind";
    }

    /** Track playback: show the base location (boolean). */
    public static String baseLocationKey() {
        return "baseLocation";
    }

    /** Session, profile and screen settings. */
    public static final class SettingKeys {

        private SettingKeys() {
        }

        /** Login token sent as the "token" header (String). */
        public static String getTokenKey() {
            return "token";
        }

        /** Typed login account, for auto-login (String). */
        public static String getAccountKey() {
            return "account";
        }

        /** Typed login password, for auto-login (String). */
        public static String getPasswordKey() {
            return "password";
        }

        public static String getCompanyNameKey() {
            return "companyName";
        }

        /** Company of the logged-in user (int). */
        public static String getCompanyIdKey() {
            return "companyId";
        }

        public static String getUserImageKey() {
            return "userImage";
        }

        public static String getMobileKey() {
            return "mobile";
        }

        /** User name from the login reply (String). */
        public static String getUsernameKey() {
            return "username";
        }

        public static String getGroupNameKey() {
            return "groupName";
        }

        public static String getPrivacyAgreedKey() {
            return "privacyAgreed";
        }

        /** Monitoring refresh interval: "10秒", "30秒" or "1分钟". */
        public static String getMonitoringTimeKey() {
            return "monitoringTime";
        }

        /** Trace refresh interval: "10秒", "30秒" or "1分钟". */
        public static String getTraceTimeKey() {
            return "traceTime";
        }

        /** Track playback speed (int). */
        public static String getPlaySpeedKey() {
            return "playSpeed";
        }

        /** Ids of the monitored vehicles, e.g. "12, 15" (String). */
        public static String getVehicleIdKey() {
            return "vehicleIds";
        }

        /** Car-number search history (JSON of SearchHistoryBean). */
        public static String getSearchHistoryKey() {
            return "carSearchHistory";
        }

        /** Device-number search history (JSON of SearchHistoryBean). */
        public static String getDevicesNoHistoryKey() {
            return "deviceSearchHistory";
        }

        /** Monitoring search history (JSON of SearchHistoryBean). */
        public static String getMonitoringHistoryKey() {
            return "monitoringSearchHistory";
        }
    }
}
