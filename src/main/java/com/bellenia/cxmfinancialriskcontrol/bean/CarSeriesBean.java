/*
 * Holds the series of one brand in a code/message/data envelope. Each DataBean names a series and
 * lists its models as BrandModelsBean id/name pairs. The models nest one level inside the series,
 * so a model is reached only through the series that holds it.
 */
package com.bellenia.cxmfinancialriskcontrol.bean;

import java.util.List;

/**
 * Series of one brand with their models; selected is kept locally.
 */
public class CarSeriesBean {

    public int code;
    public String message;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String name;
        /**
         * Null when the series has no models set, so loops over it need a null check.
         */
        public List<BrandModelsBean> brandModels;
        public boolean selected;

        public String getName() {
            return name;
        }

        public List<BrandModelsBean> getBrandModels() {
            return brandModels;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBrandModels(List<BrandModelsBean> brandModels) {
            this.brandModels = brandModels;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public static class BrandModelsBean {

            /**
             * A model keeps only its id and name, with no link back to its series, so a model
             * taken out of its list loses which series it came from.
             */
            public int id;
            public String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
