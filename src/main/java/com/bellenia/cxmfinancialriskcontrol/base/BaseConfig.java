package com.bellenia.cxmfinancialriskcontrol.base;

import app.api.ApiUrls;

/**
 * Texts and addresses shared by the device screens.
 */
public final class BaseConfig {

    /** Prefix of the image paths the backend returns: its base url. */
    public static final String IMAGE_HOST = ApiUrls.instance.getBaseUrl();

    public static final String TIP_FOR_ENGINE_REMOVE = "拆装设备前请先将车辆熄火，注意安全";

    public static final String OUT_OF_PHOTO = "最多只能添加6张照片";

    private BaseConfig() {
    }
}
