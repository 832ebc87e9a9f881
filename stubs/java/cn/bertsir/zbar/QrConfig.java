// Stand-in for bertsir zbar's QrConfig: the settings of the code scanning screen. Its Builder
// carries the short setter names the app calls; what each sets is taken from the app's comments.
package cn.bertsir.zbar;

public class QrConfig {
    public String descText;
    public boolean showDesc;
    public boolean showLight;
    public boolean autoZoom;
    public boolean showBack;
    public boolean showAlbum;
    public int descColor;
    public int descBackgroundColor;
    public int descTextSize;
    public int zoomFactor;
    public int backPosition;
    public int loadingColor;
    public boolean showScanLine;
    public boolean vibrate;
    public String title;
    public int frameColor;
    public int lineColor;
    public boolean onlyQrCode;
    // The app sets these two without saying what they mean.
    public boolean flagA;
    public boolean flagB;
    public int zoomRange;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        /** Hint text in the middle of the scan frame. */
        public Builder a(String descText) {
            config.descText = descText;
            return this;
        }

        /** Show the hint text. */
        public Builder g(boolean showDesc) {
            config.showDesc = showDesc;
            return this;
        }

        /** Show the flash light button. */
        public Builder h(boolean showLight) {
            config.showLight = showLight;
            return this;
        }

        /** Zoom in automatically. */
        public Builder i(boolean autoZoom) {
            config.autoZoom = autoZoom;
            return this;
        }

        /** Show the back button. */
        public Builder f(boolean showBack) {
            config.showBack = showBack;
            return this;
        }

        /** Show the album button. */
        public Builder d(boolean showAlbum) {
            config.showAlbum = showAlbum;
            return this;
        }

        /** Hint text colour. */
        public Builder a(int descColor) {
            config.descColor = descColor;
            return this;
        }

        /** Hint text background colour. */
        public Builder e(int descBackgroundColor) {
            config.descBackgroundColor = descBackgroundColor;
            return this;
        }

        /** Hint text size. */
        public Builder f(int descTextSize) {
            config.descTextSize = descTextSize;
            return this;
        }

        /** Factor of the automatic zoom. */
        public Builder g(int zoomFactor) {
            config.zoomFactor = zoomFactor;
            return this;
        }

        /** Back button position: 1 top right, 2 bottom right, 3 centre. */
        public Builder h(int backPosition) {
            config.backPosition = backPosition;
            return this;
        }

        /** Colour of the scanning circle. */
        public Builder c(int loadingColor) {
            config.loadingColor = loadingColor;
            return this;
        }

        /** Show the moving scan line. */
        public Builder e(boolean showScanLine) {
            config.showScanLine = showScanLine;
            return this;
        }

        /** Vibrate on a result. */
        public Builder c(boolean vibrate) {
            config.vibrate = vibrate;
            return this;
        }

        /** Title text. */
        public Builder b(String title) {
            config.title = title;
            return this;
        }

        /** Scan frame colour. */
        public Builder j(int frameColor) {
            config.frameColor = frameColor;
            return this;
        }

        /** Scan line colour. */
        public Builder k(int lineColor) {
            config.lineColor = lineColor;
            return this;
        }

        /** Scan QR codes only. */
        public Builder j(boolean onlyQrCode) {
            config.onlyQrCode = onlyQrCode;
            return this;
        }

        public Builder a(boolean flagA) {
            config.flagA = flagA;
            return this;
        }

        public Builder b(boolean flagB) {
            config.flagB = flagB;
            return this;
        }

        /** Range of the automatic zoom, 1 to 4; larger scans a smaller area. */
        public Builder i(int zoomRange) {
            config.zoomRange = zoomRange;
            return this;
        }

        /** The config with the values set. */
        public QrConfig a() {
            return config;
        }
    }
}
