/*
 * Extends the tagged index entity with a text target that subclasses must supply, plus a stored
 * pinyin string. The setter returns this for chaining, and subclasses may override isNeedToPinyin.
 */
package app.index;

public abstract class BasePinyinIndexEntity extends BaseIndexEntity {

    public abstract String getTarget();

    /**
     * target 的拼音
     */
    public String baseIndexPinyin;

    /**
     * 返回是否需要将target 转换为 pinyin
     *
     * @return true(默认):需要转换；false:不需要转换，即target就是正确的拼音
     */
    public boolean isNeedToPinyin() {
        return true;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BasePinyinIndexEntity setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

}
